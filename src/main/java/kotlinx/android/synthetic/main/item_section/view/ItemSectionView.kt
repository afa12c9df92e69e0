package kotlinx.android.synthetic.main.item_section.view

// Fills the import of the retired kotlinx.android.synthetic plugin: the views of R.layout.item_section
// that its importers use, each looked up by its id in a view that holds that layout.

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import ixlero.leitlinienprogramm.com.custom.views.section.SectionWrapperLayout
import ixlero.leitlinienprogramm.com.R

val View.gLeftOffset: Guideline get() = findViewById(R.id.gLeftOffset)
val View.ivAction: ImageView get() = findViewById(R.id.ivAction)
val View.tvSectionTitle: TextView get() = findViewById(R.id.tvSectionTitle)
val View.swlSectionsWrapper: SectionWrapperLayout get() = findViewById(R.id.swlSectionsWrapper)
