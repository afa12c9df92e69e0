/*
 * Shared progress fractions and identifiers; the four fractions add up to 1.0 (0.05 + 0.15 + 0.72
 * + 0.08), and ProgressResponseBody maps download progress into the 0.05 to 0.20 range.
 */
package ixlero.leitlinienprogramm.com

const val GUIDELINES_SAVE_PROGRESS_SIZE = 0.72f
const val GUIDELINE_DOWNLOAD_PROGRESS_SIZE = 0.15f
const val SUBSECTIONS_SAVE_PROGRESS_SIZE = 0.08f
const val START_PROGRESS = 0.05f
const val GLOBAL_SURVEY_ID = "All"
const val ENGLISH_GUIDELINE_IDENTIFIER = "EN"
