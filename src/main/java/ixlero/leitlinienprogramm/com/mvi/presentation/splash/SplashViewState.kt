package ixlero.leitlinienprogramm.com.mvi.presentation.splash

/**
 * state holds one of the SplashViewStateKt constants.
 */
data class SplashViewState(
    val state: Int,
)
