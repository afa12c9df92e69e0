/*
 * Dagger factory for FavoriteGuidelineUseCase, which depends on a Repository, a token-fetching use
 * case, a use case that sends that token, the local favoriting use case and a local-guideline
 * lookup. The constructor only stores the five providers. Each get resolves them once, in field
 * order, and passes them positionally to a new use case. create is a static wrapper around the
 * constructor with the same parameter order.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class FavoriteGuidelineUseCase_Factory implements Factory<FavoriteGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<GetFireBaseTokenUseCase> getFireBaseTokenUseCaseProvider;
  private final Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider;
  /**
   * The provider of the use case that FavoriteGuidelineLocallyUseCase_Factory builds from a
   * Repository and a GetLocalGuidelineUseCase.
   */
  private final Provider<FavoriteGuidelineLocallyUseCase> favoriteGuidelineLocallyUseCaseProvider;
  private final Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;

  public FavoriteGuidelineUseCase_Factory(Provider<Repository> repositoryProvider, Provider<GetFireBaseTokenUseCase> getFireBaseTokenUseCaseProvider, Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider, Provider<FavoriteGuidelineLocallyUseCase> favoriteGuidelineLocallyUseCaseProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFireBaseTokenUseCaseProvider = getFireBaseTokenUseCaseProvider;
    this.sendFirebaseTokenGloballyUseCaseProvider = sendFirebaseTokenGloballyUseCaseProvider;
    this.favoriteGuidelineLocallyUseCaseProvider = favoriteGuidelineLocallyUseCaseProvider;
    this.getLocalGuidelineUseCaseProvider = getLocalGuidelineUseCaseProvider;
  }

  @Override
  public FavoriteGuidelineUseCase get() {
    // Five providers are resolved left to right on every call. Nothing is cached here, so two
    // calls give two use cases, and whether their dependencies are shared is decided by the
    // providers.
    return new FavoriteGuidelineUseCase(repositoryProvider.get(), getFireBaseTokenUseCaseProvider.get(), sendFirebaseTokenGloballyUseCaseProvider.get(), favoriteGuidelineLocallyUseCaseProvider.get(), getLocalGuidelineUseCaseProvider.get());
  }

  public static FavoriteGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<GetFireBaseTokenUseCase> getFireBaseTokenUseCaseProvider, Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider, Provider<FavoriteGuidelineLocallyUseCase> favoriteGuidelineLocallyUseCaseProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    // Forwards the five providers in the same order the constructor expects.
    return new FavoriteGuidelineUseCase_Factory(repositoryProvider, getFireBaseTokenUseCaseProvider, sendFirebaseTokenGloballyUseCaseProvider, favoriteGuidelineLocallyUseCaseProvider, getLocalGuidelineUseCaseProvider);
  }
}
