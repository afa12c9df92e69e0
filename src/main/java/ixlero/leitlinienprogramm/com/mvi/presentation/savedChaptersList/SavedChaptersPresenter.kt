/*
 * Presenter linking the bookmark use cases to the saved-chapters view and navigator. On first
 * attach it subscribes to the bookmarked-chapters stream and turns each emitted list into an
 * action that updates the view state. On every attach it wires the view's click intents to
 * navigation and deletion.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.useCases.DeleteBookmarkedChapterUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChaptersUseCase
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.actions.ChaptersReceivedAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.actions.EmptyChaptersReceivedAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class SavedChaptersPresenter @Inject internal constructor(
    private val getBookmarkedChaptersUseCase: GetBookmarkedChaptersUseCase,
    private val deleteBookmarkedChapterUseCase: DeleteBookmarkedChapterUseCase,
    private val savedChaptersNavigator: SavedChaptersNavigator
) : BasePresenter<SavedChaptersViewState, SavedChaptersView>() {

    override fun getInitialViewState(): SavedChaptersViewState {
        return SavedChaptersViewState(SAVED_CHAPTERS_SCREEN_INIT_STATE)
    }

    /**
     * Registered per presenter. Loading runs on the io scheduler and actions are dispatched on the
     * main thread; an error ends the stream without dispatching anything.
     */
    override fun onFirstAttach() {
        registerPerPresenterDisposables(
                getBookmarkedChaptersUseCase.createObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // An empty list gives EmptyChaptersReceivedAction and the placeholder;
                            // one or more chapters give ChaptersReceivedAction.
                            if (it.isEmpty()) EmptyChaptersReceivedAction()
                            else ChaptersReceivedAction(it)
                        }
                        .subscribe(
                                { dispatchAction(it) },
                                {})
        )
    }

    /**
     * Runs on every attach, so the intent streams are subscribed again for each newly attached
     * view.
     */
    override fun onAttach(isFirstAttach: Boolean) {
        registerPerViewDisposables(
                view.onChapterItemClickIntent()
                        .subscribe { savedChaptersNavigator.gotoSavedChapterDetailsScreen(it.subsectionId, it.subsectionTitle) },
                view.onDeleteChapterClickIntent()
                        .flatMap { deleteBookmarkedChapter(it) }
                        .subscribe(
                                { },
                                { })
        )
    }

    /**
     * Runs the delete on the io scheduler and delivers its Boolean result on the main thread.
     */
    private fun deleteBookmarkedChapter(chapterDbModelUid: String): Observable<Boolean> {
        return deleteBookmarkedChapterUseCase.createObservable(chapterDbModelUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
