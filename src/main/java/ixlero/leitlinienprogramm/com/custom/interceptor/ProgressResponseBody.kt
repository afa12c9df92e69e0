/*
 * Response body wrapper that forwards the content type and length and wraps the source, so each
 * read publishes download progress scaled into the 0.05 to 0.20 slice of overall progress.
 */
package ixlero.leitlinienprogramm.com.custom.interceptor

import io.reactivex.subjects.PublishSubject

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

import ixlero.leitlinienprogramm.com.GUIDELINE_DOWNLOAD_PROGRESS_SIZE
import ixlero.leitlinienprogramm.com.START_PROGRESS

/**
 *  [ResponseBody] to track progress changes on network request
 */
internal class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressPublishSubject: PublishSubject<Float>
) : ResponseBody() {
    /**
     * Created lazily on the first source() call and reused afterwards, so repeated calls share one
     * buffer and one byte count instead of wrapping the source twice.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()))
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            /**
             * Running total across all reads; it never resets, so the published fraction only
             * rises.
             */
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read returns -1 at the end of the stream, and that value is not added, so the
                // total stops at the body length.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Halfway through a body, 0.5 * 0.15 + 0.05 = 0.125, so the download covers 0.05
                // to 0.20.
                // An unknown length (-1) or an empty body gives no fraction to publish.
                if (responseBody.contentLength() > 0) {
                    // This also runs on the final -1 read, so reaching the end publishes 0.20 (1 *
                    // 0.15 + 0.05) once more.
                    progressPublishSubject.onNext((totalBytesRead.toFloat() / responseBody.contentLength()) * GUIDELINE_DOWNLOAD_PROGRESS_SIZE + START_PROGRESS )
                }
                return bytesRead
            }
        }
    }
}
