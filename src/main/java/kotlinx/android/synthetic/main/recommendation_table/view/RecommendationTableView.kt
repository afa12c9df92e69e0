package kotlinx.android.synthetic.main.recommendation_table.view

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.recommendation_table
// that its importers use, each looked up by its id in a view that holds that layout.

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ixlero.leitlinienprogramm.com.R

val View.tvFirstFirst: TextView get() = findViewById(R.id.tvFirstFirst)
val View.tvFirstSecond: TextView get() = findViewById(R.id.tvFirstSecond)
val View.tvLiterature: TextView get() = findViewById(R.id.tvLiterature)
val View.tvRecommendationDate: TextView get() = findViewById(R.id.tvRecommendationDate)
val View.tvRecommendationLevel: TextView get() = findViewById(R.id.tvRecommendationLevel)
val View.tvRecommendationStrength: TextView get() = findViewById(R.id.tvRecommendationStrength)
val View.tvRecommendationNumber: TextView get() = findViewById(R.id.tvRecommendationNumber)
val View.tvRecommendationType: TextView get() = findViewById(R.id.tvRecommendationType)
val View.ivBookmark: ImageView get() = findViewById(R.id.ivBookmark)
