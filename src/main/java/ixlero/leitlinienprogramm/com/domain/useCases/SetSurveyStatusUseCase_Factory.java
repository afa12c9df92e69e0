/*
 * Builds a SetSurveyStatusUseCase around the Repository from one Provider, which is asked only
 * when get runs, never while the factory is being made.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SetSurveyStatusUseCase_Factory implements Factory<SetSurveyStatusUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SetSurveyStatusUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSurveyStatusUseCase get() {
    // Each call returns a new use case.
    return new SetSurveyStatusUseCase(repositoryProvider.get());
  }

  public static SetSurveyStatusUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SetSurveyStatusUseCase_Factory(repositoryProvider);
  }
}
