/**
 * Defines the placeholder text shown in the subject input field.
 */
const val INPUT_SUBJECT_PLACE_HOLDER = "Wählen Sie einen Kapitel"
