/*
 * Builds TutorialsPresenter instances for Dagger. A navigator provider and a
 * SetTutorialStateUseCase provider are stored at construction, and each get() pulls from both in
 * turn.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SetTutorialStateUseCase;
import javax.inject.Provider;

public final class TutorialsPresenter_Factory implements Factory<TutorialsPresenter> {
  private final Provider<? extends TutorialsNavigator> navigatorProvider;
  private final Provider<SetTutorialStateUseCase> setTutorialStateUseCaseProvider;

  public TutorialsPresenter_Factory(Provider<? extends TutorialsNavigator> navigatorProvider, Provider<SetTutorialStateUseCase> setTutorialStateUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.setTutorialStateUseCaseProvider = setTutorialStateUseCaseProvider;
  }

  @Override
  public TutorialsPresenter get() {
    // Builds a new presenter per call, navigator first, as the presenter's constructor expects.
    return new TutorialsPresenter(navigatorProvider.get(), setTutorialStateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static TutorialsPresenter_Factory create(Provider<? extends TutorialsNavigator> navigatorProvider, Provider<SetTutorialStateUseCase> setTutorialStateUseCaseProvider) {
    return new TutorialsPresenter_Factory(navigatorProvider, setTutorialStateUseCaseProvider);
  }
}
