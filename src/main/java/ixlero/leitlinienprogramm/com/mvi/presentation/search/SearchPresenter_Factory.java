/*
 * Builds SearchPresenter instances for Dagger. The navigator, subsection and search providers are
 * stored at construction, and each get() pulls one instance from each and hands them to a new
 * presenter in constructor order.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SearchGuidelineUseCase;
import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * The wildcard accepts a provider of any SearchNavigator subtype.
   */
  private final Provider<? extends SearchNavigator> searchNavigatorProvider;
  private final Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;
  private final Provider<SearchGuidelineUseCase> searchGuidelineUseCaseProvider;

  public SearchPresenter_Factory(Provider<? extends SearchNavigator> searchNavigatorProvider, Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider, Provider<SearchGuidelineUseCase> searchGuidelineUseCaseProvider) {
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.getLocalSubsectionUseCaseProvider = getLocalSubsectionUseCaseProvider;
    this.searchGuidelineUseCaseProvider = searchGuidelineUseCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    // Builds a new presenter per call; the argument order must match SearchPresenter's
    // constructor: navigator, subsection use case, search use case.
    return new SearchPresenter(searchNavigatorProvider.get(), getLocalSubsectionUseCaseProvider.get(), searchGuidelineUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SearchPresenter_Factory create(Provider<? extends SearchNavigator> searchNavigatorProvider, Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider, Provider<SearchGuidelineUseCase> searchGuidelineUseCaseProvider) {
    return new SearchPresenter_Factory(searchNavigatorProvider, getLocalSubsectionUseCaseProvider, searchGuidelineUseCaseProvider);
  }
}
