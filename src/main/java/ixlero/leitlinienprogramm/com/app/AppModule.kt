/*
 * Provides app-wide singletons: the Application as Context, a Room database, two Retrofit services
 * each built from a differently named Retrofit instance, preferences, and a Repository that
 * combines the local provider with both remote ones. The named Retrofit instances and the progress
 * subject are not provided here, so another module of AppComponent must supply them.
 */
package ixlero.leitlinienprogramm.com.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.room.Room

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalClientDataProvider
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalOwnDataProvider
import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProvider
import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProviderImpl
import ixlero.leitlinienprogramm.com.domain.database.Database
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences
import ixlero.leitlinienprogramm.com.domain.preferences.PreferencesImpl
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.domain.repository.RepositoryImpl

import retrofit2.Retrofit

@Module
class AppModule {


    @Provides
    @Singleton
    fun providesContext(app: Application): Context {
        return app
    }

    @Provides
    @Singleton
    fun provideDatabase(context: Context): Database {
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a matching migration, so stored data is lost instead of the app
        // crashing.
        return Room
            .databaseBuilder(context, Database::class.java, "OnkoDb")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideGlobalClientDataProvider(@Named("https://backend.leitlinien.krebsgesellschaft.de") retrofit: Retrofit): GlobalClientDataProvider =
        retrofit.create(GlobalClientDataProvider::class.java)


    @Provides
    @Singleton
    fun provideOwnClientDataProvider(@Named("https://aktualisierungsnachrichten-ol.de") retrofit: Retrofit): GlobalOwnDataProvider =
        retrofit.create(GlobalOwnDataProvider::class.java)

    /**
     * Receives the PublishSubject qualified as ProgressSubject; because this provider is
     * singleton-scoped, one LocalDataProviderImpl holds that subject for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideLocalDataProvider(
        database: Database,
        preferences: Preferences,
        context: Context,
        @Named("ProgressSubject") progressPublishSubject: PublishSubject<Float>
    ): LocalDataProvider =
        LocalDataProviderImpl(database, preferences, context, progressPublishSubject)

    /**
     * The argument order differs from the parameter list, because RepositoryImpl takes the local
     * provider first.
     */
    @Provides
    @Singleton
    fun provideRepository(
        globalClientDataProvider: GlobalClientDataProvider,
        globalOwnDataProvider: GlobalOwnDataProvider,
        localDataProvider: LocalDataProvider
    ): Repository =
        RepositoryImpl(localDataProvider, globalClientDataProvider, globalOwnDataProvider)


    /**
     * Uses the app's default SharedPreferences file, which PreferencesImpl then wraps for the
     * Preferences interface.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun providePreferences(preferences: SharedPreferences): Preferences {
        return PreferencesImpl(preferences)
    }
}
