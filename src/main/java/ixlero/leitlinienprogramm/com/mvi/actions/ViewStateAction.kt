/*
 * Action deriving a new view state from the old one, unsaved by default.
 */
package ixlero.leitlinienprogramm.com.mvi.actions

abstract class ViewStateAction<ViewState> : Action {

    abstract fun newState(oldState: ViewState): ViewState
    open fun shouldBeSaved(): Boolean {
        return false
    }

}
