/*
 * Exposes the app's local storage, a database and a preferences store, as RxJava Observables for
 * the layers above. Writes go to DAOs obtained from the Database and are wrapped in
 * Observable.fromCallable, so they run only when subscribed. Each write then emits a result once
 * the DAO returns: usually true, sometimes the saved model or the Long the DAO returns. Reads
 * convert the DAO's own reactive result with toObservable, and preference methods pass the
 * Preferences observables through unchanged. The constructor hands the shared progress subject to
 * the database, so whoever holds that subject receives the progress values the database publishes.
 */
package ixlero.leitlinienprogramm.com.domain.dataProviders.local

import android.content.Context

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ixlero.leitlinienprogramm.com.domain.database.Database
import ixlero.leitlinienprogramm.com.domain.models.EvidenceTableModel
import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences

/**
 * Holds no state of its own beyond the injected collaborators; the context is used only to convert
 * guideline content into subsection rows.
 */
class LocalDataProviderImpl(
    private val database: Database,
    private val preferences: Preferences,
    private val context: Context,
    private val progressPublishSubject: PublishSubject<Float>
) : LocalDataProvider {

    init {
        // The subject is assigned to the database as soon as the provider is built, before any
        // other method can run. Building a second provider on the same database replaces the
        // subject the first one set.
        database.progressPublishSubject = progressPublishSubject
    }

    override fun favoriteGuideline(favoriteGuidelineDataModel: FavoriteGuidelineDataModel): Observable<Boolean> {
        // Nothing is written until subscription, and a DAO exception surfaces as onError instead
        // of the true value. The same rule holds for every fromCallable write below.
        return Observable.fromCallable {
            database.guidelinesDao().favoriteGuideline(favoriteGuidelineDataModel.guidelineUid, favoriteGuidelineDataModel.favorite)
            true
        }
    }

    override fun getBookmarkedChapters(): Observable<List<BriefChapterDbModel>> {
        // When and how often this emits depends on the DAO's return type, which toObservable only
        // adapts. The same holds for the other reads.
        return database.bookmarkedChapterDao().getBookmarkedChapters().toObservable()
    }

    override fun getBookmarkedChapter(subsectionUid: String): Observable<BookmarkedChapterDbModel> {
        return database.bookmarkedChapterDao().selectFavoriteSubsection(subsectionUid).toObservable()
    }

    override fun getBookmarkedChapterByTitle(subsectionTitle: String): Observable<BookmarkedChapterDbModel> {
        return database.bookmarkedChapterDao().selectFavoriteSubsectionByTitle(subsectionTitle).toObservable()
    }

    override fun saveBookmarkedChapter(chapterDbModel: BookmarkedChapterDbModel): Observable<Boolean> {
        return Observable.fromCallable {
            database.bookmarkedChapterDao().saveFavoriteSubsection(chapterDbModel)
            true
        }
    }

    override fun deleteBookmarkedChapter(chapterDbModelId: String): Observable<Boolean> {
        return Observable.fromCallable {
            database.bookmarkedChapterDao().deleteFavoriteSubsection(chapterDbModelId)
            true
        }
    }

    override fun updateGuideline(guidelineDbModel: GuidelineDbModel): Observable<GuidelineDbModel> {
        return Observable.fromCallable {
            database.guidelinesDao().updateGuideline(guidelineDbModel)
            // Emits the same instance it was given, not a row read back from the database.
            guidelineDbModel
        }
    }

    override fun saveLocalGuidelines(guidelines: List<GuidelineDbModel>): Observable<Boolean> {
        return Observable.fromCallable {
            database.guidelinesDao().saveLocalGuidelines(guidelines)
            true
        }
    }


    override fun getLocalGuidelines(): Observable<List<GuidelineDbModel>> {
        return database.guidelinesDao().getLocalGuidelines().toObservable()
    }


    override fun deleteGuidelines(ids: Array<String>): Observable<Boolean> {
        return Observable.fromCallable {
            // The array is spread into the DAO's vararg parameter; an empty array passes no ids at
            // all.
            database.guidelinesDao().deleteGuidelines(*ids)
            true
        }
    }

    override fun getLocalGuideline(id: String): Observable<GuidelineDbModel> {
        return database.guidelinesDao().getLocalGuideline(id).toObservable()
    }

    override fun getLocalGuidelineByUID(uid: String): Observable<GuidelineDbModel> {
        return database.guidelinesDao().getLocalGuidelineByUID(uid).toObservable()
    }


    override fun saveLocalSubsections(guideline: GuidelineApiModel): Observable<Boolean> {
        // These conversions run at call time on the caller's thread, not at subscription, so
        // conversion errors are thrown directly and are not delivered through onError. Only the
        // insert is deferred.
        val dbSubsectionsFromGuideline = DataConverter.getDbSubsectionsFromGuideline(guideline, context)
        val evidenceTables: List<EvidenceTableModel> = DataConverter.getEvidenceTables(guideline) ?: emptyList()
        // Each subsection's references are tagged with the guideline uid and that subsection's own
        // uid, so the flattened list keeps the link from each reference to its subsection.
        val literatureReferences =
            dbSubsectionsFromGuideline.flatMap { DataConverter.getDbGuidelineLiteratureReferences(it.literatureReferences, guideline.uid, it.uid) }
        return Observable.fromCallable {
            // Subsections and their references go to the DAO in a single call, not two separate
            // inserts.
            database.subsectionsDao().insertSubsectionsAndLiteratures(
                dbSubsectionsFromGuideline,
                literatureReferences
            )
            true
        }
    }

    override fun getLocalSubsection(id: String): Observable<SubsectionDbModel> {
        return database.subsectionsDao().getLocalSubsection(id).toObservable()
    }

    override fun getLocalSubsections(guidelineUId: String): Observable<List<SubsectionDbModel>> {
        return database.subsectionsDao().getLocalSubSections(guidelineUId).toObservable()
    }


    override fun getLocalSubSectionsUIDS(guidelineUId: String): Observable<List<String>> {
        return database.subsectionsDao().getLocalSubSectionsUIDS(guidelineUId).toObservable()
    }

    override fun savePush(pushModel: PushDbModel): Observable<Long> {
        // Emits whatever Long the DAO returns for the insert, and not a fixed true.
        return Observable.fromCallable { database.pushesDao().savePush(pushModel) }
    }

    override fun getSavedPushes(): Observable<List<PushDbModel>> {
        return database.pushesDao().selectPushes().toObservable()
    }


    override fun getLocalSubsectionsFromChapter(guidelineUId: String, parentUId: String): Observable<List<SubsectionDbModel>> {
        // Narrows the guideline's subsections by parent uid; the overload without a parent below
        // returns the whole guideline's set.
        return database.subsectionsDao().getLocalSubsectionsFromGuideline(guidelineUId, parentUId).toObservable()
    }

    override fun getLocalSubsectionsFromGuideline(guidelineUId: String): Observable<List<SubsectionDbModel>> {
        return database.subsectionsDao().getLocalSubsectionsFromGuideline(guidelineUId).toObservable()
    }

    override fun deleteSavedGuideline(guidelineModel: GuidelineDbModel): Observable<Boolean> {
        return Observable.fromCallable {
            // Mark the guideline as no longer saved, then drop its stored subsections
            database.guidelinesDao().updateGuideline(guidelineModel.copy(saved = false))
            // Runs after the update in the same callable. If the update throws, the subsections
            // are left in place. Deletion is keyed only by the guideline uid, while the update
            // writes the whole copied model back.
            database.guidelinesDao().deleteGuidelineSubsections(guidelineModel.uid)
            true
        }
    }



    override fun saveGuidelineLiteratureReferences(guideline: GuidelineApiModel): Observable<Boolean> {
        // Guideline-level references pass the guideline uid in both id slots. On the subsection
        // path the second slot holds the subsection uid, so these rows are told apart by that
        // second id.
        val dbGuidelineLiteratureReferences = DataConverter.getDbGuidelineLiteratureReferences(guideline.literatureReferences, guideline.uid, guideline.uid)
        return Observable.fromCallable {
            database.subsectionsDao().saveLiteratureGuidelines(dbGuidelineLiteratureReferences)
            true
        }
    }

    override fun getLiteratureReference(literatureReferenceId: String, guidelineUId: String): Observable<LiteratureReferenceDbModel> {
        return database.subsectionsDao().selectLiteratureReference(literatureReferenceId, guidelineUId).toObservable()
    }


    override fun checkForFirstTimeSearchFilter(): Observable<Boolean> {
        // Preference-backed methods forward the Preferences observable as is, so their threading
        // and deferral are whatever Preferences provides.
        return preferences.checkFirstTimeSearchFilter()
    }

    override fun openForFirstTimeSearchFilter(): Observable<Boolean> {
        return preferences.openFirstTimeSearchFilter()
    }

    override fun saveFireBaseToken(token: String): Observable<Boolean> {
        return preferences.saveFireBaseToken(token)
    }

    override fun getFireBaseToken(): Observable<String> {
        return preferences.getFireBaseToken()
    }

    override fun unActualizeGuideline(guidelineId: String): Observable<Boolean> {
        return Observable.fromCallable {
            // Single-id form of the list version below; both go through the guidelines DAO.
            database.guidelinesDao().unActualizeGuideline(guidelineId)
            true
        }
    }

    override fun unActualizeGuidelines(guidelineUids: List<String>): Observable<Boolean> {
        return Observable.fromCallable {
            database.guidelinesDao().unActualizeGuidelines(guidelineUids)
            true
        }
    }

    override fun getTutorialState(): Observable<Boolean> {
        return preferences.getTutorialState()
    }

    override fun setTutorialState(): Observable<Boolean> {
        return preferences.setTutorialState()
    }

    override fun getChangedGuidelines(uids: List<String>): Observable<List<GuidelineDbModel>> {
        // The uids are passed to the DAO as given; which rows count as changed is decided by the
        // query.
        return database.guidelinesDao().getChangedGuidelines(uids).toObservable()
    }

    override fun saveLocalSurveys(surveys: List<SurveyModel>): Observable<Boolean> {
        return Observable.fromCallable {
            // Surveys are stored through the guidelines DAO, and the write is its update method
            // even though this is named save.
            database.guidelinesDao().updateLocalSurveys(surveys)
            true
        }
    }

    override fun getLocalSurveys(): Observable<List<SurveyModel>> {
        return database.guidelinesDao().getLocalSurveys().toObservable()
    }

    override fun getSurveyByGuidelineId(guidelineId: String): Observable<SurveyModel> {
        return database.guidelinesDao().getSurveyByGuidelineId(guidelineId).toObservable()
    }

    override fun updateGuidelineById(oldGuidelineId: String, newGuidelineId: String): Observable<Boolean> {
        return Observable.fromCallable {
            // Bookmarked chapters are selected here by old guideline id, and newGuidelineId is the
            // value passed in for them.
            database.bookmarkedChapterDao().updateGuidelineById(oldGuidelineId, newGuidelineId)
            true
        }
    }

    override fun setSurveyBadgeVisible(surveyStatus: SurveyStatus): Observable<Boolean> {
        return Observable.fromCallable {
            // The DAO takes an integer flag, so the boolean is mapped here: visible gives 1 and
            // hidden gives 0.
            database.guidelinesDao().setSurveyBadgeVisible(surveyStatus.guidelineId, if (surveyStatus.isVisible) 1 else 0)
            true
        }
    }

    override fun getAppOpenCount(): Observable<Int> {
        return preferences.getAppOpenCount()
    }

    override fun isAppRatedInStore(): Observable<Boolean> {
        return preferences.isAppRatedInStore()
    }

    override fun increaseAppOpenCount(): Observable<Boolean> {
        // Delegates the counter increment to Preferences and emits whatever boolean Preferences
        // emits.
        return preferences.increaseAppOpenCount()
    }

    override fun setAppRatedInStore(): Observable<Boolean> {
        return preferences.setAppRatedInStore()
    }

    override fun setPushStatusAsRead(pushId: Long): Observable<Boolean> {
        return Observable.fromCallable {
            // Marks a single push by its Long id. It pairs with getUnreadPushesCount, which
            // reflects the change only as far as that DAO query updates.
            database.pushesDao().setPushStatusAsRead(pushId)
            true

        }
    }

    override fun getUnreadPushesCount(): Observable<Int> {
        return database.pushesDao().getUnreadPushesCount().toObservable()
    }


    override fun getLocalFavoriteGuidelines(): Observable<List<GuidelineDbModel>> {
        // Favorites are selected by the DAO query, and the flag it reads is the one set through
        // favoriteGuideline above.
        return database.guidelinesDao().getFavoriteGuidelines().toObservable()
    }

}
