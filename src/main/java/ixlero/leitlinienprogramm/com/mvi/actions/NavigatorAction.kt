/*
 * Action that performs navigation through a nullable navigator when it is committed.
 */
package ixlero.leitlinienprogramm.com.mvi.actions

abstract class NavigatorAction<out Navigator>(protected val navigator: Navigator?): Action {

    abstract fun commitNavigatorAction()
}
