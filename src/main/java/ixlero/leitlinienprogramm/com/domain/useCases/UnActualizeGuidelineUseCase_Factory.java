/*
 * Builds an UnActualizeGuidelineUseCase from the Repository its single Provider supplies,
 * resolving that provider anew on each get rather than keeping a use case.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class UnActualizeGuidelineUseCase_Factory implements Factory<UnActualizeGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public UnActualizeGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnActualizeGuidelineUseCase get() {
    // Every call returns a new use case.
    return new UnActualizeGuidelineUseCase(repositoryProvider.get());
  }

  public static UnActualizeGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new UnActualizeGuidelineUseCase_Factory(repositoryProvider);
  }
}
