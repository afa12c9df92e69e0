/*
 * Injects a ChapterDetailsFragment in two steps. The presenter goes through BaseFragment's shared
 * setter as a Lazy, and a DispatchingAndroidInjector for fragments is fetched at once and stored
 * in a field. So the dispatcher exists as soon as injection returns, while the presenter is
 * created only when first read.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;

public final class ChapterDetailsFragment_MembersInjector implements MembersInjector<ChapterDetailsFragment> {
  private final Provider<ChapterDetailsPresenter> lazyProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public ChapterDetailsFragment_MembersInjector(Provider<ChapterDetailsPresenter> lazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.lazyProvider = lazyProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChapterDetailsFragment> create(
      Provider<ChapterDetailsPresenter> lazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new ChapterDetailsFragment_MembersInjector(lazyProvider, mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChapterDetailsFragment instance) {
    // Reuses the base-class setter so the presenter ends up where BaseFragment keeps it. This
    // injector adds only the extra field.
    BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. Calling this alone
   * skips the presenter step.
   */
  public static void injectMDispatchingAndroidInjector(ChapterDetailsFragment instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
