/*
 * Produces SaveGuidelineLiteratureReferencesUseCase instances on demand, giving each the
 * Repository that the stored provider returns.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SaveGuidelineLiteratureReferencesUseCase_Factory implements Factory<SaveGuidelineLiteratureReferencesUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * The constructor records the provider only, and the provider is first invoked in get, so a
   * failing or null provider surfaces there rather than when the factory is created.
   */
  public SaveGuidelineLiteratureReferencesUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveGuidelineLiteratureReferencesUseCase get() {
    return new SaveGuidelineLiteratureReferencesUseCase(repositoryProvider.get());
  }

  public static SaveGuidelineLiteratureReferencesUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SaveGuidelineLiteratureReferencesUseCase_Factory(repositoryProvider);
  }
}
