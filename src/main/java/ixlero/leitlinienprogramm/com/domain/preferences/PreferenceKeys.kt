/*
 * Holds the string keys that PreferencesImpl uses to read and write its SharedPreferences entries.
 */
package ixlero.leitlinienprogramm.com.domain.preferences

/**
 * Keys under which [PreferencesImpl] stores its values
 */

const val KEY_TUTORIAL_STATUS = "KEY_TUTORIAL_STATUS"
const val KEY_APP_OPEN_COUNT = "KEY_APP_OPEN_COUNT"
const val KEY_APP_RATED_IN_STORE = "KEY_APP_RATED_IN_STORE"
const val KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN"
const val KEY_WAS_PUSH_RECEIVED = "KEY_WAS_PUSH_RECEIVED"
/**
 * The stored string lacks the KEY_ prefix, and changing it would make values already saved under
 * it unreachable.
 */
const val KEY_FIRST_TIME_SEARCH_FILTER = "FIRST_TIME_SEARCH_FILTER"
