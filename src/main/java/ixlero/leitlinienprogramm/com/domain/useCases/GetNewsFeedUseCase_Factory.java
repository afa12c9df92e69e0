/*
 * Builds GetNewsFeedUseCase objects on demand from a Repository provider held by the factory.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetNewsFeedUseCase_Factory implements Factory<GetNewsFeedUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetNewsFeedUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsFeedUseCase get() {
    // Every call yields a distinct use case, with the Repository resolved lazily at this point.
    return new GetNewsFeedUseCase(repositoryProvider.get());
  }

  public static GetNewsFeedUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetNewsFeedUseCase_Factory(repositoryProvider);
  }
}
