/*
 * Builds an UpdateBookmarkGuidelineUid from the Repository its one Provider supplies, asking that
 * provider on every get call instead of holding an instance.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class UpdateBookmarkGuidelineUid_Factory implements Factory<UpdateBookmarkGuidelineUid> {
  private final Provider<Repository> repositoryProvider;

  public UpdateBookmarkGuidelineUid_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBookmarkGuidelineUid get() {
    // A new object per call.
    return new UpdateBookmarkGuidelineUid(repositoryProvider.get());
  }

  public static UpdateBookmarkGuidelineUid_Factory create(Provider<Repository> repositoryProvider) {
    return new UpdateBookmarkGuidelineUid_Factory(repositoryProvider);
  }
}
