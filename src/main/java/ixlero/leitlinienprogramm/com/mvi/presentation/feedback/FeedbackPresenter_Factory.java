/*
 * Builds a FeedbackPresenter from a GetLocalSubsectionsFromGuidelineUseCase and a
 * GetLocalGuidelineByUIDUseCase, each taken from its own Provider. The constructor and create only
 * store the two providers, so neither dependency is resolved until get is first called. Each later
 * call resolves them again.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback;

import dagger.internal.Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineByUIDUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromGuidelineUseCase;
import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<GetLocalSubsectionsFromGuidelineUseCase> getLocalSubsectionsFromGuidelineUseCaseProvider;
  private final Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

  public FeedbackPresenter_Factory(Provider<GetLocalSubsectionsFromGuidelineUseCase> getLocalSubsectionsFromGuidelineUseCaseProvider, Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider) {
    this.getLocalSubsectionsFromGuidelineUseCaseProvider = getLocalSubsectionsFromGuidelineUseCaseProvider;
    this.getLocalGuidelineByUIDUseCaseProvider = getLocalGuidelineByUIDUseCaseProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each call yields a new presenter, with the arguments passed by position: the subsections use
    // case first, the guideline-by-UID use case second, as the FeedbackPresenter constructor takes
    // them.
    return new FeedbackPresenter(getLocalSubsectionsFromGuidelineUseCaseProvider.get(), getLocalGuidelineByUIDUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor: it takes the same two providers in the same order.
   */
  public static FeedbackPresenter_Factory create(Provider<GetLocalSubsectionsFromGuidelineUseCase> getLocalSubsectionsFromGuidelineUseCaseProvider, Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider) {
    return new FeedbackPresenter_Factory(getLocalSubsectionsFromGuidelineUseCaseProvider, getLocalGuidelineByUIDUseCaseProvider);
  }
}
