/*
 * Dagger factory for DeleteGuidelinesUseCase: each get pulls a Repository from the provider held
 * since construction and wraps it in a new use case, and create simply calls the constructor.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class DeleteGuidelinesUseCase_Factory implements Factory<DeleteGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public DeleteGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteGuidelinesUseCase get() {
    // A new use case on every call; any sharing comes from the provider, not from this factory.
    return new DeleteGuidelinesUseCase(repositoryProvider.get());
  }

  public static DeleteGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new DeleteGuidelinesUseCase_Factory(repositoryProvider);
  }
}
