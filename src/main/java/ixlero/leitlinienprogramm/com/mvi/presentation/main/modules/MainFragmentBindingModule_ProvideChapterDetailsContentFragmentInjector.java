/*
 * Registers how a ChapterDetailsContentFragment is injected. The subcomponent's builder is bound
 * into a map keyed by the fragment's class, so a dispatching fragment injector given such a
 * fragment looks up this builder, creates the subcomponent and injects the fragment with it. The
 * subcomponent is scoped PerNestedFragment and installs no modules of its own.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerNestedFragment;

/**
 * A module that binds the {@link ChapterDetailsContentFragment} and the subcomponent into the
 * dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector {
  /**
   * The module is only read for its annotations and abstract binding, so it is never instantiated.
   */
  private MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector() {}

  /** A subcomponent that specifies ChapterDetailsContentFragment */
  @PerNestedFragment
  @Subcomponent()
  public interface ChapterDetailsContentFragmentSubcomponent
      extends AndroidInjector<ChapterDetailsContentFragment> {
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<ChapterDetailsContentFragment> {}
  }

  // Provides the builder class to ChapterDetailsContentFragment
  @Binds
  @IntoMap
  @ClassKey(ChapterDetailsContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChapterDetailsContentFragmentSubcomponent.Builder builder);
}
