/*
 * Shows saved news pushes as a divided vertical list and reports taps on them to the presenter.
 * renderView creates the adapter and attaches it to the RecyclerView. reflectState swaps the whole
 * list whenever the state is NEWS_FEED_RECEIVED_STATE. onNewsItemClicked turns row taps back into
 * their PushDbModel. Both read the lateinit adapter, so they must not run before renderView has
 * assigned it. On each resume the fragment also configures the host's toolbar and bottom bar.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravodex.autoadapter.AutoAdapter
import com.bravodex.generated.AutoAdapterFactory
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_news_feed.view.*
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.renderers.NewsFeedRenderer

@LayoutResourceId(R.layout.fragment_news_feed)
class NewsFeedFragment : BaseFragment<NewsFeedViewState, NewsFeedPresenter>(), NewsFeedView {

	/**
	 * Assigned only in renderView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var adapter: AutoAdapter

	override fun renderView(view: View, savedInstanceState: Bundle?) {
		adapter = AutoAdapterFactory.createAutoAdapter()
		requireView().rvNewsFeed.layoutManager = LinearLayoutManager(context)
		requireView().rvNewsFeed.adapter = adapter

		val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		// Both !! throw if the fragment has no context or the divider drawable cannot be loaded.
		itemDecoration.setDrawable(
			ContextCompat.getDrawable(
				context!!,
				R.drawable.shape_guidlines_list_divider
			)!!
		)

		requireView().rvNewsFeed.addItemDecoration(itemDecoration)
	}

	override fun reflectState(state: NewsFeedViewState) {
		// Other state codes leave the rows currently shown untouched.
		if (state.state == NEWS_FEED_RECEIVED_STATE) {
			// The received state is expected to carry a list, because the !! throws on null.
			populateList(state.pushDbModels!!)
		}
	}

	private fun populateList(newsList: List<PushDbModel>) {

		// Clearing first makes each received state replace the rows rather than append to them;
		// there is one renderer per push, in list order.
		adapter.removeAll()
		adapter.addAll(newsList.map { push ->
			NewsFeedRenderer(push)
		})

		// A full refresh is signalled because the entire content was swapped.
		adapter.notifyDataSetChanged()
	}

	override fun onResume() {
		// The host activity must implement both HasDynamicToolbar and HasBottomBar, or the casts
		// throw ClassCastException; repeating this on each resume restores the toolbar after
		// returning from another screen.
		super.onResume()
		(activity as HasDynamicToolbar).setToolbar(
			ToolbarModel(
				true,
				getString(R.string.news_feed_title_text),
				false,
				false,
				false
			)
		)

		with(activity as HasBottomBar) {
			// No bottom bar tab is highlighted while the feed is shown.
			setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
			setSearchVisible(false)
		}
	}

	override fun onPresenterReady(presenter: NewsFeedPresenter) {
		presenter.attach(this)
	}

	override fun onNewsItemClicked(): Observable<PushDbModel> {
		// Only taps on NewsFeedRenderer rows are emitted, each mapped to the push that row wraps.
		return adapter.clicks(NewsFeedRenderer::class.java)
			.map { it.renderer.pushDbModel }
	}

	companion object {
		const val NEWS_FEED_FRAGMENT_TAG: String = "NEWS_FEED_FRAGMENT_TAG"

		@JvmStatic
		fun newInstance(): NewsFeedFragment {
			return NewsFeedFragment()
		}
	}
}
