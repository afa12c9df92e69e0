/*
 * Builds the ApiRequestProgressInterceptor for the Dagger graph by passing a Float PublishSubject
 * from its provider into NetworkingModule.provideProgressInterceptor. get() fetches the subject
 * and delegates to the static proxy, which fails on a null interceptor. The interceptor and any
 * observer of the subject share state only when the subject provider hands both the same instance.
 */
package ixlero.leitlinienprogramm.com.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.custom.interceptor.ApiRequestProgressInterceptor;

public final class NetworkingModule_ProvideProgressInterceptorFactory implements Factory<ApiRequestProgressInterceptor> {
  private final NetworkingModule module;

  private final Provider<PublishSubject<Float>> progressPublishSubjectProvider;

  public NetworkingModule_ProvideProgressInterceptorFactory(NetworkingModule module,
      Provider<PublishSubject<Float>> progressPublishSubjectProvider) {
    this.module = module;
    this.progressPublishSubjectProvider = progressPublishSubjectProvider;
  }

  @Override
  public ApiRequestProgressInterceptor get() {
    // The subject is looked up again on every call; nothing is cached here.
    return proxyProvideProgressInterceptor(module, progressPublishSubjectProvider.get());
  }

  public static NetworkingModule_ProvideProgressInterceptorFactory create(NetworkingModule module,
      Provider<PublishSubject<Float>> progressPublishSubjectProvider) {
    return new NetworkingModule_ProvideProgressInterceptorFactory(module, progressPublishSubjectProvider);
  }

  public static ApiRequestProgressInterceptor proxyProvideProgressInterceptor(NetworkingModule instance,
      PublishSubject<Float> progressPublishSubject) {
    // A null interceptor from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProgressInterceptor(progressPublishSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
