/*
 * Builds a GuidelineListPresenter from a navigator and twelve use cases, each held as its own
 * Provider. The constructor and create only store the thirteen providers. Every get call asks all
 * of them in field order and passes the results by position into a new presenter. Adding, removing
 * or reordering a presenter dependency therefore means changing the fields, both parameter lists
 * and the get call together, since a mismatch between any of them moves every later argument.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.CheckAppRatedStoreUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteSavedGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetAppOpenCountUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalConsultedGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyListUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.IncreaseAppOpenCountUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetAppRatedInStoreUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase;
import javax.inject.Provider;

public final class GuidelineListPresenter_Factory implements Factory<GuidelineListPresenter> {
  /**
   * The wildcard lets a provider of any GuidelineListNavigator subtype be passed in; get only
   * needs what it returns to be a GuidelineListNavigator, which is the presenter's first argument.
   */
  private final Provider<? extends GuidelineListNavigator> guidelineListNavigatorProvider;
  /**
   * The use case providers follow in the same order as the presenter's constructor parameters,
   * from the delete use case down to the consulted-guideline one.
   */
  private final Provider<DeleteSavedGuidelineUseCase> deleteSavedGuidelineUseCaseProvider;
  private final Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider;
  private final Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider;
  /**
   * Holds the provider of FavoriteGuidelineUseCase; its value becomes the presenter's fifth
   * argument, between the local guidelines use case and the survey list one.
   */
  private final Provider<FavoriteGuidelineUseCase> favoriteStatusUseCaseProvider;
  private final Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider;
  private final Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider;
  /**
   * These three providers, for the app open count read, its increase and the store rating check,
   * feed arguments eight to ten.
   */
  private final Provider<GetAppOpenCountUseCase> getAppOpenCountUseCaseProvider;
  private final Provider<IncreaseAppOpenCountUseCase> increaseAppOpenCountUseCaseProvider;
  private final Provider<CheckAppRatedStoreUseCase> checkAppRatedStoreUseCaseProvider;
  private final Provider<SetAppRatedInStoreUseCase> setAppRatedInStoreUseCaseProvider;
  /**
   * The survey status provider comes after the store rating setter; its value is the twelfth
   * argument.
   */
  private final Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider;
  /**
   * Last field and last argument; keeping it last matters, because get and create both pass the
   * providers by position.
   */
  private final Provider<GetLocalConsultedGuidelineUseCase> getLocalConsultedGuidelineUseCaseProvider;

  /**
   * Stores all thirteen providers without calling any of them, so this factory can be wired up
   * before any use case or navigator exists; none are resolved until get.
   */
  public GuidelineListPresenter_Factory(Provider<? extends GuidelineListNavigator> guidelineListNavigatorProvider, Provider<DeleteSavedGuidelineUseCase> deleteSavedGuidelineUseCaseProvider, Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<FavoriteGuidelineUseCase> favoriteStatusUseCaseProvider, Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider, Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider, Provider<GetAppOpenCountUseCase> getAppOpenCountUseCaseProvider, Provider<IncreaseAppOpenCountUseCase> increaseAppOpenCountUseCaseProvider, Provider<CheckAppRatedStoreUseCase> checkAppRatedStoreUseCaseProvider, Provider<SetAppRatedInStoreUseCase> setAppRatedInStoreUseCaseProvider, Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider, Provider<GetLocalConsultedGuidelineUseCase> getLocalConsultedGuidelineUseCaseProvider) {
    this.guidelineListNavigatorProvider = guidelineListNavigatorProvider;
    this.deleteSavedGuidelineUseCaseProvider = deleteSavedGuidelineUseCaseProvider;
    this.downloadAndUpdateGuidelineUseCaseProvider = downloadAndUpdateGuidelineUseCaseProvider;
    this.getLocalGuidelinesUseCaseProvider = getLocalGuidelinesUseCaseProvider;
    this.favoriteStatusUseCaseProvider = favoriteStatusUseCaseProvider;
    this.getLocalSurveyListUseCaseProvider = getLocalSurveyListUseCaseProvider;
    this.getLocalSurveyByIdUseCaseProvider = getLocalSurveyByIdUseCaseProvider;
    this.getAppOpenCountUseCaseProvider = getAppOpenCountUseCaseProvider;
    this.increaseAppOpenCountUseCaseProvider = increaseAppOpenCountUseCaseProvider;
    this.checkAppRatedStoreUseCaseProvider = checkAppRatedStoreUseCaseProvider;
    this.setAppRatedInStoreUseCaseProvider = setAppRatedInStoreUseCaseProvider;
    this.setSurveyStatusUseCaseProvider = setSurveyStatusUseCaseProvider;
    this.getLocalConsultedGuidelineUseCaseProvider = getLocalConsultedGuidelineUseCaseProvider;
  }

  @Override
  public GuidelineListPresenter get() {
    // Asks every provider once per call, from the navigator down to the consulted-guideline use
    // case, so each presenter gets whatever those providers return at that moment. Scoping, and
    // with it sharing between presenters, is left to the providers.
    return new GuidelineListPresenter(guidelineListNavigatorProvider.get(), deleteSavedGuidelineUseCaseProvider.get(), downloadAndUpdateGuidelineUseCaseProvider.get(), getLocalGuidelinesUseCaseProvider.get(), favoriteStatusUseCaseProvider.get(), getLocalSurveyListUseCaseProvider.get(), getLocalSurveyByIdUseCaseProvider.get(), getAppOpenCountUseCaseProvider.get(), increaseAppOpenCountUseCaseProvider.get(), checkAppRatedStoreUseCaseProvider.get(), setAppRatedInStoreUseCaseProvider.get(), setSurveyStatusUseCaseProvider.get(), getLocalConsultedGuidelineUseCaseProvider.get());
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and passes them
   * straight through, so the two parameter lists must stay identical.
   */
  public static GuidelineListPresenter_Factory create(Provider<? extends GuidelineListNavigator> guidelineListNavigatorProvider, Provider<DeleteSavedGuidelineUseCase> deleteSavedGuidelineUseCaseProvider, Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<FavoriteGuidelineUseCase> favoriteStatusUseCaseProvider, Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider, Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider, Provider<GetAppOpenCountUseCase> getAppOpenCountUseCaseProvider, Provider<IncreaseAppOpenCountUseCase> increaseAppOpenCountUseCaseProvider, Provider<CheckAppRatedStoreUseCase> checkAppRatedStoreUseCaseProvider, Provider<SetAppRatedInStoreUseCase> setAppRatedInStoreUseCaseProvider, Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider, Provider<GetLocalConsultedGuidelineUseCase> getLocalConsultedGuidelineUseCaseProvider) {
    return new GuidelineListPresenter_Factory(guidelineListNavigatorProvider, deleteSavedGuidelineUseCaseProvider, downloadAndUpdateGuidelineUseCaseProvider, getLocalGuidelinesUseCaseProvider, favoriteStatusUseCaseProvider, getLocalSurveyListUseCaseProvider, getLocalSurveyByIdUseCaseProvider, getAppOpenCountUseCaseProvider, increaseAppOpenCountUseCaseProvider, checkAppRatedStoreUseCaseProvider, setAppRatedInStoreUseCaseProvider, setSurveyStatusUseCaseProvider, getLocalConsultedGuidelineUseCaseProvider);
  }
}
