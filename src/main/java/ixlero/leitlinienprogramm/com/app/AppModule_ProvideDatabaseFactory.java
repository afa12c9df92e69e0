/*
 * Supplies the Database to Dagger by taking a Context from its provider and passing it to
 * AppModule.provideDatabase. The Context is looked up only when a Database is requested. The
 * static proxy turns a null result into a NullPointerException carrying the message below.
 */
package ixlero.leitlinienprogramm.com.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.database.Database;

public final class AppModule_ProvideDatabaseFactory implements Factory<Database> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // A Context is fetched from the provider on every call; whether it is the same object each
    // time depends on the provider passed to create.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static Database proxyProvideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
