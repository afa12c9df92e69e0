/*
 * Fills the two injected fields of an OnkoMessagingService that already exists. injectMembers
 * takes one SetSurveyStatusUseCase and one Preferences from its providers and hands each to a
 * static setter that writes the field directly. Callers that already hold both objects can use the
 * static setters on their own and skip the providers.
 */
package ixlero.leitlinienprogramm.com.messagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase;

public final class OnkoMessagingService_MembersInjector implements MembersInjector<OnkoMessagingService> {
  private final Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider;
  private final Provider<Preferences> preferencesProvider;

  public OnkoMessagingService_MembersInjector(
      Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.setSurveyStatusUseCaseProvider = setSurveyStatusUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnkoMessagingService> create(
      Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new OnkoMessagingService_MembersInjector(setSurveyStatusUseCaseProvider, preferencesProvider);
  }

  /**
   * Both fields are set only after the service has been built, so its constructor cannot rely on
   * them. The use case is fetched and assigned before the preferences.
   */
  @Override
  public void injectMembers(OnkoMessagingService instance) {
    injectSetSurveyStatusUseCase(instance, setSurveyStatusUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * This assigns the field directly, so the field must stay visible to this package or the
   * assignment no longer compiles.
   */
  public static void injectSetSurveyStatusUseCase(OnkoMessagingService instance,
      SetSurveyStatusUseCase setSurveyStatusUseCase) {
    instance.setSurveyStatusUseCase = setSurveyStatusUseCase;
  }

  public static void injectPreferences(OnkoMessagingService instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
