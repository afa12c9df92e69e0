/*
 * Screen state as an integer code, plus the pushes, which are set when the feed is received.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

const val NEWS_FEED_SCREEN_INIT_STATE = 1
const val NEWS_FEED_RECEIVED_STATE = 2
const val EMPTY_NEWS_FEED_RECEIVED_STATE = 3

data class NewsFeedViewState(
	val state: Int,
	val pushDbModels: List<PushDbModel>? = null
)
