/*
 * Supplies GetFireBaseTokenUseCase instances to the injection graph, each holding the Repository
 * the provider returns when the instance is made.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetFireBaseTokenUseCase_Factory implements Factory<GetFireBaseTokenUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetFireBaseTokenUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFireBaseTokenUseCase get() {
    // Nothing is cached: two calls give two use cases, and the provider is consulted once per
    // call.
    return new GetFireBaseTokenUseCase(repositoryProvider.get());
  }

  public static GetFireBaseTokenUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetFireBaseTokenUseCase_Factory(repositoryProvider);
  }
}
