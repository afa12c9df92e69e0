/*
 * Gives a ChapterDetailsContentFragment its presenter and nothing else. It reuses BaseFragment's
 * static setter with a Lazy wrapped around the presenter provider.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;

public final class ChapterDetailsContentFragment_MembersInjector implements MembersInjector<
    ChapterDetailsContentFragment> {
  private final Provider<ChapterDetailsContentPresenter> lazyProvider;

  public ChapterDetailsContentFragment_MembersInjector(
      Provider<ChapterDetailsContentPresenter> lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  public static MembersInjector<ChapterDetailsContentFragment> create(
      Provider<ChapterDetailsContentPresenter> lazyProvider) {
    return new ChapterDetailsContentFragment_MembersInjector(lazyProvider);
  }

  @Override
  public void injectMembers(ChapterDetailsContentFragment instance) {
    // The provider is not called here. The Lazy calls it once, the first time the fragment reads
    // the presenter, and keeps that result.
    BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(lazyProvider));
  }
}
