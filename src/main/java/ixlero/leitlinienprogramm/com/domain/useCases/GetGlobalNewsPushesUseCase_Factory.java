/*
 * Builds GetGlobalNewsPushesUseCase objects on demand from a Repository provider kept by the
 * factory.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetGlobalNewsPushesUseCase_Factory implements Factory<GetGlobalNewsPushesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetGlobalNewsPushesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalNewsPushesUseCase get() {
    // Each call asks the provider afresh and returns a distinct use case, so this class keeps no
    // instance of its own.
    return new GetGlobalNewsPushesUseCase(repositoryProvider.get());
  }

  public static GetGlobalNewsPushesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetGlobalNewsPushesUseCase_Factory(repositoryProvider);
  }
}
