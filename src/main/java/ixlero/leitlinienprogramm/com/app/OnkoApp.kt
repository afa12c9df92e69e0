/*
 * Application entry point that initializes Fresco, then builds AppComponent and injects the two
 * dispatching injectors; dagger-android uses these to inject the activities and services
 * contributed by ActivityBindingModule and ServiceBuilderModule.
 */
package ixlero.leitlinienprogramm.com.app

import android.app.Activity
import android.app.Application
import android.app.Service

import com.facebook.drawee.backends.pipeline.Fresco

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

class OnkoApp : Application(), HasActivityInjector, HasServiceInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        // Injection runs in onCreate, before any activity or service is created, so the lateinit
        // injectors are set before activityInjector or serviceInjector is called.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }
}
