/*
 * Exposes NetworkingModule.provideProgressPublishSubject to Dagger as a factory of
 * PublishSubject<Float> with no dependencies. get() calls the module on every request and caches
 * nothing, so whether one subject is shared depends on the module or on a scoped wrapper around
 * this factory.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class NetworkingModule_ProvideProgressPublishSubjectFactory implements Factory<PublishSubject<Float>> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideProgressPublishSubjectFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Float> get() {
    return proxyProvideProgressPublishSubject(module);
  }

  public static NetworkingModule_ProvideProgressPublishSubjectFactory create(
      NetworkingModule module) {
    return new NetworkingModule_ProvideProgressPublishSubjectFactory(module);
  }

  public static PublishSubject<Float> proxyProvideProgressPublishSubject(
      NetworkingModule instance) {
    // A null subject from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideProgressPublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
