package kotlinx.android.synthetic.main.fragment_feedback

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.fragment_feedback
// that its importers use, each looked up by its id in a fragment's view, inflated from that layout.

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ixlero.leitlinienprogramm.com.R

val Fragment.tvFeedbackChapter: TextView get() = requireView().findViewById(R.id.tvFeedbackChapter)
val Fragment.etFeedbackNameField: EditText get() = requireView().findViewById(R.id.etFeedbackNameField)
val Fragment.etFeedbackEmailField: EditText get() = requireView().findViewById(R.id.etFeedbackEmailField)
val Fragment.etFeedbackCommentField: EditText get() = requireView().findViewById(R.id.etFeedbackCommentField)
val Fragment.rvFeedbackChapterMenu: RecyclerView get() = requireView().findViewById(R.id.rvFeedbackChapterMenu)
val Fragment.bgFeedbackScreen: View get() = requireView().findViewById(R.id.bgFeedbackScreen)
val Fragment.tvFeedbackButton: TextView get() = requireView().findViewById(R.id.tvFeedbackButton)
