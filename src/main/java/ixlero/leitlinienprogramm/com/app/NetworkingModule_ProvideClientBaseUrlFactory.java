/*
 * Supplies the client base URL as a String by calling NetworkingModule.provideClientBaseUrl, which
 * takes no inputs. get and the static proxy both go through the same non-null check.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only state is the module, so each get simply asks the module again.
 */
public final class NetworkingModule_ProvideClientBaseUrlFactory implements Factory<String> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideClientBaseUrlFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideClientBaseUrl(module);
  }

  public static NetworkingModule_ProvideClientBaseUrlFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideClientBaseUrlFactory(module);
  }

  public static String proxyProvideClientBaseUrl(NetworkingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClientBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
