package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

/**
 * These are the values of the view state's state field. The init state has no branch in
 * reflectState, so it renders nothing.
 */
const val POPULATE_GUIDELINE_DETAILS_STATE = 2

const val GUIDELINE_CHAPTERS_LIST_SCREEN_INIT_STATE = 1

const val GUIDELINE_RECEIVED_STATE = 3

const val SUBSECTIONS_RECEIVED_STATE = 4
