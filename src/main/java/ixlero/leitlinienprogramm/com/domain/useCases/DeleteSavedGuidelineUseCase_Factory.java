/*
 * Dagger factory for DeleteSavedGuidelineUseCase: get resolves the Repository provider and
 * constructs a new use case with the result, and create is the static way to build the factory.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class DeleteSavedGuidelineUseCase_Factory implements Factory<DeleteSavedGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public DeleteSavedGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSavedGuidelineUseCase get() {
    // Each get resolves the provider again and returns a fresh use case, so callers never share
    // one through this factory.
    return new DeleteSavedGuidelineUseCase(repositoryProvider.get());
  }

  public static DeleteSavedGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new DeleteSavedGuidelineUseCase_Factory(repositoryProvider);
  }
}
