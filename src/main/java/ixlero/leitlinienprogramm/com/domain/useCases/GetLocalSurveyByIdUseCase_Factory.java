/*
 * Creates GetLocalSurveyByIdUseCase objects for the injection graph from a single Repository
 * provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSurveyByIdUseCase_Factory implements Factory<GetLocalSurveyByIdUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalSurveyByIdUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSurveyByIdUseCase get() {
    // A new instance is built per call and the provider is asked each time, so whether instances
    // share a Repository depends on the scope of that provider.
    return new GetLocalSurveyByIdUseCase(repositoryProvider.get());
  }

  public static GetLocalSurveyByIdUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSurveyByIdUseCase_Factory(repositoryProvider);
  }
}
