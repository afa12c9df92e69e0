/*
 * Turns a Gson instance into Retrofit's GsonConverterFactory. get fetches the Gson from its
 * provider and passes it to NetworkingModule.provideGSonConverterFactory, and the static proxy
 * throws a NullPointerException if the module returns null. Its output type matches the converter
 * parameter of NetworkingModule_ProvideClientRetrofitFactory.
 */
package ixlero.leitlinienprogramm.com.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkingModule_ProvideGSonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkingModule module;

  /**
   * The Gson comes from a provider, so it is only obtained when a converter factory is requested.
   */
  private final Provider<Gson> gSonProvider;

  public NetworkingModule_ProvideGSonConverterFactoryFactory(
      NetworkingModule module, Provider<Gson> gSonProvider) {
    this.module = module;
    this.gSonProvider = gSonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return proxyProvideGSonConverterFactory(module, gSonProvider.get());
  }

  public static NetworkingModule_ProvideGSonConverterFactoryFactory create(
      NetworkingModule module, Provider<Gson> gSonProvider) {
    return new NetworkingModule_ProvideGSonConverterFactoryFactory(module, gSonProvider);
  }

  public static GsonConverterFactory proxyProvideGSonConverterFactory(NetworkingModule instance,
      Gson gSon) {
    return Preconditions.checkNotNull(
        instance.provideGSonConverterFactory(gSon), "Cannot return null from a non-@Nullable @Provides method");
  }
}
