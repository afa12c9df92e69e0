/*
 * Builds SavePushMessageUseCase instances for dependency injection, each holding the Repository
 * the provider yields when the instance is requested.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SavePushMessageUseCase_Factory implements Factory<SavePushMessageUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SavePushMessageUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePushMessageUseCase get() {
    return new SavePushMessageUseCase(repositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor: the provider is kept untouched, and the Repository is
   * resolved only when get runs.
   */
  public static SavePushMessageUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SavePushMessageUseCase_Factory(repositoryProvider);
  }
}
