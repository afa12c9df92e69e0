/*
 * Supplies GetGlobalGuidelinesUseCase instances, each constructed with the Repository the held
 * provider yields when get is invoked.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetGlobalGuidelinesUseCase_Factory implements Factory<GetGlobalGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetGlobalGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalGuidelinesUseCase get() {
    return new GetGlobalGuidelinesUseCase(repositoryProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor: the provider is stored untouched and
   * read only on later get calls.
   */
  public static GetGlobalGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetGlobalGuidelinesUseCase_Factory(repositoryProvider);
  }
}
