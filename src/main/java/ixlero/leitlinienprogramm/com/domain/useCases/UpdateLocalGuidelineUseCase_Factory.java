/*
 * Builds an UpdateLocalGuidelineUseCase from a GetLocalGuidelineUseCase and a Repository. Each
 * comes from its own Provider at the moment get is called, and create only stores the providers.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class UpdateLocalGuidelineUseCase_Factory implements Factory<UpdateLocalGuidelineUseCase> {
  private final Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;
  private final Provider<Repository> repositoryProvider;

  public UpdateLocalGuidelineUseCase_Factory(Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider, Provider<Repository> repositoryProvider) {
    this.getLocalGuidelineUseCaseProvider = getLocalGuidelineUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocalGuidelineUseCase get() {
    // Here the GetLocalGuidelineUseCase goes first and the Repository second, the reverse of the
    // other two-dependency factories above, and this call must keep the order the use case
    // constructor expects.
    return new UpdateLocalGuidelineUseCase(getLocalGuidelineUseCaseProvider.get(), repositoryProvider.get());
  }

  public static UpdateLocalGuidelineUseCase_Factory create(Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider, Provider<Repository> repositoryProvider) {
    return new UpdateLocalGuidelineUseCase_Factory(getLocalGuidelineUseCaseProvider, repositoryProvider);
  }
}
