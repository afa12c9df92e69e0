/*
 * Lets Dagger Android inject each screen fragment of the main screen. Each abstract method,
 * through @ContributesAndroidInjector, makes Dagger generate a subcomponent for the returned
 * fragment type and register its injector with the component that installs this module. Twelve of
 * the thirteen subcomponents carry the @PerFragment scope, so a binding scoped that way is created
 * once per fragment injection and shared only within it. The chapter details and tutorials
 * subcomponents also receive extra modules, and those bindings exist only inside them. A new
 * fragment needs its own method here, or injecting it fails at runtime because no injector is
 * registered for its class.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.modules.FragmentBindingModule
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsModule
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment
import ixlero.leitlinienprogramm.com.mvi.scopes.PerNestedFragment

@Module
abstract class MainFragmentBindingModule {

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSplashScreenFragmentInjector(): SplashFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideNewsFeedFragmentInjector(): NewsFeedFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideGuideLineListFragmentInjector(): GuidelineListFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSearchGuidlinesFragmentInjector(): SearchFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSearchChaptersFragmentInjector(): SearchChaptersFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideNewsDetailsFragmentInjector(): NewsDetailsFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideGuidelineChaptersListFragmentInjector(): GuidelineChaptersListFragment

    /**
     * FragmentBindingModule is installed only into this subcomponent, so its bindings are visible
     * when injecting ChapterDetailsFragment and to any subcomponent that is a child of this one,
     * not to the other screens.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [FragmentBindingModule::class])
    abstract fun provideChapterDetailsFragmentInjector(): ChapterDetailsFragment

    @PerNestedFragment
    @ContributesAndroidInjector
    abstract fun provideChapterDetailsContentFragmentInjector(): ChapterDetailsContentFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideFeedbackFragmentInjector(): FeedbackFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSavedChaptersFragmentInjector(): SavedChaptersFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideSavedChapterDetailsFragmentInjector(): SavedChapterDetailsFragment

    /**
     * TutorialsModule bindings are added to the tutorials subcomponent alone and are not available
     * to any other fragment listed here.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [TutorialsModule::class])
    abstract fun provideTutorialsFragmentInjector(): TutorialsFragment

}
