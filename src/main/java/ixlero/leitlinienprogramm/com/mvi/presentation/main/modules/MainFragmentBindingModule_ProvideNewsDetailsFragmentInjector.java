package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link NewsDetailsFragment} and the subcomponent into the dependency
 * graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector() {}

  /** A subcomponent that specifies NewsDetailsFragment */
  @PerFragment
  @Subcomponent()
  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    /**
     * Bound into the injector map below under NewsDetailsFragment's class key. Duplicating that
     * key in the same component makes the graph fail to build.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NewsDetailsFragment> {}
  }

  // Provides the builder class to NewsDetailsFragment
  @Binds
  @IntoMap
  @ClassKey(NewsDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsDetailsFragmentSubcomponent.Builder builder);
}
