/*
 * Checks for which requests ApiRequestProgressInterceptor publishes download progress: each
 * request is answered locally with a 20000-character body, and the values published on the shared
 * subject are collected.
 */
package ixlero.leitlinienprogramm.com.custom.interceptor

import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestProgressInterceptorTest {

    /**
     * A new subject for each test, because JUnit makes a new instance for each test method.
     */
    private val progress = PublishSubject.create<Float>()

    private fun download(path: String): List<Float> {
        // Subscribes before the call, because a PublishSubject replays nothing to later
        // subscribers.
        val observer = progress.test()
        // The progress interceptor is added first, so it wraps the response the second interceptor
        // builds without any network.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiRequestProgressInterceptor(progress))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "x".repeat(20000))).build()
            }
            .build()
        // string() reads the body to its end, so progress is reported over the whole download.
        client.newCall(Request.Builder().url("http://localhost$path").build()).execute().body()!!.string()
        return observer.values()
    }

    @Test
    fun guidelineDownloadPublishesProgressFromStartToEndOfTheDownloadBand() {
        val values = download("/get_guideline_mobile?version_id=consulted&id=7")
        assertTrue(values.isNotEmpty())
        assertEquals(0.20f, values.last(), 0.0001f)
    }

    @Test
    fun otherCallsPublishNoProgress() {
        assertTrue(download("/get_guidelines?version_id=published+consulted").isEmpty())
    }
}
