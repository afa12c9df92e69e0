/*
 * Base activity for screens driven by a presenter and view-state streams. It inflates the layout
 * named by the class's LayoutResourceId annotation, lets the subclass render, and then runs Dagger
 * injection, whose method injection hands over the presenter. The presenter is kept across
 * configuration changes and is detached on destroy with the finishing flag. View states arrive on
 * two observables that both feed reflectState, and their subscriptions are cleared on destroy.
 * Loading dialogs are tracked in a list so they can be dismissed together.
 */
package ixlero.leitlinienprogramm.com.mvi.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.bravodex.impl.SafeFragmentTransactorActivity
import dagger.Lazy
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId

public abstract class BaseActivity<V, P: BasePresenter<V, out BaseView<V>>> : SafeFragmentTransactorActivity() {

    /**
     * Set by setPresenter; onRetainOtherNonConfigInstance and onDestroy dereference it with !!, so
     * both assume injection has already run.
     */
    private var presenter: P? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Every dialog passed to registerDialog, including each loading dialog, so
     * dismissAndClearDialogs can close them all at once.
     */
    private val dialogsList = ArrayList<Dialog>()
    /**
     * The current loading dialog; null means the next showLoader(Int) builds a fresh one.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val annotation = javaClass.getAnnotation(LayoutResourceId::class.java)
        annotation?.let { setContentView(it.value) }
        renderView(savedInstanceState)
        // Injection runs after renderView, so setPresenter and onPresenterReady see views that are
        // already bound.
        AndroidInjection.inject(this)
    }

    protected abstract fun renderView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    @Inject
    fun setPresenter(lazy: Lazy<P>){
        // Reuse the presenter retained across a configuration change, if any
        val presenterNotAttachedYetForThisView = lastNonConfigurationInstance == null
        // On a recreated activity the presenter comes back from getLastOtherNonConfigInstance and
        // lazy.get() is never called, so Dagger builds no second presenter.
        val presenter = if (presenterNotAttachedYetForThisView) lazy.get() else getLastOtherNonConfigInstance() as P?
        this.presenter = presenter
        onPresenterReady(presenter!!)
    }

    /**
     * Hands the presenter to the retention path that setPresenter reads back after a configuration
     * change.
     */
    override fun onRetainOtherNonConfigInstance(): Any = presenter!!

    fun subscribe(continuousViewStateObservable: Observable<V>, viewStateObservable: Observable<V>){
        // Both streams go to reflectState; their disposables stay in compositeDisposable until
        // onDestroy clears them.
        compositeDisposable.add(viewStateObservable.subscribe(this::reflectState))
        compositeDisposable.add(continuousViewStateObservable.subscribe(this::reflectState))
    }

    protected abstract fun reflectState(state: V)

    override fun onDestroy() {
        // Passes isFinishing so the presenter can tell a finishing activity from one destroyed
        // without finishing, such as on rotation.
        presenter!!.detach(isFinishing)
        dismissAndClearDialogs()
        compositeDisposable.clear()
        super.onDestroy()
    }

    protected abstract fun onPresenterReady(presenter: P)

    protected fun registerDialog(dialog: Dialog){
        dialogsList.add(dialog)
    }

    protected fun isDialogShowing(): Boolean {
        dialogsList.forEach { dialog ->
            if (dialog.isShowing){
                return true
            }
        }
        return false
    }

    protected fun dismissAndClearDialogs(){
        dialogsList.forEach { dialog ->
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
        // Dropping the reference makes the next showLoader(Int) create a new dialog instead of
        // reusing a dismissed one.
        dialog = null
        dialogsList.clear()
    }

    fun showLoader(progress: Int){
        // Creates and shows the loading dialog only when none exists, so repeated progress updates
        // reuse the same dialog.
        initDialog()
        val progressVGroup = dialog!!.findViewById<Group>(R.id.gProgress)
        val loadingTextView = dialog!!.findViewById<TextView>(R.id.tvLoadingText)
        val progressTextView = dialog!!.findViewById<TextView>(R.id.tvProgressText)
        val progressBar = dialog!!.findViewById<ProgressBar>(R.id.pbDownloadProgress)
        progressVGroup.visibility = View.VISIBLE
        loadingTextView.visibility = View.GONE
        // A progress of 42 renders as "42 %"; the doubled percent sign is a literal percent in the
        // format string.
        progressTextView.text = String.format("%s %%", progress)
        progressBar.progress = progress
    }

    fun showLoader(loadingText: String){
        // Unlike showLoader(Int), this always builds a new dialog and overwrites the dialog field;
        // an earlier one stays in dialogsList, so dismissAndClearDialogs still closes it.
        this.dialog = Dialog(this@BaseActivity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_loading)
        dialog!!.findViewById<TextView>(R.id.tvLoadingText).text = loadingText
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither a back press nor an outside touch closes the loader; it is closed through
        // dismissAndClearDialogs.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val lavAnimationView = dialog!!.findViewById<LottieAnimationView>(R.id.lavAnimationView)
        lavAnimationView.playAnimation()

        registerDialog(dialog!!)
    }

    private fun initDialog(){

        if (dialog == null){
            this.dialog = Dialog(this@BaseActivity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_loading)

            val window = dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.show()

            val lavAnimationView = dialog!!.findViewById<LottieAnimationView>(R.id.lavAnimationView)
            lavAnimationView.playAnimation()

            registerDialog(dialog!!)

        }
    }

    /**
     * These alerts are not passed to registerDialog, so dismissAndClearDialogs leaves them open;
     * with setCancelable(false) the buttons are the way to close them.
     */
    protected fun showAlertDialog(message: String, onPositiveClickListener: DialogInterface.OnClickListener?, onNegativeClickListener: DialogInterface.OnClickListener?){

        AlertDialog.Builder(this@BaseActivity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, onPositiveClickListener)
            .setNegativeButton(R.string.no, onNegativeClickListener).show()
    }

    protected fun showAlertDialog(message: String, onPositiveClickListener: DialogInterface.OnClickListener?){

        val alertDialogBuilder = AlertDialog.Builder(this@BaseActivity)

        alertDialogBuilder
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, onPositiveClickListener).show()

    }
}
