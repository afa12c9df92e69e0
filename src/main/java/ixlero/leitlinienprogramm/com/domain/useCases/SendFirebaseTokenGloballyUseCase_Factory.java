/*
 * Builds a SendFirebaseTokenGloballyUseCase from a Repository and a GetLocalGuidelineUseCase. Both
 * are drawn from their providers only when get runs, not when create or the constructor stores
 * them.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SendFirebaseTokenGloballyUseCase_Factory implements Factory<SendFirebaseTokenGloballyUseCase> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;

  public SendFirebaseTokenGloballyUseCase_Factory(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLocalGuidelineUseCaseProvider = getLocalGuidelineUseCaseProvider;
  }

  @Override
  public SendFirebaseTokenGloballyUseCase get() {
    // Every call makes a new use case; whether the two dependencies are shared between calls
    // depends on their providers, not on this factory.
    return new SendFirebaseTokenGloballyUseCase(repositoryProvider.get(), getLocalGuidelineUseCaseProvider.get());
  }

  public static SendFirebaseTokenGloballyUseCase_Factory create(Provider<Repository> repositoryProvider, Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider) {
    return new SendFirebaseTokenGloballyUseCase_Factory(repositoryProvider, getLocalGuidelineUseCaseProvider);
  }
}
