/*
 * Shows one news item that arrives as a serialized PushDbModel in the fragment arguments.
 * newInstance stores the model under NEWS_DETAILS_MODEL, getNewsData reads it back for both the
 * fragment and its presenter, and the presenter's initial state makes reflectState fill the date,
 * title, body and optional image views. On each resume the fragment also sets the host activity's
 * toolbar title and hides the bottom bar selection and search, so the host must implement
 * HasDynamicToolbar and HasBottomBar.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import me.relex.photodraweeview.PhotoDraweeView

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar

@LayoutResourceId(R.layout.fragment_news_details)
class NewsDetailsFragment : BaseFragment<NewsDetailsViewState, NewsDetailsPresenter>(), NewsDetailsView {

    companion object {
        const val NEWS_DETAILS_FRAGMENT_TAG = "NEWS_DETAILS_FRAGMENT_TAG"
        const val NEWS_DETAILS_MODEL = "NEWS_DETAILS_MODEL"

        /**
         * putSerializable requires PushDbModel to be Serializable; the whole model is copied into
         * the arguments so it survives recreation of the fragment.
         */
        @JvmStatic
        fun newInstance(pushDbModel: PushDbModel) =
                NewsDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(NEWS_DETAILS_MODEL, pushDbModel)
                    }
                }
    }

    override fun renderView(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Only NEWS_DETAILS_SCREEN_INIT_STATE causes any work; any other state value leaves the views
     * as they are.
     */
    override fun reflectState(state: NewsDetailsViewState) {
        when (state.state) {
            NEWS_DETAILS_SCREEN_INIT_STATE -> {
                setUpNewsDetails()
            }
        }
    }

    private fun setUpNewsDetails() {
        getNewsData()?.let {
            // requireView throws if called before the view is created or after it is destroyed, so
            // reflectState must only run while the view exists.
            requireView().findViewById<TextView>(R.id.tvNewsDate).text = it.getFormattedCreatedDate()
            requireView().findViewById<TextView>(R.id.tvNewsTitle).text = it.title
            requireView().findViewById<TextView>(R.id.tvNewsDesc).text = it.body
            // The image is loaded only when imageUrl is non-null; with no URL the drawee keeps
            // whatever its layout sets.
            it.imageUrl?.let { imageUrl ->
                requireView().findViewById<PhotoDraweeView>(R.id.ivNewsImage).setPhotoUri(Uri.parse(imageUrl))
            }
        }
    }

    /**
     * The presenter reads getNewsData through the view in onFirstAttach, so the arguments from
     * newInstance must already be set when this attach happens.
     */
    override fun onPresenterReady(presenter: NewsDetailsPresenter) {
        presenter.attach(this)
    }

    /**
     * Casting a null result to the non-null PushDbModel throws, so a fragment created without
     * newInstance arguments fails here.
     */
    override fun getNewsData(): PushDbModel = arguments?.getSerializable(NEWS_DETAILS_MODEL) as PushDbModel


    /**
     * Each cast throws ClassCastException if the host activity lacks the interface; a null title
     * falls back to an empty string, and running on every resume restores these settings after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true, getNewsData().title ?: ""))
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (activity as HasBottomBar).setSearchVisible(false)
    }

}
