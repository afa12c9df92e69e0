/*
 * Builds a SetTutorialStateUseCase from the Repository its one Provider gives; the provider is
 * stored at construction and asked on every get call.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SetTutorialStateUseCase_Factory implements Factory<SetTutorialStateUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SetTutorialStateUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetTutorialStateUseCase get() {
    // A fresh use case per call.
    return new SetTutorialStateUseCase(repositoryProvider.get());
  }

  public static SetTutorialStateUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SetTutorialStateUseCase_Factory(repositoryProvider);
  }
}
