/*
 * Builds NewsDetailsPresenter instances from a provider of SetPushStatusAsReadUseCase. get() asks
 * the provider for a use case and constructs a new presenter on every call, with no caching, while
 * the static helpers make a factory or a presenter directly.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixlero.leitlinienprogramm.com.domain.useCases.SetPushStatusAsReadUseCase;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private final Provider<SetPushStatusAsReadUseCase> setPushStatusAsReadUseCaseProvider;

  public NewsDetailsPresenter_Factory(
      Provider<SetPushStatusAsReadUseCase> setPushStatusAsReadUseCaseProvider) {
    this.setPushStatusAsReadUseCaseProvider = setPushStatusAsReadUseCaseProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    return new NewsDetailsPresenter(setPushStatusAsReadUseCaseProvider.get());
  }

  public static NewsDetailsPresenter_Factory create(
      Provider<SetPushStatusAsReadUseCase> setPushStatusAsReadUseCaseProvider) {
    return new NewsDetailsPresenter_Factory(setPushStatusAsReadUseCaseProvider);
  }

  /**
   * Bypasses the provider: the caller supplies the use case instance, and nothing is resolved or
   * cached here.
   */
  public static NewsDetailsPresenter newNewsDetailsPresenter(
      SetPushStatusAsReadUseCase setPushStatusAsReadUseCase) {
    return new NewsDetailsPresenter(setPushStatusAsReadUseCase);
  }
}
