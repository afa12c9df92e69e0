/*
 * Builds a SetAppRatedInStoreUseCase from the Repository that its one Provider supplies, asking
 * the provider anew on each get call, so the factory itself holds no use case.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SetAppRatedInStoreUseCase_Factory implements Factory<SetAppRatedInStoreUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SetAppRatedInStoreUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAppRatedInStoreUseCase get() {
    // A new use case per call.
    return new SetAppRatedInStoreUseCase(repositoryProvider.get());
  }

  public static SetAppRatedInStoreUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SetAppRatedInStoreUseCase_Factory(repositoryProvider);
  }
}
