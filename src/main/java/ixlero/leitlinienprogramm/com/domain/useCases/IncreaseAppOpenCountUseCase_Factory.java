/*
 * Supplies IncreaseAppOpenCountUseCase instances for injection, each built around the Repository
 * the stored provider returns.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class IncreaseAppOpenCountUseCase_Factory implements Factory<IncreaseAppOpenCountUseCase> {
  private final Provider<Repository> repositoryProvider;

  public IncreaseAppOpenCountUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncreaseAppOpenCountUseCase get() {
    // Each call constructs a new use case and calls the provider again, so the Repository is
    // fetched when an instance is requested, not when the factory is made.
    return new IncreaseAppOpenCountUseCase(repositoryProvider.get());
  }

  public static IncreaseAppOpenCountUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new IncreaseAppOpenCountUseCase_Factory(repositoryProvider);
  }
}
