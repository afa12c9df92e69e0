/*
 * Builds the Repository that combines two remote data providers with the local one. get resolves
 * the client provider, the own-service provider and the local provider in that order and passes
 * them to AppModule.provideRepository. So each Repository request first calls get on all three
 * providers. The static proxy fails with a NullPointerException if the module returns null.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalClientDataProvider;
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalOwnDataProvider;
import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProvider;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;

public final class AppModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final AppModule module;

  /**
   * These fields hold Provider objects, not values, so constructing the factory does no work; the
   * values are only produced inside get.
   */
  private final Provider<GlobalClientDataProvider> globalClientDataProvider;

  private final Provider<GlobalOwnDataProvider> globalOwnDataProvider;

  private final Provider<LocalDataProvider> localDataProvider;

  public AppModule_ProvideRepositoryFactory(
      AppModule module,
      Provider<GlobalClientDataProvider> globalClientDataProvider,
      Provider<GlobalOwnDataProvider> globalOwnDataProvider,
      Provider<LocalDataProvider> localDataProvider) {
    this.module = module;
    this.globalClientDataProvider = globalClientDataProvider;
    this.globalOwnDataProvider = globalOwnDataProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public Repository get() {
    // Each call to get asks every provider again. Whether that yields new instances or shared ones
    // depends on the scoping of the providers passed to create.
    return proxyProvideRepository(module, globalClientDataProvider.get(), globalOwnDataProvider.get(), localDataProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      AppModule module,
      Provider<GlobalClientDataProvider> globalClientDataProvider,
      Provider<GlobalOwnDataProvider> globalOwnDataProvider,
      Provider<LocalDataProvider> localDataProvider) {
    return new AppModule_ProvideRepositoryFactory(module, globalClientDataProvider, globalOwnDataProvider, localDataProvider);
  }

  public static Repository proxyProvideRepository(AppModule instance,
      GlobalClientDataProvider globalClientDataProvider, GlobalOwnDataProvider globalOwnDataProvider, LocalDataProvider localDataProvider) {
    return Preconditions.checkNotNull(
        instance.provideRepository(globalClientDataProvider, globalOwnDataProvider, localDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
