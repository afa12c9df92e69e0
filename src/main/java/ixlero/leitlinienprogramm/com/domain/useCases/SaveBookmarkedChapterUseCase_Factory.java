/*
 * Builds SaveBookmarkedChapterUseCase objects from a Repository provider and a provider of
 * GetLocalGuidelineByUIDUseCase, and resolves both on each request.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveBookmarkedChapterUseCase_Factory implements Factory<SaveBookmarkedChapterUseCase> {
  private final Provider<Repository> repositoryProvider;
  /**
   * The second dependency is a use case type that GetLocalGuidelineByUIDUseCase_Factory builds
   * from its own Repository provider, so whether the two end up sharing one Repository depends on
   * provider scope.
   */
  private final Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

  public SaveBookmarkedChapterUseCase_Factory(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLocalGuidelineByUIDUseCaseProvider = getLocalGuidelineByUIDUseCaseProvider;
  }

  @Override
  public SaveBookmarkedChapterUseCase get() {
    // Arguments are evaluated left to right, so the Repository is obtained before the
    // GetLocalGuidelineByUIDUseCase.
    return new SaveBookmarkedChapterUseCase(repositoryProvider.get(), getLocalGuidelineByUIDUseCaseProvider.get());
  }

  public static SaveBookmarkedChapterUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider) {
    return new SaveBookmarkedChapterUseCase_Factory(repositoryProvider, getLocalGuidelineByUIDUseCaseProvider);
  }
}
