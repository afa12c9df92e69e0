package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

/**
 * state holds a screen constant, and pushDbModels is null unless set.
 */
data class NewsDetailsViewState(val state: Int, val pushDbModels: List<PushDbModel>? = null)
