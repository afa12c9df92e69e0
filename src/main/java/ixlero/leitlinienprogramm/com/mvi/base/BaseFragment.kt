/*
 * Base fragment that mirrors BaseActivity. The view is inflated from the LayoutResourceId
 * annotation in onCreateView, then onViewCreated lets the subclass render before Dagger injection
 * delivers the presenter through setPresenter. The fragment instance is retained across
 * configuration changes, so the presenter field survives and is reused. Each subscribe call builds
 * a new CompositeDisposable for the two view-state streams, which is disposed when the view is
 * destroyed. The presenter is detached with false in onDestroyView and with true in onDestroy.
 * Helpers cover alerts, the soft keyboard and one loading dialog that switches between text and
 * progress modes.
 */
package ixlero.leitlinienprogramm.com.mvi.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.bravodex.impl.SafeFragmentTransactorFragment
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId

public abstract class BaseFragment<V, P: BasePresenter<V, out BaseView<V>>> : SafeFragmentTransactorFragment() {

    private var presenter: P? = null
    private val dialogsList = ArrayList<Dialog>()
    /**
     * lateinit and assigned only in subscribe, which must run before onDestroyView reads it.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    private var dialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when the class has no LayoutResourceId, leaving the fragment without a
        // view.
        return createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderView(view, savedInstanceState)
        // Injection follows renderView, so onPresenterReady runs with views already bound; this
        // repeats for each new view.
        AndroidSupportInjection.inject(this)
    }

    protected abstract fun renderView(view: View, savedInstanceState: Bundle?)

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
        dialog = null
        dialogsList.clear()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the presenter field, across configuration changes;
        // setPresenter relies on that to reuse the presenter.
        retainInstance = true
    }

    fun subscribe(continuousViewStateObservable: Observable<V>, viewStateObservable: Observable<V>){
        // A new composite each time, because the previous one was disposed in onDestroyView and
        // would dispose anything added to it at once.
        this.compositeDisposable = CompositeDisposable()
        this.compositeDisposable.add(viewStateObservable.subscribe(this::reflectState))
        this.compositeDisposable.add(continuousViewStateObservable.subscribe(this::reflectState))
    }

    protected abstract fun onPresenterReady(presenter: P)

    protected abstract fun reflectState(state: V)

    @Inject
    fun setPresenter(lazy: Lazy<P>){
        // Reinjection after the view is recreated keeps the existing presenter, so lazy.get() runs
        // only while none is held.
        if (this.presenter == null){
            this.presenter = lazy.get()
        }
        onPresenterReady(this.presenter!!)
    }

    protected fun createView(inflater: LayoutInflater, container: ViewGroup?): View?{
        val annotation = this.javaClass.getAnnotation(LayoutResourceId::class.java)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return if (annotation != null) inflater.inflate(annotation.value, container, false) else null
    }

    override fun onDestroyView() {
        dismissAndClearDialogs()
        // false because only the view is gone while the fragment and presenter live on; onDestroy
        // later passes true.
        presenter?.detach(false)
        // dispose ends the current subscriptions for good; the next view's subscribe call supplies
        // a fresh composite.
        compositeDisposable.dispose()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter?.detach(true)
        super.onDestroy()
    }

    protected fun showOneButtonMessageAlertDialog(errorMessage: String, onClickListener: DialogInterface.OnClickListener?){
        // context!! throws when the fragment is detached; this alert keeps the default cancelable
        // setting, so back closes it too.
        AlertDialog.Builder(context!!)
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok, onClickListener).show()
    }

    protected fun showAlertDialog(message: String, onPositiveClickListener: DialogInterface.OnClickListener?, onNegativeClickListener: DialogInterface.OnClickListener?){

        AlertDialog.Builder(context!!)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, onPositiveClickListener)
            .setNegativeButton(R.string.no, onNegativeClickListener).show()

    }

    protected fun showAlertDialog(message: String, onPositiveClickListener: DialogInterface.OnClickListener?){

        AlertDialog.Builder(context!!)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, onPositiveClickListener).show()

    }

    /**
     * true selects SOFT_INPUT_ADJUST_RESIZE and false selects SOFT_INPUT_ADJUST_PAN on the host
     * window; context must be an Activity.
     */
    protected fun changeKeyboardAppearance(resize: Boolean){
        (context as Activity).window.setSoftInputMode(if (resize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    protected fun closeKeyboard(){
        (context as Activity).let {
            // Nothing is hidden when no view has focus, since the window token comes from the
            // focused view.
            it.currentFocus?.let { currentFocusedView ->
                val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
        }
    }


    fun showLoader(progress: Int){
        // Reuses any dialog that showLoader(String) opened and switches it to progress mode; for
        // example, 7 shows "7 %" and sets the bar to 7.
        initDialog()
        val progressVGroup = dialog?.findViewById<Group>(R.id.gProgress)!!
        val loadingTextView = dialog?.findViewById<TextView>(R.id.tvLoadingText)!!
        val progressTextView = dialog?.findViewById<TextView>(R.id.tvProgressText)!!
        val progressBar = dialog?.findViewById<ProgressBar>(R.id.pbDownloadProgress)!!
        progressVGroup.visibility = View.VISIBLE
        loadingTextView.visibility = View.GONE
        progressTextView.text = String.format("%s %%", progress)
        progressBar.progress = progress
    }

    fun showLoader(text: String){
        // Shares the dialog with the progress overload and flips it back to text mode by hiding
        // the progress group.
        initDialog()
        val progressVGroup = dialog?.findViewById<Group>(R.id.gProgress)!!
        val loadingTextView = dialog?.findViewById<TextView>(R.id.tvLoadingText)!!
        progressVGroup.visibility = View.GONE
        loadingTextView.visibility = View.VISIBLE
        loadingTextView.text = text
    }

    private fun initDialog(){

        if (dialog == null){
            // requireContext throws if the fragment is not attached.
            this.dialog = Dialog(requireContext())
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

}
