/*
 * Creates GetLocalFavoritesGuidelinesUseCase objects for the injection graph, each depending on
 * one Repository from the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalFavoritesGuidelinesUseCase_Factory implements Factory<GetLocalFavoritesGuidelinesUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetLocalFavoritesGuidelinesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalFavoritesGuidelinesUseCase get() {
    // Each call returns a distinct instance, and whether they share a Repository is decided by the
    // scope of the provider handed to create.
    return new GetLocalFavoritesGuidelinesUseCase(repositoryProvider.get());
  }

  public static GetLocalFavoritesGuidelinesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalFavoritesGuidelinesUseCase_Factory(repositoryProvider);
  }
}
