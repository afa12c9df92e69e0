/*
 * Produces GetTutorialStateUseCase instances for injection, passing each the Repository obtained
 * from the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetTutorialStateUseCase_Factory implements Factory<GetTutorialStateUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Only the provider is recorded here and nothing is looked up until get, so creating the factory
   * resolves no Repository.
   */
  public GetTutorialStateUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTutorialStateUseCase get() {
    return new GetTutorialStateUseCase(repositoryProvider.get());
  }

  public static GetTutorialStateUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetTutorialStateUseCase_Factory(repositoryProvider);
  }
}
