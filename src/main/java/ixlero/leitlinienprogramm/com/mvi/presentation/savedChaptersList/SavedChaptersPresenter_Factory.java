/*
 * Builds SavedChaptersPresenter instances for Dagger. The three providers are stored at
 * construction, and each get() pulls one instance from each and hands them to a new presenter, in
 * the order of the presenter's constructor.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChaptersUseCase;
import javax.inject.Provider;

public final class SavedChaptersPresenter_Factory implements Factory<SavedChaptersPresenter> {
  private final Provider<GetBookmarkedChaptersUseCase> getBookmarkedChaptersUseCaseProvider;
  private final Provider<DeleteBookmarkedChapterUseCase> deleteBookmarkedChapterUseCaseProvider;
  /**
   * The wildcard lets a provider of any SavedChaptersNavigator subtype be passed in.
   */
  private final Provider<? extends SavedChaptersNavigator> savedChaptersNavigatorProvider;

  public SavedChaptersPresenter_Factory(Provider<GetBookmarkedChaptersUseCase> getBookmarkedChaptersUseCaseProvider, Provider<DeleteBookmarkedChapterUseCase> deleteBookmarkedChapterUseCaseProvider, Provider<? extends SavedChaptersNavigator> savedChaptersNavigatorProvider) {
    this.getBookmarkedChaptersUseCaseProvider = getBookmarkedChaptersUseCaseProvider;
    this.deleteBookmarkedChapterUseCaseProvider = deleteBookmarkedChapterUseCaseProvider;
    this.savedChaptersNavigatorProvider = savedChaptersNavigatorProvider;
  }

  @Override
  public SavedChaptersPresenter get() {
    // A new presenter on every call; nothing is cached here, so whether its dependencies are
    // shared depends on how each provider is scoped.
    return new SavedChaptersPresenter(getBookmarkedChaptersUseCaseProvider.get(), deleteBookmarkedChapterUseCaseProvider.get(), savedChaptersNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, adding nothing to it.
   */
  public static SavedChaptersPresenter_Factory create(Provider<GetBookmarkedChaptersUseCase> getBookmarkedChaptersUseCaseProvider, Provider<DeleteBookmarkedChapterUseCase> deleteBookmarkedChapterUseCaseProvider, Provider<? extends SavedChaptersNavigator> savedChaptersNavigatorProvider) {
    return new SavedChaptersPresenter_Factory(getBookmarkedChaptersUseCaseProvider, deleteBookmarkedChapterUseCaseProvider, savedChaptersNavigatorProvider);
  }
}
