package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

/**
 * Screen state codes. The init code applies until ShowInitialSavedChapterDetailsAction switches to
 * the show code.
 */
const val SAVED_CHAPTER_DETAILS_SCREEN_INIT_STATE = 1
const val SAVED_CHAPTER_SHOW_DETAILS_STATE = 2
