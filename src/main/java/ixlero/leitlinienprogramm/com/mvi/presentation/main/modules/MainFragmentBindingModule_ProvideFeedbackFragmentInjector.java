package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link FeedbackFragment} and the subcomponent into the dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideFeedbackFragmentInjector {
  /**
   * The private constructor stops instantiation. The module holds only abstract bindings, which
   * Dagger implements.
   */
  private MainFragmentBindingModule_ProvideFeedbackFragmentInjector() {}

  /** A subcomponent that specifies FeedbackFragment */
  @PerFragment
  @Subcomponent()
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    /**
     * Bound into the injector map below under FeedbackFragment's class key. A second binding for
     * the same key in one component makes the graph fail to build.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {}
  }

  // Provides the builder class to FeedbackFragment
  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Builder builder);
}
