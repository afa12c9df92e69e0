/*
 * Hands NetworkingModule.provideRx2CallAdapterFactory to Dagger as a factory with no dependencies.
 * Each get() asks the module again through the static proxy, which rejects a null result with a
 * NullPointerException.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkingModule_ProvideRx2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideRx2CallAdapterFactoryFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return proxyProvideRx2CallAdapterFactory(module);
  }

  /**
   * Only wraps the module; the module method is not called until get().
   */
  public static NetworkingModule_ProvideRx2CallAdapterFactoryFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideRx2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRx2CallAdapterFactory(
      NetworkingModule instance) {
    return Preconditions.checkNotNull(instance.provideRx2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
