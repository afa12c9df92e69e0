/*
 * Creates ChapterDetailsContentPresenter objects from six collaborators: five use cases and one
 * GuidelineDetailsContentNavigator. Each collaborator comes from a provider held in a final field.
 * get asks every provider for an instance and passes the six results to
 * newChapterDetailsContentPresenter, which calls the presenter's constructor. create returns a
 * factory over given providers, and newChapterDetailsContentPresenter lets callers that already
 * own all six objects skip the providers.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase;

public final class ChapterDetailsContentPresenter_Factory implements Factory<ChapterDetailsContentPresenter> {
  /**
   * The six provider fields are set once in the constructor. Their order matches the parameter
   * order of the constructor, create, newChapterDetailsContentPresenter and the presenter's
   * constructor.
   */
  private final Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider;

  private final Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider;

  private final Provider<GuidelineDetailsContentNavigator> guidelineDetailsContentNavigatorProvider;

  /**
   * GetLocalSubsectionUseCase and GetLocalSubsectionsUseCase are different types with separate
   * providers. Both reach the presenter, as the fourth and sixth arguments.
   */
  private final Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;

  private final Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider;

  private final Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider;

  public ChapterDetailsContentPresenter_Factory(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider,
      Provider<GuidelineDetailsContentNavigator> guidelineDetailsContentNavigatorProvider,
      Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider,
      Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider,
      Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider) {
    this.saveBookmarkedChapterUseCaseProvider = saveBookmarkedChapterUseCaseProvider;
    this.getBookmarkedChapterByTitleUseCaseProvider = getBookmarkedChapterByTitleUseCaseProvider;
    this.guidelineDetailsContentNavigatorProvider = guidelineDetailsContentNavigatorProvider;
    this.getLocalSubsectionUseCaseProvider = getLocalSubsectionUseCaseProvider;
    this.getLiteratureReferenceUseCaseProvider = getLiteratureReferenceUseCaseProvider;
    this.getLocalSubsectionsUseCaseProvider = getLocalSubsectionsUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, from the
   * save use case to the subsections use case. If one of them throws, the remaining providers are
   * not asked and no presenter is built. Each call returns a new presenter.
   */
  @Override
  public ChapterDetailsContentPresenter get() {
    return newChapterDetailsContentPresenter(saveBookmarkedChapterUseCaseProvider.get(), getBookmarkedChapterByTitleUseCaseProvider.get(), guidelineDetailsContentNavigatorProvider.get(), getLocalSubsectionUseCaseProvider.get(), getLiteratureReferenceUseCaseProvider.get(), getLocalSubsectionsUseCaseProvider.get());
  }

  public static ChapterDetailsContentPresenter_Factory create(
      Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider,
      Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider,
      Provider<GuidelineDetailsContentNavigator> guidelineDetailsContentNavigatorProvider,
      Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider,
      Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider,
      Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider) {
    return new ChapterDetailsContentPresenter_Factory(saveBookmarkedChapterUseCaseProvider, getBookmarkedChapterByTitleUseCaseProvider, guidelineDetailsContentNavigatorProvider, getLocalSubsectionUseCaseProvider, getLiteratureReferenceUseCaseProvider, getLocalSubsectionsUseCaseProvider);
  }

  /**
   * All six parameter types differ, so passing them to the presenter in the wrong order fails to
   * compile instead of quietly swapping collaborators.
   */
  public static ChapterDetailsContentPresenter newChapterDetailsContentPresenter(
      SaveBookmarkedChapterUseCase saveBookmarkedChapterUseCase,
      GetBookmarkedChapterByTitleUseCase getBookmarkedChapterByTitleUseCase,
      GuidelineDetailsContentNavigator guidelineDetailsContentNavigator,
      GetLocalSubsectionUseCase getLocalSubsectionUseCase,
      GetLiteratureReferenceUseCase getLiteratureReferenceUseCase,
      GetLocalSubsectionsUseCase getLocalSubsectionsUseCase) {
    return new ChapterDetailsContentPresenter(saveBookmarkedChapterUseCase, getBookmarkedChapterByTitleUseCase, guidelineDetailsContentNavigator, getLocalSubsectionUseCase, getLiteratureReferenceUseCase, getLocalSubsectionsUseCase);
  }
}
