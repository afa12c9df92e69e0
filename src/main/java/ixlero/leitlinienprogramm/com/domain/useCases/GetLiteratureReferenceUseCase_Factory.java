/*
 * Supplies GetLiteratureReferenceUseCase instances for injection, each wired to the Repository
 * produced by the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLiteratureReferenceUseCase_Factory implements Factory<GetLiteratureReferenceUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLiteratureReferenceUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiteratureReferenceUseCase get() {
    // One new use case is built per call, and the provider is read at this point, so the
    // Repository is resolved lazily rather than when the factory is created.
    return new GetLiteratureReferenceUseCase(repositoryProvider.get());
  }

  public static GetLiteratureReferenceUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLiteratureReferenceUseCase_Factory(repositoryProvider);
  }
}
