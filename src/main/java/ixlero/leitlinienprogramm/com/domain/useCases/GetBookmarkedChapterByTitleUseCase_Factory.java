/*
 * Supplies GetBookmarkedChapterByTitleUseCase instances on demand, each constructed around a
 * Repository obtained from the injected provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetBookmarkedChapterByTitleUseCase_Factory implements Factory<GetBookmarkedChapterByTitleUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Only the provider is kept here, and no Repository is fetched until get runs, so building the
   * factory resolves nothing.
   */
  public GetBookmarkedChapterByTitleUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookmarkedChapterByTitleUseCase get() {
    return new GetBookmarkedChapterByTitleUseCase(repositoryProvider.get());
  }

  public static GetBookmarkedChapterByTitleUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetBookmarkedChapterByTitleUseCase_Factory(repositoryProvider);
  }
}
