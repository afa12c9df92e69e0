/*
 * Maps every screen's navigator interface to MainPresenter, so a presenter that injects its
 * navigator gets whatever MainPresenter instance the graph supplies. @Binds creates nothing
 * itself: MainPresenter must implement all twelve interfaces, or the build fails, and it must be
 * obtainable from the graph, through an @Inject constructor or another module. Screen presenters
 * therefore call back into one shared object rather than touching fragments or the activity
 * themselves. A new screen that injects a navigator needs a matching method here and the interface
 * added to MainPresenter.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.modules

import dagger.Binds
import dagger.Module

import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.GuidelineDetailsContentNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainPresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsNavigator

@Module
abstract class MainNavigatorBindingModule {

    @Binds
    abstract fun bindSplashNavigator(presenter: MainPresenter): SplashNavigator

    @Binds
    abstract fun bindNewsFeedNavigator(presenter: MainPresenter): NewsFeedNavigator

    @Binds
    abstract fun bindGuidlineListNavigator(presenter: MainPresenter): GuidelineListNavigator

    @Binds
    abstract fun bindSearchNavigator(presenter: MainPresenter): SearchNavigator

    @Binds
    abstract fun bindSearchChaptersNavigator(presenter: MainPresenter): SearchChaptersNavigator

    @Binds
    abstract fun bindChapterDetailsNavigator(presenter: MainPresenter): ChapterDetailsNavigator

    /**
     * The method name says chapter details content but the bound type is
     * GuidelineDetailsContentNavigator; Dagger matches only on the return type, so that is the
     * interface injected.
     */
    @Binds
    abstract fun bindChapterDetailsContentNavigator(presenter: MainPresenter): GuidelineDetailsContentNavigator

    @Binds
    abstract fun bindGuidelineChaptersListNavigator(presenter: MainPresenter): GuidelineChaptersListNavigator

    @Binds
    abstract fun bindSavedChaptersNavigator(presenter: MainPresenter): SavedChaptersNavigator

    @Binds
    abstract fun bindSavedChapterDetailsNavigator(presenter: MainPresenter): SavedChapterDetailsNavigator

    @Binds
    abstract fun bindFeedbackNavigator(presenter: MainPresenter): FeedbackNavigator

    @Binds
    abstract fun bindTutorialsNavigator(presenter: MainPresenter): TutorialsNavigator

}
