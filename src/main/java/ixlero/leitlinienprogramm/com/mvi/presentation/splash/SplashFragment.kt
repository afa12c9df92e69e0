/*
 * Splash screen that plays an entrance animation and handles a lost connection during the
 * guideline download. The presenter, attached in onPresenterReady, pushes states into reflectState
 * and reads two PublishSubjects through the SplashView methods. State 1 schedules a constraint
 * animation that emits on animationFinishSubject, while the no-connection state opens a dialog
 * whose retry button, or a return from settings, emits on downloadAndSaveGuidelinesIntent.
 * PublishSubjects deliver only to observers already subscribed, so an emission made before the
 * presenter subscribes is lost.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import io.reactivex.subjects.PublishSubject

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment

const val SPLASH_ANIMATION_DURATION= 1350L
/**
 * Request code checked in onActivityResult to recognise the return from system settings.
 */
const val SETTINGS_ACTIVITY_REQUEST_CODE = 1
const val SPLASH_ANIMATION_DELAY = 600L

@LayoutResourceId(R.layout.fragment_splash_pre_animation)
class SplashFragment : BaseFragment<SplashViewState, SplashPresenter>(), SplashView {


    companion object {

        const val SPLASH_FRAGMENT_TAG = "SPLASH_FRAGMENT_TAG"

        /**
         * The bundle is empty; the fragment takes no arguments.
         */
        fun newInstance(): SplashFragment {
            val args = Bundle()
            val fragment = SplashFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val downloadAndSaveGuidelinesIntent: PublishSubject<Boolean> = PublishSubject.create()
    private val animationFinishSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val animationHandler = Handler()

    override fun onPresenterReady(presenter: SplashPresenter) {
        presenter.attach(this)
    }

    override fun renderView(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Any other state code is ignored. Each time state 1 arrives, another delayed animation is
     * posted.
     */
    override fun reflectState(state: SplashViewState) {
        when (state.state) {
            SPLASH_SCREEN_INIT_STATE -> startAnimation()
            DISABLED_CONNECTION_STATE -> showNetworkError()
        }
    }

    private fun showNetworkError() {

        val builder = AlertDialog.Builder(context!!)
        // Not cancelable, so pressing back or tapping outside cannot close it, and the user must
        // choose retry or settings. context!! throws if the fragment is detached.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.no_internet))
        builder.setPositiveButton(getString(R.string.retry)) { dialog, _ ->
            dialog.dismiss()
            retryDownload()
        }
        builder.setNegativeButton(getString(R.string.go_to_settings)) { dialog, _ ->
            dialog.dismiss()
            startSettingsActivity()
        }
        val dialog = builder.create()
        dialog.show()

    }

    private fun startSettingsActivity() {
        startActivityForResult(Intent(Settings.ACTION_SETTINGS),
                SETTINGS_ACTIVITY_REQUEST_CODE)
    }

    private fun retryDownload() {
        downloadAndSaveGuidelinesIntent.onNext(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so coming back from settings retries the download
        // whether or not anything changed there.
        if (requestCode == SETTINGS_ACTIVITY_REQUEST_CODE)
            retryDownload()
    }

    override fun onDownloadAndSaveGuidelinesIntent() = downloadAndSaveGuidelinesIntent

    override fun getAnimationFinishObserver() = animationFinishSubject

    private fun startAnimation() {

        // The handler uses the main thread's Looper. The layout change starts 600 ms after state
        // 1 and eases out over 1350 ms, ending at about 1950 ms.
        animationHandler.postDelayed({
            val constraintSet = ConstraintSet()
            // Target constraints come from the fragment_splash layout and are applied to the
            // current view's clRoot.
            constraintSet.clone(context, R.layout.fragment_splash)

            val transition = AutoTransition()
            transition.interpolator = DecelerateInterpolator()
            transition.duration = SPLASH_ANIMATION_DURATION

            // beginDelayedTransition must run before applyTo, so the constraint change is animated
            // instead of jumping straight to the end.
            TransitionManager.beginDelayedTransition(view!!.findViewById<ConstraintLayout>(R.id.clRoot),
                    transition)
            constraintSet.applyTo(view!!.findViewById<ConstraintLayout>(R.id.clRoot))

            // Emitted as the transition starts, not when its 1350 ms end; observers are signalled
            // about 600 ms after the post.
            animationFinishSubject.onNext(true)

        }, SPLASH_ANIMATION_DELAY)

    }

    override fun onDestroyView() {
        // A layout change still pending has no view left to change.
        animationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
