/*
 * Shows a small untitled dialog with a title text, a body text and a close button, built through
 * the nested Builder. The Builder collects the values, and show() constructs and shows the dialog
 * in one step. The init block wires up the layout's views and the close click, which dismisses the
 * dialog first and then calls the optional listener.
 */
package ixlero.leitlinienprogramm.com.custom.views

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import ixlero.leitlinienprogramm.com.R

class TextAlertDialog private constructor(
    context: Context,
    title: String,
    description: String,
    onCloseListener: (() -> Unit)?
) : Dialog(context) {

    init {

        // Must run before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_alert_dialog)

        findViewById<AppCompatTextView>(R.id.tvTitle).let {
            it.text = title
        }

        findViewById<AppCompatTextView>(R.id.tvContent).let {
            it.text = description
        }

        findViewById<Button>(R.id.btnClose).setOnClickListener {
            this.dismiss()
            onCloseListener?.let {
                it()
            }
        }

        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Any exception from the platform dismiss is printed and swallowed, so the close click still
     * goes on to call the listener.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Builder(private val context: Context) {

        /**
         * Both title and description are lateinit, so each must be set before show(), or reading
         * it throws.
         */
        private lateinit var title: String
        private lateinit var description: String
        private var onCloseListener: (() -> Unit)? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun onCloseListener(onClickListener: () -> Unit): Builder {
            this.onCloseListener = onClickListener
            return this
        }

        fun show() {
            TextAlertDialog(context, title, description, onCloseListener).show()
        }
    }
}
