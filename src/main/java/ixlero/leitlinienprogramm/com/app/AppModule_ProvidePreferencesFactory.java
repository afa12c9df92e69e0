/*
 * Wraps SharedPreferences into the app's Preferences type: get fetches the SharedPreferences from
 * its provider and passes it to AppModule.providePreferences. The static proxy can also be called
 * directly with a module and a SharedPreferences, and it applies the same non-null rule.
 */
package ixlero.leitlinienprogramm.com.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  /**
   * The field name refers to the Android SharedPreferences source, not to the Preferences value
   * this factory returns.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidePreferencesFactory(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preferences get() {
    return proxyProvidePreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(
      AppModule module, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(module, preferencesProvider);
  }

  public static Preferences proxyProvidePreferences(AppModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.providePreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
