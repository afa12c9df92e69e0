/*
 * Creates GetAppOpenCountUseCase objects for the injection graph, handing each one the Repository
 * produced by the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetAppOpenCountUseCase_Factory implements Factory<GetAppOpenCountUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetAppOpenCountUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppOpenCountUseCase get() {
    // Every call builds a new use case and asks the provider again, so the Repository is looked up
    // only when an instance is requested.
    return new GetAppOpenCountUseCase(repositoryProvider.get());
  }

  public static GetAppOpenCountUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetAppOpenCountUseCase_Factory(repositoryProvider);
  }
}
