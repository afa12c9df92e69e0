/*
 * Loads the news feed once per presenter and routes taps to the detail screen. The chain resets a
 * preference flag, reads the local favorite guidelines, requests global pushes for their ids,
 * saves each result, then reads the stored feed and dispatches it as NewsFeedReceivedAction. The
 * work runs on the io scheduler and the dispatch on the main thread. The load is registered per
 * presenter, so it survives view reattachment. The click subscription is registered per view and
 * is created again on every attach.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelReq
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalNewsPushesUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalFavoritesGuidelinesUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetNewsFeedUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SavePushMessageUseCase
import ixlero.leitlinienprogramm.com.extensions.toDate
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.actions.NewsFeedReceivedAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class NewsFeedPresenter @Inject constructor(
	private val getGlobalNewsFeedUseCase: GetGlobalNewsPushesUseCase,
	private val getNewsFeedUseCase: GetNewsFeedUseCase,
	private val getLocalFavoritesGuidelinesUseCase: GetLocalFavoritesGuidelinesUseCase,
	private var savePushMessageUseCase: SavePushMessageUseCase,
	private val newsFeedNavigator: NewsFeedNavigator,
	private val preferences: Preferences
) : BasePresenter<NewsFeedViewState, NewsFeedView>() {

	override fun getInitialViewState(): NewsFeedViewState {
		// The screen starts with no list, and the fragment draws rows only once a received state
		// arrives.
		return NewsFeedViewState(state = NEWS_FEED_SCREEN_INIT_STATE)
	}

	override fun onFirstAttach() {
		// Favorites are read only after the flag reset completes.
		val subscription = preferences.setWasPushReceived(false)
			.andThen(getLocalFavoritesGuidelinesUseCase.createObservable())
			.flatMap {
				// Only the ids of the favorites are sent; favorites with ids 3 and 7 give the list
				// [3, 7].
				getGlobalNewsFeedUseCase.createObservable(
					PushModelReq(
						it.map { data -> data.id },
						"de"
					)
				)
			}
			.flatMap { pushModResults ->
				Observable
					.fromIterable(pushModResults)
					.flatMap {
						// Each result becomes a PushDbModel with its id as Long and createdAt
						// parsed by toDate. toList waits for every save before the feed is read.
						// An empty result still emits an empty list, so the read still happens.
						savePushMessageUseCase.createObservable(
							PushDbModel(
								it.id.toLong(),
								it.guidelineId,
								it.messageType.toString(),
								it.title,
								it.guidelineName,
								it.imageUrl,
								it.body,
								dateCreated = it.createdAt.toDate()
							)
						)
					}
					.toList()
					.toObservable()
			}
			.flatMap { getNewsFeedUseCase.createObservable() }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map { (NewsFeedReceivedAction(it)) }
			.subscribe(
				{ dispatchAction(it) },
				{
					// On error the trace is printed and no action is dispatched.
					it.printStackTrace()
				}
			)

		// Tied to the presenter's lifetime, so reattaching a view does not reload.
		registerPerPresenterDisposables(
			subscription
		)
	}

	override fun onAttach(isFirstAttach: Boolean) {
		// Runs on every attach, including the first, because each new view has its own adapter and
		// click stream.
		val subscription = view.onNewsItemClicked().subscribe {
			newsFeedNavigator.gotoNewsDetails(it)
		}

		// Registered per view, matching the lifetime of the view whose clicks it observes.
		registerPerViewDisposables(
			subscription
		)
	}
}
