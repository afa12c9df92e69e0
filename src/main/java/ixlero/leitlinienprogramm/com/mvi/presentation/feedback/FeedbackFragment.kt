/*
 * Feedback screen that collects a name, an email, a chapter choice and a comment, and hands them
 * to the presenter. The guideline id from the arguments goes into a BehaviorSubject the presenter
 * reads, and each submit click emits a snapshot map of the inputs. reflectState turns presenter
 * states into validation dialogs, a filled chapter menu, or a mail intent. The chapter menu is a
 * RecyclerView shown and hidden by tapping the chapter label. Picking an entry writes its name
 * into that label, which is sent as the subject.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.bravodex.autoadapter.AutoAdapter
import com.bravodex.generated.AutoAdapterFactory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.fragment_feedback.*
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.renderers.FeedbackChapterRenderer

/**
 * Keys of the map built in onSubmitClickIntent. The subject entry holds the chapter label's text,
 * not text the user typed.
 */
const val INPUT_NAME_KEY = "INPUT_FIELD_NAME_KEY"
const val INPUT_MAIL_KEY = "INPUT_FIELD_MAIL_KEY"
const val INPUT_SUBJECT_KEY = "INPUT_FIELD_SUBJECT_KEY"
const val INPUT_BODY_KEY = "INPUT_FIELD_BODY_KEY"

@LayoutResourceId(R.layout.fragment_feedback)
class FeedbackFragment : BaseFragment<FeedbackViewState, FeedbackPresenter>(), FeedbackView {

    /**
     * Set only in setupRecyclerView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AutoAdapter
    /**
     * Filled in reflectState with the general entry first, then the received chapters. updateList
     * numbers the entries by their position in this list.
     */
    private val chaptersList = mutableListOf<String>()
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after renderView
     * has pushed the id still receives it.
     */
    private val guidelineId = BehaviorSubject.create<String>()

    override fun renderView(rootView: View, savedInstanceState: Bundle?) {
        tvFeedbackChapter.text = "Wählen Sie einen Kapitel"
        // Throws NullPointerException if the fragment was built without a GUIDELINE_ID argument,
        // for example not through newInstance.
        guidelineId.onNext(arguments?.getString(GUIDELINE_ID)!!)

        // Must run before bindListeners, which subscribes to adapter clicks and would otherwise
        // hit the uninitialized adapter.
        setupRecyclerView()
        bindListeners()

        // The IME "next" action moves focus to the comment field, hides the keyboard and toggles
        // the chapter menu through the label's click handler. Returning true consumes the action.
        etFeedbackEmailField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etFeedbackCommentField.requestFocus()
                closeKeyboard()
                tvFeedbackChapter.performClick()
                true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = AutoAdapterFactory.createAutoAdapter()
        rvFeedbackChapterMenu.layoutManager = LinearLayoutManager(context)
        rvFeedbackChapterMenu.adapter = adapter
        // The !! throws if the divider drawable cannot be resolved.
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_guidlines_list_divider
                )!!
            )
        }
        rvFeedbackChapterMenu.addItemDecoration(itemDecoration)
    }

    private fun bindListeners() {
        // Any focus change on these fields, gained or lost, closes an open chapter menu.
        etFeedbackNameField.setOnFocusChangeListener { _, _ -> if (isChaptersMenuVisible()) hideChaptersMenu() }
        etFeedbackEmailField.setOnFocusChangeListener { _, _ -> if (isChaptersMenuVisible()) hideChaptersMenu() }
        bgFeedbackScreen.setOnClickListener { if (isChaptersMenuVisible()) hideChaptersMenu() }
        tvFeedbackChapter.setOnClickListener {
            if (isChaptersMenuVisible()) {
                hideChaptersMenu()
            } else {
                updateList()
                showChaptersMenu()
            }
        }
        // Emits the entry's displayed name, so picking the third entry "B" in [general, A, B] puts
        // "2. B" into the label.
        adapter.clicks(FeedbackChapterRenderer::class.java)
            .map { it.renderer.chapterName }
            .subscribe {
                tvFeedbackChapter.text = it
                hideChaptersMenu()
            }
    }

    private fun showChaptersMenu() {
        rvFeedbackChapterMenu.visibility = View.VISIBLE
    }

    private fun hideChaptersMenu() {
        rvFeedbackChapterMenu.visibility = View.GONE
    }

    private fun isChaptersMenuVisible() = rvFeedbackChapterMenu.visibility == View.VISIBLE

    /**
     * Rebuilds the whole menu from chaptersList. For example, [general, A, B] shows "general", "1.
     * A", "2. B", and a label of "A" or "1. A" marks the second entry as selected.
     */
    private fun updateList() {
        adapter.removeAll()
        adapter.addAll(
            chaptersList
                .mapIndexed { index, chapter ->
                    // Every entry after the first one is shown with its number
                    val modifiedChapterName = if (index == 0) chapter else "${index}. $chapter"
                    // The label holds the raw name when preselected and the numbered one when
                    // picked; either marks the entry selected.
                    if (chapter == tvFeedbackChapter.text.toString() || modifiedChapterName == tvFeedbackChapter.text.toString()) {
                        FeedbackChapterRenderer(modifiedChapterName, true)
                    } else {
                        FeedbackChapterRenderer(modifiedChapterName, false)
                    }
                }
        )
        // Tells the RecyclerView the data set was replaced, so it redraws every row.
        adapter.notifyDataSetChanged()
    }

    /**
     * Any state not listed here causes no change on screen.
     */
    override fun reflectState(viewState: FeedbackViewState) {
        when (viewState.state) {
            FEEDBACK_SCREEN_NAME_VALIDATION_WARNING_STATE -> showNameValidationWarning()
            FEEDBACK_SCREEN_EMAIL_VALIDATION_WARNING_STATE -> showEmailValidationWarning()
            FEEDBACK_SCREEN_SUBJECT_VALIDATION_WARNING_STATE -> showSubjectValidationWarning()
            FEEDBACK_SCREEN_BODY_VALIDATION_WARNING_STATE -> showBodyValidationWarning()
            FEEDBACK_SCREEN_VALIDATION_SUCCESS_STATE -> startMailActivity(
                viewState.name,
                viewState.email,
                viewState.subject,
                viewState.body,
                viewState.recipientEmail
            )
            FEEDBACK_SCREEN_ON_CHAPTERS_RECEIVED -> {
                // Added first so it sits at index 0 and is the only entry shown without a number.
                chaptersList.add(getString(R.string.general))
                viewState.chapters?.forEach { chaptersList.add(it) }
                // Preselects a chapter only when the passed name exactly equals an entry.
                // Otherwise the label keeps its placeholder text.
                arguments?.getString(CHAPTER_NAME)?.let {
                    if (chaptersList.contains(it)) {
                        tvFeedbackChapter.text = it
                    }
                }
                // Refreshes the menu so the selected flag matches the label just set.
                updateList()
            }
        }
    }

    private fun showNameValidationWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.feedback_screen_name_validation_warning))
            .setPositiveButton(R.string.feedback_screen_validation_warning_cancel) { dialog, _ ->
                dialog.cancel() }
            .create()
            .show()
    }

    private fun showEmailValidationWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.feedback_screen_email_validation_warning))
            .setPositiveButton(R.string.feedback_screen_validation_warning_cancel) { dialog, _ ->
                dialog.cancel() }
            .create()
            .show()
    }

    private fun showSubjectValidationWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.feedback_screen_subject_validation_warning))
            .setPositiveButton(R.string.feedback_screen_validation_warning_cancel) { dialog, _ ->
                dialog.cancel() }
            .create()
            .show()
    }

    private fun showBodyValidationWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.feedback_screen_body_validation_warning))
            .setPositiveButton(R.string.feedback_screen_validation_warning_cancel) { dialog, _ ->
                dialog.cancel() }
            .create()
            .show()
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI asks for an email app. The sender's name and email go
     * into the body on their own lines above the comment, and a null value prints as "null" in the
     * string template.
     */
    private fun startMailActivity(name: String?, email: String?, subject: String?, body: String?, recipientEmail: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, "$name\n$email\n$body")
        }
        startActivity(intent)
    }

    override fun onGuidelineUidReceived(): BehaviorSubject<String> = guidelineId

    /**
     * Each click emits the four values as they stand at that moment. If no chapter was picked, the
     * subject is the placeholder label text.
     */
    override fun onSubmitClickIntent(): Observable<Map<String, String>> {
        return RxView.clicks(tvFeedbackButton)
            .map {
                mapOf(
                    INPUT_NAME_KEY to etFeedbackNameField.text.toString(),
                    INPUT_MAIL_KEY to etFeedbackEmailField.text.toString(),
                    INPUT_SUBJECT_KEY to tvFeedbackChapter.text.toString(),
                    INPUT_BODY_KEY to etFeedbackCommentField.text.toString()
                )
            }
    }

    override fun onPresenterReady(presenter: FeedbackPresenter) {
        presenter.attach(this)
    }

    /**
     * Resets the toolbar and bottom bar each time the screen returns. The casts throw
     * ClassCastException if the host activity does not implement these interfaces.
     */
    override fun onResume() {
        super.onResume()
        (activity as HasDynamicToolbar).setToolbar(
            ToolbarModel(true, getString(R.string.comment), false, false, false)
        )
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (activity as HasBottomBar).setSearchVisible(false)
    }

    companion object {
        const val FEEDBACK_FRAGMENT_TAG = "FEEDBACK_FRAGMENT_TAG"
        const val CHAPTER_NAME = "CHAPTER_NAME"
        const val GUIDELINE_ID = "GUIDELINE_UID"

        /**
         * CHAPTER_NAME is put into the arguments only when it is non-null. When it is absent,
         * reflectState skips the preselection.
         */
        fun newInstance(id: String, chapterName: String?): FeedbackFragment {
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(GUIDELINE_ID, id)
                    if (chapterName != null) putString(CHAPTER_NAME, chapterName)
                }
            }
        }
    }
}
