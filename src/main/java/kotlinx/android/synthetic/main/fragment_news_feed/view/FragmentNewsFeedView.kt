package kotlinx.android.synthetic.main.fragment_news_feed.view

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.fragment_news_feed
// that its importers use, each looked up by its id in a view that holds that layout.

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ixlero.leitlinienprogramm.com.R

val View.rvNewsFeed: RecyclerView get() = findViewById(R.id.rvNewsFeed)
