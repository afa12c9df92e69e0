/*
 * Creates SaveFireBaseTokenUseCase objects for the injection graph, each wired to the Repository
 * from the held provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveFireBaseTokenUseCase_Factory implements Factory<SaveFireBaseTokenUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SaveFireBaseTokenUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFireBaseTokenUseCase get() {
    // Nothing is cached: every call makes a fresh use case and asks the provider once more.
    return new SaveFireBaseTokenUseCase(repositoryProvider.get());
  }

  public static SaveFireBaseTokenUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SaveFireBaseTokenUseCase_Factory(repositoryProvider);
  }
}
