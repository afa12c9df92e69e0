/*
 * Supplies GetLocalSubsectionsFromChapterUseCase instances for dependency injection, each holding
 * the Repository obtained from the stored provider.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class GetLocalSubsectionsFromChapterUseCase_Factory implements Factory<GetLocalSubsectionsFromChapterUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * The constructor merely keeps the provider, so a null one goes unnoticed until get dereferences
   * it and throws a NullPointerException.
   */
  public GetLocalSubsectionsFromChapterUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSubsectionsFromChapterUseCase get() {
    return new GetLocalSubsectionsFromChapterUseCase(repositoryProvider.get());
  }

  public static GetLocalSubsectionsFromChapterUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetLocalSubsectionsFromChapterUseCase_Factory(repositoryProvider);
  }
}
