/*
 * Builds NewsFeedPresenter objects from six providers: the global news push, news feed, local
 * favourite guidelines and push-saving use cases, the navigator and the preferences. The
 * constructor and create only store the providers. get() resolves each of them at call time and
 * passes the results positionally, so a scoped provider hands back its shared instance while an
 * unscoped one yields a new object for every presenter. newNewsFeedPresenter skips providers
 * entirely, for callers that already hold the instances.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalNewsPushesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalFavoritesGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetNewsFeedUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SavePushMessageUseCase;

public final class NewsFeedPresenter_Factory implements Factory<NewsFeedPresenter> {
  /**
   * Supplies the GetGlobalNewsPushesUseCase that becomes the presenter's first constructor
   * argument.
   */
  private final Provider<GetGlobalNewsPushesUseCase> getGlobalNewsFeedUseCaseProvider;

  private final Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider;

  private final Provider<GetLocalFavoritesGuidelinesUseCase> getLocalFavoritesGuidelinesUseCaseProvider;

  private final Provider<SavePushMessageUseCase> savePushMessageUseCaseProvider;

  /**
   * The navigator comes through a provider like the use cases, so its lifetime is set by the scope
   * of its binding, not by this factory.
   */
  private final Provider<NewsFeedNavigator> newsFeedNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  public NewsFeedPresenter_Factory(
      Provider<GetGlobalNewsPushesUseCase> getGlobalNewsFeedUseCaseProvider,
      Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider,
      Provider<GetLocalFavoritesGuidelinesUseCase> getLocalFavoritesGuidelinesUseCaseProvider,
      Provider<SavePushMessageUseCase> savePushMessageUseCaseProvider,
      Provider<NewsFeedNavigator> newsFeedNavigatorProvider,
      Provider<Preferences> preferencesProvider) {
    this.getGlobalNewsFeedUseCaseProvider = getGlobalNewsFeedUseCaseProvider;
    this.getNewsFeedUseCaseProvider = getNewsFeedUseCaseProvider;
    this.getLocalFavoritesGuidelinesUseCaseProvider = getLocalFavoritesGuidelinesUseCaseProvider;
    this.savePushMessageUseCaseProvider = savePushMessageUseCaseProvider;
    this.newsFeedNavigatorProvider = newsFeedNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NewsFeedPresenter get() {
    // Arguments are passed positionally in the presenter constructor's order, and each provider is
    // queried once per call, so every presenter built costs six lookups.
    return new NewsFeedPresenter(
        getGlobalNewsFeedUseCaseProvider.get(),
        getNewsFeedUseCaseProvider.get(),
        getLocalFavoritesGuidelinesUseCaseProvider.get(),
        savePushMessageUseCaseProvider.get(),
        newsFeedNavigatorProvider.get(),
        preferencesProvider.get());
  }

  /**
   * A static entry point that forwards the six providers to the constructor without resolving any
   * of them, so nothing is created until get() runs.
   */
  public static NewsFeedPresenter_Factory create(
      Provider<GetGlobalNewsPushesUseCase> getGlobalNewsFeedUseCaseProvider,
      Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider,
      Provider<GetLocalFavoritesGuidelinesUseCase> getLocalFavoritesGuidelinesUseCaseProvider,
      Provider<SavePushMessageUseCase> savePushMessageUseCaseProvider,
      Provider<NewsFeedNavigator> newsFeedNavigatorProvider,
      Provider<Preferences> preferencesProvider) {
    return new NewsFeedPresenter_Factory(
        getGlobalNewsFeedUseCaseProvider,
        getNewsFeedUseCaseProvider,
        getLocalFavoritesGuidelinesUseCaseProvider,
        savePushMessageUseCaseProvider,
        newsFeedNavigatorProvider,
        preferencesProvider);
  }

  /**
   * Constructs a presenter from ready instances, skipping the providers and any scoping they would
   * apply.
   */
  public static NewsFeedPresenter newNewsFeedPresenter(
      GetGlobalNewsPushesUseCase getGlobalNewsFeedUseCase,
      GetNewsFeedUseCase getNewsFeedUseCase,
      GetLocalFavoritesGuidelinesUseCase getLocalFavoritesGuidelinesUseCase,
      SavePushMessageUseCase savePushMessageUseCase,
      NewsFeedNavigator newsFeedNavigator,
      Preferences preferences) {
    return new NewsFeedPresenter(
        getGlobalNewsFeedUseCase,
        getNewsFeedUseCase,
        getLocalFavoritesGuidelinesUseCase,
        savePushMessageUseCase,
        newsFeedNavigator,
        preferences);
  }
}
