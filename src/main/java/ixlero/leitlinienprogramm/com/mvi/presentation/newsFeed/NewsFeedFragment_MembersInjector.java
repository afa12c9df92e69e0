/*
 * Injects a NewsFeedFragment with a lazily created NewsFeedPresenter: injectMembers wraps the
 * stored provider in a DoubleCheck lazy and hands it to the base fragment's injector.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<NewsFeedPresenter> lazyProvider;

  public NewsFeedFragment_MembersInjector(Provider<NewsFeedPresenter> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<NewsFeedPresenter> lazyProvider) {
    return new NewsFeedFragment_MembersInjector(lazyProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // The presenter is not built during injection; the Lazy builds it once per fragment, on the
    // first get().
    BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }
}
