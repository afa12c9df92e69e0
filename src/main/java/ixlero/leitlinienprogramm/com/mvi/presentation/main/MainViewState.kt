package ixlero.leitlinienprogramm.com.mvi.presentation.main

import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * window holds one of the codes in MainViewStateKt; every other field defaults to null, so each
 * state fills only what it needs and readers must handle null.
 */
data class MainViewState(
    val window: Int,
    val guidelineId: String? = null,
    val chapterName: String? = null,
    val subsectionDbModel: SubsectionDbModel? = null,
    val chapterDbModelId: String? = null,
    val subsectionTitle: String? = null,
    val searchWord: String? = null,
    val selectedGuidelineDbModel: GuidelineDbModel? = null,
    val scrollTo: String? = null,
    val surveyUrl: String? = null,
    val surveyModel: SurveyModel? = null,
    val message: GenericProgressDataModel<String>? = null,
    val surveyStatus: SurveyStatus? = null,
    val pushForDetails: PushDbModel? = null,
    val displayNewsBadge: Boolean? = null
)
