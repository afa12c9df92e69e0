/*
 * Builds GetLocalGuidelineByUIDUseCase instances from a Repository provider, and
 * SaveBookmarkedChapterUseCase_Factory takes a provider of this same use case type as one of its
 * inputs.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalGuidelineByUIDUseCase_Factory implements Factory<GetLocalGuidelineByUIDUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalGuidelineByUIDUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalGuidelineByUIDUseCase get() {
    // A new instance is built per call, with the provider queried each time rather than once.
    return new GetLocalGuidelineByUIDUseCase(repositoryProvider.get());
  }

  public static GetLocalGuidelineByUIDUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalGuidelineByUIDUseCase_Factory(repositoryProvider);
  }
}
