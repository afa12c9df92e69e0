/*
 * Injects a SavedChapterDetailsFragment: injectMembers turns the stored presenter provider into a
 * DoubleCheck lazy and passes it to BaseFragment_MembersInjector.injectSetPresenter, so the
 * presenter is deferred until the fragment first asks for it.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;

public final class SavedChapterDetailsFragment_MembersInjector implements MembersInjector<SavedChapterDetailsFragment> {
  private final Provider<SavedChapterDetailsPresenter> lazyProvider;

  public SavedChapterDetailsFragment_MembersInjector(
      Provider<SavedChapterDetailsPresenter> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static MembersInjector<SavedChapterDetailsFragment> create(
      Provider<SavedChapterDetailsPresenter> lazyProvider) {
    return new SavedChapterDetailsFragment_MembersInjector(lazyProvider);
  }

  @Override
  public void injectMembers(SavedChapterDetailsFragment instance) {
    // DoubleCheck keeps the result of the first get(), so later calls on the same Lazy reuse that
    // presenter; a second injectMembers call makes a fresh Lazy.
    BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }
}
