/*
 * Callbacks for the toolbar buttons that a screen fragment reacts to.
 */
package ixlero.leitlinienprogramm.com.mvi.interaces

interface ToolbarActionListener {
    fun onFavoriteClicked()

    fun onCommentClicked()

    fun onConsultancyClicked()
}
