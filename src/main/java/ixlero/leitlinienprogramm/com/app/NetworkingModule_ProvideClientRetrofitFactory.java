/*
 * Assembles a Retrofit from four parts: a base URL String, an OkHttpClient, a Gson converter
 * factory and an RxJava 2 call adapter factory. get resolves them in that order, hands them to
 * NetworkingModule.provideClientRetrofit, then rejects a null result. In this package,
 * NetworkingModule_ProvideGSonConverterFactoryFactory and
 * NetworkingModule_ProvideOkHttpClientFactory produce values of the converter and client types.
 * NetworkingModule_ProvideClientBaseUrlFactory produces a String of the kind this factory takes as
 * its base URL.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideClientRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  /**
   * The base URL is whatever String the provider yields; this class passes it on without checking
   * it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gSonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public NetworkingModule_ProvideClientRetrofitFactory(
      NetworkingModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gSonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gSonConverterFactoryProvider = gSonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every get resolves all four providers again and calls provideClientRetrofit again, so any
    // reuse of a Retrofit must come from caching outside this class.
    return proxyProvideClientRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), gSonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static NetworkingModule_ProvideClientRetrofitFactory create(
      NetworkingModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gSonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkingModule_ProvideClientRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, gSonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit proxyProvideClientRetrofit(NetworkingModule instance, String baseUrl,
      OkHttpClient okHttpClient, GsonConverterFactory gSonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    return Preconditions.checkNotNull(
        instance.provideClientRetrofit(baseUrl, okHttpClient, gSonConverterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
