/*
 * Gives a BaseFragment its presenter lazily. The provider is wrapped in a Lazy and handed to
 * setPresenter, so the presenter is built only when the fragment first asks for it.
 */
package ixlero.leitlinienprogramm.com.mvi.base;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V , P extends BasePresenter<V, ? extends BaseView<V>>> implements MembersInjector<
    BaseFragment<V, P>> {
  private final Provider<P> lazyProvider;

  public BaseFragment_MembersInjector(Provider<P> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static <V , P extends BasePresenter<V, ? extends BaseView<V>>> MembersInjector<BaseFragment<V, P>> create(Provider<P> lazyProvider) {
    return new BaseFragment_MembersInjector<V, P>(lazyProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    // A new Lazy is made on each injection. Its first get calls the provider, and later gets reuse
    // that one cached result.
    injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }

  public static <V , P extends BasePresenter<V, ? extends BaseView<V>>> void injectSetPresenter(
      BaseFragment<V, P> instance, Lazy<P> lazy) {
    instance.setPresenter(lazy);
  }
}
