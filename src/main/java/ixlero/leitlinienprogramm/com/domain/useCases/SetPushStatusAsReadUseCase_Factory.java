/*
 * Builds a SetPushStatusAsReadUseCase from the Repository its single Provider supplies; create and
 * the constructor only store that provider, and get resolves it each time.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SetPushStatusAsReadUseCase_Factory implements Factory<SetPushStatusAsReadUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SetPushStatusAsReadUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPushStatusAsReadUseCase get() {
    // Each call returns a fresh use case object.
    return new SetPushStatusAsReadUseCase(repositoryProvider.get());
  }

  public static SetPushStatusAsReadUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SetPushStatusAsReadUseCase_Factory(repositoryProvider);
  }
}
