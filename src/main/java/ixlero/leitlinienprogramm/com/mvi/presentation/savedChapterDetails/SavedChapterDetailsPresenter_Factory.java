package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase;

/**
 * Builds a SavedChapterDetailsPresenter from three bookmark use case providers and keeps no
 * instance, so each get() call yields a new presenter.
 */
public final class SavedChapterDetailsPresenter_Factory implements Factory<SavedChapterDetailsPresenter> {
  private final Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider;

  private final Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider;

  private final Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider;

  public SavedChapterDetailsPresenter_Factory(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider) {
    this.saveBookmarkedChapterUseCaseProvider = saveBookmarkedChapterUseCaseProvider;
    this.getBookmarkedChapterUseCaseProvider = getBookmarkedChapterUseCaseProvider;
    this.getBookmarkedChapterByTitleUseCaseProvider = getBookmarkedChapterByTitleUseCaseProvider;
  }

  @Override
  public SavedChapterDetailsPresenter get() {
    // Order matches the presenter constructor: save, get, then get-by-title. All three providers
    // are queried on every call.
    return new SavedChapterDetailsPresenter(
        saveBookmarkedChapterUseCaseProvider.get(),
        getBookmarkedChapterUseCaseProvider.get(),
        getBookmarkedChapterByTitleUseCaseProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor.
   */
  public static SavedChapterDetailsPresenter_Factory create(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider) {
    return new SavedChapterDetailsPresenter_Factory(
        saveBookmarkedChapterUseCaseProvider,
        getBookmarkedChapterUseCaseProvider,
        getBookmarkedChapterByTitleUseCaseProvider);
  }

  /**
   * Builds a presenter directly from already resolved use cases, with no provider lookups; the
   * parameter order matches the constructor.
   */
  public static SavedChapterDetailsPresenter newSavedChapterDetailsPresenter(
      SaveBookmarkedChapterUseCase saveBookmarkedChapterUseCase,
      GetBookmarkedChapterUseCase getBookmarkedChapterUseCase,
      GetBookmarkedChapterByTitleUseCase getBookmarkedChapterByTitleUseCase) {
    return new SavedChapterDetailsPresenter(
        saveBookmarkedChapterUseCase,
        getBookmarkedChapterUseCase,
        getBookmarkedChapterByTitleUseCase);
  }
}
