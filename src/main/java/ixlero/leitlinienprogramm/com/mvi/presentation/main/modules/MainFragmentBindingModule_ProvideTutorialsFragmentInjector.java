/*
 * Registers how a TutorialsFragment is injected: the subcomponent builder is bound into the
 * AndroidInjector factory map under the TutorialsFragment key. Each injection builds a new
 * subcomponent that also installs TutorialsModule, so that module's bindings are available only
 * inside this subcomponent.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsModule;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideTutorialsFragmentInjector {
    private MainFragmentBindingModule_ProvideTutorialsFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(TutorialsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialsFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = TutorialsModule.class)
    public interface TutorialsFragmentSubcomponent extends AndroidInjector<TutorialsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialsFragment> {}
    }
}
