/*
 * Declares Retrofit calls to the app's own backend for surveys, push history and guideline
 * favorite sync, each returned as an RxJava Observable.
 */
package ixlero.leitlinienprogramm.com.domain.dataProviders.global

import io.reactivex.Observable

import ixlero.leitlinienprogramm.com.domain.models.apiModels.BasicResponse
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelReq
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelResp
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyResponseModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GlobalOwnDataProvider {

    /**
     * Without a leading slash these paths resolve relative to the base URL's path.
     */
    @GET("api/surveys")
    fun getSurveyList(): Observable<SurveyResponseModel>

    /**
     * A POST despite its name; the request model is serialized as the body by the configured
     * converter.
     */
    @POST("api/pushes")
    fun getPushesList(@Body req: PushModelReq): Observable<PushModelResp>

    @FormUrlEncoded
    @POST("api/set-guideline-favorite")
    fun setGuidelineFavorite(@Field("token") token: String,
                             @Field("guideline_id") guidelineId: String,
                             @Field("platform") platform: String,
                             @Field("favorite") favorite: Int,
                             @Field("app_lang") appLang: String
    ): Observable<BasicResponse>
}
