/*
 * Builds SearchChaptersPresenter instances for Dagger from a single navigator provider, which is
 * stored at construction and queried again on every get().
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchChaptersPresenter_Factory implements Factory<SearchChaptersPresenter> {
  private final Provider<? extends SearchChaptersNavigator> searchChaptersNavigatorProvider;

  public SearchChaptersPresenter_Factory(Provider<? extends SearchChaptersNavigator> searchChaptersNavigatorProvider) {
    this.searchChaptersNavigatorProvider = searchChaptersNavigatorProvider;
  }

  @Override
  public SearchChaptersPresenter get() {
    // Builds a new presenter on every call; nothing is cached here.
    return new SearchChaptersPresenter(searchChaptersNavigatorProvider.get());
  }

  public static SearchChaptersPresenter_Factory create(Provider<? extends SearchChaptersNavigator> searchChaptersNavigatorProvider) {
    return new SearchChaptersPresenter_Factory(searchChaptersNavigatorProvider);
  }
}
