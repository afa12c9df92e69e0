/*
 * Builds a SaveSurveyListUseCase from a Repository and a GetLocalSurveyListUseCase. Each comes
 * from its own Provider. The static create only stores the two providers, and get asks both of
 * them again on every call, so this factory never keeps a use case of its own.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveSurveyListUseCase_Factory implements Factory<SaveSurveyListUseCase> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider;

  public SaveSurveyListUseCase_Factory(Provider<Repository> repositoryProvider, Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLocalSurveyListUseCaseProvider = getLocalSurveyListUseCaseProvider;
  }

  @Override
  public SaveSurveyListUseCase get() {
    // The providers are asked in constructor order, repository first; whether either hands back a
    // shared or a fresh object is up to that Provider.
    return new SaveSurveyListUseCase(repositoryProvider.get(), getLocalSurveyListUseCaseProvider.get());
  }

  public static SaveSurveyListUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider) {
    return new SaveSurveyListUseCase_Factory(repositoryProvider, getLocalSurveyListUseCaseProvider);
  }
}
