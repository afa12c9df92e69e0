package kotlinx.android.synthetic.main.fragment_saved_chapters

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.fragment_saved_chapters
// that its importers use, each looked up by its id in a fragment's view, inflated from that layout.

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ixlero.leitlinienprogramm.com.R

val Fragment.rvChapters: RecyclerView get() = requireView().findViewById(R.id.rvChapters)
val Fragment.tvPlaceholder: TextView get() = requireView().findViewById(R.id.tvPlaceholder)
