/*
 * Renders a bookmarked chapter's recommendations as HTML fragments, one wrapper block per
 * recommendation in list order. toReferenceTableHtml builds each block from small helpers: a
 * header with the number, the localized type, the edit-state icon and the year; a first row with a
 * grade or evidence cell beside the text; an optional evidence row with literature links; and an
 * optional consensus row. Labels come from the Context's string resources. Inline onclick handlers
 * call JavaScript functions and pass either the recommendation's list index or escaped text.
 */
package ixlero.leitlinienprogramm.com.web.converters

import android.content.Context
import android.util.Log
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.extensions.escapeQuote
import ixlero.leitlinienprogramm.com.extensions.getExplanationHtml
import ixlero.leitlinienprogramm.com.extensions.isConsensBased

object HtmlRecommendationConverter {
    /**
     * Joins one block per recommendation in list order, so an empty recommendations list gives an
     * empty string. The loop index is passed on so that the JavaScript callbacks can address a
     * recommendation by its position in chapterDbModel.recommendations.
     */
    fun getRecommendationsHtml(
        chapterDbModel: BookmarkedChapterDbModel,
        context: Context,
        expertConsensus: String?
    ): String {
        var html = ""
        chapterDbModel.recommendations.forEachIndexed { index, it ->
            Log.e("dev", "index is $index")
            html += toReferenceTableHtml(it, index, expertConsensus, context)
        }
        return html
    }

    /**
     * Builds the block for one recommendation. The star's class follows isBookmarked, and its
     * onclick passes index to saveRecommendation.
     */
    private fun toReferenceTableHtml(
        recommendation: RecommendationTableModel,
        index: Int,
        expertConsensus: String?,
        context: Context
    ): String {
        val referenceTableYear = getReferenceTableYear(recommendation)
        val editionStateIcon = getEditionStateIcon(recommendation, context)
        val firstFirstVal = getFirstFirstVal(recommendation, expertConsensus, context)
        val secondFirstVal = getSecondFirstVal(recommendation, context)
        val literature = getLiterature(recommendation, context, index)
        val levelOfEvidenceDescribed = getLevelOfEvidenceDescribed(recommendation)
        var html =
            "<div class='reference_wrapper'> <div class='save-star ${
                if (recommendation.isBookmarked) {
                    "star-active"
                } else {
                    "star-inactive"
                }
            }' onclick='saveRecommendation(this, $index)' > </div> <div class='ref_header'> <div class='ref-number'> ${recommendation.number} </div> <div class='ref-title'><span class='ref-type-title'> ${
                getRecommendationTypeString(
                    recommendation.type,
                    context
                )
            } </span> <div class='title-right-section-wrapper'>  ${editionStateIcon} ${referenceTableYear} </div> </div>  </div> <div class='row-1'> <div class='cell-1-1'> $firstFirstVal </div> <div class='cell-1-2'> ${recommendation.text} </div> </div>"
        // Row 2 is written only for recommendations that are not consensus-based, and only when at
        // least one of its three parts has content, so an empty evidence row is never drawn.
        if (!recommendation.isConsensBased() &&
            (secondFirstVal.isNotEmpty() || literature.isNotEmpty() || levelOfEvidenceDescribed.isNotEmpty())
        ) {
            html += "<div class='row-2'> <div class='cell-2-1'> $secondFirstVal</div> <div class='cell-2-2'> $literature </br>$levelOfEvidenceDescribed </div> </div> "
        }
        // Row 3 is added whether or not row 2 was, and getRow3 returns an empty string when there
        // is no strength of consensus.
        html += getRow3(recommendation, context)
        html += "</div>"
        return html
    }

    /**
     * Maps editState to a title, a message and an asset icon. Any value other than new, checked or
     * modified leaves icon empty, so no img tag is produced. For modified, a non-empty
     * editStateText is appended directly after the localized prefix.
     */
    private fun getEditionStateIcon(recommendation: RecommendationTableModel, context: Context): String {
        var editIconTitle = ""
        var editionMessage = ""
        var icon = ""
        when (recommendation.editState) {
            "new" -> {
                editIconTitle = context.getString(R.string.edit_new_state_title)
                editionMessage = context.getString(R.string.modified_new_state_content_text)
                icon = "ic_new_editorial_state.svg"
            }

            "checked" -> {
                editIconTitle = context.getString(R.string.edit_checked_state_title)
                editionMessage = context.getString(R.string.modified_checked_state_content_text)
                icon = "ic_checked_editorial_state.svg"
            }

            "modified" -> {
                editIconTitle = context.getString(R.string.edit_modified_state_title)
                editionMessage = if (recommendation.editStateText.isEmpty()) {
                    context.getString(R.string.modified_empty_modified_state_content_text)
                } else {
                    context.getString(R.string.modified_not_empty_modified_state_content_text) + recommendation.editStateText
                }
                icon = "ic_modified_editorial_state.svg"
            }
        }
        // The title and message are escaped for their place in a JavaScript string inside a
        // single-quoted attribute before they are passed to chapterDetails.showEditStateAlert.
        return if (icon.isNotEmpty()) {
            "<img src='file:///android_asset/editorial_state/$icon' class='edit-style-icon' onclick= 'chapterDetails.showEditStateAlert(\"${toJsStringInAttribute(editIconTitle)}\", \"${toJsStringInAttribute(editionMessage)}\")'/>"
        } else {
            ""
        }
    }

    /**
     * Escapes in two layers because the text sits in a JS string literal inside a single-quoted
     * onclick attribute. The browser decodes HTML entities first, then JS parses the result, so
     * the JS layer must be applied first and the HTML layer last. For example, a"b becomes a\"b,
     * then a\&quot;b; the attribute decodes back to a\"b, which JS reads as a"b.
     */
    private fun toJsStringInAttribute(value: String): String {
        // Backslashes are doubled first, because doing it later would also double the backslashes
        // that the following replacements insert.
        val jsEscaped = value
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
        // The & is encoded first so that the entities produced by the following replacements are
        // not encoded again.
        return jsEscaped
            .replace("&", "&amp;")
            .replace("'", "&#39;")
            .replace("\"", "&quot;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
    }

    /**
     * Returns the eye icon only when evidenceTableText has non-blank content. The click passes the
     * recommendation's list index to chapterDetails.openEvidenceRecommendation.
     */
    private fun getEvidenceTableIcon(
        recommendation: RecommendationTableModel,
        context: Context,
        index: Int
    ): String {
        return if (recommendation.evidenceTableText.isNotBlank()) {
            Log.e("dev", "---- $index")
            " &nbsp; <img src='file:///android_asset/eye.svg' class='evidence-table-icon' onclick= 'chapterDetails.openEvidenceRecommendation(${index})'/>"
        } else {
            ""
        }
    }

    /**
     * Four known type ids map to localized labels. Any other id falls back to the type's own name,
     * which must then be non-null or the !! throws.
     */
    private fun getRecommendationTypeString(
        recommendationType: TypeModel,
        context: Context
    ): String {
        return when (recommendationType.id) {
            "consensbased-recommendation" -> {
                context.getString(R.string.consens_based_recommendation)
            }

            "evidencebased-statement" -> {
                context.getString(R.string.evidence_based_statement)
            }

            "evidencebased-recommendation" -> {
                context.getString(R.string.evidence_based_recommendation)
            }

            "consensbased-statement" -> {
                context.getString(R.string.consens_based_statement)
            }

            else -> recommendationType.name!!
        }
    }

    /**
     * Pairs each non-empty comment with the name at the same index, so levelOfEvidenceNames must
     * be at least as long as levelOfEvidenceComments. Pairs are joined with no separator, and one
     * trailing <br> is added if anything was produced. For example, comments ["", "x"] with names
     * ["1a", "2b"] give 2b<br>x<br>.
     */
    private fun getLevelOfEvidenceDescribed(recommendation: RecommendationTableModel): String {
        var levelOfEvidenceDescribed = ""
        recommendation.levelOfEvidenceComments.withIndex().filter { it.value.isNotEmpty() }.forEach { (index, it) ->
            levelOfEvidenceDescribed += recommendation.levelOfEvidenceNames[index] + "<br>" + it
        }
        if (levelOfEvidenceDescribed.isNotEmpty()) {
            levelOfEvidenceDescribed += "<br>"
        }
        return levelOfEvidenceDescribed
    }

    /**
     * Walks levelOfEvidenceComments only for its indices and writes the name at each index
     * followed by <br>. String.split always returns at least one element, so every index adds its
     * name. For example, two comments with names ["1a", "2b"] give 1a<br>2b<br>, and an empty
     * comments list gives an empty string.
     */
    private fun getLevelOfEvidenceNames(recommendation: RecommendationTableModel): String {
        var levelOfEvidences = ""
        recommendation.levelOfEvidenceComments.forEachIndexed { index, _ ->
            if (recommendation.levelOfEvidenceNames[index].split(",").isNotEmpty()) {
                levelOfEvidences += recommendation.levelOfEvidenceNames[index] + "<br>"
            }
        }
        return levelOfEvidences
    }

    /**
     * Takes the first four characters of creationDate as the year. A creationDate shorter than
     * four characters yields no span.
     */
    private fun getReferenceTableYear(recommendation: RecommendationTableModel): String {
        return if (recommendation.creationDate.isNotEmpty() && recommendation.creationDate.length > 3) {
            val text = recommendation.creationDate.substring(0, 4)
           "<span class='ref-year'> $text</span>"
        } else {
            ""
        }
    }

    /**
     * Writes row 3 only when strengthOfConsensus is non-empty, and adds the vote as a percentage
     * when one is present. For example, strength strong with vote 95 gives the label followed by
     * ": strong (95%)".
     */
    private fun getRow3(recommendation: RecommendationTableModel, context: Context): String {
        val degreeOfConsensus = recommendation.strengthOfConsensus
        val consensusVote = recommendation.consensusVote
        return if (degreeOfConsensus.isNotEmpty()) {
            "<div class='row-3'> <div class='cell-3-1'> </div> <div class='cell-3-2'> ${
                if (consensusVote.isEmpty()) {
                    context.getString(R.string.degree_of_consensus) + ": $degreeOfConsensus"
                } else {
                    context.getString(R.string.degree_of_consensus) + ": $degreeOfConsensus ($consensusVote%)"
                }
            } </div> </div> "
        } else {
            ""
        }
    }

    /**
     * Builds the first cell of row 1. Consensus-based recommendations show the ek string passed
     * through getExplanationHtml with expertConsensus. Other recommendations show the
     * recommendation grade if it is set, and otherwise the level-of-evidence names.
     */
    private fun getFirstFirstVal(
        recommendation: RecommendationTableModel,
        expertConsensus: String?,
        context: Context
    ): String {
        return if (recommendation.isConsensBased()) {
            "<h1> ${
            context.getString(R.string.ek).getExplanationHtml(expertConsensus)
            }</h1>"
        } else {
            val recommendationGrade = recommendation.recommendationGrade
            val levelOfEvidence = getLevelOfEvidenceNames(recommendation)
            if (recommendationGrade.isNotEmpty()) {
                "${context.getString(R.string.recommendation_grade)} <br/> <span class='ref-large-identifier'>${recommendationGrade}</span>"
            } else {
                "${context.getString(R.string.level_of_evidence)} <br/> <span class='ref-large-identifier'> ${levelOfEvidence}</span>"
            }
        }
    }

    /**
     * Fills the first cell of row 2 with the level of evidence only when a grade is also present.
     * In that case getFirstFirstVal already showed the grade, and the evidence level would
     * otherwise be missing. Without a grade, the evidence level already sits in row 1.
     */
    private fun getSecondFirstVal(recommendation: RecommendationTableModel, context: Context): String {
        val recommendationGrade = recommendation.recommendationGrade
        val levelOfEvidence = getLevelOfEvidenceNames(recommendation)

        return if (recommendationGrade.isNotEmpty() && levelOfEvidence.isNotEmpty()) {
            context.getString(R.string.level_of_evidence) + "  <br/> <span class='ref-large-identifier'> ${levelOfEvidence}</span>"
        } else {
            ""
        }
    }

    /**
     * Lists each literature id as a clickable [id] whose onclick shows the description at the same
     * index, so literatureReferenceDescriptions must be at least as long as
     * literatureReferenceIds. Ids are separated by commas, so ids 3 and 7 give [3], [7]. With no
     * ids the whole result is empty, and the evidence-table icon is left out too, because it is
     * only attached to a non-empty list.
     */
    private fun getLiterature(
        recommendation: RecommendationTableModel,
        context: Context,
        index: Int
    ): String {
        val literatureArray = recommendation.literatureReferenceIds.toTypedArray()
        val literatureContent = recommendation.literatureReferenceDescriptions.toTypedArray()
        val literature = context.getString(R.string.literatur) + ": "
        var lastRowValText = ""
        for (literatureIndex in literatureArray.indices) {
            lastRowValText +=
                "<span class='literature-number' onclick= 'chapterDetails.showAlert(\"${
                    literatureContent[literatureIndex].escapeQuote()
                }\")'>  [${literatureArray[literatureIndex]}]  </span>"
            if (literatureIndex != literatureArray.size - 1) {
                lastRowValText += ", "
            }
        }
        return if (lastRowValText.isNotEmpty()) {
            "$literature$lastRowValText" + getEvidenceTableIcon(recommendation, context, index)
        } else {
            ""
        }
    }
}
