/*
 * Creates GetLocalSubsectionUseCase objects on demand, each receiving the Repository supplied when
 * it is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSubsectionUseCase_Factory implements Factory<GetLocalSubsectionUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalSubsectionUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSubsectionUseCase get() {
    // Nothing is cached here: every call constructs a new use case and invokes the provider again,
    // leaving any sharing of the Repository to the provider's scope.
    return new GetLocalSubsectionUseCase(repositoryProvider.get());
  }

  public static GetLocalSubsectionUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSubsectionUseCase_Factory(repositoryProvider);
  }
}
