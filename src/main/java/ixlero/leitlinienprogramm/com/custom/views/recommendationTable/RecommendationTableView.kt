/*
 * Renders one guideline recommendation as a vertical table. The type id picks the evidence-based
 * or the consensus-based filler. Then the header, the common text and the bookmark star are
 * filled, in that order. Because fillCommonData runs after the type-specific step, a grade or
 * evidence level replaces whatever that step put in tvFirstFirst. Literature references become
 * clickable ranges, each opening a dialog with the description at the same list position.
 */
package ixlero.leitlinienprogramm.com.custom.views.recommendationTable

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import kotlinx.android.synthetic.main.recommendation_table.view.*

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel
import ixlero.leitlinienprogramm.com.extensions.getHtmlSpanned
import ixlero.leitlinienprogramm.com.extensions.setHtml

const val EVIDENCEBASED_RECOMMENDATION = "evidencebased-recommendation"
const val EVIDENCEBASED_STATEMENT = "evidencebased-statement"
/**
 * Only these two type ids select the consensus layout; any other id, including an unknown one,
 * takes the evidence-based path in setUpChapterTable.
 */
const val CONSENSBASED_RECOMMENDATION = "consensbased-recommendation"
const val CONSENSBASED_STATEMENT = "consensbased-statement"

class RecommendationTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the table layout into this view itself, so the synthetic view fields resolve
     * against it.
     */
    init {
        inflate(context, R.layout.recommendation_table, this)
        orientation = LinearLayout.VERTICAL
    }


    fun setUpChapterTable(recommendation: RecommendationTableModel, listener: ((RecommendationTableModel) -> Unit)?) {
        if (recommendation.type.id != CONSENSBASED_RECOMMENDATION && recommendation.type.id != CONSENSBASED_STATEMENT) {
            fillEvidenceBasedRecommendation(recommendation)
        } else {
            fillConsensusBasedRecommendation(recommendation)
        }
        fillHeader(recommendation)
        fillCommonData(recommendation)
        setUpBookmarkIcon(recommendation, listener)
    }

    private fun fillEvidenceBasedRecommendation(recommendation: RecommendationTableModel) {
        val references = recommendation.literatureReferenceIds
        val referencesContentBase = recommendation.literatureReferenceDescriptions
        // Ids A and B become "[ A ], [ B ]"; the last id gets no trailing separator.
        var referencesString = ""
        references.forEachIndexed { index, it ->
            referencesString += "[ $it ]"
            if (index != references.size - 1) referencesString += ", "
        }

        val literature = context.getString(R.string.literatur) + ": "
        if (referencesString.isNotEmpty()) {
            // Splitting on commas yields "[ A ]" and " [ B ]", so every part after the first
            // starts with the space of the separator.
            val parts = referencesString.split(",")
            var start = literature.length
            val spannable = SpannableString(literature + referencesString)
            // each reference gets its own clickable range that opens its description
            for (index in parts.indices) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        // The dialog shows the description at the same index as the reference, so
                        // both lists must line up by position.
                        AlertDialog.Builder(context)
                            .setMessage(referencesContentBase[index].getHtmlSpanned())
                            .setPositiveButton(R.string.close) { _, _ -> }
                            .create().show()
                    }
                }
                // With "[ A ], [ B ]" the first range covers 5 characters plus 1 for the comma, so
                // the next range starts right after the comma; the last part, " [ B ]", has no
                // comma and runs to the end of the text.
                var end = parts[index].length + start
                if (index != parts.size - 1) end++
                spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = end
            }
            tvLiterature.setText(spannable, TextView.BufferType.SPANNABLE)
            tvLiterature.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Consensus items show the ek string as heading and hide date, literature and evidence level;
     * the model is not read.
     */
    private fun fillConsensusBasedRecommendation(recommendation: RecommendationTableModel) {
        tvFirstFirst.setHtml("<h1> ${context.getString(R.string.ek)}</h1>")
        tvRecommendationDate.visibility = View.GONE
        tvLiterature.visibility = View.GONE
        tvRecommendationLevel.visibility = View.GONE
    }

    private fun fillCommonData(recommendation: RecommendationTableModel) {
        val text = recommendation.text
        val textHtml = "<head><meta charset=\"UTF-8\"></head><body>$text</body>"
        tvFirstSecond.setHtml(textHtml)
        val strengthOfConsensus = recommendation.strengthOfConsensus
        val consensusVote = recommendation.consensusVote
        // No strength hides the row, and strength without a vote shows the strength alone. Both
        // together give "<degree label>: strong (95%)".
        if (strengthOfConsensus.isEmpty()) {
            tvRecommendationStrength.visibility = View.GONE
        } else if (consensusVote.isEmpty()) {
            tvRecommendationStrength.text = strengthOfConsensus
        } else {
            tvRecommendationStrength.text =
                context.getString(R.string.degree_of_consensus) + ": " + strengthOfConsensus + " (" + consensusVote + "%)"
        }
        val grade = recommendation.recommendationGrade
        val evidenceLevels = recommendation.levelOfEvidenceNames
        val gradeHtml = "<small>${context.getString(R.string.recommendation_grade)} </small>\n <h2><b> $grade </b></h2>"
        val evidenceLevelsHtml = "<small>${context.getString(R.string.level_of_evidence)} </small>\n <h2><b> ${evidenceLevels.joinToString(
            "<br>"
        )} </b></h2>"
        // With a grade, the grade takes the first cell and evidence levels go to
        // tvRecommendationLevel. With only evidence levels, they take the first cell. With
        // neither, the type filler's content stays.
        when {
            grade.isNotEmpty() -> {
                tvFirstFirst.setHtml(gradeHtml)
                if (evidenceLevels.isNotEmpty()) tvRecommendationLevel.setHtml(evidenceLevelsHtml)
            }
            evidenceLevels.isNotEmpty() -> tvFirstFirst.setHtml(evidenceLevelsHtml)
        }
    }

    private fun fillHeader(recommendation: RecommendationTableModel) {
        val number = recommendation.number
        tvRecommendationNumber.text = number
        val type = recommendation.type
        tvRecommendationType.text = type.name

        val date = recommendation.creationDate
        // Keeps only the first four characters, so "2018-05-01" becomes "2018"; a shorter date
        // leaves the field unchanged.
        if (date.isNotEmpty() && date.length > 3)
            tvRecommendationDate.text = date.substring(0, 4)
    }

    /**
     * A null listener hides the star but keeps its space. An already bookmarked item shows the
     * active star with no click handler. Otherwise a tap reports the item and switches the star to
     * active.
     */
    private fun setUpBookmarkIcon(recommendation: RecommendationTableModel, listener: ((RecommendationTableModel) -> Unit)?) {
        when {
            listener == null -> ivBookmark.visibility = View.INVISIBLE
            recommendation.isBookmarked -> ivBookmark.setImageResource(R.drawable.ic_star_active)
            else -> ivBookmark.setOnClickListener {
                listener(recommendation)
                ivBookmark.setImageResource(R.drawable.ic_star_active)
            }
        }
    }

}
