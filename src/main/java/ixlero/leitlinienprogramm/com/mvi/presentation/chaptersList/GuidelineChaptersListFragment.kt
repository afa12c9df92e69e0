/*
 * Shows one guideline's chapters as an expandable section tree and turns user taps into Rx streams
 * for its presenter. The presenter attaches in onPresenterReady, reads the subjects through the
 * getters and pushes states into reflectState. reflectState either expands the top sections,
 * caches the guideline for the toolbar, or inserts child rows under the SectionView that
 * onExpandClicked last recorded. Toolbar callbacks and section clicks only emit on
 * PublishSubjects; the toolbar itself is drawn from a BehaviorSubject subscription held between
 * onResume and onPause.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.custom.views.section.SectionView
import ixlero.leitlinienprogramm.com.custom.views.section.SectionWrapperLayout
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.extensions.isConsultancyState
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.mvi.interaces.ToolbarActionListener

@LayoutResourceId(R.layout.fragment_guideline_chapters_list)
class GuidelineChaptersListFragment : BaseFragment<GuidelineChaptersListViewState, GuidelineChapterListPresenter>(), GuidelineChaptersListView,
        ToolbarActionListener, SectionView.OnItemClickListener {

    /**
     * Kept across onCreateView calls, so later calls return the same inflated tree, expanded
     * sections included, instead of inflating again.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null)
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    companion object {
        const val GUIDELINE_CHAPTERS_LIST_FRAGMENT_TAG = "GUIDELINE_CHAPTERS_LIST_FRAGMENT_TAG"
        const val GUIDELINE_UID = "GUIDELINE_UID"

        /**
         * The uid stored here is what getGuidelineUid reads back with !!, so a fragment built
         * without this argument throws when the presenter asks for it.
         */
        fun newInstance(uId: String): GuidelineChaptersListFragment {
            return GuidelineChaptersListFragment().apply {
                arguments = Bundle().apply {
                    putString(GUIDELINE_UID, uId)
                }
            }
        }
    }

    /**
     * Nothing to set up here; all content arrives later through reflectState.
     */
    override fun renderView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onPresenterReady(presenter: GuidelineChapterListPresenter) {
        presenter.attach(this)
    }

    /**
     * Any other state code, including GUIDELINE_CHAPTERS_LIST_SCREEN_INIT_STATE, does nothing, and
     * a state whose matching payload is null is ignored.
     */
    override fun reflectState(state: GuidelineChaptersListViewState) {
        when (state.state) {
            POPULATE_GUIDELINE_DETAILS_STATE -> {
                state.subsections?.let {
                    // The listener is set before expanding, so clicks on the rows created by
                    // expand reach onItemClicked and onExpandClicked.
                    view!!.findViewById<SectionWrapperLayout>(R.id.svView).listener = this
                    view!!.findViewById<SectionWrapperLayout>(R.id.svView).expand(1, it)
                }
            }
            GUIDELINE_RECEIVED_STATE -> {
                // The guideline goes into the subject rather than straight to the toolbar, so it
                // is shown by the subscription opened in onResume and shown again on every later
                // resume.
                state.guideline?.let { guidelineReceivedSubject.onNext(it) }
            }
            SUBSECTIONS_RECEIVED_STATE -> {
                state.childSubsections?.let {
                    // childView must already have been set by onExpandClicked; if it has not, the
                    // lateinit access throws.
                    view!!.findViewById<SectionWrapperLayout>(R.id.svView).expandSubsections(childView, it)
                }
            }
        }
    }

    private val commentClickPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val chapterClickPublishSubject: PublishSubject<SubsectionDbModel> = PublishSubject.create()

    private val favoriteClickPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val consultancyClickPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val expandChapterClickSubject: PublishSubject<SubsectionDbModel> = PublishSubject.create()

    /**
     * Holds only the latest guideline and replays it to each new subscriber.
     */
    private val guidelineReceivedSubject: BehaviorSubject<GuidelineDbModel> = BehaviorSubject.create()
    private var guidelineReceivedDisposable: Disposable? = null

    /**
     * The section whose expand arrow was last tapped; the children of the next
     * SUBSECTIONS_RECEIVED_STATE are added under it.
     */
    private lateinit var childView: SectionView

    override fun getChapterClickPublishSubject(): PublishSubject<SubsectionDbModel> = chapterClickPublishSubject

    override fun getExpandChapterClickSubject(): PublishSubject<SubsectionDbModel> = expandChapterClickSubject

    override fun getCommentClickPublishSubject(): PublishSubject<Boolean> = commentClickPublishSubject

    override fun getFavoriteClickPublishSubject(): PublishSubject<Boolean> = favoriteClickPublishSubject

    override fun getConsultancyClickPublishSubject(): PublishSubject<Boolean> = consultancyClickPublishSubject

    override fun getGuidelineUid(): String = arguments!!.getString(GUIDELINE_UID)!!

    override fun onResume() {
        super.onResume()
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (activity as HasBottomBar).setSearchVisible(true)
        // A new subscription is made on each resume and disposed on pause. The replayed guideline
        // sets the toolbar immediately.
        guidelineReceivedDisposable = guidelineReceivedSubject.subscribe { guidelineDbModel ->
            val title = when {
                // In consultancy state the short title is inserted into the consultation title
                // string; otherwise the short title is used as it is.
                guidelineDbModel.isConsultancyState() -> getString(R.string.consultation_guideline_title, guidelineDbModel.shortTitle)
                else -> guidelineDbModel.shortTitle
            }
            (activity as? HasDynamicToolbar)?.setToolbarTitle(title)

            (activity as HasDynamicToolbar).setToolbar(ToolbarModel(
                    hasBack = true,
                    title = null,
                    hasComments = true,
                    hasSave = true,
                    hasConsultancy = guidelineDbModel.hasConsultancySaved
            ))
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the subscription is dropped; the subject keeps the guideline for the next resume.
        guidelineReceivedDisposable?.dispose()
    }

    override fun onFavoriteClicked() {
        favoriteClickPublishSubject.onNext(true)
    }

    override fun onCommentClicked() {
        commentClickPublishSubject.onNext(true)
    }

    override fun onConsultancyClicked() {
        consultancyClickPublishSubject.onNext(true)
    }

    override fun onItemClicked(subsectionDbModel: SubsectionDbModel) {
        // A subsection with an empty recommendationType and empty textAndTableContent sends
        // nothing, so the presenter only hears about rows that have content to open.
        if (subsectionDbModel.recommendationType.isNotEmpty() || subsectionDbModel.textAndTableContent.isNotEmpty())
            chapterClickPublishSubject.onNext(subsectionDbModel)
    }

    override fun onExpandClicked(subsectionDbModel: SubsectionDbModel, view: SectionView) {
        expandChapterClickSubject.onNext(subsectionDbModel)
        // The view is recorded after the event is sent; reflectState reads it when the child
        // subsections come back.
        childView = view
    }
}
