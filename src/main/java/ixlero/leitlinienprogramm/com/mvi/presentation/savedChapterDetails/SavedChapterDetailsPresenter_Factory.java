/*
 * Creates SavedChapterDetailsPresenter objects for dependency injection. A factory instance stores
 * six providers: the save, read and read-by-title bookmark use cases, the subsection and
 * literature reference look-ups, and a navigator. Each get() resolves them and calls the presenter
 * constructor. The static create builds such a factory from providers, while
 * newSavedChapterDetailsPresenter constructs a presenter from instances already in hand.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase;

/**
 * Builds a SavedChapterDetailsPresenter from three bookmark use case providers, the chapter and
 * literature look-ups and the navigator, and keeps no instance, so each get() call yields a new
 * presenter.
 */
public final class SavedChapterDetailsPresenter_Factory implements Factory<SavedChapterDetailsPresenter> {
  /**
   * The three bookmark providers come first and keep that order in every signature here, because
   * the presenter constructor takes them positionally.
   */
  private final Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider;

  private final Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider;

  private final Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider;

  private final Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;

  private final Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider;

  /**
   * The wildcard lets a provider of any SavedChapterDetailsNavigator subtype be passed in. get()
   * still yields a value usable as the base type, which is all the presenter constructor needs.
   */
  private final Provider<? extends SavedChapterDetailsNavigator> savedChapterDetailsNavigatorProvider;

  /**
   * Only stores the providers; none is resolved here, so building the factory creates no use case
   * or navigator.
   */
  public SavedChapterDetailsPresenter_Factory(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider,
      Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider,
      Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider,
      Provider<? extends SavedChapterDetailsNavigator> savedChapterDetailsNavigatorProvider) {
    this.saveBookmarkedChapterUseCaseProvider = saveBookmarkedChapterUseCaseProvider;
    this.getBookmarkedChapterUseCaseProvider = getBookmarkedChapterUseCaseProvider;
    this.getBookmarkedChapterByTitleUseCaseProvider = getBookmarkedChapterByTitleUseCaseProvider;
    this.getLocalSubsectionUseCaseProvider = getLocalSubsectionUseCaseProvider;
    this.getLiteratureReferenceUseCaseProvider = getLiteratureReferenceUseCaseProvider;
    this.savedChapterDetailsNavigatorProvider = savedChapterDetailsNavigatorProvider;
  }

  /**
   * Called once for each presenter needed. The factory holds only final provider fields, so it can
   * be shared across callers, and how long each dependency lives depends entirely on how its
   * provider was bound.
   */
  @Override
  public SavedChapterDetailsPresenter get() {
    // Order matches the presenter constructor: save, get, get-by-title, then the chapter and
    // literature look-ups and the navigator. All providers are queried on every call.
    return new SavedChapterDetailsPresenter(
        saveBookmarkedChapterUseCaseProvider.get(),
        getBookmarkedChapterUseCaseProvider.get(),
        getBookmarkedChapterByTitleUseCaseProvider.get(),
        getLocalSubsectionUseCaseProvider.get(),
        getLiteratureReferenceUseCaseProvider.get(),
        savedChapterDetailsNavigatorProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static SavedChapterDetailsPresenter_Factory create(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider,
      Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider,
      Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider,
      Provider<? extends SavedChapterDetailsNavigator> savedChapterDetailsNavigatorProvider) {
    // Behaves exactly like the public constructor and resolves nothing.
    return new SavedChapterDetailsPresenter_Factory(
        saveBookmarkedChapterUseCaseProvider,
        getBookmarkedChapterUseCaseProvider,
        getBookmarkedChapterByTitleUseCaseProvider,
        getLocalSubsectionUseCaseProvider,
        getLiteratureReferenceUseCaseProvider,
        savedChapterDetailsNavigatorProvider);
  }

  /**
   * For callers that hold finished instances: it takes the navigator by its base type and builds
   * the presenter directly, bypassing the providers and any scope or laziness they would add.
   */
  public static SavedChapterDetailsPresenter newSavedChapterDetailsPresenter(
      SaveBookmarkedChapterUseCase saveBookmarkedChapterUseCase,
      GetBookmarkedChapterUseCase getBookmarkedChapterUseCase,
      GetBookmarkedChapterByTitleUseCase getBookmarkedChapterByTitleUseCase,
      GetLocalSubsectionUseCase getLocalSubsectionUseCase,
      GetLiteratureReferenceUseCase getLiteratureReferenceUseCase,
      SavedChapterDetailsNavigator savedChapterDetailsNavigator) {
    // Uses the same positional order as get(), so both paths build equivalent presenters from
    // equal inputs.
    return new SavedChapterDetailsPresenter(
        saveBookmarkedChapterUseCase,
        getBookmarkedChapterUseCase,
        getBookmarkedChapterByTitleUseCase,
        getLocalSubsectionUseCase,
        getLiteratureReferenceUseCase,
        savedChapterDetailsNavigator);
  }
}
