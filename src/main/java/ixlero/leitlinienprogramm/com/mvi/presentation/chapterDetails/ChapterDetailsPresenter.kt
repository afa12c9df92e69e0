/*
 * Loads the subsections of the shown chapter's guideline and turns them into view states. It also
 * routes the view's favorite and comment clicks to the navigator.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails

import android.database.sqlite.SQLiteBlobTooBigException
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase
import ixlero.leitlinienprogramm.com.extensions.isNotEmpty
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.actions.RelativeChaptersReceivedAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.actions.ShowAlertDialogAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class ChapterDetailsPresenter @Inject constructor(private val chapterDetailsNavigator: ChapterDetailsNavigator, private val getLocalSubsectionsUseCase: GetLocalSubsectionsUseCase)
    : BasePresenter<ChapterDetailsViewState, ChapterDetailsView>() {

    /**
     * The first state is the init state, with no chapter list yet.
     */
    override fun getInitialViewState() = ChapterDetailsViewState(CHAPTER_DETAILS_SCREEN_INIT_STATE)

    override fun onFirstAttach() {
        // The subsections are registered per presenter, so they load once and not again each time
        // a view reattaches. Entries whose `isNotEmpty()` is false are dropped before they are
        // dispatched.
        registerPerPresenterDisposables(getChapterSubsections()
                .map { it.filter { subsectionModel -> subsectionModel.isNotEmpty() } }
                .map { RelativeChaptersReceivedAction(it) }
                .subscribe({ action ->
                    dispatchAction(action)
                }, { e ->
                    if (e is SQLiteBlobTooBigException) {
                        // Only this error type shows the alert; any other error is just logged.
                        dispatchAction(ShowAlertDialogAction())
                    }
                    // `Log.e` needs a non-null message, so a null message becomes an empty string.
                    Log.e("error", e.message ?: "")
                }))
    }

    override fun onAttach(isFirstAttach: Boolean) {
        // The click subscriptions are per view and made again on each attach, so they follow the
        // current fragment's subjects.
        registerPerViewDisposables(view.getFavoriteClickPublishSubject().subscribe {
            chapterDetailsNavigator.gotoSavedChaptersScreen()
        },
                view.getFeedbackClickPublishSubject().subscribe {
                    // The chapter is read when the click happens, so the comment screen opens for
                    // the page now shown.
                    chapterDetailsNavigator.gotoCommentScreen(view.getChapter().guidelineUid, view.getChapter().title)
                })
    }

    /**
     * The database query runs on the IO scheduler and results come back on the main thread, where
     * the fragment renders them.
     */
    private fun getChapterSubsections() = getLocalSubsectionsUseCase.createObservable(view.getChapter().guidelineUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
