/*
 * Builds a SearchGuidelineUseCase around the Repository from one Provider; create stores the
 * provider, and each get call asks it again, so no instance is held here.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class SearchGuidelineUseCase_Factory implements Factory<SearchGuidelineUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SearchGuidelineUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchGuidelineUseCase get() {
    // Each call yields a new use case object.
    return new SearchGuidelineUseCase(repositoryProvider.get());
  }

  public static SearchGuidelineUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchGuidelineUseCase_Factory(repositoryProvider);
  }
}
