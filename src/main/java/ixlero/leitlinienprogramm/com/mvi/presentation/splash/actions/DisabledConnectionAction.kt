/*
 * Ignores the old splash state and always returns a fresh SplashViewState holding
 * DISABLED_CONNECTION_STATE.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.DISABLED_CONNECTION_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashViewState

class DisabledConnectionAction: ViewStateAction<SplashViewState>() {

    override fun newState(oldState: SplashViewState) = SplashViewState(DISABLED_CONNECTION_STATE)

}
