package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

const val REDIRECT_TYPE_CHAPTER = "chapter"
const val REDIRECT_TYPE_GUIDELINE = "guidelines"
const val REDIRECT_TYPE_IMAGE = "image"
const val REDIRECT_TYPE_TABLE = "table"

/**
 * Removes at most one trailing period. "4.2." becomes "4.2", while "" and "4.2" are returned
 * unchanged.
 */
fun removeTrailingPeriod(text: String) = if (text.isNotEmpty()) {
    if (text[text.length - 1] == '.') {
        text.substring(0, text.length - 1)
    } else text
} else text
