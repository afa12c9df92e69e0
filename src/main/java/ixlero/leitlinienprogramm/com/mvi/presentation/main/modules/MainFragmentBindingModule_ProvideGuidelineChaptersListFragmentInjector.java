/*
 * Makes GuidelineChaptersListFragment injectable through the parent's dispatching injector. The
 * @Binds method stores this subcomponent's builder under the fragment's class key. When such a
 * fragment asks for injection, the builder is found, a PerFragment-scoped subcomponent is created,
 * and the fragment's members are filled from it. The subcomponent adds no modules, so it draws
 * only on bindings from its parents.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

/**
 * A module that binds the {@link GuidelineChaptersListFragment} and the subcomponent into the
 * dependency graph.
 */
@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector {
  /**
   * This holder class exists only for its annotations and binding, so its private constructor
   * blocks instantiation.
   */
  private MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector() {}

  /** A subcomponent that specifies GuidelineChaptersListFragment */
  @PerFragment
  @Subcomponent()
  public interface GuidelineChaptersListFragmentSubcomponent
      extends AndroidInjector<GuidelineChaptersListFragment> {
    /**
     * Seeded with the fragment instance, this builder creates the subcomponent that performs the
     * injection.
     */
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<GuidelineChaptersListFragment> {}
  }

  // Provides the builder class to GuidelineChaptersListFragment
  @Binds
  @IntoMap
  @ClassKey(GuidelineChaptersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuidelineChaptersListFragmentSubcomponent.Builder builder);
}
