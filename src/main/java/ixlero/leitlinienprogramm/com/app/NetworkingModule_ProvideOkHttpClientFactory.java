/*
 * Produces the OkHttpClient by passing an ApiRequestProgressInterceptor to
 * NetworkingModule.provideOkHttpClient and rejecting a null result. The interceptor is fetched
 * from its provider only when a client is requested. The client's type matches the OkHttpClient
 * input of the client Retrofit factory in this package.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ixlero.leitlinienprogramm.com.custom.interceptor.ApiRequestProgressInterceptor;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  /**
   * What the interceptor does with requests is decided by its own class and by the module method;
   * this factory only hands it over.
   */
  private final Provider<ApiRequestProgressInterceptor> apiRequestProgressInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(
      NetworkingModule module,
      Provider<ApiRequestProgressInterceptor> apiRequestProgressInterceptorProvider) {
    this.module = module;
    this.apiRequestProgressInterceptorProvider = apiRequestProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, apiRequestProgressInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(
      NetworkingModule module,
      Provider<ApiRequestProgressInterceptor> apiRequestProgressInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module, apiRequestProgressInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkingModule instance,
      ApiRequestProgressInterceptor apiRequestProgressInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(apiRequestProgressInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
