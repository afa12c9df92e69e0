/*
 * Generates a subcomponent so OnkoMessagingService can be injected through OnkoApp's
 * serviceInjector.
 */
package ixlero.leitlinienprogramm.com.app

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ixlero.leitlinienprogramm.com.messagingService.OnkoMessagingService

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract fun contributeOnkoMessagingService(): OnkoMessagingService
}
