/*
 * Declares a reactive contract for the app's stored flags, app open counter and Firebase token.
 * Getters return Observables of the stored value, and setters return a stream that signals when
 * the write has been done. PreferencesImpl backs it with SharedPreferences.
 */
package ixlero.leitlinienprogramm.com.domain.preferences

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * This interface is used for storing and reading values from shared preferences.
 */
interface Preferences {

    fun getTutorialState(): Observable<Boolean>

    fun setTutorialState(): Observable<Boolean>

    fun increaseAppOpenCount(): Observable<Boolean>

    fun getAppOpenCount(): Observable<Int>

    fun isAppRatedInStore(): Observable<Boolean>

    fun setAppRatedInStore(): Observable<Boolean>

    fun checkFirstTimeSearchFilter(): Observable<Boolean>

    fun openFirstTimeSearchFilter(): Observable<Boolean>

    fun saveFireBaseToken(token: String): Observable<Boolean>

    fun getFireBaseToken(): Observable<String>

    /**
     * The only setter that takes the value to store and returns a Completable; the other flag
     * setters take no argument and store a fixed value.
     */
    fun setWasPushReceived(received: Boolean): Completable

    fun getWasPushReceived(): Observable<Boolean>
}
