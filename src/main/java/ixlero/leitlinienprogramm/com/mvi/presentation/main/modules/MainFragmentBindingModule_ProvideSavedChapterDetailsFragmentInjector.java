/*
 * Hooks SavedChapterDetailsFragment into the class-keyed injector map. On injection, the
 * dispatching injector finds the fragment's class, takes this subcomponent builder, builds a
 * PerFragment-scoped subcomponent and injects the fragment. No modules are installed here, so
 * every dependency the fragment needs must already be bound in an enclosing component.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link SavedChapterDetailsFragment} and the subcomponent into the
 * dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector {
  /**
   * The class is never instantiated, because only its annotations and abstract binding are used.
   */
  private MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector() {}

  /** A subcomponent that specifies SavedChapterDetailsFragment */
  @PerFragment
  @Subcomponent()
  public interface SavedChapterDetailsFragmentSubcomponent
      extends AndroidInjector<SavedChapterDetailsFragment> {
    /**
     * The builder receives the fragment as its seed instance and is exposed as an
     * AndroidInjector.Factory by the binding below.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SavedChapterDetailsFragment> {}
  }

  // Provides the builder class to SavedChapterDetailsFragment
  @Binds
  @IntoMap
  @ClassKey(SavedChapterDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedChapterDetailsFragmentSubcomponent.Builder builder);
}
