/*
 * Assembles the LocalDataProvider from four inputs: the Database, the Preferences wrapper, a
 * Context and a PublishSubject of Float values. get resolves each provider in that order and
 * passes all four to AppModule.provideLocalDataProvider, and the static proxy then enforces a
 * non-null result. In this package, AppModule_ProvideDatabaseFactory and
 * AppModule_ProvidePreferencesFactory build the first two from the same AppModule, and
 * AppModule_ProvidesContextFactory builds the Context.
 */
package ixlero.leitlinienprogramm.com.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProvider;
import ixlero.leitlinienprogramm.com.domain.database.Database;
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;

public final class AppModule_ProvideLocalDataProviderFactory implements Factory<LocalDataProvider> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * The subject is passed to the module exactly as the provider returns it. If the provider always
   * returns one instance, everything holding that instance shares the same stream of Float values.
   */
  private final Provider<PublishSubject<Float>> progressPublishSubjectProvider;

  public AppModule_ProvideLocalDataProviderFactory(
      AppModule module,
      Provider<Database> databaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<PublishSubject<Float>> progressPublishSubjectProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.progressPublishSubjectProvider = progressPublishSubjectProvider;
  }

  @Override
  public LocalDataProvider get() {
    // The argument order must match the parameter list of provideLocalDataProvider: database,
    // preferences, context, then the subject.
    return proxyProvideLocalDataProvider(module, databaseProvider.get(), preferencesProvider.get(), contextProvider.get(), progressPublishSubjectProvider.get());
  }

  public static AppModule_ProvideLocalDataProviderFactory create(
      AppModule module,
      Provider<Database> databaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<PublishSubject<Float>> progressPublishSubjectProvider) {
    return new AppModule_ProvideLocalDataProviderFactory(module, databaseProvider, preferencesProvider, contextProvider, progressPublishSubjectProvider);
  }

  public static LocalDataProvider proxyProvideLocalDataProvider(AppModule instance, Database database,
      Preferences preferences, Context context, PublishSubject<Float> progressPublishSubject) {
    return Preconditions.checkNotNull(
        instance.provideLocalDataProvider(database, preferences, context, progressPublishSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
