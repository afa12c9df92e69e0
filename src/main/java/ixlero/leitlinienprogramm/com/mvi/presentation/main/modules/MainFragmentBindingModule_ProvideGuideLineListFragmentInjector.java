package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link GuidelineListFragment} and the subcomponent into the dependency
 * graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideGuideLineListFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideGuideLineListFragmentInjector() {}

  /** A subcomponent that specifies GuidelineListFragment */
  @PerFragment
  @Subcomponent()
  public interface GuidelineListFragmentSubcomponent
      extends AndroidInjector<GuidelineListFragment> {
    /**
     * Bound into the injector map below under GuidelineListFragment's class key. The dispatching
     * injector finds it by the fragment's exact class, so a subclass would not match this entry.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GuidelineListFragment> {}
  }

  // Provides the builder class to GuidelineListFragment
  @Binds
  @IntoMap
  @ClassKey(GuidelineListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuidelineListFragmentSubcomponent.Builder builder);
}
