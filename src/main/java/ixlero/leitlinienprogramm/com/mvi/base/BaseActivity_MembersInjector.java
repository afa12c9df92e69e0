/*
 * Gives a BaseActivity its presenter lazily. injectMembers wraps the presenter provider in a Lazy
 * and passes it to the activity's setPresenter, so no presenter is built while injection runs.
 */
package ixlero.leitlinienprogramm.com.mvi.base;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V , P extends BasePresenter<V, ? extends BaseView<V>>> implements MembersInjector<
    BaseActivity<V, P>> {
  private final Provider<P> lazyProvider;

  public BaseActivity_MembersInjector(Provider<P> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static <V , P extends BasePresenter<V, ? extends BaseView<V>>> MembersInjector<BaseActivity<V, P>> create(Provider<P> lazyProvider) {
    return new BaseActivity_MembersInjector<V, P>(lazyProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get, and caches the result.
    // Later reads through this Lazy return that same presenter.
    injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }

  public static <V , P extends BasePresenter<V, ? extends BaseView<V>>> void injectSetPresenter(
      BaseActivity<V, P> instance, Lazy<P> lazy) {
    instance.setPresenter(lazy);
  }
}
