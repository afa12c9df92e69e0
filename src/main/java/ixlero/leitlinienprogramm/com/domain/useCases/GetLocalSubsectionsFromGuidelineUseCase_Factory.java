/*
 * Builds GetLocalSubsectionsFromGuidelineUseCase objects on request, handing each the Repository
 * that the injected provider yields.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSubsectionsFromGuidelineUseCase_Factory implements Factory<GetLocalSubsectionsFromGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalSubsectionsFromGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSubsectionsFromGuidelineUseCase get() {
    // Each call makes a separate use case and re-reads the provider, so the Repository is resolved
    // lazily, once per instance, rather than when the factory is created.
    return new GetLocalSubsectionsFromGuidelineUseCase(repositoryProvider.get());
  }

  public static GetLocalSubsectionsFromGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSubsectionsFromGuidelineUseCase_Factory(repositoryProvider);
  }
}
