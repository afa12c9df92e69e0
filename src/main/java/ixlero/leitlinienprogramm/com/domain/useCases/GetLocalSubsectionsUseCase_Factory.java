/*
 * Produces GetLocalSubsectionsUseCase instances, each wired to one Repository taken from the held
 * provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSubsectionsUseCase_Factory implements Factory<GetLocalSubsectionsUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalSubsectionsUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSubsectionsUseCase get() {
    return new GetLocalSubsectionsUseCase(repositoryProvider.get());
  }

  /**
   * Static creator with the same result as the constructor: it stores the provider untouched, so
   * the Repository lookup waits for get.
   */
  public static GetLocalSubsectionsUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSubsectionsUseCase_Factory(repositoryProvider);
  }
}
