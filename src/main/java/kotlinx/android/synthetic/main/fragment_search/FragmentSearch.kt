package kotlinx.android.synthetic.main.fragment_search

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.fragment_search
// that its importers use, each looked up by its id in a fragment's view, inflated from that layout.

import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ixlero.leitlinienprogramm.com.R

val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)
val Fragment.ivClear: ImageView get() = requireView().findViewById(R.id.ivClear)
val Fragment.ivFilter: ImageView get() = requireView().findViewById(R.id.ivFilter)
val Fragment.rvSearchResult: RecyclerView get() = requireView().findViewById(R.id.rvSearchResult)
