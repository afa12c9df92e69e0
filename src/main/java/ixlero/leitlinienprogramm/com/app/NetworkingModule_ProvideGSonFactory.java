/*
 * Supplies a Gson instance from NetworkingModule.provideGSon, which takes no inputs; get and the
 * static proxy share one non-null check. Its type matches the Gson input of
 * NetworkingModule_ProvideGSonConverterFactoryFactory.
 */
package ixlero.leitlinienprogramm.com.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGSonFactory implements Factory<Gson> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideGSonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGSon(module);
  }

  public static NetworkingModule_ProvideGSonFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideGSonFactory(module);
  }

  public static Gson proxyProvideGSon(NetworkingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGSon(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
