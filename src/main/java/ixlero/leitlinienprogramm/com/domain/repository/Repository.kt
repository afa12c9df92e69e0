/*
 * Declares the domain layer's data contract in one interface. It covers remote API calls that
 * return apiModels types, local database queries and CRUD that return dbModels types, bookmarked
 * chapters, news pushes, surveys, and app flags such as tutorial state and open count. Every
 * method returns an RxJava Observable, so callers get results by subscribing and can chain calls
 * with Rx operators. Several local save methods take an API model directly, which lets fetched
 * data be stored without a separate conversion step.
 */
package ixlero.leitlinienprogramm.com.domain.repository

import io.reactivex.Observable

import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.BasicResponse
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineLiteratureApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelReq
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelResp
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyResponseModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Implementations must supply every method below; nothing here has a default body.
 */
interface Repository {
    // Methods for getting data from the API
    fun getGlobalGuidelines(): Observable<List<GuidelineApiModel>>
    /**
     * Takes a guideline id, while the literature lookup below takes a uid.
     */
    fun getGlobalGuideline(id: String): Observable<GuidelineApiModel>
    fun getGlobalConsultedGuideline(id: String): Observable<GuidelineApiModel>
    fun getGlobalGuidelineLiterature(uid: String): Observable<List<GuidelineLiteratureApiModel>>

    //------------------------------------------------------------------------------------------------

    // Methods for getting data from local database
    fun getLocalGuidelines(): Observable<List<GuidelineDbModel>>

    fun getLocalGuideline(id: String): Observable<GuidelineDbModel>

    /**
     * Three subsection queries sit side by side: this one and the next are keyed only by a
     * guideline uid, and the third also needs a parent uid.
     */
    fun getLocalSubsections(guidelineUId: String): Observable<List<SubsectionDbModel>>
    fun getLocalSubsectionsFromGuideline(guidelineUId: String): Observable<List<SubsectionDbModel>>
    /**
     * Needs both the guideline uid and a parent uid to narrow the result.
     */
    fun getLocalSubsectionsFromChapter(guidelineUId: String, parentUId: String): Observable<List<SubsectionDbModel>>
    //------------------------------------------------------------------------------------------------

    // CRUD operations on local saved guidelines

    fun saveLocalGuidelines(guidelines: List<GuidelineDbModel>): Observable<Boolean>

    /**
     * Emits the guideline model rather than a Boolean, so callers can keep working with the result
     * in the same chain.
     */
    fun updateGuideline(guidelineDbModel: GuidelineDbModel): Observable<GuidelineDbModel>

    /**
     * Takes the whole model, whereas deleteGuidelines removes by an array of ids.
     */
    fun deleteSavedGuideline(guidelineModel: GuidelineDbModel): Observable<Boolean>

    fun getLocalFavoritesGuidelines(): Observable<List<GuidelineDbModel>>

    /**
     * Takes an Array of ids, while getChangedGuidelines and unActualizeGuidelines take a List, so
     * callers may need to convert between the two.
     */
    fun deleteGuidelines(ids: Array<String>): Observable<Boolean>

    /**
     * The parameter is nullable, so every implementation has to accept null.
     */
    fun favoriteGuideline(favoriteGuidelineDataModel: FavoriteGuidelineDataModel?): Observable<Boolean>

    /**
     * The global counterpart of favoriteGuideline takes a non-null model and emits the API's
     * BasicResponse instead of a Boolean.
     */
    fun favoriteGuidelineGlobally(favoriteGuidelineDataModel: FavoriteGuidelineDataModel): Observable<BasicResponse>

    /**
     * Takes the bookmarks' current guideline id and the new one.
     */
    fun updateGuidelineById(oldGuidelineId: String, newGuidelineId: String): Observable<Boolean>

    /**
     * Looks up by uid, whereas getLocalGuideline above looks up by id.
     */
    fun getLocalGuidelineByUID(uid: String): Observable<GuidelineDbModel>

    /**
     * Takes a list of uids and emits the matching local models.
     */
    fun getChangedGuidelines(uids: List<String>): Observable<List<GuidelineDbModel>>

    /**
     * Single-guideline form that takes an id; the list form below takes uids.
     */
    fun unActualizeGuideline(guidelineId: String): Observable<Boolean>

    /**
     * Takes a list of guideline uids.
     */
    fun unActualizeGuidelines(guidelineUids: List<String>): Observable<Boolean>

    /**
     * Both save methods take a GuidelineApiModel, so subsections and literature references are
     * stored from the API model directly.
     */
    fun saveLocalSubsections(guidelineApiModel: GuidelineApiModel): Observable<Boolean>

    fun saveGuidelineLiteratureReferences(guidelineApiModel: GuidelineApiModel): Observable<Boolean>

    fun getLocalSubsection(id: String): Observable<SubsectionDbModel>

    /**
     * Emits only the uid strings of a guideline's subsections, not the full models.
     */
    fun getLocalSubSectionsUIDS(guidelineUId: String): Observable<List<String>>

    //---------------------------------------------------------------------------------------------------

    // CRUD operation on BookmarkedChapters

    fun getBookmarkedChapter(subsectionUid: String): Observable<BookmarkedChapterDbModel>

    /**
     * Looks up by title, as an alternative to the uid-based lookup above.
     */
    fun getBookmarkedChapterByTitle(subsectionTitle: String): Observable<BookmarkedChapterDbModel>

    /**
     * Saving takes the whole model, but deleting takes only its id string.
     */
    fun saveBookmarkedChapter(chapterDbModel: BookmarkedChapterDbModel): Observable<Boolean>

    fun deleteBookmarkedChapter(chapterDbModelId: String): Observable<Boolean>

    /**
     * Emits BriefChapterDbModel items, not BookmarkedChapterDbModel.
     */
    fun getBookmarkedChapters(): Observable<List<BriefChapterDbModel>>

    /**
     * Needs both the reference id and the guideline uid.
     */
    fun getLiteratureReference(literatureReferenceId: String, guidelineUId: String): Observable<LiteratureReferenceDbModel>

    fun setSurveyBadgeVisible(surveyStatus: SurveyStatus): Observable<Boolean>

    //---------------------------------------------------------------------------------------------------

    // news pushes
    fun getGlobalNewsPushes(pushReq: PushModelReq): Observable<PushModelResp>

    /**
     * Emits a Long, the same type that setPushStatusAsRead takes as pushId.
     */
    fun savePush(pushModel: PushDbModel): Observable<Long>

    fun getSavedPushes(): Observable<List<PushDbModel>>

    fun setPushStatusAsRead(pushId: Long): Observable<Boolean>

    /**
     * Emits the count as an Int.
     */
    fun getUnreadPushesCount(): Observable<Int>

    //---------------------------------------------------------------------------------------------------

    // app stuff

    fun isAppRatedInStore(): Observable<Boolean>

    /**
     * This group has the same names and return types as methods of Preferences.
     */
    fun setAppRatedInStore(): Observable<Boolean>

    fun getTutorialState(): Observable<Boolean>

    fun setTutorialState(): Observable<Boolean>

    fun increaseAppOpenCount(): Observable<Boolean>

    fun getAppOpenCount(): Observable<Int>

    /**
     * The global call yields a SurveyResponseModel, while saveLocalSurveys takes a List of
     * SurveyModel, so a caller that stores fetched surveys must get that list out of the response.
     */
    fun getGlobalSurveyList(): Observable<SurveyResponseModel>

    fun getLocalSurveyList(): Observable<List<SurveyModel>>

    fun saveLocalSurveys(surveys: List<SurveyModel>): Observable<Boolean>

    /**
     * Emits a single SurveyModel for the given guideline id.
     */
    fun getSurveyByGuidelineId(guidelineId: String): Observable<SurveyModel>

    /**
     * Named checkFor and openFor here, while Preferences names the matching methods checkFirstTime
     * and openFirstTime.
     */
    fun checkForFirstTimeSearchFilter(): Observable<Boolean>

    fun openForFirstTimeSearchFilter(): Observable<Boolean>

    /**
     * Same signature as saveFireBaseToken in Preferences; the token is passed as a plain String.
     */
    fun saveFireBaseToken(token: String): Observable<Boolean>

    fun getFireBaseToken(): Observable<String>
}
