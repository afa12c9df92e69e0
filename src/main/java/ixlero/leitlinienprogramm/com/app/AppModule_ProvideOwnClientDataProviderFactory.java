/*
 * Supplies a GlobalOwnDataProvider by passing a Retrofit to
 * AppModule.provideOwnClientDataProvider. It uses the same lazy lookup and non-null check as the
 * other AppModule factories in this package.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalOwnDataProvider;

import retrofit2.Retrofit;

public final class AppModule_ProvideOwnClientDataProviderFactory implements Factory<GlobalOwnDataProvider> {
    private final AppModule module;

    /**
     * Nothing in this class ties this Retrofit to a particular base URL. The code that calls
     * create decides which Retrofit, and so which server, the returned provider talks to.
     */
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideOwnClientDataProviderFactory(
            AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GlobalOwnDataProvider get() {
        return proxyProvideOwnClientDataProvider(module, retrofitProvider.get());
    }

    public static AppModule_ProvideOwnClientDataProviderFactory create(
            AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideOwnClientDataProviderFactory(module, retrofitProvider);
    }

    public static GlobalOwnDataProvider proxyProvideOwnClientDataProvider(AppModule instance,
                                                                          Retrofit retrofit) {
        // A null from the module surfaces here as a NullPointerException, so callers of get never
        // receive null.
        return Preconditions.checkNotNull(
                instance.provideOwnClientDataProvider(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
