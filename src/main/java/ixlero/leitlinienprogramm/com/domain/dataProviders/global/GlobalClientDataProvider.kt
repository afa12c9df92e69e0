/*
 * Declares Retrofit GET calls against the guideline service, each returning an RxJava Observable
 * that issues the request when subscribed and emits the parsed response.
 */
package ixlero.leitlinienprogramm.com.domain.dataProviders.global

import io.reactivex.Observable

import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineLiteratureApiModel

import retrofit2.http.GET
import retrofit2.http.Query

interface GlobalClientDataProvider {

    /**
     * The leading slash resolves this and every path here from the host root, not from the base
     * URL's path.
     */
    @GET("/get_guidelines?version_id=published+consulted")
    fun getGlobalGuidelines(): Observable<List<GuidelineApiModel>>

    @GET("/get_guideline_mobile?")
    fun getGlobalGuideline(@Query("id") id: String): Observable<GuidelineApiModel>
    @GET("/get_guideline_mobile?version_id=consulted")
    fun getGlobalConsultedGuideline(@Query("id") id: String): Observable<GuidelineApiModel>
    @GET("/build_literature_index")
    fun getGlobalGuidelineLiterature(@Query("uid") uid: String): Observable<List<GuidelineLiteratureApiModel>>
}
