/*
 * Produces GetLocalConsultedGuidelineUseCase objects on request, giving each the Repository that
 * the injected provider returns.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalConsultedGuidelineUseCase_Factory implements Factory<GetLocalConsultedGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Only the provider reference is kept, and no lookup happens until get, so constructing this
   * factory does not touch the Repository.
   */
  public GetLocalConsultedGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalConsultedGuidelineUseCase get() {
    return new GetLocalConsultedGuidelineUseCase(repositoryProvider.get());
  }

  public static GetLocalConsultedGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalConsultedGuidelineUseCase_Factory(repositoryProvider);
  }
}
