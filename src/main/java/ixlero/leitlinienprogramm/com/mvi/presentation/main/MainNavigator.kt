/*
 * Lets the main screen ask for the splash screen without knowing how it gets there.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

interface MainNavigator {
    fun goToSplashScreen()
}
