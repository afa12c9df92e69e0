/*
 * Helpers that build explanation links for guideline HTML, recognise consensus-based types and
 * handle the consulted state of guidelines. An explanation becomes an anchor whose onclick calls
 * chapterDetails.showAlert with the tag-stripped, quote-escaped text. Guidelines in the consulted
 * state get a suffixed id, so their local id differs from a published one with the same API id.
 */
package ixlero.leitlinienprogramm.com.extensions

import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.ExplanationNameModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel

const val CONSULTANCY_GUIDELINE_STATE = "consulted"
const val PRIVATE_GUIDELINE_STATE = "private"
const val PUBLISHED_GUIDELINE_STATE = "published"
/**
 * The Kotlin literal is a single backslash followed by 'consulted'.
 */
const val CONSULTANCY_GUIDELINE_ID_SUFFIX = "\\consulted"

/**
 * Without an explanation the name is returned as plain text, and a null name becomes an empty
 * string. For example, name 'Grade' with explanation '<b>it's</b>' yields an anchor showing '
 * Grade ' whose alert text is 'it&apos;s'.
 */
internal fun String?.getExplanationHtml(explanation: String?): String {
    val name = this ?: ""
    return if (!explanation.isNullOrEmpty()) {
        // Tags are stripped first, so the alert shows plain text and no tag markup lands inside
        // the attribute.
        val fixExplanation = explanation.replace("\\<[^>]*>".toRegex(), "")
        val explanationHtml = fixExplanation.escapeQuote()
        "<a onclick= 'chapterDetails.showAlert(\"$explanationHtml\")'><u> $name </u></a>"
    } else {
        name
    }
}

internal fun ExplanationNameModel.getExplanationHtml(): String {
    return this.name.getExplanationHtml(this.explanation)
}

internal fun List<ExplanationNameModel>.getExplanationNameListMultilineBeforeBracket(): String {
    // Each name is cut before its first '(' and then linked, and the entries are separated by
    // <br>.
    return this.joinToString("<br>") {
        it.name.getStringBeforeBracket().getExplanationHtml(it.explanation)
    }
}

/**
 * Matches the same two type ids as isTypeConsensBased, read from the model's type.
 */
internal fun RecommendationTableModel.isConsensBased(): Boolean {
    return type.id == "consensbased-recommendation" || type.id == "consensbased-statement"
}

internal fun String.isTypeConsensBased(): Boolean {
    return this == "consensbased-recommendation" || this == "consensbased-statement"
}

internal fun GuidelineApiModel.getIdBasedOnState(): String {
    // For example, id '42' in the consulted state becomes '42\consulted', while other states keep
    // the id.
    return if(isConsultancyState()) {
        this.id.convertIDtoConsultancyFormat()
    } else {
        this.id
    }
}
internal fun String.convertIDtoConsultancyFormat(): String {
    return this + CONSULTANCY_GUIDELINE_ID_SUFFIX
}

internal fun GuidelineApiModel.isConsultancyState(): Boolean {
    return this.state == CONSULTANCY_GUIDELINE_STATE
}

internal fun GuidelineDbModel.isConsultancyState(): Boolean {
    return this.state == CONSULTANCY_GUIDELINE_STATE
}
