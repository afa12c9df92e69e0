package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

/**
 * Public and top-level, so any file can read it. A change here affects every reader.
 */
const val MINIMUM_REQUIRED_STORAGE_FOR_GUIDELINE = 30
