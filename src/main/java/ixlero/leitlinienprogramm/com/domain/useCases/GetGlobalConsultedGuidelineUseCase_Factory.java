/*
 * Produces GetGlobalConsultedGuidelineUseCase objects on request, passing along the Repository the
 * injected provider supplies at that moment.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetGlobalConsultedGuidelineUseCase_Factory implements Factory<GetGlobalConsultedGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * The constructor only records the provider, so a null provider surfaces as a
   * NullPointerException at the first get, not here.
   */
  public GetGlobalConsultedGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGlobalConsultedGuidelineUseCase get() {
    return new GetGlobalConsultedGuidelineUseCase(repositoryProvider.get());
  }

  public static GetGlobalConsultedGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetGlobalConsultedGuidelineUseCase_Factory(repositoryProvider);
  }
}
