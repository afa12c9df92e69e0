/*
 * Assembles GuidelinesDownloadAndSaveUseCaseImpl from a Repository plus six other use cases, each
 * supplied through its own provider. Nothing is resolved when the factory is constructed. Each get
 * call invokes all seven providers in parameter order and passes the results into a new instance.
 * Several of these collaborator types, such as GetGlobalGuidelinesUseCase, SaveGuidelinesUseCase,
 * GetChangedGuidelinesUseCase and GetLocalGuidelinesUseCase, are ones that sibling factories build
 * from a Repository, so one request here can fan out into a chain of provider calls.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GuidelinesDownloadAndSaveUseCaseImpl_Factory implements Factory<GuidelinesDownloadAndSaveUseCaseImpl> {
  private final Provider<Repository> repositoryProvider;
  /**
   * These six providers deliver use cases rather than the Repository itself, and each one is
   * resolved independently on every get.
   */
  private final Provider<GetGlobalGuidelinesUseCase> getGlobalGuidelinesUseCaseProvider;
  private final Provider<SaveGuidelinesUseCase> saveGuidelinesUseCaseProvider;
  private final Provider<GetChangedGuidelinesUseCase> getChangedGuidelinesUseCaseProvider;
  private final Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider;
  private final Provider<DeleteGuidelinesUseCase> deleteGuidelinesUseCaseProvider;
  private final Provider<UnActualizeGuidelinesUseCase> unActualizeGuidelinesUseCaseProvider;

  public GuidelinesDownloadAndSaveUseCaseImpl_Factory(Provider<Repository> repositoryProvider, Provider<GetGlobalGuidelinesUseCase> getGlobalGuidelinesUseCaseProvider, Provider<SaveGuidelinesUseCase> saveGuidelinesUseCaseProvider, Provider<GetChangedGuidelinesUseCase> getChangedGuidelinesUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<DeleteGuidelinesUseCase> deleteGuidelinesUseCaseProvider, Provider<UnActualizeGuidelinesUseCase> unActualizeGuidelinesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getGlobalGuidelinesUseCaseProvider = getGlobalGuidelinesUseCaseProvider;
    this.saveGuidelinesUseCaseProvider = saveGuidelinesUseCaseProvider;
    this.getChangedGuidelinesUseCaseProvider = getChangedGuidelinesUseCaseProvider;
    this.getLocalGuidelinesUseCaseProvider = getLocalGuidelinesUseCaseProvider;
    this.deleteGuidelinesUseCaseProvider = deleteGuidelinesUseCaseProvider;
    this.unActualizeGuidelinesUseCaseProvider = unActualizeGuidelinesUseCaseProvider;
  }

  @Override
  public GuidelinesDownloadAndSaveUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the Repository provider runs first and the
    // UnActualizeGuidelinesUseCase provider runs last. If any provider throws, construction stops
    // before the later providers are called.
    return new GuidelinesDownloadAndSaveUseCaseImpl(repositoryProvider.get(), getGlobalGuidelinesUseCaseProvider.get(), saveGuidelinesUseCaseProvider.get(), getChangedGuidelinesUseCaseProvider.get(), getLocalGuidelinesUseCaseProvider.get(), deleteGuidelinesUseCaseProvider.get(), unActualizeGuidelinesUseCaseProvider.get());
  }

  public static GuidelinesDownloadAndSaveUseCaseImpl_Factory create(Provider<Repository> repositoryProvider, Provider<GetGlobalGuidelinesUseCase> getGlobalGuidelinesUseCaseProvider, Provider<SaveGuidelinesUseCase> saveGuidelinesUseCaseProvider, Provider<GetChangedGuidelinesUseCase> getChangedGuidelinesUseCaseProvider, Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider, Provider<DeleteGuidelinesUseCase> deleteGuidelinesUseCaseProvider, Provider<UnActualizeGuidelinesUseCase> unActualizeGuidelinesUseCaseProvider) {
    return new GuidelinesDownloadAndSaveUseCaseImpl_Factory(repositoryProvider, getGlobalGuidelinesUseCaseProvider, saveGuidelinesUseCaseProvider, getChangedGuidelinesUseCaseProvider, getLocalGuidelinesUseCaseProvider, deleteGuidelinesUseCaseProvider, unActualizeGuidelinesUseCaseProvider);
  }
}
