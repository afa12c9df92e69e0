package ixlero.leitlinienprogramm.com.mvi.presentation.splash

/**
 * The initial state, returned by getInitialViewState.
 */
const val SPLASH_SCREEN_INIT_STATE = 1
const val DISABLED_CONNECTION_STATE = 2

/**
 * state holds one of the constants above.
 */
data class SplashViewState(
    val state: Int,
)
