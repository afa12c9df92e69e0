/*
 * Supplies a Retrofit instance to the Dagger graph from four inputs: a base URL string, an
 * OkHttpClient, a Gson converter factory and an RxJava2 call adapter factory. Each input comes
 * from its own provider and is passed to NetworkingModule.provideOwnRetrofit. create() and the
 * constructor only store the module and providers, so nothing is built until get() runs. get()
 * resolves all four providers and delegates to the static proxy, which rejects a null result. This
 * class caches nothing, so each get() asks the module for another Retrofit.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideOwnRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gSonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public NetworkingModule_ProvideOwnRetrofitFactory(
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
    // Java evaluates these arguments left to right (URL, client, converter, adapter), so a
    // provider that throws stops construction before the module method runs.
    return proxyProvideOwnRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), gSonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static NetworkingModule_ProvideOwnRetrofitFactory create(NetworkingModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gSonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkingModule_ProvideOwnRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, gSonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  /**
   * Static entry that needs no factory instance; a null from the module method makes checkNotNull
   * throw a NullPointerException with the given message.
   */
  public static Retrofit proxyProvideOwnRetrofit(NetworkingModule instance, String baseUrl,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    return Preconditions.checkNotNull(instance.provideOwnRetrofit(baseUrl, okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
