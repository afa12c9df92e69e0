/*
 * Renders the guideline's second chapter as one HTML string. It writes three fixed h3 sections,
 * 2.1 to 2.3, whose content falls back to empty when null, with optional numbered h4 subsections
 * under 2.2 and 2.3. Each optional subsection appears only when its field is non-null and
 * non-empty. Two separate counters number these subsections, so the numbering has no gaps when a
 * field is skipped.
 */
package ixlero.leitlinienprogramm.com.web.converters

import android.content.Context
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel

object SecondChapterConverter {
    fun convertToHtml(guidelineApiModel: GuidelineApiModel, context: Context): String {
        var html = ""
        html += "<h3>2.1.  ${context.getString(R.string.important_updates)} </h3> ${guidelineApiModel.essentialUpdates ?: ""}"
        html += "<h3>2.2.   ${context.getString(R.string.scope_and_purpose)} </h3> ${guidelineApiModel.scopeAndPurpose ?: ""}"
        // The counter is incremented before use, so the first subsection present under 2.2 is
        // numbered 2.2.1. For example, with no objectives but with an audience and a validity
        // text, those two become 2.2.1 and 2.2.2.
        var scopeSubSectionNumber = 0
        val objectivesAndQuestions = guidelineApiModel.objectivesAndQuestions
        if (objectivesAndQuestions.isNullOrEmpty().not()) {
            scopeSubSectionNumber++
            html += "<h4>2.2.${scopeSubSectionNumber}. ${context.getString(R.string.objectives_and_key_questions)} </h3> $objectivesAndQuestions"
        }
        val addressDetails = guidelineApiModel.addressDetails
        if (addressDetails.isNullOrEmpty().not()) {
            scopeSubSectionNumber++
            html += "<h4>2.2.${scopeSubSectionNumber}. ${context.getString(R.string.target_audience)} </h3> $addressDetails"
        }
        val validityAndUpdatingProcess = guidelineApiModel.validityAndUpdatingProcess
        if (validityAndUpdatingProcess.isNullOrEmpty().not()) {
            scopeSubSectionNumber++
            html += "<h4>2.2.${scopeSubSectionNumber}. ${context.getString(R.string.validity_and_update_process)} </h3> $validityAndUpdatingProcess"
        }
        // Numbering for the methodology subsections restarts here, independent of the 2.2 counter.
        var methodsSubSectionNumber = 0
        // The 2.3 heading is written even when baseOfMethodic is null, in which case only the
        // heading appears before any subsections.
        html += "<h3>2.3. ${context.getString(R.string.methodology)} </h3> ${guidelineApiModel.baseOfMethodic ?: ""}"
        val schemeOfEvidencegraduationSign = guidelineApiModel.schemeOfEvidencegraduationSign
        if (schemeOfEvidencegraduationSign.isNullOrEmpty().not()) {
            methodsSubSectionNumber++
            html += "<h4>2.3.${methodsSubSectionNumber}. ${context.getString(R.string.levels_of_evidence)} </h3> $schemeOfEvidencegraduationSign"
        }
        val schemeOfRecommendationGraduation = guidelineApiModel.schemeOfRecommendationGraduation
        if (schemeOfRecommendationGraduation.isNullOrEmpty().not()) {
            methodsSubSectionNumber++
            html += "<h4>2.3.${methodsSubSectionNumber}. ${context.getString(R.string.grades_of_recommendation)} </h3> $schemeOfRecommendationGraduation"
        }
        val statements = guidelineApiModel.statements
        if (statements.isNullOrEmpty().not()) {
            methodsSubSectionNumber++
            html += "<h4>2.3.${methodsSubSectionNumber}. ${context.getString(R.string.statements)} </h3> $statements"
        }
        // The guideline-level expertConsensus text appears here as a subsection. Up to five
        // methodology subsections can appear, so numbering reaches 2.3.5 at most.
        val expertConsensus = guidelineApiModel.expertConsensus
        if (expertConsensus.isNullOrEmpty().not()) {
            methodsSubSectionNumber++
            html += "<h4>2.3.${methodsSubSectionNumber}. ${context.getString(R.string.expert_consensus)} </h3> $expertConsensus"
        }
        // basisOfMethods is rendered under the editorial independence label.
        val basisOfMethods = guidelineApiModel.basisOfMethods
        if (basisOfMethods.isNullOrEmpty().not()) {
            methodsSubSectionNumber++
            html += "<h4>2.3.${methodsSubSectionNumber}. ${context.getString(R.string.editorial_independence)} </h3> $basisOfMethods"
        }
        return html
    }
}
