/*
 * Dagger module that generates the injector subcomponent for MainActivity and binds the guideline
 * download-and-save use case interface to its implementation; AppComponent installs it, so both
 * are available app-wide.
 */
package ixlero.leitlinienprogramm.com.app

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCaseImpl
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainNavigatorBindingModule
import ixlero.leitlinienprogramm.com.mvi.scopes.PerActivity

@Module
abstract class ActivityBindingModule {

    /**
     * PerActivity scopes bindings to a single MainActivity subcomponent, and the listed modules
     * supply fragment and navigator bindings only inside that subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(
        modules = [MainFragmentBindingModule::class,
            MainNavigatorBindingModule::class]
    )
    abstract fun contributeMainActivityInjector(): MainActivity


    /**
     * Requests for GuidelinesDownloadAndSaveUseCase receive GuidelinesDownloadAndSaveUseCaseImpl,
     * so Dagger must be able to construct the implementation itself.
     */
    @Binds
    abstract fun bindGuidelinesDownloadAndSaveUseCase(
        guidelinesDownloadAndSaveUseCaseImpl: GuidelinesDownloadAndSaveUseCaseImpl
    ): GuidelinesDownloadAndSaveUseCase

}
