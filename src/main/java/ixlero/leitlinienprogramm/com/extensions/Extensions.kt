/*
 * Extension helpers for rendering guideline content. They turn HTML strings into Spanned text for
 * TextViews, count words outside tags and trim names at a bracket. They also rewrite HTML,
 * wrapping bare URLs found in list items and replacing a contacts section with fixed links. Other
 * helpers escape quotes for inline JavaScript, log, test subsections for content, configure
 * WebView settings and parse timestamps. The functions share no state, and the HTML rewriters fall
 * back to the input text when they catch an exception.
 */
package ixlero.leitlinienprogramm.com.extensions

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.util.Patterns
import android.webkit.WebSettings
import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Legacy parsing appends newlines after block elements such as paragraphs, so the trailing ones
 * are trimmed before the text is shown.
 */
fun TextView.setHtml(html: String) {
    val sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    text = noTrailingWhiteLines(sequence)
}

/**
 * A null string gives an empty Spanned, so callers can pass optional fields directly.
 */
fun String?.getHtmlSpanned(): Spanned {
    if (this == null) {
        return SpannedString("")
    }
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Counts case-insensitive matches outside HTML tags: the lookahead rejects a match followed by
 * text that reaches a '>' before any '<'. The count is the removed length divided by the word
 * length; for example 'Ab <a href=ab>' with 'ab' removes only the first 'ab', giving 2 / 2 = 1.
 */
fun String.countOccurrences(searchWord: String): Int {
    return this.lowercase().replace("""(?![^<]*>)${Regex.escape(searchWord.lowercase())}""".toRegex(), "").let {
        (this.length - it.length) / searchWord.length
    }
}

/**
 * Cuts at the first '(' and keeps the space before it, so 'Name (S3)' becomes 'Name '; text
 * without '(' is returned whole.
 */
fun String?.getStringBeforeBracket(): String {
    if (this == null) {
        return ""
    }
    var endIndex = this.indexOf("(")
    var result = this

    if (result.isNotEmpty() && endIndex != -1) {
        result = result.substring(0, endIndex)
    }

    return result
}

/**
 * Strips only '\n' characters from the end; other trailing whitespace stays.
 */
private fun noTrailingWhiteLines(text: CharSequence): CharSequence {
    var text = text
    while (text.isNotEmpty() && text[text.length - 1] == '\n') {
        text = text.subSequence(0, text.length - 1)
    }
    return text
}


fun String.wrapHtmlLink(): String {
    return "<a href=\"$this\"><span>$this</span></a>"
}

fun String.wrapAllHtmlLinks(): String {
    var textWithWrappedLinks = this

    try {
        var remainingText = StringBuilder(textWithWrappedLinks)
        val urlsInList = mutableListOf<String>()
        // Only list items that mention http or www and hold no anchor are collected, and each one
        // is removed from the working copy so the next search finds the following '<li>'.
        while (remainingText.contains("<li>")) {
            val startIndex = remainingText.indexOf("<li>")
            // Adding 5 steps past the closing tag, so it belongs to the item and is removed with
            // it.
            val endIndex = remainingText.indexOf("</li>")+5
            val liElement = remainingText.substring(startIndex, endIndex)
            remainingText = StringBuilder(remainingText.removeRange(startIndex, endIndex))

            if((liElement.contains("http") || liElement.contains("www"))&& !liElement.contains("<a")) {
                urlsInList.add(liElement)
            }
        }

        urlsInList.asSequence()
            .map { it.replace("<li>", "") }
            .map { it.replace("</li>", "") }
            .map {
                // The URL starts at the first 'http', or at 'www' when there is no 'http', which
                // drops leading text such as 'See '.
                var url = it
                if(it.contains("http")){
                    url = it.substring(it.indexOf("http"))
                } else if(it.contains("www")) {
                    url = it.substring(it.indexOf("www"))
                }
                return@map url
            }
            .map {
                // The URL ends before the first ')', and only when there is none does it end
                // before the first '&'.
                var cleanUrl = it
                if(it.contains(")")){
                    cleanUrl = it.substring(0, it.indexOf(")"))
                } else if(it.contains("&")) {
                    cleanUrl = it.substring(0, it.indexOf("&"))
                }

                return@map cleanUrl
            }
            // A URL listed twice is wrapped once.
            .distinct()
            .toMutableList()
            .apply {
                // Each URL in which Patterns.WEB_URL finds a match is replaced across the whole
                // text, so every occurrence of it gets wrapped, inside lists or not.
                for (urlStr in this) {
                    val m = Patterns.WEB_URL.matcher(urlStr)
                    if(m.find()) {
                        textWithWrappedLinks = textWithWrappedLinks.replace(urlStr, urlStr.wrapHtmlLink())
                    }
                }
            }
    } catch (e: Exception) {
    }

    return textWithWrappedLinks
}

// Replaces everything between the first and the last closing paragraph with the contact links.
fun String.wrapContactsLinks(): String {
    var textWithWrappedContactsLinks = this
    try {
        // The range runs from just after the first "</p>" through the end of the last "</p>". Text
        // with fewer than two "</p>" gives an empty range, and it and any exception leave the text
        // unchanged.
        val contactsChapter = this.substring(this.indexOf("</p>") + 4, this.lastIndexOf("</p>") + 4)
        if (contactsChapter.isNotEmpty()) textWithWrappedContactsLinks = this.replace(contactsChapter, "<p><a href=\"mailto:contact@program.example\" data-linktype=\"external\" target=\"_blank\">contact@program.example</a><br><a href=\"https://www.program.example/home/\" data-linktype=\"external\" target=\"_blank\">www.program.example</a></p><p>&#160;</p>")
    } catch (e: Exception) {
    }

    return textWithWrappedContactsLinks
}

internal fun String.escapeQuote(): String {
    // Double quotes are backslash-escaped for the JavaScript string, and single quotes become
    // &apos; so the single-quoted onclick attribute stays closed.
    return this.replace("\"", "\\\"").replace("'", "&apos;")
}

/**
 * Logs the receiver string at error level under the given tag.
 */
internal fun String.logE(tag: String) {
    Log.e(tag, this)
}

/**
 * A subsection counts as having content when either its recommendation type or its text-and-table
 * content is non-empty.
 */
internal fun SubsectionDbModel.isNotEmpty(): Boolean {
    return recommendationType.isNotEmpty() || textAndTableContent.isNotEmpty()
}

@SuppressLint("SetJavaScriptEnabled")
internal fun WebSettings.initAllDefaultSettings() {
    javaScriptEnabled = true
    setSupportZoom(true)
    // Zoom works by gestures: the built-in controls are on, but their on-screen buttons are
    // hidden.
    builtInZoomControls = true
    displayZoomControls = false
    // LOAD_DEFAULT uses cached resources while they are valid and otherwise loads from the
    // network.
    cacheMode = WebSettings.LOAD_DEFAULT
}

fun String.toDate(): Date {
    // The pattern depends on the default locale, and text that fails to parse, or parses to null,
    // yields the current time instead of an error.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        simpleDateFormat.parse(this) ?: Date()
    } catch (e: ParseException) {
        Date()
    }
}
