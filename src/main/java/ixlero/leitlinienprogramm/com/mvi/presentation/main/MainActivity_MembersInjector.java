/*
 * Injects a MainActivity's members from two providers: injectMembers first passes a lazy
 * MainPresenter through the base-activity setter, then assigns the fragment injector field.
 * DoubleCheck.lazy defers building the presenter until the activity first asks for it and then
 * returns that same instance on later calls.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> lazyProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mMainFragmentsInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> lazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mMainFragmentsInjectorProvider) {
    this.lazyProvider = lazyProvider;
    this.mMainFragmentsInjectorProvider = mMainFragmentsInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> lazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mMainFragmentsInjectorProvider) {
    return new MainActivity_MembersInjector(lazyProvider, mMainFragmentsInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call wraps the provider in a new Lazy, so the presenter is shared only
    // within one injected activity, not across activities.
    BaseActivity_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
    injectMMainFragmentsInjector(instance, mMainFragmentsInjectorProvider.get());
  }

  public static void injectMMainFragmentsInjector(
      MainActivity instance, DispatchingAndroidInjector<Fragment> mMainFragmentsInjector) {
    // Assigning directly requires the field to be non-private and visible from this package.
    instance.mMainFragmentsInjector = mMainFragmentsInjector;
  }
}
