/*
 * Injects a NewsDetailsFragment by wrapping the presenter provider in a DoubleCheck lazy and
 * passing it to the base fragment injector, so the presenter is built on first use rather than at
 * injection time.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<NewsDetailsPresenter> lazyProvider;

  public NewsDetailsFragment_MembersInjector(Provider<NewsDetailsPresenter> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<NewsDetailsPresenter> lazyProvider) {
    return new NewsDetailsFragment_MembersInjector(lazyProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // Each call makes a new Lazy, so each fragment instance gets its own presenter, created at
    // most once on its first get().
    BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }
}
