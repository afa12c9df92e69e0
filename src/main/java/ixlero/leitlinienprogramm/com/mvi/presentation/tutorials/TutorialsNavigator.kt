/*
 * The presenter calls this navigation contract to leave the tutorials.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

interface TutorialsNavigator {

    fun gotoGuidelinesListScreen()

}
