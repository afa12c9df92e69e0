/*
 * Lets the presenter read the news item that the fragment received through its arguments.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface NewsDetailsView : BaseView<NewsDetailsViewState> {
    fun getNewsData(): PushDbModel
}
