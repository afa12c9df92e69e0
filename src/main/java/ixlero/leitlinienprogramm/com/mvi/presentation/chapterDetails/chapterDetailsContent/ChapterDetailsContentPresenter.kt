/*
 * Turns a chapter-details screen's user events into screen actions, bookmark saves and navigation.
 * When a chapter UID arrives, onAttach loads the chapter, merges it with any stored bookmark, and
 * keeps both in two fields. Later streams read those fields to save body or recommendation
 * bookmarks, to look up literature references, to open evidence tables and to follow redirect
 * links. Database work runs on the io scheduler through the use cases, and results come back on
 * the main thread before actions are dispatched or navigation starts.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter.Companion.addOrRemoveBodyHtmlSubsection
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter.Companion.addOrRemoveRecommendationTable
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter.Companion.convertToBookmarkedDbChapterModel
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter.Companion.updateSavedBookmarkModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase
import ixlero.leitlinienprogramm.com.extensions.isNotEmpty
import ixlero.leitlinienprogramm.com.mvi.actions.Action
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions.ShowChapterRecommendationAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions.ShowContentSectionAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions.ShowEvidenceTablesDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions.ShowLiteratureReferenceDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions.ShowLiteratureReferenceNotFoundDialogAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerNestedFragment
import ixlero.leitlinienprogramm.com.static_.decompressText

/**
 * The when in onAttach matches the same literal strings as these constants; it has no branch for
 * "guidelines", so a link of any type other than image, table or chapter does nothing.
 */
const val REDIRECT_TYPE_CHAPTER = "chapter"
const val REDIRECT_TYPE_GUIDELINE = "guidelines"
const val REDIRECT_TYPE_IMAGE = "image"
const val REDIRECT_TYPE_TABLE = "table"

/**
 * Strips at most one trailing period, so "3.1." becomes "3.1" and "3.1.." becomes "3.1.". An empty
 * string or a string without a final period is returned unchanged.
 */
fun removeTrailingPeriod(text: String) = if (text.isNotEmpty()) {
    if (text[text.length - 1] == '.') {
        text.substring(0, text.length - 1)
    } else text
} else text

/**
 * Holds no view state of its own beyond the two lateinit fields; each interaction is an Rx chain
 * built against the attached view's subjects.
 */
@PerNestedFragment
class ChapterDetailsContentPresenter @Inject constructor(
    private val saveBookmarkedChapterUseCase: SaveBookmarkedChapterUseCase,
    private val getBookmarkedChapterByTitleUseCase: GetBookmarkedChapterByTitleUseCase,
    private val guidelineDetailsContentNavigator: GuidelineDetailsContentNavigator,
    private val getLocalSubsectionUseCase: GetLocalSubsectionUseCase,
    private val getLiteratureReferenceUseCase: GetLiteratureReferenceUseCase,
    private val getLocalSubsectionsUseCase: GetLocalSubsectionsUseCase,
) : BasePresenter<ChapterDetailsContentViewState, ChapterDetailsContentView>() {

    /**
     * Set by the chapter-loading stream in onAttach. The save and literature-reference streams
     * read it, so an event that arrives before the first chapter has loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookmarkedChapterDbModel: BookmarkedChapterDbModel
    /**
     * Set as a side effect inside the first chapter lookup, before the zipped result reaches the
     * map that builds ShowChapterRecommendationAction. Every other stream reads it, with the same
     * rule that a chapter must have loaded first.
     */
    private lateinit var currentChapter: SubsectionDbModel

    override fun getInitialViewState() = ChapterDetailsContentViewState(CHAPTER_DETAILS_CONTENT_SCREEN_INIT_STATE)

    /**
     * Both registerPerViewDisposables calls subscribe to the view's subjects, so the chains are
     * rebuilt each time a view attaches.
     */
    override fun onAttach(isFirstAttach: Boolean) {
        // Each chapter UID is loaded twice. One side stores the chapter and converts it, while the
        // other converts it and fetches the saved bookmark by title. zipWith pairs the nth result
        // of one side with the nth of the other, and updateSavedBookmarkModel merges each pair.
        registerPerViewDisposables(
            view.currentSubsectionChapterUID.flatMap { chapterId ->
                getLocalSubsectionUseCase.createObservable(chapterId)
                    .map { localChapter ->
                        currentChapter = localChapter
                        convertToBookmarkedDbChapterModel(localChapter)
                    }
            }.zipWith(view.currentSubsectionChapterUID.flatMap { chapterId ->
                getLocalSubsectionUseCase.createObservable(chapterId)
                    .map { localChapter ->
                        convertToBookmarkedDbChapterModel(localChapter)
                    }.flatMap { getBookmarkedChapter(it) }
            }, { fullChapter: BookmarkedChapterDbModel, bookmarkedChapter: BookmarkedChapterDbModel ->
                updateSavedBookmarkModel(fullChapter, bookmarkedChapter)
            }).map {
                // Kept so that later body saves and literature-reference lookups use the merged
                // model, with its guidelineId, instead of reloading it.
                bookmarkedChapterDbModel = it

                ShowChapterRecommendationAction(
                    currentChapter,
                    it
                )
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dispatchAction(it)
                },
                    {
                        // An error ends this chain, so chapter UIDs emitted after it are no longer
                        // loaded while this view stays attached.
                        Log.e("error", it.toString())
                    }),
            view.bodySubsectionSaveSubject
                .flatMap { selectedBodySubsectionUid ->
                    val bodySubsection =
                        currentChapter.textAndTableContent.first { it.uid == selectedBodySubsectionUid }
                    // first throws NoSuchElementException when the UID is not in the current
                    // chapter, and that ends the stream after logging.
                    getBookmarkedChapter(bookmarkedChapterDbModel)
                        .map { bookmarkedChapter ->
                            addOrRemoveBodyHtmlSubsection(bookmarkedChapter,
                                bodySubsection
                            )
                        }
                }.flatMap { (saveBookmarkedSubsection(it)) }
                .subscribe({ }, { Log.e("error", it.toString()) }),
            view.saveOrRemoveRefTableSubject
                .map { position ->
                    val bookmarkedChapterDb =
                        convertToBookmarkedDbChapterModel(currentChapter)
                    // Narrows the converted chapter to the one recommendation at the clicked
                    // position. For example, position 2 keeps only the third recommendation, which
                    // the next step reads as recommendations[0]. A position outside the list
                    // throws and ends this stream.
                    bookmarkedChapterDb.copy(recommendations = listOf(bookmarkedChapterDb.recommendations[position]))
                }
                .flatMap { bookmarkedChapterDb ->
                    getBookmarkedChapter(bookmarkedChapterDb)
                        .map { bookmarkedChapter ->
                            addOrRemoveRecommendationTable(bookmarkedChapter,
                                bookmarkedChapterDb.recommendations[0]
                            )
                        }
                }.flatMap { (saveBookmarkedSubsection(it)) }
                .subscribe({ }, { Log.e("error", it.toString()) })
        )
        registerPerViewDisposables(
            view.literatureReferenceClickPublishSubject.flatMap {
                // The reference is found by its id together with the current chapter's
                // guidelineId. Any lookup error becomes the not-found dialog action inside the
                // flatMap, so a failed lookup does not end the click stream. The cast lets both
                // action types pass as Action.
                getLiteratureReferenceUseCase.createObservable(
                    LiteratureReferenceDbModel(
                        refId = it,
                        guidelineId = bookmarkedChapterDbModel.guidelineId
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { ShowLiteratureReferenceDialogAction(it.description) as Action }
                    .onErrorReturn { ShowLiteratureReferenceNotFoundDialogAction() }
            }.subscribe(
                {
                    // Lookup errors never reach here because of the onErrorReturn above.
                    dispatchAction(it)
                }
            ),
            view.redirectLinkClickedSubject.map { webViewRedirectLinkDataModel ->
                when (webViewRedirectLinkDataModel.linkType) {
                    "image", "table" -> {
                        // An image or table link already names both the chapter and the content
                        // id, so no lookup is needed; either value being null throws at the !!
                        // here.
                        navigateToChapterContentSection(
                            webViewRedirectLinkDataModel.chapterUid!!,
                            webViewRedirectLinkDataModel.contentId!!
                        )
                    }
                    "chapter" -> {
                        // Both merged sources can emit, and each emission navigates. The first
                        // treats contentId as a chapter UID. The second finds the chapter whose
                        // text or table content has that UID and passes the original id on as
                        // paragraphUid.
                        registerPerPresenterDisposables(
                            Observable.merge(
                                getLocalSubsectionUseCase.createObservable(
                                    webViewRedirectLinkDataModel.contentId!!
                                ).flatMap {
                                    // The whole guideline's subsection list is needed when the
                                    // linked chapter has no own content, so that a sub-chapter
                                    // with content can be found.
                                    getLocalSubsectionsUseCase.createObservable(
                                        currentChapter.guidelineUid
                                    ).map { chapters ->
                                        // A chapter without own content redirects to its first sub-chapter with content
                                        if (!it.isNotEmpty()) {
                                            // For example, with a prefix of "2.3." the search
                                            // looks for the first chapter with content whose
                                            // parentTitle contains "2.3". If none matches,
                                            // contentId becomes null and the subscriber opens the
                                            // link's chapterUid instead.
                                            webViewRedirectLinkDataModel.copy(
                                                contentId = chapters.firstOrNull { chapter ->
                                                    chapter.isNotEmpty() &&
                                                            chapter.parentTitle.contains(
                                                                removeTrailingPeriod(it.prefix)
                                                            )
                                                }?.uid,
                                                paragraphUid = null
                                            )
                                        } else {
                                            // A chapter with own content keeps its contentId, and
                                            // paragraphUid is cleared so that the chapter opens at
                                            // its start.
                                            webViewRedirectLinkDataModel.copy(
                                                contentId = webViewRedirectLinkDataModel.contentId,
                                                paragraphUid = null
                                            )
                                        }
                                    }
                                },
                                getLocalSubsectionsUseCase.createObservable(currentChapter.guidelineUid)
                                    .map { localArticles ->
                                        localArticles.firstOrNull { chapterModel ->
                                            chapterModel.textAndTableContent.any { localModel ->
                                                localModel.uid == webViewRedirectLinkDataModel.contentId
                                            }
                                        }?.uid ?: ""
                                    }
                                    .filter {
                                        // Drops the "" fallback, so this source emits nothing when
                                        // no chapter in the guideline holds the linked content id.
                                        it.isNotEmpty()
                                    }
                                    .map {
                                        // Moves the found chapter into contentId and the original
                                        // link target into paragraphUid. For example, a link to
                                        // content "p7" held by chapter "c4" becomes contentId "c4"
                                        // with paragraphUid "p7".
                                        webViewRedirectLinkDataModel.copy(
                                            chapterUid = webViewRedirectLinkDataModel.chapterUid,
                                            contentId = it,
                                            paragraphUid = webViewRedirectLinkDataModel.contentId
                                        )
                                    }).subscribe {
                                // Both sources put the chapter to open into contentId; a null or
                                // empty one opens the link's chapter. With a paragraphUid the view
                                // jumps to that section.
                                if (it.contentId.isNullOrEmpty()) {
                                    // Here chapterUid must be non-null, or the !! throws inside
                                    // the subscriber.
                                    navigateToChapterDetails(it.chapterUid!!)
                                } else if (it.paragraphUid == null) {
                                    navigateToChapterDetails(it.contentId)
                                } else {
                                    navigateToChapterContentSection(it.contentId, it.paragraphUid)
                                }
                            }
                        )
                    }
                }
                ""
            }.subscribe(),
            view.evidenceIconClickedSubject.map {
                // The clicked value indexes evidenceTables; an index outside the list throws, and
                // the error handlers log it and end this stream.
                val evidenceTableText =
                    decompressText(currentChapter.evidenceTables[it])
                // A null decompression result is shown as an empty dialog text instead of failing.
                ShowEvidenceTablesDialogAction(evidenceTableText ?: "")
            }.doOnError {
                // This logs the error once here, and the subscriber's error handler logs it again
                // before the stream ends.
                Log.e("robin", it.message ?: "")
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dispatchAction(it)
                }, {
                    Log.e("robin", it.message ?: "")
                }),
            view.contentSectionDisplaySubject
                .map {
                    // The section passes through to the view state unchanged; no lookup happens on
                    // this path.
                    ShowContentSectionAction(
                        contentSection = it,
                    )
                }
                .subscribe {
                    dispatchAction(it)
                }
        )
    }

    /**
     * Loads the full subsection for the id and hands it to the navigator along with its own
     * guidelineUid. It is registered as a presenter-level disposable, not a per-view one.
     */
    private fun navigateToChapterDetails(chapterId: String) {
        registerPerPresenterDisposables(
            getLocalSubsectionUseCase.createObservable(
                chapterId
            ).subscribe {
                guidelineDetailsContentNavigator.gotoChapterDetailsScreen(
                    subsectionModel = it,
                    guidelineUid = it.guidelineUid
                )
            }
        )
    }

    /**
     * Works like navigateToChapterDetails but also passes the content id, so the navigator can
     * open the chapter at that section.
     */
    private fun navigateToChapterContentSection(chapterId: String, contentId: String) {
        registerPerPresenterDisposables(
            getLocalSubsectionUseCase.createObservable(
                chapterId
            ).subscribe {
                guidelineDetailsContentNavigator.gotoToChapterContentSection(
                    nextChapter = it,
                    guidelineUid = it.guidelineUid,
                    contentId = contentId,
                )
            }
        )
    }


    /**
     * All wiring happens in onAttach, so nothing extra runs on first attach.
     */
    override fun onFirstAttach() {

    }

    /**
     * The saved bookmark is matched by subsection title, not by UID. On any lookup error, such as
     * when nothing is saved yet, it falls back to a fresh model. That model keeps the uid, title,
     * guideline id and expertConsensus, with an empty string and two empty lists, so add or remove
     * can start from an empty bookmark.
     */
    private fun getBookmarkedChapter(
        bookmarkedChapterDb: BookmarkedChapterDbModel
    ) = getBookmarkedChapterByTitleUseCase.createObservable(bookmarkedChapterDb.subsectionTitle)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn {
            BookmarkedChapterDbModel(
                bookmarkedChapterDb.subsectionUid,
                bookmarkedChapterDb.subsectionTitle,
                bookmarkedChapterDb.guidelineId,
                "",
                emptyList(),
                emptyList(),
                bookmarkedChapterDb.expertConsensus
            )
        }

    /**
     * Saves on the io scheduler and delivers the result on the main thread. Both save streams
     * flatMap into this, so a save error ends that stream after it is logged.
     */
    private fun saveBookmarkedSubsection(chapterDbModel: BookmarkedChapterDbModel) =
        saveBookmarkedChapterUseCase.createObservable(chapterDbModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
