package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link NewsFeedFragment} and the subcomponent into the dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideNewsFeedFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideNewsFeedFragmentInjector() {}

  /** A subcomponent that specifies NewsFeedFragment */
  @PerFragment
  @Subcomponent()
  public interface NewsFeedFragmentSubcomponent extends AndroidInjector<NewsFeedFragment> {
    /**
     * Bound into the injector map below under NewsFeedFragment's class key. Lookup uses the
     * fragment's exact runtime class.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NewsFeedFragment> {}
  }

  // Provides the builder class to NewsFeedFragment
  @Binds
  @IntoMap
  @ClassKey(NewsFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFeedFragmentSubcomponent.Builder builder);
}
