/*
 * Builds the app's object graph with Dagger: a root component that holds one cached instance each
 * of the networking stack, storage and the Repository, plus nested subcomponents for MainActivity,
 * for each fragment class it hosts, and for OnkoMessagingService. Control enters through
 * builder(), which collects the Application, and then inject(OnkoApp), which hands the app two
 * class-keyed dispatching injectors. When one of those injectors later receives a MainActivity or
 * the service, a builder provider makes a fresh subcomponent that reads the root's provider fields
 * directly. Fragment subcomponents reach both the root Repository provider and their activity's
 * MainPresenter provider, so all fragment presenters created under one activity share that
 * activity's MainPresenter. Providers wrapped in DoubleCheck return one cached object per
 * component; the plain factories build a new object on each request.
 */
package ixlero.leitlinienprogramm.com.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ixlero.leitlinienprogramm.com.custom.interceptor.ApiRequestProgressInterceptor;
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalClientDataProvider;
import ixlero.leitlinienprogramm.com.domain.dataProviders.global.GlobalOwnDataProvider;
import ixlero.leitlinienprogramm.com.domain.dataProviders.local.LocalDataProvider;
import ixlero.leitlinienprogramm.com.domain.database.Database;
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences;
import ixlero.leitlinienprogramm.com.domain.repository.Repository;
import ixlero.leitlinienprogramm.com.domain.useCases.CheckAppRatedStoreUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.CheckAppRatedStoreUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteBookmarkedChapterUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteSavedGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteSavedGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineLocallyUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineLocallyUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetAppOpenCountUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetAppOpenCountUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterByTitleUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChapterUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChaptersUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetBookmarkedChaptersUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetChangedGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetChangedGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetFireBaseTokenUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetFireBaseTokenUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalConsultedGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalConsultedGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalNewsPushesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalNewsPushesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalSurveyListUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalSurveyListUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLiteratureReferenceUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalConsultedGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalConsultedGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalFavoritesGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalFavoritesGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineByUIDUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineByUIDUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromChapterUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyListUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyListUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetNewsFeedUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetNewsFeedUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetTutorialStateUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetTutorialStateUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GetUnreadPushesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.GetUnreadPushesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCaseImpl;
import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCaseImpl_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.IncreaseAppOpenCountUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.IncreaseAppOpenCountUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveBookmarkedChapterUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveFireBaseTokenUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveFireBaseTokenUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveGuidelineLiteratureReferencesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveGuidelineLiteratureReferencesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SavePushMessageUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SavePushMessageUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveSubsectionsUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveSubsectionsUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveSurveyListUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SaveSurveyListUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SearchGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SearchGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SendFirebaseTokenGloballyUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SendFirebaseTokenGloballyUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SetAppRatedInStoreUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetAppRatedInStoreUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SetPushStatusAsReadUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetPushStatusAsReadUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.SetTutorialStateUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.SetTutorialStateUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelinesUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelinesUseCase_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.UpdateBookmarkGuidelineUid;
import ixlero.leitlinienprogramm.com.domain.useCases.UpdateBookmarkGuidelineUid_Factory;
import ixlero.leitlinienprogramm.com.domain.useCases.UpdateLocalGuidelineUseCase;
import ixlero.leitlinienprogramm.com.domain.useCases.UpdateLocalGuidelineUseCase_Factory;
import ixlero.leitlinienprogramm.com.messagingService.OnkoMessagingService;
import ixlero.leitlinienprogramm.com.messagingService.OnkoMessagingService_MembersInjector;
import ixlero.leitlinienprogramm.com.mvi.base.BaseActivity_MembersInjector;
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment_MembersInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment_MembersInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChapterListPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChapterListPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity_MembersInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideFeedbackFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideGuideLineListFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideNewsFeedFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideSplashScreenFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.main.modules.MainFragmentBindingModule_ProvideTutorialsFragmentInjector;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashPresenter_Factory;
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment;
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsPresenter;
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsPresenter_Factory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component, created only through Builder. The activity and service subcomponents are
 * non-static inner classes, so they read these provider fields directly instead of receiving
 * copies, which is why every use case in the app is built from the same Repository provider
 * declared here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application handed to Builder.application; it is read only when the Context provider
   * is built, so all Context-based objects (database, shared preferences, local data) derive from
   * that one Application.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built from the cached Gson below, and passed to both Retrofit providers, so both remote
   * clients parse JSON with the same converter instance.
   */
  private Provider<GsonConverterFactory> provideGSonConverterFactoryProvider;

  /**
   * One subject per root component, because this DoubleCheck provider is passed to the progress
   * interceptor, to LocalDataProvider and to the download-and-update use case; anything one of
   * them emits on it reaches subscribers held by the others.
   */
  private Provider<PublishSubject<Float>> provideProgressPublishSubjectProvider;

  /**
   * Created with the shared progress subject and then passed into the OkHttpClient factory, so it
   * exists before any HTTP client does.
   */
  private Provider<ApiRequestProgressInterceptor> provideProgressInterceptorProvider;

  /**
   * A single cached client feeds both Retrofit instances, so the client-side and own-side remote
   * data providers send requests through the same client built with the progress interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached RxJava 2 call adapter factory, passed to both Retrofit builds so both return Rx types
   * in the same way.
   */
  private Provider<RxJava2CallAdapterFactory> provideRx2CallAdapterFactoryProvider;

  /**
   * Base URL for the client Retrofit; kept separate from the own base URL so that the two Retrofit
   * instances differ only in this value.
   */
  private Provider<String> provideClientBaseUrlProvider;

  /**
   * Retrofit built from the client base URL plus the shared client, converter and adapter; the
   * GlobalClientDataProvider is its only consumer here.
   */
  private Provider<Retrofit> provideClientRetrofitProvider;

  /**
   * Remote data source built on the client Retrofit; it is one of the three inputs to the
   * Repository.
   */
  private Provider<GlobalClientDataProvider> provideGlobalClientDataProvider;

  /**
   * Base URL for the second Retrofit instance, which otherwise reuses the same client, converter
   * and call adapter as the first.
   */
  private Provider<String> provideOwnBaseUrlProvider;

  /**
   * Second Retrofit, built like the client one except for its base URL; consumed only by the
   * GlobalOwnDataProvider provider.
   */
  private Provider<Retrofit> provideOwnRetrofitProvider;

  /**
   * Second remote data source, built on the own Retrofit, and the Repository's second input.
   */
  private Provider<GlobalOwnDataProvider> provideOwnClientDataProvider;

  /**
   * Context derived from the Application; the database, shared preferences and local data provider
   * all take it, so it must be assigned before any of them.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached database created from the Context; LocalDataProvider is its only consumer in this
   * graph.
   */
  private Provider<Database> provideDatabaseProvider;

  /**
   * Preferences wrapper built on the SharedPreferences below; besides LocalDataProvider it is read
   * directly by GetUnreadPushesUseCase, NewsFeedPresenter and the messaging service injection.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * Declared after Preferences but initialized before it, because the Preferences factory captures
   * this provider when it is created.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached Gson instance; its only consumer here is the converter factory, so there is one Gson
   * for both Retrofit clients.
   */
  private Provider<Gson> provideGSonProvider;

  /**
   * Local data source combining database, Preferences, Context and the shared progress subject; it
   * is the Repository's third input.
   */
  private Provider<LocalDataProvider> provideLocalDataProvider;

  /**
   * The single Repository per root component; every use-case factory in the nested subcomponents
   * and the messaging service takes this provider, so all of them share one Repository instance.
   */
  private Provider<Repository> provideRepositoryProvider;

  /**
   * Handed out by the dispatching activity injector for MainActivity. Each get() returns a new
   * builder, so each injected MainActivity gets its own subcomponent and therefore its own
   * MainPresenter.
   */
  private Provider<ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Handed out by the dispatching service injector for OnkoMessagingService; like the activity
   * entry it yields a new builder, and so a new subcomponent, per injection.
   */
  private Provider<ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent.Builder>
      onkoMessagingServiceSubcomponentBuilderProvider;

  /**
   * Private: the only caller is Builder.build(), which has already checked that the Application is
   * present and filled in both modules.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkingModule networkingModuleParam,
      Application applicationParam) {
    // Every provider field is assigned here, in the constructor, so none of them is null by the
    // time inject(OnkoApp) or any subcomponent reads them.
    initialize(appModuleParam, networkingModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the graph; the caller must call application(...) before build(),
   * otherwise build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable class to the provider of its subcomponent builder. The raw Provider casts
   * are needed because Provider<...Builder> is not assignable to
   * Provider<AndroidInjector.Factory<?>> under Java's invariant generics, although each builder is
   * an AndroidInjector.Factory. A new two-entry map is built on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(OnkoMessagingService.class, (Provider) onkoMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity dispatcher: it looks up the injected object's runtime class in the two-entry map, so
   * MainActivity resolves to its subcomponent builder; an activity class absent from the map makes
   * its inject call throw. The string-keyed map is empty, so only class keys count.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Service dispatcher built from the same two-entry map as the activity one, with its own fresh
   * copy of the map; for OnkoMessagingService the lookup yields the messaging subcomponent
   * builder.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at the moment it is
   * created. A dependency must be assigned before the line that uses it; for example, moving
   * provideGSonProvider below the converter line would give the converter factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkingModule networkingModuleParam,
      final Application applicationParam) {
    // A plain anonymous Provider rather than a cached one: a builder holds one seed instance and
    // builds one subcomponent, so each get() must return a new builder. It depends on no other
    // field, so its position in this method does not matter.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern for the messaging service: a fresh builder on each get(), with no dependency on
    // the other providers assigned below.
    this.onkoMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent.Builder get() {
        return new OnkoMessagingServiceSubcomponentBuilder();
      }
    };

    // DoubleCheck.provider memoizes with double-checked locking: the first get() calls the wrapped
    // factory and later calls return that same object, making each of these one instance per
    // DaggerAppComponent.
    this.provideClientBaseUrlProvider = DoubleCheck.provider(NetworkingModule_ProvideClientBaseUrlFactory.create(networkingModuleParam));

    // Assigned before the interceptor and, further down, before LocalDataProvider, since both
    // capture this provider.
    this.provideProgressPublishSubjectProvider = DoubleCheck.provider(NetworkingModule_ProvideProgressPublishSubjectFactory.create(networkingModuleParam));

    // Needs the subject provider above; the interceptor is built at the first get(), not here.
    this.provideProgressInterceptorProvider = DoubleCheck.provider(NetworkingModule_ProvideProgressInterceptorFactory.create(networkingModuleParam, provideProgressPublishSubjectProvider));

    // Needs the interceptor provider, so it comes after it; both Retrofit providers then capture
    // this client provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideOkHttpClientFactory.create(networkingModuleParam, provideProgressInterceptorProvider));

    // Gson must exist before the converter factory line, which captures this provider.
    this.provideGSonProvider = DoubleCheck.provider(NetworkingModule_ProvideGSonFactory.create(networkingModuleParam));

    // Depends only on the Gson provider; shared by both Retrofit providers below.
    this.provideGSonConverterFactoryProvider = DoubleCheck.provider(NetworkingModule_ProvideGSonConverterFactoryFactory.create(networkingModuleParam, provideGSonProvider));

    // No dependencies beyond the module; placed before the first Retrofit line, which captures it.
    this.provideRx2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkingModule_ProvideRx2CallAdapterFactoryFactory.create(networkingModuleParam));

    // Combines four providers assigned above (client base URL, OkHttpClient, converter, call
    // adapter); with any of them still null here, the Retrofit factory would hold a null.
    this.provideClientRetrofitProvider = DoubleCheck.provider(NetworkingModule_ProvideClientRetrofitFactory.create(networkingModuleParam, provideClientBaseUrlProvider, provideOkHttpClientProvider, provideGSonConverterFactoryProvider, provideRx2CallAdapterFactoryProvider));

    // Built from the client Retrofit provider; assigned before the Repository line, which captures
    // it.
    this.provideGlobalClientDataProvider = DoubleCheck.provider(AppModule_ProvideGlobalClientDataProviderFactory.create(appModuleParam, provideClientRetrofitProvider));

    // Own base URL, needed by the second Retrofit line that follows.
    this.provideOwnBaseUrlProvider = DoubleCheck.provider(NetworkingModule_ProvideOwnBaseUrlFactory.create(networkingModuleParam));

    // Reuses the OkHttpClient, converter and call adapter providers from the client Retrofit, so
    // the two Retrofit objects share those three instances and differ only in base URL.
    this.provideOwnRetrofitProvider = DoubleCheck.provider(NetworkingModule_ProvideOwnRetrofitFactory.create(networkingModuleParam, provideOwnBaseUrlProvider, provideOkHttpClientProvider, provideGSonConverterFactoryProvider, provideRx2CallAdapterFactoryProvider));

    // Built from the own Retrofit provider and, like the client data provider, assigned before the
    // Repository.
    this.provideOwnClientDataProvider = DoubleCheck.provider(AppModule_ProvideOwnClientDataProviderFactory.create(appModuleParam, provideOwnRetrofitProvider));

    // InstanceFactory returns the Application given to the builder on every get(); there is
    // nothing to create, so it is not wrapped in DoubleCheck.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Context provider derived from the Application provider just above; must precede the
    // database, shared preferences and local data lines.
    this.providesContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesContextFactory.create(appModuleParam, applicationProvider));

    // Database opened from the cached Context on first get(); later requests return the same
    // object.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, providesContextProvider));

    // SharedPreferences from the Context; it has to be assigned before the Preferences line, which
    // captures this provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, providesContextProvider));

    // Preferences wrap the cached SharedPreferences, so every consumer reads and writes through
    // one Preferences object.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, provideSharedPreferencesProvider));

    // Needs four earlier providers: database, Preferences, Context and the progress subject that
    // the interceptor also holds, so the local side sees the same subject instance as the network
    // side.
    this.provideLocalDataProvider = DoubleCheck.provider(AppModule_ProvideLocalDataProviderFactory.create(appModuleParam, provideDatabaseProvider, providePreferencesProvider, providesContextProvider, provideProgressPublishSubjectProvider));

    // Last line because it captures all three data providers; the first get() on it, typically
    // through a use case in a subcomponent, triggers creation of whatever part of the network and
    // storage chain has not been built yet.
    this.provideRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepositoryFactory.create(appModuleParam, provideGlobalClientDataProvider, provideOwnClientDataProvider, provideLocalDataProvider));
  }

  /**
   * Called by the application to receive its dispatching injectors; nothing else in the root
   * component is injected into OnkoApp.
   */
  @Override
  public void inject(OnkoApp onkoApp) {
    injectOnkoApp(onkoApp);
  }

  /**
   * Gives OnkoApp two dispatchers, one typed for Activity and one for Service. Each call builds
   * new maps and dispatchers, while the subcomponent builder providers inside them are the fields
   * assigned in initialize.
   */
  private OnkoApp injectOnkoApp(OnkoApp instance) {
    OnkoApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    OnkoApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects the Application and assembles the root component; it is the only path to the private
   * constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * This builder has no setter for either module, so build() always finds both fields null and
     * creates them with their no-argument constructors.
     */
    private AppModule appModule;

    private NetworkingModule networkingModule;

    /**
     * Required input; build() rejects a null here, and application(...) rejects a null argument
     * even earlier.
     */
    private Application application;

    /**
     * Fails with a NullPointerException right at the call if given null, rather than later when
     * build() runs.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills in default modules, checks the required Application, then creates the component, which
     * initializes all root providers in its constructor.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      // Throws IllegalStateException if application(...) was never called, before any provider or
      // module is used.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, networkingModule, application);
    }
  }

  /**
   * Non-static inner class so that build() can create a subcomponent bound to this root instance.
   * The dispatching injector obtains it from the builder provider and, through
   * AndroidInjector.Builder.create, calls seedInstance and then build.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    /**
     * Stores the activity being injected; null is rejected immediately with a
     * NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Requires seedInstance to have been called, otherwise it throws IllegalStateException; each
     * call builds a new activity subcomponent.
     */
    @Override
    public ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Activity-level graph, one per injected MainActivity. Its provider fields are read by the
   * nested fragment subcomponents, which is how every fragment presenter gets this activity's
   * MainPresenter and a few shared use-case providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent.Builder>
        searchChaptersFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent.Builder>
        chapterDetailsFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent.Builder>
        tutorialsFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent.Builder>
        guidelineChaptersListFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent.Builder>
        savedChaptersFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent.Builder>
        savedChapterDetailsFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    private Provider<MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent.Builder>
        guidelineListFragmentSubcomponentBuilderProvider;

    /**
     * DoubleCheck-wrapped, so one MainPresenter per activity subcomponent; the activity and every
     * fragment presenter that depends on it receive this same instance.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent.Builder>
        chapterDetailsContentFragmentSubcomponentBuilderProvider;

    /**
     * The use-case providers in this class are plain factories without DoubleCheck, so each get()
     * constructs a new use case around the shared Repository.
     */
    private Provider<SaveFireBaseTokenUseCase> saveFireBaseTokenUseCaseProvider;

    /**
     * Input to the download-and-update use case, and assigned before it because that factory
     * captures this provider.
     */
    private Provider<GetGlobalGuidelineUseCase> getGlobalGuidelineUseCaseProvider;

    private Provider<GetGlobalConsultedGuidelineUseCase>
        getGlobalConsultedGuidelineUseCaseProvider;

    /**
     * Reused beyond this class: the update use case, the firebase-token sender, and the guideline
     * list and chapter list fragment subcomponents all capture this provider.
     */
    private Provider<GetLocalGuidelineUseCase> getLocalGuidelineUseCaseProvider;

    /**
     * Wraps a GetLocalGuidelineUseCase and the Repository; it feeds the download-and-update use
     * case.
     */
    private Provider<UpdateLocalGuidelineUseCase> updateLocalGuidelineUseCaseProvider;

    private Provider<SaveSubsectionsUseCase> saveSubsectionsUseCaseProvider;

    /**
     * One of six use-case inputs to the download-and-update use case, together with the subsection
     * and literature-reference savers.
     */
    private Provider<UpdateBookmarkGuidelineUid> updateBookmarkGuidelineUidProvider;

    private Provider<SaveGuidelineLiteratureReferencesUseCase>
        saveGuidelineLiteratureReferencesUseCaseProvider;

    /**
     * Used by MainPresenter here and by GuidelineListPresenter in its fragment subcomponent; as a
     * plain factory, each presenter gets its own instance, but both instances share the root
     * progress subject.
     */
    private Provider<DownloadAndUpdateGuidelineUseCase> downloadAndUpdateGuidelineUseCaseProvider;

    /**
     * Also captured by FavoriteGuidelineUseCase in the guideline list subcomponent, so that
     * fragment reuses this activity-level provider instead of creating its own.
     */
    private Provider<SendFirebaseTokenGloballyUseCase> sendFirebaseTokenGloballyUseCaseProvider;

    private Provider<UnActualizeGuidelineUseCase> unActualizeGuidelineUseCaseProvider;

    /**
     * Shared with GuidelineListPresenter, which receives this same provider from the activity
     * level.
     */
    private Provider<GetLocalSurveyByIdUseCase> getLocalSurveyByIdUseCaseProvider;

    /**
     * Also passed to GuidelineListPresenter; the messaging service builds its own instance of this
     * use case separately.
     */
    private Provider<SetSurveyStatusUseCase> setSurveyStatusUseCaseProvider;

    /**
     * The only activity-level use case that takes Preferences besides the Repository.
     */
    private Provider<GetUnreadPushesUseCase> getUnreadPushesUseCaseProvider;

    /**
     * Builder provider for the news feed fragment; like the other fragment entries it returns a
     * new builder each time.
     */
    private Provider<MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent.Builder>
        newsFeedFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the news details fragment, registered in the fragment map under
     * NewsDetailsFragment.
     */
    private Provider<MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent.Builder>
        newsDetailsFragmentSubcomponentBuilderProvider;

    /**
     * Providers are assigned in the constructor, before MainActivity's inject can request any of
     * them.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Fifteen entries, matching the expected size passed to newMapBuilder: the two root entries
     * plus thirteen fragment classes. The raw casts work as in the root map, and a new map is
     * built on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<?>, Provider<AndroidInjector.Factory<?>>>
                  newMapBuilder(15)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
              .put(OnkoMessagingService.class, (Provider) onkoMessagingServiceSubcomponentBuilderProvider)
              .put(
                  SplashFragment.class,
                  (Provider) splashFragmentSubcomponentBuilderProvider)
              .put(
                  GuidelineListFragment.class,
                  (Provider) guidelineListFragmentSubcomponentBuilderProvider)
              .put(
                  GuidelineChaptersListFragment.class,
                  (Provider) guidelineChaptersListFragmentSubcomponentBuilderProvider)
              .put(
                  FeedbackFragment.class,
                  (Provider) feedbackFragmentSubcomponentBuilderProvider)
              .put(
                  SearchFragment.class,
                  (Provider) searchFragmentSubcomponentBuilderProvider)
              .put(
                  SearchChaptersFragment.class,
                  (Provider) searchChaptersFragmentSubcomponentBuilderProvider)
              .put(
                  ChapterDetailsFragment.class,
                  (Provider) chapterDetailsFragmentSubcomponentBuilderProvider)
              .put(
                  TutorialsFragment.class,
                  (Provider) tutorialsFragmentSubcomponentBuilderProvider)
              .put(
                  SavedChaptersFragment.class,
                  (Provider) savedChaptersFragmentSubcomponentBuilderProvider)
              .put(
                  SavedChapterDetailsFragment.class,
                  (Provider) savedChapterDetailsFragmentSubcomponentBuilderProvider)
              .put(
                  ChapterDetailsContentFragment.class,
                  (Provider) chapterDetailsContentFragmentSubcomponentBuilderProvider)
              .put(
                  NewsFeedFragment.class,
                  (Provider) newsFeedFragmentSubcomponentBuilderProvider)
              .put(
                  NewsDetailsFragment.class,
                  (Provider) newsDetailsFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Fragment dispatcher for this activity: a fragment whose exact class is missing from the map
     * above cannot be injected through it. Both MainActivity and ChapterDetailsFragment receive a
     * dispatcher from this method, each built fresh.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Use-case providers must be assigned before MainPresenter captures them: getLocalGuideline
     * before the update and token-sender use cases, and all six inputs before download-and-update.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity seedInstance) {
      // Fragment builder providers have no dependencies, so they may sit anywhere in this method;
      // each get() returns a fresh builder, so each injected fragment gets its own subcomponent
      // and presenter.
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.searchChaptersFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent.Builder get() {
              return new SearchChaptersFragmentSubcomponentBuilder();
            }
          };
      this.chapterDetailsFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent.Builder get() {
              return new ChapterDetailsFragmentSubcomponentBuilder();
            }
          };
      this.tutorialsFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent.Builder get() {
              return new TutorialsFragmentSubcomponentBuilder();
            }
          };
      this.guidelineChaptersListFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent.Builder get() {
              return new GuidelineChaptersListFragmentSubcomponentBuilder();
            }
          };
      this.savedChaptersFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent.Builder get() {
              return new SavedChaptersFragmentSubcomponentBuilder();
            }
          };
      this.savedChapterDetailsFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent.Builder get() {
              return new SavedChapterDetailsFragmentSubcomponentBuilder();
            }
          };
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent.Builder get() {
              return new FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.guidelineListFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent.Builder get() {
              return new GuidelineListFragmentSubcomponentBuilder();
            }
          };

      // Every use-case factory below captures the root Repository provider, which the inner class
      // can read because it is bound to the enclosing root instance.
      this.saveFireBaseTokenUseCaseProvider = SaveFireBaseTokenUseCase_Factory.create(provideRepositoryProvider);

      this.getGlobalGuidelineUseCaseProvider = GetGlobalGuidelineUseCase_Factory.create(provideRepositoryProvider);

      this.getGlobalConsultedGuidelineUseCaseProvider = GetGlobalConsultedGuidelineUseCase_Factory.create(provideRepositoryProvider);

      this.getLocalGuidelineUseCaseProvider = GetLocalGuidelineUseCase_Factory.create(provideRepositoryProvider);

      // Captures getLocalGuidelineUseCaseProvider, so that provider has to be assigned on an
      // earlier line, as it is.
      this.updateLocalGuidelineUseCaseProvider = UpdateLocalGuidelineUseCase_Factory.create(getLocalGuidelineUseCaseProvider, provideRepositoryProvider);

      this.saveSubsectionsUseCaseProvider = SaveSubsectionsUseCase_Factory.create(provideRepositoryProvider);

      this.updateBookmarkGuidelineUidProvider = UpdateBookmarkGuidelineUid_Factory.create(provideRepositoryProvider);

      this.saveGuidelineLiteratureReferencesUseCaseProvider = SaveGuidelineLiteratureReferencesUseCase_Factory.create(provideRepositoryProvider);

      // Takes eight providers: six activity-level use cases assigned above, plus the root progress
      // subject and Repository; any of them still null here would be captured as null.
      this.downloadAndUpdateGuidelineUseCaseProvider = DownloadAndUpdateGuidelineUseCase_Factory.create(getGlobalGuidelineUseCaseProvider, getGlobalConsultedGuidelineUseCaseProvider, updateLocalGuidelineUseCaseProvider, saveSubsectionsUseCaseProvider, updateBookmarkGuidelineUidProvider, saveGuidelineLiteratureReferencesUseCaseProvider, provideProgressPublishSubjectProvider, provideRepositoryProvider);

      // Needs the Repository and the local-guideline lookup; the guideline list subcomponent later
      // reuses this provider for its favourite use case.
      this.sendFirebaseTokenGloballyUseCaseProvider = SendFirebaseTokenGloballyUseCase_Factory.create(provideRepositoryProvider, getLocalGuidelineUseCaseProvider);

      this.unActualizeGuidelineUseCaseProvider = UnActualizeGuidelineUseCase_Factory.create(provideRepositoryProvider);

      this.getLocalSurveyByIdUseCaseProvider = GetLocalSurveyByIdUseCase_Factory.create(provideRepositoryProvider);

      this.setSurveyStatusUseCaseProvider = SetSurveyStatusUseCase_Factory.create(provideRepositoryProvider);

      // Reads the root Preferences provider as well as the Repository, so unread-push logic sees
      // the same Preferences as NewsFeedPresenter and the messaging service.
      this.getUnreadPushesUseCaseProvider = GetUnreadPushesUseCase_Factory.create(provideRepositoryProvider, providePreferencesProvider);

      // Last of the use-case chain because it captures eight of the providers above; wrapping in
      // DoubleCheck gives one MainPresenter per activity subcomponent, created on the first
      // request.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(saveFireBaseTokenUseCaseProvider, downloadAndUpdateGuidelineUseCaseProvider, sendFirebaseTokenGloballyUseCaseProvider, getLocalGuidelineUseCaseProvider, unActualizeGuidelineUseCaseProvider, getLocalSurveyByIdUseCaseProvider, setSurveyStatusUseCaseProvider, getUnreadPushesUseCaseProvider));

      // Assigned after MainPresenter only by position; it captures nothing, so the order does not
      // matter for it.
      this.chapterDetailsContentFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent.Builder get() {
              return new ChapterDetailsContentFragmentSubcomponentBuilder();
            }
          };
      this.newsFeedFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent.Builder get() {
              return new NewsFeedFragmentSubcomponentBuilder();
            }
          };
      this.newsDetailsFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent.Builder get() {
              return new NewsDetailsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Called when the activity dispatcher injects a MainActivity; it only delegates to
     * injectMainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Injects a Lazy built by DoubleCheck.lazy over the cached MainPresenter provider; since that
     * provider already implements Lazy, the call returns it unchanged, so the activity and the
     * fragment presenters resolve to one MainPresenter, built at first use.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(mainPresenterProvider));
      // Gives the activity a fragment dispatcher over the fifteen-entry map, so fragments it hosts
      // can be injected with this activity's graph.
      MainActivity_MembersInjector.injectMMainFragmentsInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class of the activity subcomponent, so the SearchFragment subcomponent it builds can
     * read the activity's MainPresenter provider.
     */
    private final class SearchFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called; each build() creates a
        // fresh fragment subcomponent.
        Preconditions.checkBuilderRequirement(seedInstance, SearchFragment.class);
        return new SearchFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Search fragment graph: two fragment-local use cases plus the activity's MainPresenter.
     */
    private final class SearchFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideSearchGuidlinesFragmentInjector.SearchFragmentSubcomponent {
      private Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;

      private Provider<SearchGuidelineUseCase> searchGuidelineUseCaseProvider;

      private Provider<SearchPresenter> searchPresenterProvider;

      private SearchFragmentSubcomponentImpl(SearchFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SearchFragment seedInstance) {
        // Each fragment subcomponent creates its own factory for this use case; as they are
        // uncached, no instance is shared between fragments.
        this.getLocalSubsectionUseCaseProvider = GetLocalSubsectionUseCase_Factory.create(provideRepositoryProvider);

        this.searchGuidelineUseCaseProvider = SearchGuidelineUseCase_Factory.create(provideRepositoryProvider);

        // DoubleCheck caches the SearchPresenter for this fragment subcomponent; since each
        // injection builds a new subcomponent, each SearchFragment instance gets its own
        // presenter.
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(mainPresenterProvider, getLocalSubsectionUseCaseProvider, searchGuidelineUseCaseProvider));
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      /**
       * The fragment receives a Lazy, so the presenter and its use cases are built only on its
       * first get(), not during injection.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(searchPresenterProvider));
        return instance;
      }
    }

    private final class SearchChaptersFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent.Builder {
      private SearchChaptersFragment seedInstance;

      @Override
      public void seedInstance(SearchChaptersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SearchChaptersFragment.class);
        return new SearchChaptersFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Only dependency is the activity's MainPresenter; no fragment-local use case is created.
     */
    private final class SearchChaptersFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideSearchChaptersFragmentInjector.SearchChaptersFragmentSubcomponent {
      private Provider<SearchChaptersPresenter> searchChaptersPresenterProvider;

      private SearchChaptersFragmentSubcomponentImpl(SearchChaptersFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SearchChaptersFragment seedInstance) {
        // Presenter built solely from the activity-level MainPresenter provider, cached per
        // fragment subcomponent.
        this.searchChaptersPresenterProvider = DoubleCheck.provider(SearchChaptersPresenter_Factory.create(mainPresenterProvider));
      }

      @Override
      public void inject(SearchChaptersFragment searchChaptersFragment) {
        injectSearchChaptersFragment(searchChaptersFragment);
      }

      private SearchChaptersFragment injectSearchChaptersFragment(
          SearchChaptersFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(searchChaptersPresenterProvider));
        return instance;
      }
    }

    private final class ChapterDetailsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent.Builder {
      private ChapterDetailsFragment seedInstance;

      @Override
      public void seedInstance(ChapterDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChapterDetailsFragment.class);
        return new ChapterDetailsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Chapter details graph: one subsection use case, the MainPresenter and, unlike most
     * fragments, a fragment dispatcher of its own.
     */
    private final class ChapterDetailsFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideChapterDetailsFragmentInjector.ChapterDetailsFragmentSubcomponent {
      private Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider;

      private Provider<ChapterDetailsPresenter> chapterDetailsPresenterProvider;

      private ChapterDetailsFragmentSubcomponentImpl(ChapterDetailsFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChapterDetailsFragment seedInstance) {
        this.getLocalSubsectionsUseCaseProvider = GetLocalSubsectionsUseCase_Factory.create(provideRepositoryProvider);

        // The raw Provider cast skips generic type checking, so the MainPresenter provider can be
        // passed where this factory declares a differently typed parameter; initialize suppresses
        // the unchecked warning.
        this.chapterDetailsPresenterProvider = DoubleCheck.provider(ChapterDetailsPresenter_Factory.create((Provider) mainPresenterProvider, getLocalSubsectionsUseCaseProvider));
      }

      @Override
      public void inject(ChapterDetailsFragment chapterDetailsFragment) {
        injectChapterDetailsFragment(chapterDetailsFragment);
      }

      private ChapterDetailsFragment injectChapterDetailsFragment(
          ChapterDetailsFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(chapterDetailsPresenterProvider));
        // MainActivitySubcomponentImpl.this reaches the enclosing activity subcomponent, so this
        // fragment gets a dispatcher over the same fifteen-entry map the activity uses and can
        // inject fragments it hosts.
        ChapterDetailsFragment_MembersInjector.injectMDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class ChapterDetailsContentFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent.Builder {
      private ChapterDetailsContentFragment seedInstance;

      @Override
      public void seedInstance(ChapterDetailsContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ChapterDetailsContentFragment.class);
        return new ChapterDetailsContentFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Content fragment graph: six use cases plus the MainPresenter, all rebuilt per injected
     * fragment.
     */
    private final class ChapterDetailsContentFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideChapterDetailsContentFragmentInjector.ChapterDetailsContentFragmentSubcomponent {
      private Provider<ChapterDetailsContentPresenter> chapterDetailsContentPresenterProvider;

      private Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider;

      private Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider;

      private Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

      private Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;

      private Provider<GetLocalSubsectionsUseCase> getLocalSubsectionsUseCaseProvider;

      private Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider;

      private ChapterDetailsContentFragmentSubcomponentImpl(ChapterDetailsContentFragment seedInstance) {
        initialize(seedInstance);
      }

      /**
       * The UID lookup must be assigned first because the save-bookmark factory captures it on the
       * next line.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ChapterDetailsContentFragment seedInstance) {
        this.getLocalGuidelineByUIDUseCaseProvider = GetLocalGuidelineByUIDUseCase_Factory.create(provideRepositoryProvider);

        // The bookmark saver takes the Repository and the UID lookup; the lookup is not passed to
        // the presenter directly.
        this.saveBookmarkedChapterUseCaseProvider = SaveBookmarkedChapterUseCase_Factory.create(provideRepositoryProvider, getLocalGuidelineByUIDUseCaseProvider);

        this.getBookmarkedChapterByTitleUseCaseProvider = GetBookmarkedChapterByTitleUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalSubsectionUseCaseProvider = GetLocalSubsectionUseCase_Factory.create(provideRepositoryProvider);

        this.getLiteratureReferenceUseCaseProvider = GetLiteratureReferenceUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalSubsectionsUseCaseProvider = GetLocalSubsectionsUseCase_Factory.create(provideRepositoryProvider);

        // Six inputs; the raw cast on the MainPresenter provider works as in the chapter details
        // subcomponent.
        this.chapterDetailsContentPresenterProvider = DoubleCheck.provider(ChapterDetailsContentPresenter_Factory.create(saveBookmarkedChapterUseCaseProvider, getBookmarkedChapterByTitleUseCaseProvider, (Provider) mainPresenterProvider, getLocalSubsectionUseCaseProvider, getLiteratureReferenceUseCaseProvider, getLocalSubsectionsUseCaseProvider));
      }

      @Override
      public void inject(ChapterDetailsContentFragment chapterDetailsContentFragment) {
        injectChapterDetailsContentFragment(chapterDetailsContentFragment);
      }

      private ChapterDetailsContentFragment injectChapterDetailsContentFragment(
          ChapterDetailsContentFragment instance) {
        // Lazy presenter: none of the six use cases is built until the fragment first asks for it.
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(chapterDetailsContentPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the tutorials subcomponent; rejects a null fragment at seedInstance.
     */
    private final class TutorialsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent.Builder {
      private TutorialsFragment seedInstance;

      @Override
      public void seedInstance(TutorialsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TutorialsFragment.class);
        return new TutorialsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Tutorials graph: the MainPresenter plus a tutorial-state setter.
     */
    private final class TutorialsFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideTutorialsFragmentInjector.TutorialsFragmentSubcomponent {
      private Provider<TutorialsPresenter> tutorialsPresenterProvider;

      private Provider<SetTutorialStateUseCase> setTutorialStateUseCaseProvider;

      private TutorialsFragmentSubcomponentImpl(TutorialsFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TutorialsFragment seedInstance) {
        // Assigned before the presenter line because TutorialsPresenter_Factory captures it.
        this.setTutorialStateUseCaseProvider = SetTutorialStateUseCase_Factory.create(provideRepositoryProvider);

        this.tutorialsPresenterProvider = DoubleCheck.provider(TutorialsPresenter_Factory.create(mainPresenterProvider, setTutorialStateUseCaseProvider));
      }

      @Override
      public void inject(TutorialsFragment tutorialsFragment) {
        injectTutorialsFragment(tutorialsFragment);
      }

      private TutorialsFragment injectTutorialsFragment(TutorialsFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(tutorialsPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the saved chapters subcomponent.
     */
    private final class SavedChaptersFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent.Builder {
      private SavedChaptersFragment seedInstance;

      @Override
      public void seedInstance(SavedChaptersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SavedChaptersFragment.class);
        return new SavedChaptersFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Saved chapters graph: bookmark list and delete use cases plus the MainPresenter.
     */
    private final class SavedChaptersFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideSavedChaptersFragmentInjector.SavedChaptersFragmentSubcomponent {
      private Provider<GetBookmarkedChaptersUseCase> getBookmarkedChaptersUseCaseProvider;

      private Provider<DeleteBookmarkedChapterUseCase> deleteBookmarkedChapterUseCaseProvider;

      private Provider<SavedChaptersPresenter> savedChaptersPresenterProvider;

      private SavedChaptersFragmentSubcomponentImpl(SavedChaptersFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedChaptersFragment seedInstance) {
        this.getBookmarkedChaptersUseCaseProvider = GetBookmarkedChaptersUseCase_Factory.create(provideRepositoryProvider);

        this.deleteBookmarkedChapterUseCaseProvider = DeleteBookmarkedChapterUseCase_Factory.create(provideRepositoryProvider);

        // MainPresenter comes last in this factory's argument order, unlike most presenters here;
        // the order must match the factory's parameters.
        this.savedChaptersPresenterProvider = DoubleCheck.provider(SavedChaptersPresenter_Factory.create(getBookmarkedChaptersUseCaseProvider, deleteBookmarkedChapterUseCaseProvider, mainPresenterProvider));
      }

      @Override
      public void inject(SavedChaptersFragment savedChaptersFragment) {
        injectSavedChaptersFragment(savedChaptersFragment);
      }

      private SavedChaptersFragment injectSavedChaptersFragment(
          SavedChaptersFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(savedChaptersPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the saved chapter details subcomponent; build() checks that seedInstance was
     * set.
     */
    private final class SavedChapterDetailsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent.Builder {
      private SavedChapterDetailsFragment seedInstance;

      @Override
      public void seedInstance(SavedChapterDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SavedChapterDetailsFragment.class);
        return new SavedChapterDetailsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Graph for one SavedChapterDetailsFragment.
     */
    private final class SavedChapterDetailsFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideSavedChapterDetailsFragmentInjector.SavedChapterDetailsFragmentSubcomponent {
      /**
       * Input only to the save-bookmark use case below, which is why it is assigned first.
       */
      private Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

      private Provider<SaveBookmarkedChapterUseCase> saveBookmarkedChapterUseCaseProvider;

      private Provider<GetBookmarkedChapterUseCase> getBookmarkedChapterUseCaseProvider;

      private Provider<GetBookmarkedChapterByTitleUseCase> getBookmarkedChapterByTitleUseCaseProvider;

      private Provider<GetLocalSubsectionUseCase> getLocalSubsectionUseCaseProvider;

      private Provider<GetLiteratureReferenceUseCase> getLiteratureReferenceUseCaseProvider;

      private Provider<SavedChapterDetailsPresenter> savedChapterDetailsPresenterProvider;

      private SavedChapterDetailsFragmentSubcomponentImpl(SavedChapterDetailsFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedChapterDetailsFragment seedInstance) {
        // Same UID-lookup then save-bookmark chain as in the content fragment subcomponent, built
        // separately here, so no instance is shared between the two.
        this.getLocalGuidelineByUIDUseCaseProvider = GetLocalGuidelineByUIDUseCase_Factory.create(provideRepositoryProvider);

        this.saveBookmarkedChapterUseCaseProvider = SaveBookmarkedChapterUseCase_Factory.create(provideRepositoryProvider, getLocalGuidelineByUIDUseCaseProvider);

        this.getBookmarkedChapterUseCaseProvider = GetBookmarkedChapterUseCase_Factory.create(provideRepositoryProvider);

        this.getBookmarkedChapterByTitleUseCaseProvider = GetBookmarkedChapterByTitleUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalSubsectionUseCaseProvider = GetLocalSubsectionUseCase_Factory.create(provideRepositoryProvider);

        this.getLiteratureReferenceUseCaseProvider = GetLiteratureReferenceUseCase_Factory.create(provideRepositoryProvider);

        // Uses all providers assigned above but the UID lookup, which is reached only through the
        // save-bookmark use case; the navigator is the activity's MainPresenter.
        this.savedChapterDetailsPresenterProvider = DoubleCheck.provider(SavedChapterDetailsPresenter_Factory.create(saveBookmarkedChapterUseCaseProvider, getBookmarkedChapterUseCaseProvider, getBookmarkedChapterByTitleUseCaseProvider, getLocalSubsectionUseCaseProvider, getLiteratureReferenceUseCaseProvider, mainPresenterProvider));
      }

      /**
       * Called by the fragment dispatcher after build(); delegates to the member injection below.
       */
      @Override
      public void inject(SavedChapterDetailsFragment savedChapterDetailsFragment) {
        injectSavedChapterDetailsFragment(savedChapterDetailsFragment);
      }

      /**
       * Presenter handed over lazily, so the six inputs are resolved on its first get().
       */
      private SavedChapterDetailsFragment injectSavedChapterDetailsFragment(
          SavedChapterDetailsFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(savedChapterDetailsPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the feedback subcomponent.
     */
    private final class FeedbackFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public void seedInstance(FeedbackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FeedbackFragment.class);
        return new FeedbackFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Feedback graph: two local lookups; unlike most fragment presenters here, FeedbackPresenter
     * takes no MainPresenter.
     */
    private final class FeedbackFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideFeedbackFragmentInjector.FeedbackFragmentSubcomponent {
      private Provider<GetLocalSubsectionsFromGuidelineUseCase>
          getLocalSubsectionsFromGuidelineUseCaseProvider;

      private Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

      private Provider<FeedbackPresenter> feedbackPresenterProvider;

      private FeedbackFragmentSubcomponentImpl(FeedbackFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FeedbackFragment seedInstance) {
        this.getLocalSubsectionsFromGuidelineUseCaseProvider = GetLocalSubsectionsFromGuidelineUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalGuidelineByUIDUseCaseProvider = GetLocalGuidelineByUIDUseCase_Factory.create(provideRepositoryProvider);

        // Built only from the two fragment-local providers above, both of which must be assigned
        // first.
        this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(getLocalSubsectionsFromGuidelineUseCaseProvider, getLocalGuidelineByUIDUseCaseProvider));
      }

      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(feedbackPresenterProvider));
        return instance;
      }
    }

    private final class GuidelineListFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent.Builder {
      private GuidelineListFragment seedInstance;

      @Override
      public void seedInstance(GuidelineListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GuidelineListFragment.class);
        return new GuidelineListFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Guideline list graph, the largest fragment graph: it mixes fragment-local use cases with
     * several activity-level providers (MainPresenter, download-and-update, survey lookup and
     * status, local guideline, token sender).
     */
    private final class GuidelineListFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideGuideLineListFragmentInjector.GuidelineListFragmentSubcomponent {
      private Provider<DeleteSavedGuidelineUseCase> deleteSavedGuidelineUseCaseProvider;

      private Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider;

      private Provider<GetFireBaseTokenUseCase> getFireBaseTokenUseCaseProvider;

      private Provider<FavoriteGuidelineLocallyUseCase> favoriteGuidelineLocallyUseCaseProvider;

      private Provider<FavoriteGuidelineUseCase> favoriteGuidelineUseCaseProvider;

      private Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider;

      private Provider<GetAppOpenCountUseCase> getAppOpenCountUseCaseProvider;

      private Provider<IncreaseAppOpenCountUseCase> increaseAppOpenCountUseCaseProvider;

      private Provider<CheckAppRatedStoreUseCase> checkAppRatedStoreUseCaseProvider;

      private Provider<SetAppRatedInStoreUseCase> setAppRatedInStoreUseCaseProvider;

      private Provider<GetLocalConsultedGuidelineUseCase>
          getLocalConsultedGuidelineUseCaseProvider;

      private Provider<GuidelineListPresenter> guidelineListPresenterProvider;

      private GuidelineListFragmentSubcomponentImpl(GuidelineListFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuidelineListFragment seedInstance) {
        this.deleteSavedGuidelineUseCaseProvider = DeleteSavedGuidelineUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalGuidelinesUseCaseProvider = GetLocalGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.getFireBaseTokenUseCaseProvider = GetFireBaseTokenUseCase_Factory.create(provideRepositoryProvider);

        // Captures the activity-level getLocalGuidelineUseCaseProvider rather than creating its
        // own.
        this.favoriteGuidelineLocallyUseCaseProvider = FavoriteGuidelineLocallyUseCase_Factory.create(provideRepositoryProvider, getLocalGuidelineUseCaseProvider);

        // Depends on the token getter and the local favourite use case assigned just above, plus
        // the activity's token sender and local-guideline providers; moving it above those lines
        // would capture nulls.
        this.favoriteGuidelineUseCaseProvider = FavoriteGuidelineUseCase_Factory.create(provideRepositoryProvider, getFireBaseTokenUseCaseProvider, sendFirebaseTokenGloballyUseCaseProvider, favoriteGuidelineLocallyUseCaseProvider, getLocalGuidelineUseCaseProvider);

        this.getLocalSurveyListUseCaseProvider = GetLocalSurveyListUseCase_Factory.create(provideRepositoryProvider);

        this.getAppOpenCountUseCaseProvider = GetAppOpenCountUseCase_Factory.create(provideRepositoryProvider);

        this.increaseAppOpenCountUseCaseProvider = IncreaseAppOpenCountUseCase_Factory.create(provideRepositoryProvider);

        this.checkAppRatedStoreUseCaseProvider = CheckAppRatedStoreUseCase_Factory.create(provideRepositoryProvider);

        this.setAppRatedInStoreUseCaseProvider = SetAppRatedInStoreUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalConsultedGuidelineUseCaseProvider = GetLocalConsultedGuidelineUseCase_Factory.create(provideRepositoryProvider);

        // Thirteen providers: seven created in this method and six from the activity subcomponent,
        // including the download-and-update use case that MainPresenter also uses, each as its own
        // uncached instance.
        this.guidelineListPresenterProvider = DoubleCheck.provider(GuidelineListPresenter_Factory.create(mainPresenterProvider, deleteSavedGuidelineUseCaseProvider, downloadAndUpdateGuidelineUseCaseProvider, getLocalGuidelinesUseCaseProvider, favoriteGuidelineUseCaseProvider, getLocalSurveyListUseCaseProvider, getLocalSurveyByIdUseCaseProvider, getAppOpenCountUseCaseProvider, increaseAppOpenCountUseCaseProvider, checkAppRatedStoreUseCaseProvider, setAppRatedInStoreUseCaseProvider, setSurveyStatusUseCaseProvider, getLocalConsultedGuidelineUseCaseProvider));
      }

      @Override
      public void inject(GuidelineListFragment guidelineListFragment) {
        injectGuidelineListFragment(guidelineListFragment);
      }

      private GuidelineListFragment injectGuidelineListFragment(GuidelineListFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(guidelineListPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the chapter list subcomponent.
     */
    private final class GuidelineChaptersListFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent.Builder {
      private GuidelineChaptersListFragment seedInstance;

      @Override
      public void seedInstance(GuidelineChaptersListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GuidelineChaptersListFragment.class);
        return new GuidelineChaptersListFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Chapter list graph: three fragment-local lookups, plus the activity's MainPresenter and
     * local-guideline providers.
     */
    private final class GuidelineChaptersListFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideGuidelineChaptersListFragmentInjector.GuidelineChaptersListFragmentSubcomponent {
      private Provider<GetLocalSubsectionsFromChapterUseCase>
          getLocalSubsectionsFromChapterUseCaseProvider;

      private Provider<GetLocalSubsectionsFromGuidelineUseCase>
          getLocalSubsectionsFromGuidelineUseCaseProvider;

      private Provider<GetLocalGuidelineByUIDUseCase> getLocalGuidelineByUIDUseCaseProvider;

      private Provider<GuidelineChapterListPresenter> guidelineChapterListPresenterProvider;

      private GuidelineChaptersListFragmentSubcomponentImpl(GuidelineChaptersListFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GuidelineChaptersListFragment seedInstance) {
        this.getLocalSubsectionsFromChapterUseCaseProvider = GetLocalSubsectionsFromChapterUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalSubsectionsFromGuidelineUseCaseProvider = GetLocalSubsectionsFromGuidelineUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalGuidelineByUIDUseCaseProvider = GetLocalGuidelineByUIDUseCase_Factory.create(provideRepositoryProvider);

        // Takes both the activity-level getLocalGuidelineUseCaseProvider and the fragment-local
        // UID lookup; all five providers must be set before this line.
        this.guidelineChapterListPresenterProvider = DoubleCheck.provider(GuidelineChapterListPresenter_Factory.create(mainPresenterProvider, getLocalSubsectionsFromChapterUseCaseProvider, getLocalSubsectionsFromGuidelineUseCaseProvider, getLocalGuidelineUseCaseProvider, getLocalGuidelineByUIDUseCaseProvider));
      }

      @Override
      public void inject(GuidelineChaptersListFragment guidelineChaptersListFragment) {
        injectGuidelineChaptersListFragment(guidelineChaptersListFragment);
      }

      private GuidelineChaptersListFragment injectGuidelineChaptersListFragment(
          GuidelineChaptersListFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(guidelineChapterListPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the splash subcomponent.
     */
    private final class SplashFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Splash graph: the guideline sync chain, the tutorial state and the survey chain feed
     * SplashPresenter together with the MainPresenter.
     */
    private final class SplashFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideSplashScreenFragmentInjector.SplashFragmentSubcomponent {
      private Provider<GetGlobalGuidelinesUseCase> getGlobalGuidelinesUseCaseProvider;

      private Provider<SaveGuidelinesUseCase> saveGuidelinesUseCaseProvider;

      private Provider<GetChangedGuidelinesUseCase> getChangedGuidelinesUseCaseProvider;

      private Provider<GetLocalGuidelinesUseCase> getLocalGuidelinesUseCaseProvider;

      private Provider<DeleteGuidelinesUseCase> deleteGuidelinesUseCaseProvider;

      private Provider<UnActualizeGuidelinesUseCase> unActualizeGuidelinesUseCaseProvider;

      private Provider<GuidelinesDownloadAndSaveUseCaseImpl>
          guidelinesDownloadAndSaveUseCaseImplProvider;

      private Provider<GetTutorialStateUseCase> getTutorialStateUseCaseProvider;

      private Provider<GetLocalSurveyListUseCase> getLocalSurveyListUseCaseProvider;

      private Provider<SaveSurveyListUseCase> saveSurveyListUseCaseProvider;

      private Provider<GetGlobalSurveyListUseCase> getGlobalSurveyListUseCaseProvider;

      private Provider<SplashPresenter> splashPresenterProvider;

      private SplashFragmentSubcomponentImpl(SplashFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SplashFragment seedInstance) {
        this.getGlobalGuidelinesUseCaseProvider = GetGlobalGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.saveGuidelinesUseCaseProvider = SaveGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.getChangedGuidelinesUseCaseProvider = GetChangedGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalGuidelinesUseCaseProvider = GetLocalGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.deleteGuidelinesUseCaseProvider = DeleteGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.unActualizeGuidelinesUseCaseProvider = UnActualizeGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        // The repository plus six use cases assigned on the lines just above; this is why those
        // six precede it.
        this.guidelinesDownloadAndSaveUseCaseImplProvider = GuidelinesDownloadAndSaveUseCaseImpl_Factory.create(provideRepositoryProvider, getGlobalGuidelinesUseCaseProvider, saveGuidelinesUseCaseProvider, getChangedGuidelinesUseCaseProvider, getLocalGuidelinesUseCaseProvider, deleteGuidelinesUseCaseProvider, unActualizeGuidelinesUseCaseProvider);

        this.getTutorialStateUseCaseProvider = GetTutorialStateUseCase_Factory.create(provideRepositoryProvider);

        this.getLocalSurveyListUseCaseProvider = GetLocalSurveyListUseCase_Factory.create(provideRepositoryProvider);

        // Needs the local survey list use case, so it follows that line.
        this.saveSurveyListUseCaseProvider = SaveSurveyListUseCase_Factory.create(provideRepositoryProvider, getLocalSurveyListUseCaseProvider);

        // Chain of three: the local list feeds the saver, and the saver feeds this global survey
        // list use case.
        this.getGlobalSurveyListUseCaseProvider = GetGlobalSurveyListUseCase_Factory.create(provideRepositoryProvider, saveSurveyListUseCaseProvider);

        // Five inputs, with the guideline sync and survey chains both fully assigned above; cached
        // per splash subcomponent.
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(mainPresenterProvider, guidelinesDownloadAndSaveUseCaseImplProvider, getLocalGuidelinesUseCaseProvider, getTutorialStateUseCaseProvider, getGlobalSurveyListUseCaseProvider));
      }

      @Override
      public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(splashPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the news feed subcomponent.
     */
    private final class NewsFeedFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent.Builder {
      private NewsFeedFragment seedInstance;

      @Override
      public void seedInstance(NewsFeedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewsFeedFragment.class);
        return new NewsFeedFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * News feed graph: four Repository-based use cases, the MainPresenter and the root
     * Preferences.
     */
    private final class NewsFeedFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideNewsFeedFragmentInjector.NewsFeedFragmentSubcomponent {
      private Provider<GetLocalFavoritesGuidelinesUseCase>
          getLocalFavoritesGuidelinesUseCaseProvider;

      private Provider<GetGlobalNewsPushesUseCase> getGlobalNewsPushesUseCaseProvider;

      private Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider;

      private Provider<SavePushMessageUseCase> savePushMessageUseCaseProvider;

      private Provider<NewsFeedPresenter> newsFeedPresenterProvider;

      private NewsFeedFragmentSubcomponentImpl(NewsFeedFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsFeedFragment seedInstance) {
        this.getLocalFavoritesGuidelinesUseCaseProvider = GetLocalFavoritesGuidelinesUseCase_Factory.create(provideRepositoryProvider);

        this.getGlobalNewsPushesUseCaseProvider = GetGlobalNewsPushesUseCase_Factory.create(provideRepositoryProvider);

        this.getNewsFeedUseCaseProvider = GetNewsFeedUseCase_Factory.create(provideRepositoryProvider);

        this.savePushMessageUseCaseProvider = SavePushMessageUseCase_Factory.create(provideRepositoryProvider);

        // Reads the root Preferences provider directly, so the presenter shares that Preferences
        // instance; the raw cast on the MainPresenter provider follows the chapter details
        // pattern.
        this.newsFeedPresenterProvider = DoubleCheck.provider(NewsFeedPresenter_Factory.create(getGlobalNewsPushesUseCaseProvider, getNewsFeedUseCaseProvider, getLocalFavoritesGuidelinesUseCaseProvider, savePushMessageUseCaseProvider, (Provider) mainPresenterProvider, providePreferencesProvider));
      }

      @Override
      public void inject(NewsFeedFragment newsFeedFragment) {
        injectNewsFeedFragment(newsFeedFragment);
      }

      private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(newsFeedPresenterProvider));
        return instance;
      }
    }

    /**
     * Builder for the news details subcomponent.
     */
    private final class NewsDetailsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent.Builder {
      private NewsDetailsFragment seedInstance;

      @Override
      public void seedInstance(NewsDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewsDetailsFragment.class);
        return new NewsDetailsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * News details graph: a single use case and no MainPresenter dependency.
     */
    private final class NewsDetailsFragmentSubcomponentImpl implements MainFragmentBindingModule_ProvideNewsDetailsFragmentInjector.NewsDetailsFragmentSubcomponent {
      private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

      private Provider<SetPushStatusAsReadUseCase> setPushStatusAsReadUseCaseProvider;

      private NewsDetailsFragmentSubcomponentImpl(NewsDetailsFragment seedInstance) {
        initialize(seedInstance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NewsDetailsFragment seedInstance) {
        this.setPushStatusAsReadUseCaseProvider = SetPushStatusAsReadUseCase_Factory.create(provideRepositoryProvider);

        // The presenter's only input is the push-status use case assigned on the line before.
        this.newsDetailsPresenterProvider = DoubleCheck.provider(NewsDetailsPresenter_Factory.create(setPushStatusAsReadUseCaseProvider));
      }

      @Override
      public void inject(NewsDetailsFragment newsDetailsFragment) {
        injectNewsDetailsFragment(newsDetailsFragment);
      }

      private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
        BaseFragment_MembersInjector.injectSetPresenter(instance, DoubleCheck.lazy(newsDetailsPresenterProvider));
        return instance;
      }
    }
  }

  /**
   * Inner class of the root, so the service subcomponent reads root providers; the dispatching
   * service injector obtains a new one per injection.
   */
  private final class OnkoMessagingServiceSubcomponentBuilder extends ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent.Builder {
    private OnkoMessagingService seedInstance;

    @Override
    public void seedInstance(OnkoMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent build() {
      // Throws IllegalStateException if no service instance was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, OnkoMessagingService.class);
      return new OnkoMessagingServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no provider fields: the two values injected into the service are created or fetched on
   * each injection.
   */
  private final class OnkoMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent {
    private OnkoMessagingServiceSubcomponentImpl(OnkoMessagingService seedInstance) {
    }

    @Override
    public void inject(OnkoMessagingService onkoMessagingService) {
      injectOnkoMessagingService(onkoMessagingService);
    }

    /**
     * Sets the survey-status use case and Preferences on the service; the dispatcher calls this
     * once per inject call for the service instance.
     */
    private OnkoMessagingService injectOnkoMessagingService(OnkoMessagingService instance) {
      // A new use case on every injection, built around the root's cached Repository.
      OnkoMessagingService_MembersInjector.injectSetSurveyStatusUseCase(instance, getSetSurveyStatusUseCase());
      // get() on the cached root provider, so the service receives the same Preferences instance
      // as the rest of the app.
      OnkoMessagingService_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Builds the use case with its constructor instead of a factory, reading the Repository from
     * the root provider each time.
     */
    private SetSurveyStatusUseCase getSetSurveyStatusUseCase() {
      return new SetSurveyStatusUseCase(provideRepositoryProvider.get());
    }
  }
}
