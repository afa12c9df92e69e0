/*
 * Drives the saved chapter screen. On attach it loads the bookmarked chapter by subsection title,
 * caches it and dispatches the initial action, and it subscribes to the view's four subjects.
 * Bookmark clicks reload the chapter, toggle the chosen recommendation table and save the result,
 * while body-section clicks toggle a section in the cached model and save. Reference clicks find
 * the guideline through the subsection and dispatch a dialog action, and image or table links go
 * to the navigator. Database work runs on the io scheduler, and results come back on the main
 * thread.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.actions.ShowInitialSavedChapterDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.actions.ShowLiteratureReferenceDialogAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class SavedChapterDetailsPresenter @Inject constructor(private val saveBookmarkedChapterUseCase: SaveBookmarkedChapterUseCase,
                                                       private val getBookmarkedChapterUseCase: GetBookmarkedChapterUseCase,
                                                       private val getBookmarkedChapterByTitleUseCase: GetBookmarkedChapterByTitleUseCase,
                                                       private val getLocalSubsectionUseCase: GetLocalSubsectionUseCase,
                                                       private val getLiteratureReferenceUseCase: GetLiteratureReferenceUseCase,
                                                       private val savedChapterDetailsNavigator: SavedChapterDetailsNavigator) : BasePresenter<SavedChapterDetailsViewState, SavedChapterDetailsView>() {

    /**
     * Filled by the initial load and read by the body-save and reference streams, which throw if
     * they run first.
     */
    private lateinit var bookmarkedChapterDbModel: BookmarkedChapterDbModel

    /**
     * Starts in state 1 with no chapter, a state for which the fragment draws nothing.
     */
    override fun getInitialViewState(): SavedChapterDetailsViewState {
        return SavedChapterDetailsViewState(SAVED_CHAPTER_DETAILS_SCREEN_INIT_STATE)
    }

    /**
     * Each attach registers the four view streams against the current view and starts a new
     * chapter load. The reference stream keeps onErrorReturn inside its flatMap, so a failed
     * lookup becomes an action with null and later clicks still work.
     */
    override fun onAttach(isFirstAttach: Boolean) {
        // zipWith pairs the nth chapter emitted by the flatMap with the nth click index. The
        // indexes and chapters therefore line up only while each load emits exactly once.
        registerPerViewDisposables(
                view.bookmarkClickPublishSubject.flatMap { getBookmarkedChapter(view.subsectionTitle) }
                        .zipWith(view.bookmarkClickPublishSubject, BiFunction<BookmarkedChapterDbModel, Int, BookmarkedChapterDbModel> { chapter, index ->
                            val selectedRecommendation = chapter.copy(recommendations = listOf(chapter.recommendations.get(index)))
                            // For index 1 the copy holds only recommendations[1], and
                            // DataConverter adds or removes that recommendation as a table in the
                            // full chapter. An index past the list throws here and ends the stream
                            // through the error logger.
                            DataConverter.addOrRemoveRecommendationTable(chapter, selectedRecommendation.recommendations[0])
                        })
                        .flatMap(::saveBookmarkedSubsection)
                        .subscribe({
                            // Only logs the save result. Nothing is dispatched, so the page is not
                            // redrawn.
                            Log.e("saved", it.toString())
                        }, {
                            Log.e("error", it.toString())
                        }
                        ),
                view.bodySubsectionSaveSubject.map { subsectionUid ->
                    DataConverter.addOrRemoveBodyHtmlSubsection(bookmarkedChapterDbModel, bookmarkedChapterDbModel.bodyHtmlSections.first { it.uid == subsectionUid })
                }
                        .flatMap(::saveBookmarkedSubsection)
                        .subscribe({ }, { Log.e("error", it.toString()) }),
                // The guideline's references are stored under its uid, which the chapter holds.
                view.literatureReferenceClickPublishSubject.flatMap { refId ->
                    getLocalSubsectionUseCase.createObservable(bookmarkedChapterDbModel.subsectionUid).take(1)
                            .flatMap { getLiteratureReferenceUseCase.createObservable(LiteratureReferenceDbModel(refId, it.guidelineUid)) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { ShowLiteratureReferenceDialogAction(it.description) }
                            .onErrorReturn { ShowLiteratureReferenceDialogAction(null) }
                }.subscribe { dispatchAction(it) },
                // Image and table links carry their chapter and section; other link types do nothing here.
                view.redirectLinkClickedSubject.filter { it.linkType == "image" || it.linkType == "table" }
                        .flatMap { link -> getLocalSubsectionUseCase.createObservable(link.chapterUid!!).take(1).subscribeOn(Schedulers.io()).map { it to link.contentId!! } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { (chapter, contentId) -> savedChapterDetailsNavigator.gotoToChapterContentSection(chapter, chapter.guidelineUid, contentId) }
        )
        // The subscribe handlers are empty, so a failed load dispatches nothing and leaves the
        // screen in its initial state.
        registerPerPresenterDisposables(
                getBookmarkedChapter(view.subsectionTitle)
                        .map {
                            // Cached before dispatching so the body-save stream has a model to
                            // modify. A subsection uid that arrives before this load, or one that
                            // matches no section, ends that stream after logging.
                            bookmarkedChapterDbModel = it
                            dispatchAction(ShowInitialSavedChapterDetailsAction(it))
                        }
                        .subscribe({
                        }, {
                        })
        )
    }

    /**
     * Serves both the initial load and every bookmark click. The query runs on io, and results
     * arrive on the main thread.
     */
    private fun getBookmarkedChapter(subsectionTitle: String): Observable<BookmarkedChapterDbModel> {
        return getBookmarkedChapterByTitleUseCase.createObservable(subsectionTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shared by both save streams. It writes on io and emits the use case's Boolean result on the
     * main thread.
     */
    private fun saveBookmarkedSubsection(chapterDbModel: BookmarkedChapterDbModel): Observable<Boolean> {
        return saveBookmarkedChapterUseCase.createObservable(chapterDbModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Empty, since all subscriptions are set up in onAttach.
     */
    override fun onFirstAttach() {}

}
