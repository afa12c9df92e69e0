/*
 * Creates SaveSubsectionsUseCase objects on demand from a Repository provider held by the factory.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveSubsectionsUseCase_Factory implements Factory<SaveSubsectionsUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SaveSubsectionsUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSubsectionsUseCase get() {
    // Each call returns a distinct use case and queries the provider again, leaving any sharing of
    // the Repository to the provider's scope.
    return new SaveSubsectionsUseCase(repositoryProvider.get());
  }

  public static SaveSubsectionsUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SaveSubsectionsUseCase_Factory(repositoryProvider);
  }
}
