/*
 * Declares a view that subscribes to two streams of view states.
 */
package ixlero.leitlinienprogramm.com.mvi.base

import io.reactivex.Observable

public interface BaseView<T> {
    fun subscribe(continuousViewStateObservable: Observable<T>, viewStateObservable: Observable<T>)
}
