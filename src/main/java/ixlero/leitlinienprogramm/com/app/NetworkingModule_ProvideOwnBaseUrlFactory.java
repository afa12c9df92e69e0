/*
 * Supplies the own-service base URL String from NetworkingModule.provideOwnBaseUrl, which takes no
 * inputs. It throws a NullPointerException if the module returns null.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideOwnBaseUrlFactory implements Factory<String> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOwnBaseUrlFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call asks the module again; this class does no caching of its own.
    return proxyProvideOwnBaseUrl(module);
  }

  public static NetworkingModule_ProvideOwnBaseUrlFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideOwnBaseUrlFactory(module);
  }

  public static String proxyProvideOwnBaseUrl(NetworkingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOwnBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
