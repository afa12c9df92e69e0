/*
 * Search-chapters screen fragment that attaches itself to its presenter once that presenter is
 * ready, and on every resume sets up the host activity's toolbar and bottom bar for search.
 * reflectState and renderView have empty bodies, so state changes leave the view as it is.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

import android.os.Bundle
import android.view.View

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_POSITION_SEARCH
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar

@LayoutResourceId(R.layout.fragment_search_articles)
class SearchChaptersFragment : BaseFragment<SearchChaptersViewState, SearchChaptersPresenter>(), SearchChaptersView {


    override fun reflectState(state: SearchChaptersViewState) {


    }

    override fun onPresenterReady(presenter: SearchChaptersPresenter) {
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true, "", false, true, false))
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_POSITION_SEARCH)
        (activity as HasBottomBar).setSearchVisible(true)

    }

    override fun renderView(view: View, savedInstanceState: Bundle?) {

    }

}
