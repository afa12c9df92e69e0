/*
 * Produces GetBookmarkedChapterUseCase objects whose sole dependency, a Repository, comes from the
 * provider passed to create or the constructor.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetBookmarkedChapterUseCase_Factory implements Factory<GetBookmarkedChapterUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetBookmarkedChapterUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBookmarkedChapterUseCase get() {
    // A new instance is returned on each call, and whether those instances share one Repository
    // depends on the scope of the provider supplied.
    return new GetBookmarkedChapterUseCase(repositoryProvider.get());
  }

  public static GetBookmarkedChapterUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetBookmarkedChapterUseCase_Factory(repositoryProvider);
  }
}
