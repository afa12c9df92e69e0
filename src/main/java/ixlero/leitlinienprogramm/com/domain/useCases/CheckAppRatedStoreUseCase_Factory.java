/*
 * Dagger factory for CheckAppRatedStoreUseCase: each get asks the repository provider for a
 * Repository and wraps it in a new use case, and create builds the factory from that provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class CheckAppRatedStoreUseCase_Factory implements Factory<CheckAppRatedStoreUseCase> {
  private final Provider<Repository> repositoryProvider;

  public CheckAppRatedStoreUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckAppRatedStoreUseCase get() {
    // Nothing is cached here, so each call yields a distinct use case; whether the Repository is
    // shared depends on the provider.
    return new CheckAppRatedStoreUseCase(repositoryProvider.get());
  }

  public static CheckAppRatedStoreUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new CheckAppRatedStoreUseCase_Factory(repositoryProvider);
  }
}
