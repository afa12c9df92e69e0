/*
 * Shows an HTML message in a dialog with tappable links, and turns a string into GZIP-compressed
 * Base64 and back again. The two text helpers are inverses, and each returns an empty string at
 * once for empty input.
 */
package ixlero.leitlinienprogramm.com.static_

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.extensions.getHtmlSpanned

// Shows an HTML message in a dialog with clickable links
fun showHtmlAlert(message : String, context: Context) {

    val messageBox = AlertDialog.Builder(context)
        .setMessage(message.getHtmlSpanned())
        .setPositiveButton(R.string.close) { _, _ -> }
        .create()
    // The dialog is shown first so that its message view exists when the next line looks it up to
    // enable link clicks.
    messageBox.show()
    (messageBox.findViewById<TextView>(android.R.id.message) as TextView).movementMethod = LinkMovementMethod.getInstance()
}

// GZIP-compresses the text and encodes the result as Base64
fun compressText(input: String): String {
    if(input == "")
        return ""
    val byteArrayOutputStream = ByteArrayOutputStream()
    // use closes the GZIP stream, which writes its trailer, before the buffer is read for
    // encoding.
    GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
        gzipOutputStream.write(input.toByteArray())
    }
    return Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray())
}

// Reverses compressText: Base64-decodes and GZIP-decompresses the text
fun decompressText(compressedBase64: String?): String {
    if(compressedBase64 == "")
        return ""
    val compressedBytes = Base64.getDecoder().decode(compressedBase64)
    val byteArrayOutputStream = ByteArrayOutputStream()
    GZIPInputStream(ByteArrayInputStream(compressedBytes)).use { gzipInputStream ->
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // Reads the decompressed data in 1024-byte chunks until read returns -1.
        while (gzipInputStream.read(buffer).also { bytesRead = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }
    }
    return byteArrayOutputStream.toString()
}
