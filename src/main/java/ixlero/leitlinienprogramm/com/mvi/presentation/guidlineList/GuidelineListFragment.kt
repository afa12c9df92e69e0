/*
 * Shows the locally stored guidelines in a RecyclerView and turns user actions into Rx streams
 * that GuidelineListPresenter consumes. In the other direction, reflectState maps each
 * GuidelineListViewState code to a dialog, a list refresh, a toolbar update or an outgoing intent.
 * Row clicks reach the presenter through the *ClickIntent observables built on autoAdapter. Dialog
 * confirmations, rating choices, toolbar taps and resume events reach it through PublishSubjects.
 * Many flows make a round trip: a row click makes the presenter emit a confirm state, the dialog
 * shown here checks free storage, and on confirmation the guideline goes back through a subject
 * the presenter downloads from. renderView must run before any click intent is read.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravodex.autoadapter.SortedAutoAdapter
import com.bravodex.generated.AutoAdapterFactory

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.custom.views.dialogs.RatingAlertDialog
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.mvi.interaces.ToolbarActionListener
import ixlero.leitlinienprogramm.com.renderers.GuidelineRenderer

/**
 * Free-space threshold in mebibytes, because isStorageAvailableForGuideline divides availableBytes
 * by 1024 twice before comparing. The comparison is strict, so exactly 30 MiB free counts as not
 * enough.
 */
const val MINIMUM_REQUIRED_STORAGE_FOR_GUIDELINE = 30

/**
 * Serves as the view contract the presenter subscribes to and as the toolbar listener. Toolbar
 * taps such as favorites therefore end up in the same presenter streams as row clicks.
 */
@LayoutResourceId(R.layout.fragment_guidelines_list)
class GuidelineListFragment : BaseFragment<GuidelineListViewState, GuidelineListPresenter>(),
    GuidelineListView, ToolbarActionListener {

    companion object {
        const val GUIDELINES_LIST_FRAGMENT_TAG = "GUIDELINES_LIST_FRAGMENT_TAG"

        /**
         * Creates the fragment with an empty arguments Bundle; no argument is read anywhere in
         * this class.
         */
        fun newInstance(): GuidelineListFragment {
            val guidelineListFragment = GuidelineListFragment()
            val args = Bundle()
            guidelineListFragment.arguments = args
            return guidelineListFragment
        }
    }


    /**
     * Receives a guideline only from the download-and-navigate confirmation dialog, and only after
     * the storage check passes. The presenter then downloads it and opens its chapters list.
     */
    override val downloadGuidelineAndNavigatePublishSubject = PublishSubject.create<GuidelineWithPublishState>()
    /**
     * Receives a guideline only from the plain download confirmation dialog after the storage
     * check passes. The presenter downloads it without navigating.
     */
    override val downloadGuidelinePublishSubject = PublishSubject.create<GuidelineWithPublishState>()
    /**
     * Receives the guideline the user confirmed to remove. The presenter reads it through
     * unsaveGuidelinePublishSubject below, which returns this same instance.
     */
    private val unsaveGuidelineSubject = PublishSubject.create<GuidelineDbModel>()

    override val unsaveGuidelinePublishSubject: PublishSubject<GuidelineDbModel> get() = unsaveGuidelineSubject
    /**
     * Pushed by the rating dialog's primary button. The presenter marks the app as rated and then
     * opens the store page.
     */
    override val rateUsOnStorePublishSubject = PublishSubject.create<Boolean>()
    /**
     * Pushed by the rating dialog's tertiary button. The presenter marks the app as rated, which
     * suppresses all later prompts.
     */
    override val neverAskRatingOnStorePublishSubject = PublishSubject.create<Boolean>()
    /**
     * Emits true on every onResume, so the presenter reloads the common survey shown in the
     * toolbar each time the screen comes back.
     */
    private val localSurveyRequestSubject = PublishSubject.create<Boolean>()
    /**
     * Emits on the toolbar favorites tap; the presenter answers by opening the favorites screen.
     */
    private val favoriteClickSubject = PublishSubject.create<Boolean>()
    /**
     * Carries a push model taken from the launching activity intent. It emits at most once per
     * intent, because the extra is removed before emitting.
     */
    override val allGuidelinePushOpenPublishSubject: PublishSubject<PushDbModel> = PublishSubject.create<PushDbModel>()

    private lateinit var autoAdapter: SortedAutoAdapter

    /**
     * The presenter is attached before the push model is emitted. A PublishSubject keeps no items
     * and delivers only to observers subscribed at that moment, so attaching first gives the
     * presenter its chance to subscribe.
     */
    override fun onPresenterReady(presenter: GuidelineListPresenter) {
        presenter.attach(this)

        val intent = requireActivity().intent

        // A missing extra yields null, and then nothing is forwarded.
        val notificationPushModel =
            intent.getSerializableExtra("NOTIFICATION_PUSH_MODEL") as PushDbModel?
        if (notificationPushModel != null) {
            // Removing the extra from the activity's intent keeps a later onPresenterReady on the
            // same activity from forwarding the same push again.
            requireActivity().intent.removeExtra("NOTIFICATION_PUSH_MODEL")
            allGuidelinePushOpenPublishSubject.onNext(notificationPushModel)
        }
    }

    /**
     * Each code reads only the field that belongs to it, and the !! asserts that field is set; a
     * state built without it throws NullPointerException here. Codes without a branch, such as the
     * initial state and SHOW_SURVEY_BADGE_STATE, leave the screen as it is.
     */
    override fun reflectState(state: GuidelineListViewState) {
        when (state.state) {

            POPULATE_GUIDELINES_STATE_STATE -> {
                initList(state.guidelineList!!)
            }
            SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE -> interruptDownloadWithError()

            SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE -> showLoader(getString(R.string.loading_guideline))
            HIDE_LOADING_DIALOG_STATE -> dismissAndClearDialogs()

            // A plain download confirmation that uses the generic confirm text. Accepting it feeds
            // downloadGuidelinePublishSubject.
            SHOW_CONFIRM_DOWNLOAD_STATE
            -> showDownloadDialog(
                state.guidelineWithPublishState!!,
                R.string.confirm_download_dialog_text
            )

            // Both this state and the consultancy state below open the same dialog.
            // showDownloadAndNavigateDialog picks the text from publishState.
            SHOW_CONFIRM_DOWNLOAD_AND_NAVIGATE_STATE
            -> showDownloadAndNavigateDialog(state.guidelineWithPublishState!!)

            SHOW_UNSAVE_WARNING_DIALOG_STATE
            -> showUnSaveGuidelineDialog(state.guidelineWithPublishState!!)

            SHOW_MAKE_FAVORITE_ERROR_DIALOG_STATE
            -> showAlertDialog(getString(R.string.warning_make_guideline_favorite), null)

            SHOW_LOADING_DIALOG_STATE -> showLoader(getString(R.string.loading))
            // Progress states arrive repeatedly during one download; each one redraws the loader
            // with a percentage.
            SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE
            -> showDownloadProgress(state.genericProgressDataModel!!)

            UPDATE_GUIDELINE_SURVEY_STATE -> updateSurveyListForGuidelines(state.surveyList!!)
            OPEN_SURVEY_WEB_PAGE -> openWebPage(state.surveyUrl!!)

            // Hands the common survey to the host activity's toolbar.
            DRAW_COMMON_SURVEYS_STATE -> updateToolbarSurvey(state.surveyModel!!)
            SHOW_RATE_US_DIALOG_STATE -> showRatingDialog()
            OPEN_APP_IN_PLAY_STORE_STATE -> openAppInPlayStore()

            SHOW_CONFIRM_CONSULTANCY_GD_DOWNLOAD_AND_NAVIGATE_STATE -> showDownloadAndNavigateDialog(state.guidelineWithPublishState!!)
        }
    }

    override fun onCommentClicked() {
    }

    override fun onConsultancyClicked() {
    }

    /**
     * Of the toolbar actions, only favorites is forwarded; the presenter navigates to the
     * favorites screen on each emission.
     */
    override fun onFavoriteClicked() {
        favoriteClickSubject.onNext(true)
    }

    override val favoriteClickPublishSubject: PublishSubject<Boolean> get() {
        return favoriteClickSubject
    }

    /**
     * Builds the store details URL from this app's package name, and setPackage limits the intent
     * to the Play Store app. With no attached context the id part is empty.
     */
    private fun openAppInPlayStore() {
        val pkgName = context?.packageName ?: ""
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=$pkgName")
            setPackage("com.android.vending")
        }
        startActivity(intent)
    }

    private fun openWebPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Any open loader is cleared first, so the error alert is not left behind a progress dialog.
     */
    private fun interruptDownloadWithError() {
        dismissAndClearDialogs()
        showAlertDialog(getString(R.string.error_download_article), null)
    }

    /**
     * Treats model.progress as a fraction of one. For example, 0.457 gives 45 and redraws the
     * loader. Only exactly 1.0 gives 100 and dismisses the dialogs, while 0.999 gives 99 and
     * leaves the loader up.
     */
    private fun showDownloadProgress(model: GenericProgressDataModel<String>) {
        val progress = (model.progress * 100).toInt()
        showLoader(progress)
        if (progress == 100) dismissAndClearDialogs()
    }


    /**
     * The publishState "consulted", which the presenter sets for consultancy clicks, selects the
     * consultancy text. Free storage is checked when the user confirms, not when the dialog opens.
     * With too little space a second alert is shown and nothing is emitted. Both buttons dismiss
     * the dialog.
     */
    private fun showDownloadAndNavigateDialog(guidelineWithPublishState: GuidelineWithPublishState) {
        val textId =
            if (guidelineWithPublishState.publishState == "consulted")
                R.string.confirm_download_consultancy_gd_dialog_text
            else
                R.string.confirm_download_dialog_text
        showAlertDialog(getString(textId), { dialogInterface, _ ->
            if (isStorageAvailableForGuideline()) downloadGuidelineAndNavigatePublishSubject.onNext(
                guidelineWithPublishState
            )
            else showAlertDialog(getString(R.string.not_enough_space), null)
            dialogInterface.dismiss()
        }, { dialogInterface, _ -> dialogInterface.dismiss() })
    }


    /**
     * Works like the navigate variant, but the caller chooses the message and a confirmed
     * guideline goes to downloadGuidelinePublishSubject, so no navigation follows the download.
     */
    private fun showDownloadDialog(
        guidelineWithPublishState: GuidelineWithPublishState,
        warningResourceId: Int
    ) {
        showAlertDialog(getString(warningResourceId), { dialogInterface, _ ->
            if (isStorageAvailableForGuideline()) downloadGuidelinePublishSubject.onNext(
                guidelineWithPublishState
            )
            else showAlertDialog(getString(R.string.not_enough_space), null)
            dialogInterface.dismiss()
        }, { dialogInterface, _ -> dialogInterface.dismiss() })
    }

    /**
     * On confirmation only the GuidelineDbModel is forwarded; the publish state wrapper is
     * dropped. No storage check is needed for a removal.
     */
    private fun showUnSaveGuidelineDialog(guidelineWithPublishState: GuidelineWithPublishState) {
        showAlertDialog(
            getString(R.string.warning_unsave_guideline),
            { dialogInterface, _ ->
                unsaveGuidelineSubject.onNext(guidelineWithPublishState.guideline)
                dialogInterface.dismiss()
            },
            { dialogInterface, _ -> dialogInterface.dismiss() })
    }


    /**
     * Wraps each guideline in a fresh GuidelineRenderer, gives the whole set to the adapter, then
     * requests a full rebind. Every POPULATE_GUIDELINES state redraws the complete list, for
     * example after surveys change.
     */
    private fun initList(model: List<GuidelineDbModel>) {
        val renderers = model.map { GuidelineRenderer(it) }
        autoAdapter.updateAll(renderers)
        autoAdapter.notifyDataSetChanged()
    }

    /**
     * Save and actualize icon clicks are merged into one stream. The presenter keeps only
     * guidelines that are unsaved or need actualization. Like the other click getters, each read
     * builds a new stream on the current autoAdapter.
     */
    override val downloadGuidelineClickIntent: Observable<GuidelineDbModel> get() {
        return Observable.merge(
            autoAdapter.clicks(GuidelineRenderer::class.java, R.id.ivSave),
            autoAdapter.clicks(GuidelineRenderer::class.java, R.id.ivActualize)
        )
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * Read by the presenter; emissions come from onResume.
     */
    override val localSurveySubject: Observable<Boolean> get() {
        return localSurveyRequestSubject
    }

    /**
     * Click anywhere on a row. The presenter either opens a saved guideline or asks to download it
     * first.
     */
    override val guidelineClickIntent: Observable<GuidelineDbModel> get() {
        return autoAdapter.clicks(GuidelineRenderer::class.java, R.id.itemWrapper)
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * Delete icon click; the presenter answers with the unsave warning dialog.
     */
    override val guidelineDeleteClickIntent: Observable<GuidelineDbModel> get() {
        return autoAdapter.clicks(GuidelineRenderer::class.java, R.id.ivDelete)
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * Consultancy icon click. The presenter opens a saved consultancy version or offers to
     * download one.
     */
    override val downloadConsultancyGuidelineClickIntent: Observable<GuidelineDbModel> get() {
        return autoAdapter.clicks(GuidelineRenderer::class.java, com.ixlero.leitlinienprogramm.R.id.ivConsultancy)
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * Favorite icon click on a row; the presenter toggles favorite status behind a loading dialog.
     */
    override val saveToFavoritesGuidelineClickIntent: Observable<GuidelineDbModel> get() {
        return autoAdapter.clicks(GuidelineRenderer::class.java, R.id.ivFavorite)
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * Survey icon click on a row; the presenter marks the survey status and opens the survey URL.
     */
    override val surveyClickIntent: Observable<GuidelineDbModel> get() {
        return autoAdapter.clicks(GuidelineRenderer::class.java, com.ixlero.leitlinienprogramm.R.id.ivSurvey)
            .map { it.renderer.guidelineDbModel }
    }

    /**
     * autoAdapter is created at the end of this method. Every *ClickIntent reads it, so calling
     * one before renderView throws UninitializedPropertyAccessException.
     */
    override fun renderView(view: View, savedInstanceState: Bundle?) {
        // Sets up the list in three steps: vertical linear layout, custom divider, then the
        // adapter.
        val ctx = requireContext()

        requireView().findViewById<RecyclerView>(R.id.rvGuidelines).layoutManager = LinearLayoutManager(ctx)

        val dividerItemDecoration =
            DividerItemDecoration(ctx, LinearLayoutManager.VERTICAL)
        val divider = ContextCompat.getDrawable(
            ctx,
            R.drawable.shape_guidlines_list_divider
        )
        // The divider drawable must exist in resources; a null drawable throws here before the
        // adapter is set.
        dividerItemDecoration.setDrawable(divider!!)



        requireView().findViewById<RecyclerView>(R.id.rvGuidelines).addItemDecoration(dividerItemDecoration)


        // Setting autoAdapter last means every click intent fails until this line has run; see the
        // comment above renderView.
        autoAdapter = AutoAdapterFactory.createSortedAutoAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvGuidelines).adapter = autoAdapter
    }

    /**
     * The host activity must implement both HasDynamicToolbar and HasBottomBar, otherwise these
     * casts throw ClassCastException. No bottom bar item is highlighted on this screen, and search
     * is hidden.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HasDynamicToolbar).setToolbar(
            ToolbarModel(
                false,
                getString(R.string.guide_list), true, hasSurvey = false, hasNewsFeed = true
            )
        )
        (requireActivity() as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (requireActivity() as HasBottomBar).setSearchVisible(false)

        // Triggers the presenter's common-survey lookup on every resume, not just the first.
        localSurveyRequestSubject.onNext(true)
    }

    private fun updateToolbarSurvey(model: SurveyModel) {
        (requireActivity() as HasDynamicToolbar).setSurveyIcon(model)
    }

    private fun updateSurveyListForGuidelines(surveyList: List<SurveyModel>) {
    }


    /**
     * Measures free space on the internal data partition. For example, 52,428,800 available bytes
     * divide down to 50, and 50 > 30 allows the download. Integer division truncates, so
     * 31,457,279 bytes give 29 and are refused.
     */
    private fun isStorageAvailableForGuideline(): Boolean {
        val stat = StatFs(Environment.getDataDirectory().path)
        val availableSize = stat.availableBytes / 1024 / 1024
        return availableSize > MINIMUM_REQUIRED_STORAGE_FOR_GUIDELINE
    }

    /**
     * Only the primary and tertiary buttons are wired. The primary button leads to the store, and
     * the tertiary button turns off further prompts. Neither one dismisses anything here.
     */
    private fun showRatingDialog() {
        RatingAlertDialog.Builder(requireContext())
            .setPrimaryClickListener { rateUsOnStorePublishSubject.onNext(true) }
            .setTertiaryClickListener { neverAskRatingOnStorePublishSubject.onNext(true) }
            .show()
    }
}
