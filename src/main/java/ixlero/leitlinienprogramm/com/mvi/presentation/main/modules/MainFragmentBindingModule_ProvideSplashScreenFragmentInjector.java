/*
 * Registers how a SplashFragment is injected: the module declares a fragment-scoped subcomponent
 * and binds that subcomponent's builder into the map of AndroidInjector factories under the
 * SplashFragment class key. A dispatching injector that looks up a fragment's class then finds
 * this builder, builds a fresh subcomponent and injects that fragment.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashFragment;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment;

@dagger.Module(subcomponents = MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent.class)
public abstract class MainFragmentBindingModule_ProvideSplashScreenFragmentInjector {
    /**
     * The private constructor blocks instantiation from outside; the bindings are abstract
     * declarations that Dagger reads, so no instance is needed.
     */
    private MainFragmentBindingModule_ProvideSplashScreenFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
    }
}
