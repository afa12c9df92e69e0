package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

/**
 * The only state value the fragment reacts to. It fills in the news details.
 */
const val NEWS_DETAILS_SCREEN_INIT_STATE = 1

/**
 * state holds a screen constant, and pushDbModels is null unless set.
 */
data class NewsDetailsViewState(val state: Int, val pushDbModels: List<PushDbModel>? = null)
