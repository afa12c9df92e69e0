package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

/**
 * Private to this file, so only the presenter code here can read it.
 */
private const val APP_OPEN_FREQUENCY_SHOW_RATE_US = 4
