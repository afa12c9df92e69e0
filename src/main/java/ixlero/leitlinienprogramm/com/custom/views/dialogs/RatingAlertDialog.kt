/*
 * Shows an untitled three-button dialog in which each button dismisses the dialog and then runs
 * its own optional callback. The nested Builder stores up to three callbacks, and show() builds
 * and shows the dialog. A button with no callback set still closes the dialog.
 */
package ixlero.leitlinienprogramm.com.custom.views.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import ixlero.leitlinienprogramm.com.R

class RatingAlertDialog private constructor(
    context: Context,
    onPrimaryListener: (() -> Unit)?,
    onSecondaryClickListener: (() -> Unit)?,
    onTertiaryClickListener: (() -> Unit)?
) : Dialog(context) {

    init {

        // Has to come before setContentView, since window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rating_alert_dialog)

        findViewById<Button>(R.id.btnPrimary).setOnClickListener {
            this.dismiss()
            onPrimaryListener?.let { it() }
        }

        findViewById<Button>(R.id.btnSecondary).setOnClickListener {
            this.dismiss()
            onSecondaryClickListener?.let { it() }
        }

        findViewById<Button>(R.id.btnTertiary).setOnClickListener {
            this.dismiss()
            onTertiaryClickListener?.let { it() }
        }

        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Touching outside the dialog does not close it, so it ends through a button or the back
        // key.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Exceptions thrown by the platform dismiss are printed and dropped, so the button handler
     * still reaches its callback.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTextToButton(button: Button, primaryButtonText: String?) {

        primaryButtonText?.let {
            button.text = it

        } ?: run {
            button.visibility = View.GONE
        }
    }

    class Builder(private val context: Context) {

        /**
         * Each callback stays null unless its setter is called, and a null callback means the
         * matching button only dismisses the dialog.
         */
        private var onPrimaryClickListener: (() -> Unit)? = null
        private var onSecondaryClickListener: (() -> Unit)? = null
        private var onTertiaryClickListener: (() -> Unit)? = null

        fun setPrimaryClickListener(onClickListener: () -> Unit): Builder {
            this.onPrimaryClickListener = onClickListener
            return this
        }

        fun setSecondaryClickListener(onClickListener: () -> Unit): Builder {
            this.onSecondaryClickListener = onClickListener
            return this
        }

        fun setTertiaryClickListener(onClickListener: () -> Unit): Builder {
            this.onTertiaryClickListener = onClickListener
            return this
        }

        fun show() {
            RatingAlertDialog(context, onPrimaryClickListener, onSecondaryClickListener,
                onTertiaryClickListener).show()
        }
    }
}
