package ixlero.leitlinienprogramm.com.mvi.presentation.splash

/**
 * With the 600 ms delay, the splash animation ends after about 1.95 s.
 */
const val SPLASH_ANIMATION_DURATION= 1350L
const val SETTINGS_ACTIVITY_REQUEST_CODE = 1
const val SPLASH_ANIMATION_DELAY = 600L
