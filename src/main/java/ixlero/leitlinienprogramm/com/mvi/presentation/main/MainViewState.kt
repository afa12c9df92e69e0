/*
 * Defines the integer codes that name each screen or dialog state of the main view, and the
 * immutable state object that carries one code plus whatever optional data that state needs. As a
 * data class, MainViewState gets equals, hashCode and copy over all fifteen fields. A state can
 * therefore be built by naming only the fields it uses, and two states compare field by field.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * The codes are plain Int constants rather than an enum, so the type does not stop a state from
 * carrying an unlisted number; each value listed here is distinct.
 */
const val MAIN_VIEW_DRAW_SPLASH_SCREEN = 1
const val MAIN_VIEW_DRAW_GUIDELINES_LIST = 2
const val MAIN_VIEW_OPEN_WEB_SITE = 3
const val MAIN_VIEW_SEARCH_GUIDELINES = 4
const val MAIN_VIEW_OPEN_IMPRESSUM = 5
const val MAIN_VIEW_DRAW_GUIDELINES_CHAPTERS_LIST = 6
const val MAIN_VIEW_DRAW_GUIDELINE_COMMENTS_LIST = 7
const val MAIN_VIEW_DRAW_CHAPTER_DETAILS = 8
const val MAIN_VIEW_DRAW_SAVED_CHAPTERS = 9
const val MAIN_VIEW_DRAW_SAVED_CHAPTER_DETAILS = 10
const val MAIN_VIEW_DRAW_CHAPTER_DETAILS_CONTENT = 11
const val MAIN_VIEW_SHOW_CONFIRM_DOWNLOAD_GUIDELINE_STATE = 12
const val MAIN_VIEW_SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE = 13
/**
 * This is a separate code from MAIN_VIEW_SHOW_LOADING_DIALOG_STATE (16), and the names alone do
 * not say which one hides the dialog.
 */
const val MAIN_VIEW_SHOW_HIDE_LOADING_DIALOG_STATE = 14
const val MAIN_VIEW_SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE = 15
const val MAIN_VIEW_SHOW_LOADING_DIALOG_STATE = 16
/**
 * The numbering skips 17, and no constant here uses it.
 */
const val MAIN_VIEW_DRAW_TUTORIALS = 18
const val MAIN_VIEW_DRAW_SURVEYS = 19
/**
 * From here on the names drop the MAIN_VIEW_ prefix, but they continue the same numbering as the
 * codes above.
 */
const val OPEN_GLOBAL_SURVEY_WEB_PAGE = 20
const val SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE = 21
const val SHOW_SURVEY_BADGE_STATE = 22
const val MAIN_VIEW_DRAW_NEWS_DETAILS = 23
const val SHOW_UNREAD_NEWS_STATUS = 24
const val MAIN_VIEW_DRAW_NEWS_FEED = 25

/**
 * window holds one of the codes above; every other field defaults to null, so each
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
