package ixlero.leitlinienprogramm.com.domain.dataProviders.local

import io.reactivex.Observable

import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Local storage contract. Every call, writes included, returns an Observable; writes report a
 * Boolean except savePush, which returns a Long.
 */
interface LocalDataProvider {
    fun getFireBaseToken(): Observable<String>
    fun saveFireBaseToken(token: String): Observable<Boolean>
    fun setSurveyBadgeVisible(surveyStatus: SurveyStatus): Observable<Boolean>
    fun getUnreadPushesCount(): Observable<Int>
    fun getLocalFavoriteGuidelines(): Observable<List<GuidelineDbModel>>

    /**
     * Looks up by uid; getLocalGuideline looks up by the separate id column, and GuidelinesDao
     * keeps the two apart.
     */
    fun getLocalGuidelineByUID(uid: String): Observable<GuidelineDbModel>
    /**
     * Takes uids, matching GuidelinesDao.getChangedGuidelines, which returns only rows whose uid
     * is in the list.
     */
    fun getChangedGuidelines(uids: List<String>): Observable<List<GuidelineDbModel>>

    /**
     * PushesDao.savePush returns the Long row id of the insert; a conflicting row is kept (-1).
     */
    fun savePush(pushModel: PushDbModel): Observable<Long>

    /**
     * Same Long id type as PushesDao; marking a push read sets isRead, whose zeros
     * getUnreadPushesCount counts.
     */
    fun setPushStatusAsRead(pushId: Long): Observable<Boolean>

    /** ----------------- Guideline data methods -----------------*/
    fun getLocalGuidelines(): Observable<List<GuidelineDbModel>>

    fun saveLocalGuidelines(guidelines: List<GuidelineDbModel>): Observable<Boolean>

    /** ----------------- Surveys data methods -----------------*/
    fun getLocalSurveys(): Observable<List<SurveyModel>>
    fun getSurveyByGuidelineId(guidelineId: String): Observable<SurveyModel>
    fun saveLocalSurveys(surveys: List<SurveyModel>): Observable<Boolean>
    fun updateGuideline(guidelineDbModel: GuidelineDbModel): Observable<GuidelineDbModel>
    fun checkForFirstTimeSearchFilter(): Observable<Boolean>
    fun openForFirstTimeSearchFilter(): Observable<Boolean>

    /** ----------------- Sub Sections -----------------*/
    /**
     *  getting subsection which are already saved in database
     */
    fun getLocalSubSectionsUIDS(guidelineUId: String): Observable<List<String>>

    /**
     *  get all subsections of guideline
     */
    fun getLocalSubsections(guidelineUId: String): Observable<List<SubsectionDbModel>>

    /**
     * save all subsections of guideline in local database
     */
    fun saveLocalSubsections(guideline: GuidelineApiModel): Observable<Boolean>


    /**
     * Takes uids as an array, matching the vararg GuidelinesDao.deleteGuidelines;
     * deleteSavedGuideline takes a whole model instead.
     */
    fun deleteGuidelines(ids: Array<String>): Observable<Boolean>
    fun deleteSavedGuideline(guidelineModel: GuidelineDbModel): Observable<Boolean>

    /** ----------------- Literature Reference -----------------*/
    /**
     * Receiving single literature reference
     */
    fun getLiteratureReference(literatureReferenceId: String, guidelineUId: String): Observable<LiteratureReferenceDbModel>
    /** ----------------- Bookmarked Chapter -----------------*/
    /**
     * Saving selected chapter into favourite and saving it to local database
     */
    fun saveBookmarkedChapter(chapterDbModel: BookmarkedChapterDbModel): Observable<Boolean>

    /**
     * Retrieving selected chapter from local database
     */
    fun getBookmarkedChapter(subsectionUid: String): Observable<BookmarkedChapterDbModel>

    /**
     * Retrieving selected chapter from local database
     */
    fun getBookmarkedChapterByTitle(subsectionTitle: String): Observable<BookmarkedChapterDbModel>

    /**
     * Receiving all favourite chapters from local database
     */
    fun getBookmarkedChapters(): Observable<List<BriefChapterDbModel>>

    /**
     * Deleting chapter from favourite and local database
     */
    fun deleteBookmarkedChapter(chapterDbModelId: String): Observable<Boolean>
    fun favoriteGuideline(favoriteGuidelineDataModel: FavoriteGuidelineDataModel): Observable<Boolean>
    fun isAppRatedInStore(): Observable<Boolean>
    fun getTutorialState(): Observable<Boolean>
    fun setTutorialState(): Observable<Boolean>
    fun setAppRatedInStore(): Observable<Boolean>
    fun getAppOpenCount(): Observable<Int>
    fun increaseAppOpenCount(): Observable<Boolean>
    fun getLocalSubsectionsFromGuideline(guidelineUId: String): Observable<List<SubsectionDbModel>>
    fun getLocalSubsectionsFromChapter(guidelineUId: String, parentUId: String): Observable<List<SubsectionDbModel>>
    fun getLocalSubsection(id: String): Observable<SubsectionDbModel>
    fun getSavedPushes(): Observable<List<PushDbModel>>
    /**
     * Argument order is match first, replacement second: the id to find, then the value to
     * write.
     */
    fun updateGuidelineById(oldGuidelineId: String, newGuidelineId: String): Observable<Boolean>
    fun saveGuidelineLiteratureReferences(guideline: GuidelineApiModel): Observable<Boolean>
    fun getLocalGuideline(id: String): Observable<GuidelineDbModel>
    /**
     * The list form works on uids, the single form on an id; the GuidelinesDao counterparts act
     * very differently.
     */
    fun unActualizeGuidelines(guidelineUids: List<String>): Observable<Boolean>
    fun unActualizeGuideline(guidelineId: String): Observable<Boolean>
}
