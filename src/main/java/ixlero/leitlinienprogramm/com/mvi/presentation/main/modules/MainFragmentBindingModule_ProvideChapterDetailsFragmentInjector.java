/*
 * Sets up injection for ChapterDetailsFragment: its subcomponent builder goes into the class-keyed
 * map of injector factories. A dispatching fragment injector handed this fragment then builds the
 * PerFragment-scoped subcomponent and injects it. The subcomponent installs FragmentBindingModule,
 * so that module's bindings exist inside this subcomponent and anything beneath it, not in the
 * parent graph.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.modules.FragmentBindingModule;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link ChapterDetailsFragment} and the subcomponent into the dependency
 * graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector {
  private MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector() {}

  /** A subcomponent that specifies ChapterDetailsFragment */
  @PerFragment
  @Subcomponent(modules = FragmentBindingModule.class)
  public interface ChapterDetailsFragmentSubcomponent
      extends AndroidInjector<ChapterDetailsFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ChapterDetailsFragment> {}
  }

  // Provides the builder class to ChapterDetailsFragment
  @Binds
  @IntoMap
  @ClassKey(ChapterDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChapterDetailsFragmentSubcomponent.Builder builder);
}
