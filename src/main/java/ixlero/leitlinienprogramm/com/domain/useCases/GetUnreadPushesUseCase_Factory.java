/*
 * Creates GetUnreadPushesUseCase objects from two providers, one for a Repository and one for
 * Preferences, and resolves both whenever an instance is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetUnreadPushesUseCase_Factory implements Factory<GetUnreadPushesUseCase> {
  private final Provider<Repository> repositoryProvider;
  /**
   * The second dependency is kept alongside the Repository provider, and both are stored untouched
   * until get calls them.
   */
  private final Provider<Preferences> preferencesProvider;

  public GetUnreadPushesUseCase_Factory(Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetUnreadPushesUseCase get() {
    // Arguments follow the constructor order, Repository then Preferences, and Java evaluates them
    // left to right, so the Repository provider is called first.
    return new GetUnreadPushesUseCase(repositoryProvider.get(), preferencesProvider.get());
  }

  public static GetUnreadPushesUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider) {
    return new GetUnreadPushesUseCase_Factory(repositoryProvider, preferencesProvider);
  }
}
