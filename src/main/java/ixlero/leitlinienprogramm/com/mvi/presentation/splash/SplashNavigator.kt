/*
 * Navigation targets the splash flow can leave to: the tutorials screen or the guidelines list.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash

interface SplashNavigator {
    fun gotoTutorialsScreen()
    fun gotoGuidelinesListScreen()
    
}
