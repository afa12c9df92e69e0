/*
 * Creates GetGlobalGuidelineUseCase objects for dependency injection, each built around one
 * Repository from the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetGlobalGuidelineUseCase_Factory implements Factory<GetGlobalGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetGlobalGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalGuidelineUseCase get() {
    // A new use case is built per call, and the Repository is fetched here rather than in the
    // constructor, so the lookup happens lazily.
    return new GetGlobalGuidelineUseCase(repositoryProvider.get());
  }

  public static GetGlobalGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetGlobalGuidelineUseCase_Factory(repositoryProvider);
  }
}
