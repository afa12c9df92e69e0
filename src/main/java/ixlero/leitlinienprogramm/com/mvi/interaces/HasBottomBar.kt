/*
 * Shared bottom bar slot indices, with -1 for no selection, and the interface an activity
 * implements to show search and highlight a tab.
 */
package ixlero.leitlinienprogramm.com.mvi.interaces

const val BOTTOM_BAR_NO_POSITION_SELECTED = -1
const val BOTTOM_BAR_POSITION_SEARCH = 0
const val BOTTOM_BAR_POSITION_WEB = 1
const val BOTTOM_BAR_POSITION_IMPRESSUM = 2


interface HasBottomBar {
    fun setSearchVisible(searchVisible: Boolean)

    fun setBottomBarSelectedIndex(selectedIndex: Int)
}
