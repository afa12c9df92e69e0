/*
 * Shows a full-screen untitled dialog that renders an HTML fragment in a WebView, with one close
 * button. The fragment is prefixed with the header from HtmlChapterDetailsConverter and loaded
 * with the app's asset folder as its base. The Builder requires the description to be set before
 * show().
 */
package ixlero.leitlinienprogramm.com.custom.views.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.extensions.initAllDefaultSettings
import ixlero.leitlinienprogramm.com.web.converters.HtmlChapterDetailsConverter

class WebViewAlertDialog private constructor(
    context: Context,
    description: String
) : Dialog(context) {

    init {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.webview_alert_dialog)

        findViewById<WebView>(R.id.wvContent).settings.initAllDefaultSettings()

        val html = HtmlChapterDetailsConverter.getHeader(context) + description
        findViewById<WebView>(R.id.wvContent).loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "utf-8", null)

        findViewById<Button>(R.id.btnPrimary).setOnClickListener {
            this.dismiss()
        }

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Builder(private val context: Context) {

        /**
         * Must be set via description() before show(), or the lateinit read throws.
         */
        private lateinit var description: String

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun show() {
            WebViewAlertDialog(context, description).show()
        }
    }
}
