/*
 * OkHttp interceptor that wraps the body of guideline download responses so that reading it
 * publishes progress; all other responses pass through unchanged.
 */
package ixlero.leitlinienprogramm.com.custom.interceptor

import io.reactivex.subjects.PublishSubject

import okhttp3.Interceptor
import okhttp3.Response

/**
 *  [Interceptor] to track progress changes on network request
 */
class ApiRequestProgressInterceptor(private val progressPublishSubject: PublishSubject<Float>) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originResponse = chain.proceed(request)
        val path = request.url().toString()
        // Matching on the URL text, including the query marker, limits progress reporting to the
        // guideline download endpoint.
        val isGuidelineDownloadCall = path.contains("/get_guideline_mobile?")
        return if (isGuidelineDownloadCall) {
            // The body is wrapped rather than read here, so progress is emitted only as the caller
            // consumes the stream.
            originResponse.newBuilder().body(ProgressResponseBody(originResponse.body()!!,progressPublishSubject)).build()
        } else {
            originResponse
        }
    }
}
