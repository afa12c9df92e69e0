/*
 * A single immutable state object for the guideline list. state holds one of the codes below and
 * tells the fragment what to do next. The nullable fields carry the data that code needs. The
 * fragment reads guidelineList for code 2, guidelineWithPublishState for 7, 8, 9 and 19, and
 * genericProgressDataModel for 12. It reads surveyList for 13, surveyUrl for 14 and surveyModel
 * for 16, and asserts each of these is non-null.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel

/**
 * Codes 1 and 15 have no branch in the fragment's reflectState, so a state carrying them changes
 * nothing on screen.
 */
const val GUIDELINES_LIST_SCREEN_INIT_STATE = 1
const val POPULATE_GUIDELINES_STATE_STATE = 2
const val SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE = 3
const val SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE = 5
const val HIDE_LOADING_DIALOG_STATE = 6
const val SHOW_CONFIRM_DOWNLOAD_STATE = 7
const val SHOW_CONFIRM_DOWNLOAD_AND_NAVIGATE_STATE = 8
const val SHOW_UNSAVE_WARNING_DIALOG_STATE = 9
const val SHOW_MAKE_FAVORITE_ERROR_DIALOG_STATE = 10
const val SHOW_LOADING_DIALOG_STATE = 11
const val SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE = 12
const val UPDATE_GUIDELINE_SURVEY_STATE = 13
const val OPEN_SURVEY_WEB_PAGE = 14
const val SHOW_SURVEY_BADGE_STATE = 15
const val DRAW_COMMON_SURVEYS_STATE = 16
const val SHOW_RATE_US_DIALOG_STATE = 17
const val OPEN_APP_IN_PLAY_STORE_STATE = 18
const val SHOW_CONFIRM_CONSULTANCY_GD_DOWNLOAD_AND_NAVIGATE_STATE = 19

data class GuidelineListViewState(
    val state: Int,
    val guidelineList: List<GuidelineDbModel>? = null,
    val guidelineWithPublishState: GuidelineWithPublishState? = null,
    val genericProgressDataModel: GenericProgressDataModel<String>? = null,
    val surveyList: List<SurveyModel>? = null,
    val surveyUrl: String? = null,
    val surveyStatus: SurveyStatus? = null,
    val surveyModel: SurveyModel? = null
)
