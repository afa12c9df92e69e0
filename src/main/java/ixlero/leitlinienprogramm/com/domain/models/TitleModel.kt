package ixlero.leitlinienprogramm.com.domain.models

/**
 * A workgroup manager or member; only the title is read.
 */
data class TitleModel(
    val title: String? = null
)
