package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

/**
 * Codes for NewsFeedViewState.state. They must stay distinct, because the fragment compares
 * against them.
 */
const val NEWS_FEED_SCREEN_INIT_STATE = 1
const val NEWS_FEED_RECEIVED_STATE = 2
const val EMPTY_NEWS_FEED_RECEIVED_STATE = 3
