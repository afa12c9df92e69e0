package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link SearchChaptersFragment} and the subcomponent into the dependency
 * graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector() {}

  /** A subcomponent that specifies SearchChaptersFragment */
  @PerFragment
  @Subcomponent()
  public interface SearchChaptersFragmentSubcomponent
      extends AndroidInjector<SearchChaptersFragment> {
    /**
     * Bound into the injector map below under SearchChaptersFragment's class key. Lookup uses the
     * fragment's exact runtime class.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SearchChaptersFragment> {}
  }

  // Provides the builder class to SearchChaptersFragment
  @Binds
  @IntoMap
  @ClassKey(SearchChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchChaptersFragmentSubcomponent.Builder builder);
}
