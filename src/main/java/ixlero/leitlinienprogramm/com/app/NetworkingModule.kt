/*
 * Provides the networking objects as singletons: two base URLs, one progress subject, one
 * OkHttpClient carrying the progress interceptor, one Gson with its converter factory, and one
 * RxJava 2 call adapter factory. buildRetrofit builds both Retrofit instances from the same
 * client, converter and adapter, so they differ only in base URL and qualifier. The interceptor
 * sits on the single client, so requests through either Retrofit pass through it. Each @Singleton
 * provider runs at most once per component, and every consumer of a key gets the same object.
 */
package ixlero.leitlinienprogramm.com.app

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

import ixlero.leitlinienprogramm.com.BuildConfig
import ixlero.leitlinienprogramm.com.custom.interceptor.ApiRequestProgressInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkingModule {

    /**
     * A JVM system property of the same name points the app at another server, e.g. a stand-in on
     * this machine; without it the BuildConfig URL is used.
     */
    @Provides
    @Singleton
    @Named("BASE_CLIENT_URL")
    fun provideClientBaseUrl(): String = System.getProperty("BASE_CLIENT_URL", BuildConfig.BASE_CLIENT_URL)

    /**
     * Follows the same override rule as the client URL, reading the BASE_OWN_URL property instead.
     */
    @Provides
    @Singleton
    @Named("BASE_OWN_URL")
    fun provideOwnBaseUrl(): String = System.getProperty("BASE_OWN_URL", BuildConfig.BASE_OWN_URL)

    /**
     * One subject for the whole graph: the interceptor, the database and the download use case
     * publish and read progress through it.
     */
    @Provides
    @Singleton
    @Named("ProgressSubject")
    fun provideProgressPublishSubject(): PublishSubject<Float> = PublishSubject.create()

    /**
     * The interceptor receives the same singleton subject that the "ProgressSubject" key hands to
     * every other consumer.
     */
    @Provides
    @Singleton
    fun provideProgressInterceptor(@Named("ProgressSubject") progressPublishSubject: PublishSubject<Float>): ApiRequestProgressInterceptor =
        ApiRequestProgressInterceptor(progressPublishSubject)

    /**
     * The only interceptor on the one shared client, so it runs for each call made through either
     * Retrofit.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(apiRequestProgressInterceptor: ApiRequestProgressInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(apiRequestProgressInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideGSon(): Gson = Gson()

    @Provides
    @Singleton
    fun provideGSonConverterFactory(gSon: Gson): GsonConverterFactory = GsonConverterFactory.create(gSon)

    @Provides
    @Singleton
    fun provideRx2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * The qualifier is the key AppModule asks for; the host comes from the base URL.
     */
    @Provides
    @Singleton
    @Named("https://backend.leitlinien.krebsgesellschaft.de")
    fun provideClientRetrofit(
        @Named("BASE_CLIENT_URL") baseUrl: String,
        okHttpClient: OkHttpClient,
        gSonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl, okHttpClient, gSonConverterFactory, rxJava2CallAdapterFactory)

    /**
     * Pairs with provideClientRetrofit: only the URL and the qualifier differ, and both share the
     * same OkHttpClient and its connection pool.
     */
    @Provides
    @Singleton
    @Named("https://aktualisierungsnachrichten-ol.de")
    fun provideOwnRetrofit(
        @Named("BASE_OWN_URL") baseUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl, okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory)

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL it cannot parse or whose
     * path does not end in a slash. A bad BuildConfig or property value therefore fails when the
     * graph first asks for that Retrofit.
     */
    private fun buildRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gSonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gSonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
}
