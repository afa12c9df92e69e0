package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

/**
 * Keys of the map emitted on submit; whatever reads that map must use these same constants.
 */
const val INPUT_NAME_KEY = "INPUT_FIELD_NAME_KEY"
const val INPUT_MAIL_KEY = "INPUT_FIELD_MAIL_KEY"
const val INPUT_SUBJECT_KEY = "INPUT_FIELD_SUBJECT_KEY"
const val INPUT_BODY_KEY = "INPUT_FIELD_BODY_KEY"
