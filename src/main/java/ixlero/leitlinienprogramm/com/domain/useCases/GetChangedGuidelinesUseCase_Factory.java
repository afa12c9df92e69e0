/*
 * Creates GetChangedGuidelinesUseCase objects, wiring each to a Repository taken from the stored
 * provider when the object is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetChangedGuidelinesUseCase_Factory implements Factory<GetChangedGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetChangedGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChangedGuidelinesUseCase get() {
    // Each call yields a separate use case and re-reads the provider, so this factory caches no
    // Repository of its own.
    return new GetChangedGuidelinesUseCase(repositoryProvider.get());
  }

  public static GetChangedGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetChangedGuidelinesUseCase_Factory(repositoryProvider);
  }
}
