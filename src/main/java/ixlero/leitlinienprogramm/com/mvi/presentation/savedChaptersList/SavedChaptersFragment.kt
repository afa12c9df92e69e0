/*
 * Fragment that lists bookmarked chapters and turns taps on their rows into intent streams for
 * SavedChaptersPresenter. renderView builds the adapter and RecyclerView, and reflectState then
 * switches between the filled list and the empty placeholder as view states arrive. Both intent
 * methods read clicks from that same adapter, so they need renderView to have run first. The
 * presenter is attached in onPresenterReady.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravodex.autoadapter.AutoAdapter
import com.bravodex.generated.AutoAdapterFactory

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_saved_chapters.*

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ChapterSaveModel
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.renderers.SavedChaptersRenderer

@LayoutResourceId(R.layout.fragment_saved_chapters)
class SavedChaptersFragment : BaseFragment<SavedChaptersViewState, SavedChaptersPresenter>(), SavedChaptersView {

    /**
     * Set in renderView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var adapter : AutoAdapter

    companion object {
        const val SAVED_CHAPTERS_SCREEN_TAG = "SAVED_CHAPTERS_SCREEN_TAG"
        @JvmStatic
        fun newInstance() : SavedChaptersFragment {
            return SavedChaptersFragment()
        }
    }

    override fun renderView(view: View, savedInstanceState: Bundle?) {
        adapter = AutoAdapterFactory.createAutoAdapter()
        rvChapters.layoutManager = LinearLayoutManager(context)
        rvChapters.adapter = adapter
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Both non-null assertions throw if no context is attached or the divider drawable cannot
        // be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_guidlines_list_divider)!!)
        rvChapters.addItemDecoration(itemDecorator)
    }

    /**
     * Any other state code, such as the initial one, leaves the views unchanged.
     */
    override fun reflectState(state: SavedChaptersViewState) {
        when(state.state) {
            CHAPTERS_RECEIVED_STATE -> {
                populateList(state.bookmarkedChapters)
            }
            EMPTY_CHAPTERS_RECEIVED_STATE -> {
                showEmptyListPlaceholder()
            }
        }
    }

    private fun showEmptyListPlaceholder() {
        tvPlaceholder.visibility = View.VISIBLE
        rvChapters.visibility = View.GONE
    }

    /**
     * Clears and refills the whole adapter each time, so a new list fully replaces the old rows; a
     * null list throws at the assertion.
     */
    private fun populateList(bookmarkedChapters: List<BriefChapterDbModel>?) {
        tvPlaceholder.visibility = View.GONE
        rvChapters.visibility = View.VISIBLE
        adapter.removeAll()
        adapter.addAll(bookmarkedChapters!!.map { SavedChaptersRenderer(it) })
        adapter.notifyDataSetChanged()
    }

    /**
     * A tap on a row's name becomes a model built from that row's chapter id and title.
     */
    override fun onChapterItemClickIntent(): Observable<ChapterSaveModel> {
        return adapter.clicks<SavedChaptersRenderer>(SavedChaptersRenderer::class.java, R.id.tvListChapterName)
                .map { ChapterSaveModel(it.renderer.chapterDbModel.subsectionId, it.renderer.chapterDbModel.subsectionTitle) }
    }

    /**
     * A tap on a row's delete icon emits that chapter's subsection id.
     */
    override fun onDeleteChapterClickIntent(): Observable<String> {
        return adapter.clicks<SavedChaptersRenderer>(SavedChaptersRenderer::class.java, R.id.ivDeleteChapter)
                .map { it.renderer.chapterDbModel.subsectionId }
    }

    override fun onPresenterReady(presenter: SavedChaptersPresenter) {
        presenter.attach(this)
    }

    /**
     * Runs on each resume to reset the activity's toolbar and bottom bar for this screen, with no
     * tab selected and search hidden; the casts throw if the activity lacks either interface.
     */
    override fun onResume() {
        super.onResume()
        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true,
                getString(R.string.saved_chapters_title_text), false, false, false))
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (activity as HasBottomBar).setSearchVisible(false)
    }
}
