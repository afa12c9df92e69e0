/*
 * View contract for search chapters, adding nothing beyond BaseView.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface SearchChaptersView : BaseView<SearchChaptersViewState> {
}
