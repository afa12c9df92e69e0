/*
 * Exposes subjects the presenter subscribes to; each download-intent emission reruns the guideline
 * download and routing chain.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash

import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface SplashView : BaseView<SplashViewState> {

    fun onDownloadAndSaveGuidelinesIntent(): PublishSubject<Boolean>
    fun getAnimationFinishObserver(): PublishSubject<Boolean>


}
