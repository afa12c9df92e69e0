/*
 * Root singleton Dagger component that combines the app-wide modules; OnkoApp creates it through
 * the Builder and then injects itself.
 */
package ixlero.leitlinienprogramm.com.app

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ActivityBindingModule::class, AppModule::class, NetworkingModule::class, ServiceBuilderModule::class])
interface AppComponent : AndroidInjector<OnkoApp> {
    @Component.Builder
    interface Builder {
        /**
         * The Application bound here is what AppModule.providesContext hands out as the Context.
         */
        @BindsInstance
        fun application(app: Application): Builder

        fun build(): AppComponent
    }
}
