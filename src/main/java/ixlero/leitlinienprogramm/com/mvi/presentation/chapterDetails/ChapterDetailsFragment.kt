/*
 * Shows the opened chapter and the other subsections of its guideline as swipeable pages, keeping
 * the toolbar title in step with the visible page. `renderView` reads the chapter from the
 * arguments, and the presenter attached in `onPresenterReady` loads the sibling subsections. The
 * presenter's results come back as states in `reflectState`, which builds the pager or shows an
 * alert. Toolbar clicks go into two PublishSubjects that the presenter turns into navigation.
 * Because `chapter` is `lateinit`, `getChapter` throws if it is called before `renderView` has
 * run.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_chapter_details.view.*
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.custom.views.ViewPagerAdapter
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.mvi.interaces.ToolbarActionListener

@LayoutResourceId(R.layout.fragment_chapter_details)
class ChapterDetailsFragment : BaseFragment<ChapterDetailsViewState, ChapterDetailsPresenter>(), ChapterDetailsView, ToolbarActionListener, HasSupportFragmentInjector {

    /**
     * Returned by `supportFragmentInjector`, so child fragments such as the pager pages are
     * injected through this fragment.
     */
    @Inject
    lateinit var mDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * A PublishSubject only reaches current subscribers, so a click made before the presenter
     * subscribes in `onAttach` is lost.
     */
    private val favoriteClickSubject = PublishSubject.create<Boolean>()
    private val feedbackClickSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the opened chapter at first, then whichever page is selected, so `getChapter` always
     * follows the visible page.
     */
    private lateinit var chapter: SubsectionDbModel

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = mDispatchingAndroidInjector

    override fun renderView(view: View, savedInstanceState: Bundle?) {
        // The fragment must be created through `newInstance`, because both `!!` and the cast fail
        // if the argument is missing.
        chapter = arguments!!.getSerializable(KEY_CHAPTER_MODEL) as SubsectionDbModel
    }

    override fun reflectState(state: ChapterDetailsViewState) {
        when (state.state) {
            // The initial state draws nothing until subsections arrive.
            CHAPTER_DETAILS_SCREEN_INIT_STATE -> Unit
            RELATIVE_CHAPTERS_RECEIVED_STATE -> {
                val relativeChapters = state.relativeChapters!!
                // `indexOf` finds the opened chapter by equality; for example, in pages [A, B, C]
                // with chapter B it returns 1.
                val currentChapterIndex = relativeChapters.indexOf(chapter)
                view!!.vpFragmentDetails.adapter = ViewPagerAdapter(childFragmentManager, relativeChapters)
                // Holds null when `newInstance` got no content id, and then no page arguments are
                // changed.
                val contentSubsection = arguments!!.getString(KEY_CONTENT_ID)
                val fragItem = (view!!.vpFragmentDetails.adapter as ViewPagerAdapter).getItem(currentChapterIndex)
                // Pass the requested subsection on to the page of the current chapter
                if (contentSubsection != null) {
                    // The page fragment's arguments are changed before the pager displays it, so
                    // the page receives the subsection to show.
                    fragItem.arguments!!.putString("KEY_CONTENT_SUBSECTION", contentSubsection)
                }
                // Setting this after the adapter opens the pager on the chapter the user tapped
                // instead of the first page.
                view!!.vpFragmentDetails.currentItem = state.relativeChapters!!.indexOf(chapter)
                // Keeps two pages on each side of the current one alive, so nearby swipes do not
                // recreate fragments.
                view!!.vpFragmentDetails.offscreenPageLimit = 2
                view!!.vpFragmentDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageSelected(position: Int) {
                        // Updating `chapter` here makes a later comment click use the page now
                        // shown; the activity must implement HasDynamicToolbar or the cast throws.
                        chapter = state.relativeChapters!![position]
                        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true, chapter.title, true, true, false))
                    }
                })
            }
            SHOW_ALERT_DIALOG_STATE -> {
                val message = getString(R.string.chapter_details_show_alert_dialog_message)
                // The presenter sends this state only when loading failed with
                // SQLiteBlobTooBigException.
                super.showAlertDialog(message, null)
            }
        }
    }

    override fun onPresenterReady(presenter: ChapterDetailsPresenter) {
        presenter.attach(this)
    }

    override fun getChapter(): SubsectionDbModel = chapter

    override fun getFavoriteClickPublishSubject() = favoriteClickSubject
    override fun getFeedbackClickPublishSubject() = feedbackClickSubject

    /**
     * The presenter answers this by opening the saved chapters screen.
     */
    override fun onFavoriteClicked() = favoriteClickSubject.onNext(true)

    override fun onCommentClicked() = feedbackClickSubject.onNext(true)

    /**
     * Consultancy clicks do nothing on this screen.
     */
    override fun onConsultancyClicked() {
    }

    companion object {
        const val CHAPTER_DETAILS_FRAGMENT_TAG = "CHAPTER_DETAILS_FRAGMENT_TAG"
        const val KEY_CHAPTER_MODEL = "KEY_CHAPTER_MODEL"
        const val KEY_CONTENT_ID = "KEY_CONTENT_ID"

        fun newInstance(chapterModel: SubsectionDbModel, contentId: String?): ChapterDetailsFragment {
            val chapterDetailsFragment = ChapterDetailsFragment()
            val args = Bundle()
            args.putSerializable(KEY_CHAPTER_MODEL, chapterModel)
            // A null `contentId` is stored as well and is read back as null at `getString`.
            args.putSerializable(KEY_CONTENT_ID, contentId)
            chapterDetailsFragment.arguments = args
            return chapterDetailsFragment
        }
    }
}
