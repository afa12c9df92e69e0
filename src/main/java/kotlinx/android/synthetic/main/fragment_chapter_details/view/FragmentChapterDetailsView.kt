package kotlinx.android.synthetic.main.fragment_chapter_details.view

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.fragment_chapter_details
// that its importers use, each looked up by its id in a view that holds that layout.

import android.view.View
import androidx.viewpager.widget.ViewPager
import ixlero.leitlinienprogramm.com.R

val View.vpFragmentDetails: ViewPager get() = findViewById(R.id.vpFragmentDetails)
