/*
 * Builds SplashPresenter instances for Dagger. The five providers are stored at construction, and
 * each get() pulls one instance from each and passes them to a new presenter in constructor order:
 * navigator, catalogue download, local guidelines, tutorial state, survey list.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalSurveyListUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetTutorialStateUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCaseImpl;
import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<? extends SplashNavigator> splashNavigatorProvider;
  /**
   * Typed to GuidelinesDownloadAndSaveUseCaseImpl itself, so the graph must supply exactly this
   * class.
   */
  private final Provider<GuidelinesDownloadAndSaveUseCaseImpl> guidelinesDownloadAndSaveUseCaseProvider;
  private final Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider;
  private final Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider;
  /**
   * Supplies the GetGlobalSurveyListUseCase, the presenter's fifth argument.
   */
  private final Provider<GetGlobalSurveyListUseCase> getSurveyListUseCaseProvider;

  public SplashPresenter_Factory(Provider<? extends SplashNavigator> splashNavigatorProvider, Provider<GuidelinesDownloadAndSaveUseCaseImpl> guidelinesDownloadAndSaveUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider, Provider<GetGlobalSurveyListUseCase> getSurveyListUseCaseProvider) {
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.guidelinesDownloadAndSaveUseCaseProvider = guidelinesDownloadAndSaveUseCaseProvider;
    this.getLocalGuidelinesUseCaseProvider = getLocalGuidelinesUseCaseProvider;
    this.getTutorialStateUseCaseProvider = getTutorialStateUseCaseProvider;
    this.getSurveyListUseCaseProvider = getSurveyListUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Builds a new presenter per call; nothing is cached, so sharing of the use cases depends on
    // how each provider is scoped. The argument order must match SplashPresenter's constructor.
    return new SplashPresenter(splashNavigatorProvider.get(), guidelinesDownloadAndSaveUseCaseProvider.get(), getLocalGuidelinesUseCaseProvider.get(), getTutorialStateUseCaseProvider.get(), getSurveyListUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SplashPresenter_Factory create(Provider<? extends SplashNavigator> splashNavigatorProvider, Provider<GuidelinesDownloadAndSaveUseCaseImpl> guidelinesDownloadAndSaveUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider, Provider<GetGlobalSurveyListUseCase> getSurveyListUseCaseProvider) {
    return new SplashPresenter_Factory(splashNavigatorProvider, guidelinesDownloadAndSaveUseCaseProvider, getLocalGuidelinesUseCaseProvider, getTutorialStateUseCaseProvider, getSurveyListUseCaseProvider);
  }
}
