package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link SavedChaptersFragment} and the subcomponent into the dependency
 * graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector() {}

  /** A subcomponent that specifies SavedChaptersFragment */
  @PerFragment
  @Subcomponent()
  public interface SavedChaptersFragmentSubcomponent
      extends AndroidInjector<SavedChaptersFragment> {
    /**
     * Bound into the injector map below under SavedChaptersFragment's class key. Duplicating that
     * key in one component makes the graph fail to build.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SavedChaptersFragment> {}
  }

  // Provides the builder class to SavedChaptersFragment
  @Binds
  @IntoMap
  @ClassKey(SavedChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedChaptersFragmentSubcomponent.Builder builder);
}
