/*
 * Tutorials view contract: a view state type plus a PublishSubject of skip intents for the
 * presenter.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

import io.reactivex.subjects.PublishSubject

import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface TutorialsView : BaseView<TutorialsViewState> {

    fun onSkipClickIntent(): PublishSubject<Boolean>

}
