/*
 * Search input: guideline uid, search word and a filter flag.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

class SearchDataModel(
    val guidelineUid: String,
    val searchWord: String,
    val filterOn:Boolean
)
