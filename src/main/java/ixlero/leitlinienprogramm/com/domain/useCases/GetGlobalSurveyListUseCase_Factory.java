/*
 * Assembles GetGlobalSurveyListUseCase objects from two providers, one for a Repository and one
 * for a SaveSurveyListUseCase, and resolves both each time an instance is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetGlobalSurveyListUseCase_Factory implements Factory<GetGlobalSurveyListUseCase> {
  private final Provider<Repository> repositoryProvider;
  /**
   * The second dependency is itself a use case, so obtaining one GetGlobalSurveyListUseCase also
   * resolves a SaveSurveyListUseCase through its provider.
   */
  private final Provider<SaveSurveyListUseCase> saveSurveyListProvider;

  public GetGlobalSurveyListUseCase_Factory(Provider<Repository> repositoryProvider, Provider<SaveSurveyListUseCase> saveSurveyListProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveSurveyListProvider = saveSurveyListProvider;
  }

  @Override
  public GetGlobalSurveyListUseCase get() {
    // Arguments follow the constructor order with the Repository first, and Java evaluates them
    // left to right, so that provider is called before the other.
    return new GetGlobalSurveyListUseCase(repositoryProvider.get(), saveSurveyListProvider.get());
  }

  public static GetGlobalSurveyListUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<SaveSurveyListUseCase> saveSurveyListProvider) {
    return new GetGlobalSurveyListUseCase_Factory(repositoryProvider, saveSurveyListProvider);
  }
}
