/*
 * Supplies SaveGuidelinesUseCase objects from a single Repository provider, and
 * GuidelinesDownloadAndSaveUseCaseImpl_Factory also accepts a provider of this type.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveGuidelinesUseCase_Factory implements Factory<SaveGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SaveGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveGuidelinesUseCase get() {
    // A new instance is built per call, with the Repository looked up lazily here.
    return new SaveGuidelinesUseCase(repositoryProvider.get());
  }

  public static SaveGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SaveGuidelinesUseCase_Factory(repositoryProvider);
  }
}
