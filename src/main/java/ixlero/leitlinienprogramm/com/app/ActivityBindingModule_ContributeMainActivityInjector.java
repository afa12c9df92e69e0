/*
 * Registers how MainActivity gets injected through Dagger's Android injection map. The abstract
 * binding files this module's subcomponent builder under the MainActivity class key. When
 * MainActivity asks to be injected, that builder creates a subcomponent carrying the fragment and
 * navigator binding modules.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainNavigatorBindingModule;
import ixlero.leitlinienprogramm.com.mvi.scopes.PerActivity;

//! Main activity injection
@Module(subcomponents = ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeMainActivityInjector {
    /**
     * The private constructor means the module is never instantiated; Dagger only reads its
     * annotations and abstract bindings.
     */
    private ActivityBindingModule_ContributeMainActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * The PerActivity scope ties any bindings scoped with it to one instance of this subcomponent.
     */
    @PerActivity
    @Subcomponent(modules = {MainFragmentBindingModule.class, MainNavigatorBindingModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
