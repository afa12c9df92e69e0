/*
 * Supplies GetLocalGuidelineUseCase objects, each constructed around the Repository the held
 * provider returns when get runs.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalGuidelineUseCase_Factory implements Factory<GetLocalGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalGuidelineUseCase get() {
    return new GetLocalGuidelineUseCase(repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: the provider is stored without being called, so no Repository
   * is resolved until the first get.
   */
  public static GetLocalGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalGuidelineUseCase_Factory(repositoryProvider);
  }
}
