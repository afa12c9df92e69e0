/*
 * Fills the two injector fields of OnkoApp. injectMembers resolves the Activity and Service
 * DispatchingAndroidInjector providers and assigns the results straight into the instance. Each
 * static inject method does a single field write, so it can also be called on its own. Because the
 * writes go through direct field access, those fields must be visible to this class in the same
 * package. Until injectMembers has run on an OnkoApp, both fields keep their prior values, so
 * anything reading them needs the injection to happen first.
 */
package ixlero.leitlinienprogramm.com.app;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnkoApp_MembersInjector implements MembersInjector<OnkoApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  public OnkoApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
  }

  public static MembersInjector<OnkoApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider) {
    return new OnkoApp_MembersInjector(dispatchingAndroidInjectorProvider, dispatchingServiceInjectorProvider);
  }

  @Override
  public void injectMembers(OnkoApp instance) {
    // Each provider is resolved once per call; the activity injector is assigned before the
    // service injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(OnkoApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingServiceInjector(OnkoApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }
}
