/*
 * Presenter for the search-chapters screen, scoped per fragment with an injected navigator. Its
 * attach hooks have empty bodies, and getInitialViewState starts the view at state 1,
 * SEARCH_ARTICLES_SCREEN_INIT_STATE.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class SearchChaptersPresenter @Inject constructor(private val searchChaptersNavigator: SearchChaptersNavigator) : BasePresenter<SearchChaptersViewState, SearchChaptersView>() {
    
    override fun onAttach(isFirstAttach: Boolean) {

    }

    override fun onFirstAttach() {
    }

    override fun getInitialViewState() = SearchChaptersViewState(SEARCH_ARTICLES_SCREEN_INIT_STATE)

}
