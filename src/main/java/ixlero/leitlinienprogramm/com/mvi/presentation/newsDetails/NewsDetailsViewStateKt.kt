package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

/**
 * The only state value the fragment reacts to. It fills in the news details.
 */
const val NEWS_DETAILS_SCREEN_INIT_STATE = 1
