/*
 * Dagger factory for FavoriteGuidelineLocallyUseCase: get resolves the Repository provider and the
 * GetLocalGuidelineUseCase provider, in that order, and passes both to a new use case. create
 * builds the factory from the same two providers.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class FavoriteGuidelineLocallyUseCase_Factory implements Factory<FavoriteGuidelineLocallyUseCase> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;

  public FavoriteGuidelineLocallyUseCase_Factory(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLocalGuidelineUseCaseProvider = getLocalGuidelineUseCaseProvider;
  }

  @Override
  public FavoriteGuidelineLocallyUseCase get() {
    // The repository comes first and the local-guideline use case second, matching the
    // constructor's parameter order; each get returns a new instance.
    return new FavoriteGuidelineLocallyUseCase(repositoryProvider.get(), getLocalGuidelineUseCaseProvider.get());
  }

  public static FavoriteGuidelineLocallyUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    return new FavoriteGuidelineLocallyUseCase_Factory(repositoryProvider, getLocalGuidelineUseCaseProvider);
  }
}
