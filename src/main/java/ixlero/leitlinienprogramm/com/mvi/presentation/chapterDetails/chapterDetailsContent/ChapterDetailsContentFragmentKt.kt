package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

/**
 * Name under which page script calls the ChapterDetailWebInterface methods.
 */
const val CHAPTER_DETAILS_JS_INTERFACE_IDENTIFIER = "chapterDetails"
