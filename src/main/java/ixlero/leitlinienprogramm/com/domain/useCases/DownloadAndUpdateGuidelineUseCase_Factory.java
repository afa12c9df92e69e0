/*
 * Assembles DownloadAndUpdateGuidelineUseCase for Dagger from eight providers: two use cases that
 * fetch guidelines, and others that update the local guideline, save subsections, update bookmark
 * uids and save literature references, plus a progress subject and the Repository. The constructor
 * only stores the providers, so nothing is resolved until get. Each get calls every provider once,
 * in argument order, and passes the results positionally to a new use case. create is a static
 * wrapper around the constructor with the same parameter order.
 */
package ixlero.leitlinienprogramm.com.domain.useCases;

import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import javax.inject.Provider;

public final class DownloadAndUpdateGuidelineUseCase_Factory implements Factory<DownloadAndUpdateGuidelineUseCase> {
  private final Provider<GetGlobalGuidelineUseCase> getGlobalGuidelineUseCaseProvider;
  private final Provider<GetGlobalConsultedGuidelineUseCase> getGlobalConsultedGuidelineUseCaseProvider;
  private final Provider<UpdateLocalGuidelineUseCase> updateLocalGuidelineUseCaseProvider;
  private final Provider<SaveSubsectionsUseCase> saveSubsectionsUseCaseProvider;
  private final Provider<UpdateBookmarkGuidelineUid> updateBookmarkGuidelineUidProvider;
  private final Provider<SaveGuidelineLiteratureReferencesUseCase> saveGuidelineLiteratureReferencesUseCaseProvider;
  /**
   * Supplies the PublishSubject<Float> that carries progress values; which subject it returns is
   * up to the provider.
   */
  private final Provider<PublishSubject<Float>> progressPublishSubjectProvider;
  private final Provider<Repository> repositoryProvider;

  /**
   * Parameters are stored unchanged; their order must match create and the constructor call in
   * get, because all eight are passed by position.
   */
  public DownloadAndUpdateGuidelineUseCase_Factory(Provider<GetGlobalGuidelineUseCase> getGlobalGuidelineUseCaseProvider, Provider<GetGlobalConsultedGuidelineUseCase> getGlobalConsultedGuidelineUseCaseProvider, Provider<UpdateLocalGuidelineUseCase> updateLocalGuidelineUseCaseProvider, Provider<SaveSubsectionsUseCase> saveSubsectionsUseCaseProvider, Provider<UpdateBookmarkGuidelineUid> updateBookmarkGuidelineUidProvider, Provider<SaveGuidelineLiteratureReferencesUseCase> saveGuidelineLiteratureReferencesUseCaseProvider, Provider<PublishSubject<Float>> progressPublishSubjectProvider, Provider<Repository> repositoryProvider) {
    this.getGlobalGuidelineUseCaseProvider = getGlobalGuidelineUseCaseProvider;
    this.getGlobalConsultedGuidelineUseCaseProvider = getGlobalConsultedGuidelineUseCaseProvider;
    this.updateLocalGuidelineUseCaseProvider = updateLocalGuidelineUseCaseProvider;
    this.saveSubsectionsUseCaseProvider = saveSubsectionsUseCaseProvider;
    this.updateBookmarkGuidelineUidProvider = updateBookmarkGuidelineUidProvider;
    this.saveGuidelineLiteratureReferencesUseCaseProvider = saveGuidelineLiteratureReferencesUseCaseProvider;
    this.progressPublishSubjectProvider = progressPublishSubjectProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadAndUpdateGuidelineUseCase get() {
    // Providers are called left to right, so a provider with side effects runs before the ones
    // after it; each call yields a new use case, with sharing decided by the providers.
    return new DownloadAndUpdateGuidelineUseCase(getGlobalGuidelineUseCaseProvider.get(), getGlobalConsultedGuidelineUseCaseProvider.get(), updateLocalGuidelineUseCaseProvider.get(), saveSubsectionsUseCaseProvider.get(), updateBookmarkGuidelineUidProvider.get(), saveGuidelineLiteratureReferencesUseCaseProvider.get(), progressPublishSubjectProvider.get(), repositoryProvider.get());
  }

  public static DownloadAndUpdateGuidelineUseCase_Factory create(Provider<GetGlobalGuidelineUseCase> getGlobalGuidelineUseCaseProvider, Provider<GetGlobalConsultedGuidelineUseCase> getGlobalConsultedGuidelineUseCaseProvider, Provider<UpdateLocalGuidelineUseCase> updateLocalGuidelineUseCaseProvider, Provider<SaveSubsectionsUseCase> saveSubsectionsUseCaseProvider, Provider<UpdateBookmarkGuidelineUid> updateBookmarkGuidelineUidProvider, Provider<SaveGuidelineLiteratureReferencesUseCase> saveGuidelineLiteratureReferencesUseCaseProvider, Provider<PublishSubject<Float>> progressPublishSubjectProvider, Provider<Repository> repositoryProvider) {
    // Forwards all eight providers in the same order as the constructor.
    return new DownloadAndUpdateGuidelineUseCase_Factory(getGlobalGuidelineUseCaseProvider, getGlobalConsultedGuidelineUseCaseProvider, updateLocalGuidelineUseCaseProvider, saveSubsectionsUseCaseProvider, updateBookmarkGuidelineUidProvider, saveGuidelineLiteratureReferencesUseCaseProvider, progressPublishSubjectProvider, repositoryProvider);
  }
}
