/*
 * Supplies GetLocalSurveyListUseCase instances, each built with the Repository the stored provider
 * returns when the instance is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSurveyListUseCase_Factory implements Factory<GetLocalSurveyListUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalSurveyListUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSurveyListUseCase get() {
    // Nothing is retained between calls: each get constructs a fresh use case and queries the
    // provider again.
    return new GetLocalSurveyListUseCase(repositoryProvider.get());
  }

  public static GetLocalSurveyListUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSurveyListUseCase_Factory(repositoryProvider);
  }
}
