/*
 * Holds the tutorials screen state as a bare integer code, starting from INITIAL_VIEW_STATE.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

const val INITIAL_VIEW_STATE = 1

data class TutorialsViewState(
    val state: Int
)
