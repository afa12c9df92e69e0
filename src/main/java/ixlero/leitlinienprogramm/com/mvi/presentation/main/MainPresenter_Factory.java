/*
 * Builds MainPresenter objects from eight use-case providers. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() asks each provider for an
 * instance in constructor order and passes the results to a new MainPresenter. newMainPresenter
 * does the same construction from instances the caller already holds. Each get() returns a fresh
 * presenter, so whether one presenter is shared depends on how a caller wraps this factory.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetUnreadPushesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveFireBaseTokenUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SendFirebaseTokenGloballyUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelineUseCase;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The eight fields mirror MainPresenter's constructor parameters in order, and all eight types
   * differ. Passing them in the wrong order fails to compile instead of silently wiring the wrong
   * use case.
   */
  private final Provider<SaveFireBaseTokenUseCase> saveFireBaseTokenUseCaseProvider;

  private final Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider;

  private final Provider<SendFirebaseTokenGloballyUseCase>
      sendFirebaseTokenGloballyUseCaseProvider;

  private final Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;

  private final Provider<UnActualizeGuidelineUseCase> unActualizeGuidelineUseCaseProvider;

  private final Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider;

  private final Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider;

  private final Provider<GetUnreadPushesUseCase> getUnreadPushesUseCaseProvider;

  public MainPresenter_Factory(
      Provider<SaveFireBaseTokenUseCase> saveFireBaseTokenUseCaseProvider,
      Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider,
      Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider,
      Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider,
      Provider<UnActualizeGuidelineUseCase> unActualizeGuidelineUseCaseProvider,
      Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider,
      Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider,
      Provider<GetUnreadPushesUseCase> getUnreadPushesUseCaseProvider) {
    // Only the providers are stored and none is called. A provider whose get() throws therefore
    // fails later, inside get(), not while the factory is being built.
    this.saveFireBaseTokenUseCaseProvider = saveFireBaseTokenUseCaseProvider;
    this.downloadAndUpdateGuidelineUseCaseProvider = downloadAndUpdateGuidelineUseCaseProvider;
    this.sendFirebaseTokenGloballyUseCaseProvider = sendFirebaseTokenGloballyUseCaseProvider;
    this.getLocalGuidelineUseCaseProvider = getLocalGuidelineUseCaseProvider;
    this.unActualizeGuidelineUseCaseProvider = unActualizeGuidelineUseCaseProvider;
    this.getLocalSurveyByIdUseCaseProvider = getLocalSurveyByIdUseCaseProvider;
    this.setSurveyStatusUseCaseProvider = setSurveyStatusUseCaseProvider;
    this.getUnreadPushesUseCaseProvider = getUnreadPushesUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates the arguments left to right, so the use cases are obtained in this order. If
    // one provider throws, the providers after it are never called and no presenter is created.
    return new MainPresenter(
        saveFireBaseTokenUseCaseProvider.get(),
        downloadAndUpdateGuidelineUseCaseProvider.get(),
        sendFirebaseTokenGloballyUseCaseProvider.get(),
        getLocalGuidelineUseCaseProvider.get(),
        unActualizeGuidelineUseCaseProvider.get(),
        getLocalSurveyByIdUseCaseProvider.get(),
        setSurveyStatusUseCaseProvider.get(),
        getUnreadPushesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns the concrete factory type, which callers can
   * use both as a Factory and as a Provider of MainPresenter.
   */
  public static MainPresenter_Factory create(
      Provider<SaveFireBaseTokenUseCase> saveFireBaseTokenUseCaseProvider,
      Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider,
      Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider,
      Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider,
      Provider<UnActualizeGuidelineUseCase> unActualizeGuidelineUseCaseProvider,
      Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider,
      Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider,
      Provider<GetUnreadPushesUseCase> getUnreadPushesUseCaseProvider) {
    return new MainPresenter_Factory(
        saveFireBaseTokenUseCaseProvider,
        downloadAndUpdateGuidelineUseCaseProvider,
        sendFirebaseTokenGloballyUseCaseProvider,
        getLocalGuidelineUseCaseProvider,
        unActualizeGuidelineUseCaseProvider,
        getLocalSurveyByIdUseCaseProvider,
        setSurveyStatusUseCaseProvider,
        getUnreadPushesUseCaseProvider);
  }

  /**
   * Bypasses the stored providers entirely: it builds one presenter directly from already-resolved
   * use cases, in the same parameter order as get().
   */
  public static MainPresenter newMainPresenter(
      SaveFireBaseTokenUseCase saveFireBaseTokenUseCase,
      DownloadAndUpdateGuidelineUseCase downloadAndUpdateGuidelineUseCase,
      SendFirebaseTokenGloballyUseCase sendFirebaseTokenGloballyUseCase,
      GetLocalGuidelineUseCase getLocalGuidelineUseCase,
      UnActualizeGuidelineUseCase unActualizeGuidelineUseCase,
      GetLocalSurveyByIdUseCase getLocalSurveyByIdUseCase,
      SetSurveyStatusUseCase setSurveyStatusUseCase,
      GetUnreadPushesUseCase getUnreadPushesUseCase) {
    return new MainPresenter(
        saveFireBaseTokenUseCase,
        downloadAndUpdateGuidelineUseCase,
        sendFirebaseTokenGloballyUseCase,
        getLocalGuidelineUseCase,
        unActualizeGuidelineUseCase,
        getLocalSurveyByIdUseCase,
        setSurveyStatusUseCase,
        getUnreadPushesUseCase);
  }
}
