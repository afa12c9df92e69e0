/*
 * Builds an UnActualizeGuidelinesUseCase around the Repository from one Provider; only the
 * provider is stored, and get asks it again each time it is called.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class UnActualizeGuidelinesUseCase_Factory implements Factory<UnActualizeGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public UnActualizeGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnActualizeGuidelinesUseCase get() {
    // Each call makes a new use case object.
    return new UnActualizeGuidelinesUseCase(repositoryProvider.get());
  }

  public static UnActualizeGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new UnActualizeGuidelinesUseCase_Factory(repositoryProvider);
  }
}
