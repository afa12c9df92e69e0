/*
 * Builds GetBookmarkedChaptersUseCase instances for dependency injection from a single Repository
 * provider held by the factory.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetBookmarkedChaptersUseCase_Factory implements Factory<GetBookmarkedChaptersUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetBookmarkedChaptersUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookmarkedChaptersUseCase get() {
    return new GetBookmarkedChaptersUseCase(repositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: it stores the provider without
   * calling it, so the Repository is resolved later, on each get.
   */
  public static GetBookmarkedChaptersUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetBookmarkedChaptersUseCase_Factory(repositoryProvider);
  }
}
