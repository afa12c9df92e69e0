/*
 * Declares the move from a search hit to its subsection's details, carrying the query.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

interface SearchNavigator{
    fun gotoSearchedChapterDetails(subsectionDbModel: SubsectionDbModel, searchWord: String)
}
