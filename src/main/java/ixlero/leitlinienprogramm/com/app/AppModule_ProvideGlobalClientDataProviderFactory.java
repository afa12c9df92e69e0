/*
 * Builds the GlobalClientDataProvider from a Retrofit instance. get obtains Retrofit from its
 * provider only when asked, hands it to AppModule.provideGlobalClientDataProvider and returns the
 * result. The static proxy throws a NullPointerException if the module returns null.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalClientDataProvider;

import retrofit2.Retrofit;

public final class AppModule_ProvideGlobalClientDataProviderFactory implements Factory<GlobalClientDataProvider> {
  private final AppModule module;

  /**
   * This class does not decide which Retrofit it receives. That is set by whoever calls create,
   * for example with the Retrofit built in NetworkingModule_ProvideClientRetrofitFactory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGlobalClientDataProviderFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalClientDataProvider get() {
    return proxyProvideGlobalClientDataProvider(module, retrofitProvider.get());
  }

  public static AppModule_ProvideGlobalClientDataProviderFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGlobalClientDataProviderFactory(module, retrofitProvider);
  }

  public static GlobalClientDataProvider proxyProvideGlobalClientDataProvider(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGlobalClientDataProvider(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
