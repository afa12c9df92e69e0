/*
 * Stores app flags, the app open counter and a Firebase token in Android SharedPreferences and
 * exposes them as RxJava streams. Reads go through an RxSharedPreferences wrapper whose
 * observables emit the stored value and then each later change. Writes go through one shared
 * editor and commit synchronously. Most writes are wrapped in fromCallable, so they run only when
 * the returned stream is subscribed to.
 */
package ixlero.leitlinienprogramm.com.domain.preferences

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * This class implements Preferences interface used for storing and reading values from shared preferences
 */

class PreferencesImpl(preferences: SharedPreferences) : Preferences {
    /**
     * Wraps the same SharedPreferences that mEditor writes to, so commits made through the editor
     * reach the observables returned by the getters.
     */
    private val mRxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(preferences)
    /**
     * Created once and reused by every setter; each commit writes whatever changes are pending on
     * this editor.
     */
    private val mEditor: SharedPreferences.Editor = preferences.edit()

    override fun getTutorialState(): Observable<Boolean> {
        return mRxSharedPreferences
                .getBoolean(KEY_TUTORIAL_STATUS, false)
                .asObservable()
    }

    override fun setTutorialState(): Observable<Boolean> {
        // Nothing is written until something subscribes; the stream then emits true whatever
        // commit reported.
        return Observable.fromCallable {
            mEditor.putBoolean(KEY_TUTORIAL_STATUS, true).commit()
            true
        }
    }

    override fun increaseAppOpenCount(): Observable<Boolean> {
        return Observable.fromCallable {
            // Reads the current count with 0 as the default, so the first call stores 1, and a
            // stored 3 becomes 4.
            val oldValue = mRxSharedPreferences.getInteger(KEY_APP_OPEN_COUNT, 0).get()
            mEditor.putInt(KEY_APP_OPEN_COUNT, oldValue + 1).commit()
            true
        }
    }

    override fun getAppOpenCount(): Observable<Int> {
        return mRxSharedPreferences
                .getInteger(KEY_APP_OPEN_COUNT, 0).asObservable()
    }

    override fun isAppRatedInStore(): Observable<Boolean> {
        return mRxSharedPreferences
                .getBoolean(KEY_APP_RATED_IN_STORE, false)
                .asObservable()
    }

    override fun setAppRatedInStore(): Observable<Boolean> {
        return Observable.fromCallable {
            mEditor.putBoolean(KEY_APP_RATED_IN_STORE, true).commit()
            true
        }
    }

    override fun checkFirstTimeSearchFilter(): Observable<Boolean> {
        // Defaults to true, so this reports true until openFirstTimeSearchFilter has stored false.
        return mRxSharedPreferences
                .getBoolean(KEY_FIRST_TIME_SEARCH_FILTER, true)
                .asObservable()
    }

    override fun openFirstTimeSearchFilter(): Observable<Boolean> {
        // Unlike the other setters, this commit runs when the method is called, not when the
        // returned stream is subscribed to.
        mEditor.putBoolean(KEY_FIRST_TIME_SEARCH_FILTER, false).commit()
        return Observable.just(true)
    }

    override fun saveFireBaseToken(token: String): Observable<Boolean> {
        return Observable.fromCallable {
            mEditor.putString(KEY_FIREBASE_TOKEN, token).commit()
            true
        }
    }

    override fun getFireBaseToken(): Observable<String> {
        return mRxSharedPreferences
                .getString(KEY_FIREBASE_TOKEN)
                .asObservable()
    }

    override fun setWasPushReceived(received: Boolean): Completable {
        // Completes once commit returns; commit's Boolean result is not passed on.
        return Completable.fromCallable {
            mEditor.putBoolean(KEY_WAS_PUSH_RECEIVED, received).commit()
        }
    }

    override fun getWasPushReceived(): Observable<Boolean> {
        return mRxSharedPreferences
                .getBoolean(KEY_WAS_PUSH_RECEIVED)
                .asObservable()
    }

}
