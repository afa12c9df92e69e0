/*
 * Builds ChapterDetailsPresenter objects from a ChapterDetailsNavigator and a
 * GetLocalSubsectionsUseCase. get takes both from their providers and passes them to
 * newChapterDetailsPresenter, which calls the constructor. create is the static way to get a
 * factory over given providers. newChapterDetailsPresenter serves callers that already hold both
 * objects.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase;

public final class ChapterDetailsPresenter_Factory implements Factory<ChapterDetailsPresenter> {
  private final Provider<ChapterDetailsNavigator> chapterDetailsNavigatorProvider;

  private final Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider;

  public ChapterDetailsPresenter_Factory(
      Provider<ChapterDetailsNavigator> chapterDetailsNavigatorProvider,
      Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider) {
    this.chapterDetailsNavigatorProvider = chapterDetailsNavigatorProvider;
    this.getLocalSubsectionsUseCaseProvider = getLocalSubsectionsUseCaseProvider;
  }

  /**
   * Every call builds a new presenter. Whether the navigator and use case are shared between calls
   * depends only on what their providers return.
   */
  @Override
  public ChapterDetailsPresenter get() {
    return newChapterDetailsPresenter(chapterDetailsNavigatorProvider.get(), getLocalSubsectionsUseCaseProvider.get());
  }

  public static ChapterDetailsPresenter_Factory create(
      Provider<ChapterDetailsNavigator> chapterDetailsNavigatorProvider,
      Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider) {
    return new ChapterDetailsPresenter_Factory(chapterDetailsNavigatorProvider, getLocalSubsectionsUseCaseProvider);
  }

  public static ChapterDetailsPresenter newChapterDetailsPresenter(
      ChapterDetailsNavigator chapterDetailsNavigator,
      GetLocalSubsectionsUseCase getLocalSubsectionsUseCase) {
    return new ChapterDetailsPresenter(chapterDetailsNavigator, getLocalSubsectionsUseCase);
  }
}
