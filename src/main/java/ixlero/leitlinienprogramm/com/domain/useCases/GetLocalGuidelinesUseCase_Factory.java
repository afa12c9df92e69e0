/*
 * Produces GetLocalGuidelinesUseCase instances for injection from a single Repository provider,
 * and GuidelinesDownloadAndSaveUseCaseImpl_Factory also accepts a provider of this use case type.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalGuidelinesUseCase_Factory implements Factory<GetLocalGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalGuidelinesUseCase get() {
    // A fresh use case is built on every call, with the Repository fetched at that moment.
    return new GetLocalGuidelinesUseCase(repositoryProvider.get());
  }

  public static GetLocalGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalGuidelinesUseCase_Factory(repositoryProvider);
  }
}
