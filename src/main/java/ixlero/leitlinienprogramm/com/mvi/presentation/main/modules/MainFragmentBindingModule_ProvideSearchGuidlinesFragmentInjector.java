package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link SearchFragment} and the subcomponent into the dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector() {}

  /** A subcomponent that specifies SearchFragment */
  @PerFragment
  @Subcomponent()
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    /**
     * Bound into the injector map below under SearchFragment's class key. The module name says
     * Guidlines, but the key is SearchFragment.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }

  // Provides the builder class to SearchFragment
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);
}
