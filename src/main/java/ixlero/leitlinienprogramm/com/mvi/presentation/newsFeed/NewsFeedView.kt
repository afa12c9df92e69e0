/*
 * Contract the fragment fulfils: it renders NewsFeedViewState and exposes tapped news pushes as an
 * Observable.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface NewsFeedView : BaseView<NewsFeedViewState> {
	fun onNewsItemClicked(): Observable<PushDbModel>
}
