/*
 * Dagger factory for DeleteBookmarkedChapterUseCase: get asks the stored provider for a Repository
 * and builds a new use case around it, and create is a static shortcut to the constructor.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class DeleteBookmarkedChapterUseCase_Factory implements Factory<DeleteBookmarkedChapterUseCase> {
  private final Provider<Repository> repositoryProvider;

  public DeleteBookmarkedChapterUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookmarkedChapterUseCase get() {
    // No instance is kept, so each get gives the caller a separate use case object over whatever
    // Repository the provider returns.
    return new DeleteBookmarkedChapterUseCase(repositoryProvider.get());
  }

  public static DeleteBookmarkedChapterUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new DeleteBookmarkedChapterUseCase_Factory(repositoryProvider);
  }
}
