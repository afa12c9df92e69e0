/*
 * Declares the inputs the search screen exposes to SearchPresenter: text changes, filter clicks,
 * chapter clicks and clear-text requests, with SearchViewState as its rendered state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.SearchDataModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface SearchView : BaseView<SearchViewState> {
    val guidelineUid: String
    /**
     * Shares its element type with filterClickListener, which lets the presenter merge the two
     * into one search stream.
     */
    val textChangeObservable: Observable<SearchDataModel>
    val chapterClickIntent: Observable<GuidelineSearchResultChapterDataModel>
    val clearSearchTextIntent: Observable<Boolean>
    val filterClickListener: Observable<SearchDataModel>

}
