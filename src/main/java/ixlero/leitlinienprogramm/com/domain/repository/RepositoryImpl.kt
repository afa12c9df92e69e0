/*
 * Serves as the app's single data facade: it implements Repository by forwarding each call to one
 * of three injected providers and returning that provider's Observable unchanged. Bookmarks,
 * stored guidelines, subsections, literature, pushes, surveys, counters and flags go to the local
 * provider. Guideline catalogue and literature reads go to the global client provider. Favorite
 * sync, survey lists and news pushes go to the global own provider. No method calls more than one
 * provider, so moving remote data into local storage is left to the caller, chaining for example
 * getGlobalGuidelines into saveLocalGuidelines.
 */
package ixlero.leitlinienprogramm.com.domain.repository

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.BuildConfig
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalClientDataProvider
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalOwnDataProvider
import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProvider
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
 * The three providers are the only state; they are set once through the constructor and never
 * reassigned, so this class adds no caching or threading of its own.
 */
class RepositoryImpl(
    private val localDataProvider: LocalDataProvider,
    private val globalClientDataProvider: GlobalClientDataProvider,
    private val globalOwnDataProvider: GlobalOwnDataProvider
) :
    Repository {

    override fun favoriteGuideline(favoriteGuidelineDataModel: FavoriteGuidelineDataModel?): Observable<Boolean> {
        // The nullable parameter is forced with !!, so a null model throws while this method runs,
        // before any Observable exists, and the error never reaches a subscriber's onError.
        return localDataProvider.favoriteGuideline(favoriteGuidelineDataModel!!)
    }

    /**
     * The list holds BriefChapterDbModel entries, while the single lookups below return the full
     * BookmarkedChapterDbModel.
     */
    override fun getBookmarkedChapters(): Observable<List<BriefChapterDbModel>> {
        return localDataProvider.getBookmarkedChapters()
    }

    override fun getBookmarkedChapter(subsectionUid: String): Observable<BookmarkedChapterDbModel> {
        return localDataProvider.getBookmarkedChapter(subsectionUid)
    }

    /**
     * Offers a second lookup key, the subsection title, beside the uid lookup above.
     */
    override fun getBookmarkedChapterByTitle(subsectionTitle: String): Observable<BookmarkedChapterDbModel> {
        return localDataProvider.getBookmarkedChapterByTitle(subsectionTitle)
    }

    override fun saveBookmarkedChapter(chapterDbModel: BookmarkedChapterDbModel): Observable<Boolean> {
        return localDataProvider.saveBookmarkedChapter(chapterDbModel)
    }

    override fun deleteBookmarkedChapter(chapterDbModelId: String): Observable<Boolean> {
        return localDataProvider.deleteBookmarkedChapter(chapterDbModelId)
    }

    /**
     * Unlike most local writes here, which report a Boolean, this one emits the guideline model
     * itself.
     */
    override fun updateGuideline(guidelineDbModel: GuidelineDbModel): Observable<GuidelineDbModel> {
        return localDataProvider.updateGuideline(guidelineDbModel)
    }

    override fun getGlobalGuidelines(): Observable<List<GuidelineApiModel>> {
        return globalClientDataProvider.getGlobalGuidelines()
    }

    override fun getGlobalGuideline(id: String): Observable<GuidelineApiModel> {
        return globalClientDataProvider.getGlobalGuideline(id)
    }

    override fun getGlobalConsultedGuideline(id: String): Observable<GuidelineApiModel> {
        return globalClientDataProvider.getGlobalConsultedGuideline(id)
    }

    override fun getGlobalGuidelineLiterature(uid: String): Observable<List<GuidelineLiteratureApiModel>> {
        return globalClientDataProvider.getGlobalGuidelineLiterature(uid)
    }

    /**
     * Takes already-converted db models, whereas saveLocalSubsections and
     * saveGuidelineLiteratureReferences take the raw API model and leave the conversion to the
     * local provider.
     */
    override fun saveLocalGuidelines(guidelines: List<GuidelineDbModel>): Observable<Boolean> {
        return localDataProvider.saveLocalGuidelines(guidelines)
    }

    override fun getLocalGuidelines(): Observable<List<GuidelineDbModel>> {
        return localDataProvider.getLocalGuidelines()
    }

    /**
     * Takes an Array of ids, while the batch methods further down take a List.
     */
    override fun deleteGuidelines(ids: Array<String>): Observable<Boolean> {
        return localDataProvider.deleteGuidelines(ids)
    }

    override fun getLocalGuideline(id: String): Observable<GuidelineDbModel> {
        return localDataProvider.getLocalGuideline(id)
    }

    /**
     * Same result type as getLocalGuideline but keyed by uid instead of id; callers must pass the
     * matching key.
     */
    override fun getLocalGuidelineByUID(uid: String): Observable<GuidelineDbModel> {
        return localDataProvider.getLocalGuidelineByUID(uid)
    }

    override fun saveLocalSubsections(guidelineApiModel: GuidelineApiModel): Observable<Boolean> {
        return localDataProvider.saveLocalSubsections(guidelineApiModel)
    }

    override fun getLocalSubsection(id: String): Observable<SubsectionDbModel> {
        return localDataProvider.getLocalSubsection(id)
    }

    override fun getLocalSubsections(guidelineUId: String): Observable<List<SubsectionDbModel>> {
        return localDataProvider.getLocalSubsections(guidelineUId)
    }

    override fun getLocalSubSectionsUIDS(guidelineUId: String): Observable<List<String>> {
        return localDataProvider.getLocalSubSectionsUIDS(guidelineUId)
    }

    /**
     * Emits a Long, the same type that setPushStatusAsRead takes as the push id.
     */
    override fun savePush(pushModel: PushDbModel): Observable<Long> {
        return localDataProvider.savePush(pushModel)
    }

    override fun getSavedPushes(): Observable<List<PushDbModel>> {
        return localDataProvider.getSavedPushes()
    }


    override fun setPushStatusAsRead(pushId: Long): Observable<Boolean> {
        return localDataProvider.setPushStatusAsRead(pushId)
    }

    /**
     * Narrows the subsections to one parent within the guideline, while
     * getLocalSubsectionsFromGuideline passes only the guideline uid.
     */
    override fun getLocalSubsectionsFromChapter(
        guidelineUId: String,
        parentUId: String
    ): Observable<List<SubsectionDbModel>> {
        return localDataProvider.getLocalSubsectionsFromChapter(guidelineUId, parentUId)
    }

    override fun getLocalSubsectionsFromGuideline(guidelineUId: String): Observable<List<SubsectionDbModel>> {
        return localDataProvider.getLocalSubsectionsFromGuideline(guidelineUId)
    }

    override fun deleteSavedGuideline(guidelineModel: GuidelineDbModel): Observable<Boolean> {
        return localDataProvider.deleteSavedGuideline(guidelineModel)
    }

    override fun saveGuidelineLiteratureReferences(guidelineApiModel: GuidelineApiModel): Observable<Boolean> {
        return localDataProvider.saveGuidelineLiteratureReferences(guidelineApiModel)
    }

    override fun getLiteratureReference(
        literatureReferenceId: String,
        guidelineUId: String
    ): Observable<LiteratureReferenceDbModel> {
        return localDataProvider.getLiteratureReference(literatureReferenceId, guidelineUId)
    }

    override fun checkForFirstTimeSearchFilter(): Observable<Boolean> {
        return localDataProvider.checkForFirstTimeSearchFilter()
    }

    override fun openForFirstTimeSearchFilter(): Observable<Boolean> {
        return localDataProvider.openForFirstTimeSearchFilter()
    }

    /**
     * The token stored here is not read by favoriteGuidelineGlobally, which takes its token from
     * the model instead.
     */
    override fun saveFireBaseToken(token: String): Observable<Boolean> {
        return localDataProvider.saveFireBaseToken(token)
    }

    override fun getFireBaseToken(): Observable<String> {
        return localDataProvider.getFireBaseToken()
    }

    /**
     * The only method that reshapes its input: it turns the model into the separate parameters
     * setGuidelineFavorite expects. For example, a model with favorite = false and a set token is
     * sent with favorite value 0 and language "de".
     */
    override fun favoriteGuidelineGlobally(favoriteGuidelineDataModel: FavoriteGuidelineDataModel): Observable<BasicResponse> {
        // A null token throws NullPointerException synchronously, as above. The favorite flag is
        // sent as 1 for true and 0 for false. The platform is always "Android". The language "DE"
        // goes as "de" in every locale, because Kotlin's lowercase() uses the root locale.
        return globalOwnDataProvider.setGuidelineFavorite(
            favoriteGuidelineDataModel.token!!,
            favoriteGuidelineDataModel.guidelineId,
            "Android",
            if (favoriteGuidelineDataModel.favorite) 1 else 0,
            BuildConfig.language.lowercase()
        )
    }

    override fun unActualizeGuideline(guidelineId: String): Observable<Boolean> {
        return localDataProvider.unActualizeGuideline(guidelineId)
    }

    /**
     * The batch form takes guideline uids, whereas the single form above takes a guideline id.
     */
    override fun unActualizeGuidelines(guidelineUids: List<String>): Observable<Boolean> {
        return localDataProvider.unActualizeGuidelines(guidelineUids)
    }

    override fun getTutorialState(): Observable<Boolean> {
        return localDataProvider.getTutorialState()
    }

    override fun setTutorialState(): Observable<Boolean> {
        return localDataProvider.setTutorialState()
    }

    /**
     * Selects local guidelines by the given uids; an empty list is forwarded unchanged.
     */
    override fun getChangedGuidelines(uids: List<String>): Observable<List<GuidelineDbModel>> {
        return localDataProvider.getChangedGuidelines(uids)
    }

    /**
     * The remote result is a SurveyResponseModel wrapper, while the local store reads and writes
     * List<SurveyModel>; extracting the list before saveLocalSurveys happens outside this class.
     */
    override fun getGlobalSurveyList(): Observable<SurveyResponseModel> {
        return globalOwnDataProvider.getSurveyList()
    }

    override fun getLocalSurveyList(): Observable<List<SurveyModel>> {
        return localDataProvider.getLocalSurveys()
    }

    override fun saveLocalSurveys(surveys: List<SurveyModel>): Observable<Boolean> {
        return localDataProvider.saveLocalSurveys(surveys)
    }

    override fun getSurveyByGuidelineId(guidelineId: String): Observable<SurveyModel> {
        return localDataProvider.getSurveyByGuidelineId(guidelineId)
    }

    /**
     * Both ids are forwarded in order, old first, so swapping them at the call site would update
     * the wrong record.
     */
    override fun updateGuidelineById(
        oldGuidelineId: String,
        newGuidelineId: String
    ): Observable<Boolean> {
        return localDataProvider.updateGuidelineById(oldGuidelineId, newGuidelineId)
    }

    override fun setSurveyBadgeVisible(surveyStatus: SurveyStatus): Observable<Boolean> {
        return localDataProvider.setSurveyBadgeVisible(surveyStatus)
    }

    override fun getAppOpenCount(): Observable<Int> {
        return localDataProvider.getAppOpenCount()
    }

    override fun isAppRatedInStore(): Observable<Boolean> {
        return localDataProvider.isAppRatedInStore()
    }

    /**
     * Reports only success as a Boolean, not the new count; read the count again through
     * getAppOpenCount.
     */
    override fun increaseAppOpenCount(): Observable<Boolean> {
        return localDataProvider.increaseAppOpenCount()
    }

    override fun setAppRatedInStore(): Observable<Boolean> {
        return localDataProvider.setAppRatedInStore()
    }

    override fun getUnreadPushesCount(): Observable<Int> {
        return localDataProvider.getUnreadPushesCount()
    }

    /**
     * Forwards to a provider method whose name differs slightly from this one,
     * getLocalFavoriteGuidelines.
     */
    override fun getLocalFavoritesGuidelines(): Observable<List<GuidelineDbModel>> {
        return localDataProvider.getLocalFavoriteGuidelines()
    }

    /**
     * Fetches news pushes from the own backend using the given request model; nothing is stored
     * locally here, so keeping them requires separate savePush calls.
     */
    override fun getGlobalNewsPushes(pushReq: PushModelReq): Observable<PushModelResp> {
        return globalOwnDataProvider.getPushesList(pushReq)
    }
}
