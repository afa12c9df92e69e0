package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

/**
 * The fragment reads pushDbModels only when state equals NEWS_FEED_RECEIVED_STATE.
 */
data class NewsFeedViewState(
	val state: Int,
	val pushDbModels: List<PushDbModel>? = null
)
