/*
 * Runs the app's single screen host: after Dagger injection it attaches itself to the
 * MainPresenter in onPresenterReady, then asks Firebase for the push token. Button taps, the
 * token, survey pushes and confirmed downloads leave through the subjects the MainView declares.
 * Each MainViewState that comes back is turned into a fragment swap, a dialog, a browser page or a
 * badge in reflectState. Notification taps reach it either in the launch intent, read in
 * renderView, or in onNewIntent. Fragments set the toolbar and bottom bar through setToolbar,
 * setSearchVisible and setBottomBarSelectedIndex.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.GLOBAL_SURVEY_ID
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.messagingService.KEY_NOTIFICATION_PUSH_MODEL
import ixlero.leitlinienprogramm.com.messagingService.KEY_SURVEY_NAME
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseActivity
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_POSITION_IMPRESSUM
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_POSITION_SEARCH
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_POSITION_WEB
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.mvi.interaces.ToolbarActionListener
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment

/**
 * The one activity: turns each MainViewState code into its fragment or action, holds the toolbar
 * and the bottom bar that the fragments set, and hands toolbar clicks to the shown fragment.
 */
@LayoutResourceId(R.layout.activity_main)
class MainActivity : BaseActivity<MainViewState, MainPresenter>(), MainView, HasDynamicToolbar, HasBottomBar,
    HasSupportFragmentInjector, OnSuccessListener<InstanceIdResult> {

    /**
     * Dagger fills this in; supportFragmentInjector hands it to each fragment that injects itself
     * through this activity.
     */
    @Inject
    lateinit var mMainFragmentsInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Set in onPresenterReady; the news button calls it directly, so it must be set before that
     * button can be tapped.
     */
    private lateinit var presenter: MainPresenter
    /**
     * Only a state with a non-null guidelineId replaces this; the search branch of reflectState
     * reads it to choose between the guideline search and the search over all chapters.
     */
    private var guidelineInView: String? = null

    /**
     * These PublishSubjects pass on only values sent while someone is subscribed; a tap made
     * before the presenter subscribes is lost.
     */
    override val fireBaseTokenIntent: PublishSubject<String> = PublishSubject.create()
    override val webClickIntent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * As a BehaviorSubject this keeps the latest survey status and replays it to a later
     * subscriber, so a survey push read from the launch intent still reaches the presenter if it
     * subscribes afterwards.
     */
    override val surveyPushClickedPublishSubject: BehaviorSubject<SurveyStatus> = BehaviorSubject.create()
    override val allGuidelinePushOpenPublishSubject: PublishSubject<PushDbModel> = PublishSubject.create()
    override val downloadGuidelinePublishSubject: PublishSubject<GuidelineDbModel> = PublishSubject.create()
    override val searchClickIntent: PublishSubject<Boolean> = PublishSubject.create()
    override val globalSurveyClickIntent: PublishSubject<Boolean> = PublishSubject.create()
    override val impressumClickIntent: PublishSubject<Boolean> = PublishSubject.create()

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = mMainFragmentsInjector

    /**
     * Favorite, comment and consultancy go to whichever fragment fills the container; survey,
     * search, web and impressum become intents; news calls the presenter directly. Last, the
     * launch intent is checked for a survey push.
     */
    override fun renderView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.tvBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvFavorite).setOnClickListener { toolbarActionListener()?.onFavoriteClicked() }
        findViewById<View>(R.id.tvComment).setOnClickListener { toolbarActionListener()?.onCommentClicked() }
        findViewById<View>(R.id.tvConsultancy).setOnClickListener { toolbarActionListener()?.onConsultancyClicked() }
        findViewById<View>(R.id.tvSurvey).setOnClickListener { globalSurveyClickIntent.onNext(true) }
        findViewById<View>(R.id.tvNews).setOnClickListener { presenter.gotoNewsFeedScreen() }
        findViewById<View>(R.id.tvSearch).setOnClickListener { searchClickIntent.onNext(true) }
        findViewById<View>(R.id.tvWeb).setOnClickListener { webClickIntent.onNext(true) }
        findViewById<View>(R.id.tvImpressum).setOnClickListener { impressumClickIntent.onNext(true) }
        readSurveyExtra()
    }

    /**
     * Attaching first runs onFirstAttach and onAttach, so whatever they subscribe to is in place
     * before the token request starts.
     */
    override fun onPresenterReady(presenter: MainPresenter) {
        this.presenter = presenter
        presenter.attach(this)
        // Firebase is set up from Google's configuration (google-services); without it there is no push token.
        if (FirebaseApp.getApps(this).isNotEmpty()) FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this, this)
    }

    /**
     * Firebase hands the push token here once Google's servers issued it; the presenter stores it
     * and sends it to the own server.
     */
    override fun onSuccess(result: InstanceIdResult) {
        // Firebase can call this again while the activity lives; each token is passed on as it
        // comes.
        fireBaseTokenIntent.onNext(result.token)
    }

    /**
     * A notification tapped while this activity is on top (SINGLE_TOP) comes here: the push opens
     * the news feed, and its extra is removed so the guideline list does not open it again.
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent makes getIntent return this new intent, which readSurveyExtra reads; without
        // it the launch intent would be checked a second time.
        super.onNewIntent(intent)
        setIntent(intent)
        readSurveyExtra()
        (intent.getSerializableExtra(KEY_NOTIFICATION_PUSH_MODEL) as PushDbModel?)?.let {
            intent.removeExtra(KEY_NOTIFICATION_PUSH_MODEL)
            allGuidelinePushOpenPublishSubject.onNext(it)
        }
    }

    /**
     * A survey push carries the survey name extra, and its push model the survey id.
     */
    private fun readSurveyExtra() {
        // An intent without the survey name extra is not a survey push, and nothing is sent; a
        // survey push whose push model or id is missing sends nothing either.
        if (intent.getStringExtra(KEY_SURVEY_NAME) == null) return
        (intent.getSerializableExtra(KEY_NOTIFICATION_PUSH_MODEL) as PushDbModel?)?.guidelineId?.let {
            surveyPushClickedPublishSubject.onNext(SurveyStatus(it, true))
        }
    }

    override fun reflectState(state: MainViewState) {
        // The guideline of the last guideline screen opened stays the one searched, whatever
        // screens (saved chapters, news, pages) were drawn since.
        state.guidelineId?.let { guidelineInView = it }
        // Each state carries one window code, and only that code's branch runs; a code with no
        // branch here changes nothing on screen.
        when (state.window) {
            MAIN_VIEW_DRAW_SPLASH_SCREEN -> showFragment(SplashFragment.newInstance(), SplashFragment.SPLASH_FRAGMENT_TAG, false)
            MAIN_VIEW_DRAW_GUIDELINES_LIST -> showFragment(GuidelineListFragment.newInstance(),
                GuidelineListFragment.GUIDELINES_LIST_FRAGMENT_TAG, false)
            // The web site and the impressum open in whichever app handles ACTION_VIEW for the
            // URL, on top of this activity.
            MAIN_VIEW_OPEN_WEB_SITE -> openWebPage(getString(R.string.web_site_url))
            // Search in the guideline in view; with none, the search over all chapters.
            MAIN_VIEW_SEARCH_GUIDELINES -> if (guidelineInView != null)
                showFragment(SearchFragment.newInstance(guidelineInView!!), SearchFragment.SEARCH_GUIDELINES_FRAGMENT_TAG)
            else showFragment(SearchChaptersFragment(), null)
            MAIN_VIEW_OPEN_IMPRESSUM -> openWebPage(getString(R.string.impressum_url))
            // The !! makes a guidelineId a precondition of this state; one without it throws
            // NullPointerException here, as do the other !! reads below.
            MAIN_VIEW_DRAW_GUIDELINES_CHAPTERS_LIST -> showFragment(GuidelineChaptersListFragment.newInstance(state.guidelineId!!),
                GuidelineChaptersListFragment.GUIDELINE_CHAPTERS_LIST_FRAGMENT_TAG)
            MAIN_VIEW_DRAW_GUIDELINE_COMMENTS_LIST -> showFragment(FeedbackFragment.newInstance(state.guidelineId!!, state.chapterName),
                FeedbackFragment.FEEDBACK_FRAGMENT_TAG)
            MAIN_VIEW_DRAW_CHAPTER_DETAILS -> showFragment(ChapterDetailsFragment.newInstance(state.subsectionDbModel!!, state.scrollTo),
                ChapterDetailsFragment.CHAPTER_DETAILS_FRAGMENT_TAG)
            MAIN_VIEW_DRAW_SAVED_CHAPTERS -> showFragment(SavedChaptersFragment.newInstance(), SavedChaptersFragment.SAVED_CHAPTERS_SCREEN_TAG)
            MAIN_VIEW_DRAW_SAVED_CHAPTER_DETAILS -> showFragment(
                SavedChapterDetailsFragment.newInstance(state.chapterDbModelId!!, state.subsectionTitle!!),
                SavedChapterDetailsFragment.SAVED_CHAPTER_DETAILS_SCREEN_TAG)
            MAIN_VIEW_DRAW_CHAPTER_DETAILS_CONTENT -> showFragment(
                ChapterDetailsContentFragment.newInstance(state.subsectionDbModel!!, state.searchWord),
                ChapterDetailsContentFragment.CHAPTER_DETAILS_CONTENT_TAG)
            // The guideline sent on confirm is the one this state carries; the dialog's second
            // listener is null.
            MAIN_VIEW_SHOW_CONFIRM_DOWNLOAD_GUIDELINE_STATE -> showAlertDialog(getString(R.string.confirm_download_dialog_text),
                { _, _ -> downloadGuidelinePublishSubject.onNext(state.selectedGuidelineDbModel!!) }, null)
            MAIN_VIEW_SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE -> showLoader(getString(R.string.loading_guideline))
            MAIN_VIEW_SHOW_HIDE_LOADING_DIALOG_STATE -> dismissAndClearDialogs()
            // The loader is dismissed before the error dialog opens, so the error does not show
            // over a loader that stays open.
            MAIN_VIEW_SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE -> {
                dismissAndClearDialogs()
                showAlertDialog(getString(R.string.error_download_article), null)
            }
            MAIN_VIEW_SHOW_LOADING_DIALOG_STATE -> showLoader(getString(R.string.loading))
            MAIN_VIEW_DRAW_TUTORIALS -> showFragment(TutorialsFragment.newInstance(), TutorialsFragment.TUTORIALS_TAG, false)
            MAIN_VIEW_DRAW_SURVEYS -> setSurveyIcon(state.surveyModel)
            OPEN_GLOBAL_SURVEY_WEB_PAGE -> openWebPage(state.surveyUrl!!)
            SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE -> {
                // The loader closes when the progress reaches 100 %.
                val progress = (state.message!!.progress * 100).toInt()
                showLoader(progress)
                if (progress == 100) dismissAndClearDialogs()
            }
            // The toolbar's survey is the global one; a guideline's survey badge is on its row.
            SHOW_SURVEY_BADGE_STATE -> if (state.surveyStatus!!.guidelineId == GLOBAL_SURVEY_ID)
                setVisible(R.id.vSurveyBadge, state.surveyStatus.isVisible)
            MAIN_VIEW_DRAW_NEWS_DETAILS -> showFragment(NewsDetailsFragment.newInstance(state.pushForDetails!!),
                NewsDetailsFragment.NEWS_DETAILS_FRAGMENT_TAG)
            // A null displayNewsBadge hides the badge just as false does.
            SHOW_UNREAD_NEWS_STATUS -> setVisible(R.id.vNewsBadge, state.displayNewsBadge == true)
            MAIN_VIEW_DRAW_NEWS_FEED -> showFragment(NewsFeedFragment.newInstance(), NewsFeedFragment.NEWS_FEED_FRAGMENT_TAG)
        }
    }

    /**
     * Splash, tutorials and the guideline list start the screen history; every other screen goes
     * on the back stack, so back returns to the screen before it.
     */
    private fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        // replace drops whatever fragment the container holds, so one screen shows at a time; the
        // tag lets the fragment be found again and also names its back stack entry.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.flFragmentContainer, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    private fun openWebPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * This is the fragment now in the container, or null when it does not implement
     * ToolbarActionListener; in that case the favorite, comment and consultancy taps do nothing.
     */
    private fun toolbarActionListener() =
        supportFragmentManager.findFragmentById(R.id.flFragmentContainer) as? ToolbarActionListener

    private fun setVisible(id: Int, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden toolbar or bottom bar item takes no space in the
        // layout.
        findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The fragment chooses the drawable, so the favorite button can show saved or unsaved as the
     * fragment decides.
     */
    override fun setFavoriteIcon(iconRes: Int) {
        findViewById<View>(R.id.tvFavorite).setBackgroundResource(iconRes)
    }

    /**
     * The survey icon shows while there is a global survey, with its badge as the survey says.
     */
    override fun setSurveyIcon(surveyModel: SurveyModel?) {
        // A null survey hides both the icon and its badge. A badgeVisible that is false or null
        // hides the badge.
        setVisible(R.id.flSurvey, surveyModel != null)
        setVisible(R.id.vSurveyBadge, surveyModel?.badgeVisible == true)
    }

    override fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.tvToolbarTitle).text = title
    }

    /**
     * A null title keeps the one set before (setToolbarTitle).
     */
    override fun setToolbar(toolbar: ToolbarModel) {
        toolbar.title?.let { setToolbarTitle(it) }
        // Each flag shows or hides one item outright. flSurvey is also set by setSurveyIcon, so
        // whichever of the two runs last decides whether the survey icon shows.
        setVisible(R.id.tvBack, toolbar.hasBack)
        setVisible(R.id.tvFavorite, toolbar.hasSave)
        setVisible(R.id.tvComment, toolbar.hasComments)
        setVisible(R.id.tvConsultancy, toolbar.hasConsultancy)
        setVisible(R.id.flSurvey, toolbar.hasSurvey)
        setVisible(R.id.flNews, toolbar.hasNewsFeed)
    }

    /**
     * Only the search button is affected; web and impressum stay as they are.
     */
    override fun setSearchVisible(searchVisible: Boolean) {
        setVisible(R.id.tvSearch, searchVisible)
    }

    override fun setBottomBarSelectedIndex(selectedIndex: Int) {
        // Only the item whose position constant equals the index is selected; an index matching
        // none of the three clears all of them.
        findViewById<View>(R.id.tvSearch).isSelected = selectedIndex == BOTTOM_BAR_POSITION_SEARCH
        findViewById<View>(R.id.tvWeb).isSelected = selectedIndex == BOTTOM_BAR_POSITION_WEB
        findViewById<View>(R.id.tvImpressum).isSelected = selectedIndex == BOTTOM_BAR_POSITION_IMPRESSUM
    }
}
