/*
 * Exposes the Application as a plain Context by passing it to AppModule.providesContext and
 * rejecting a null result. The Database and LocalDataProvider factories in this package take a
 * Provider of Context, which is how this value can reach them.
 */
package ixlero.leitlinienprogramm.com.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidesContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The Application is read only when a Context is requested.
    return proxyProvidesContext(module, appProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvidesContextFactory(module, appProvider);
  }

  public static Context proxyProvidesContext(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.providesContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
