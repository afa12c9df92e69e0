/*
 * Screen transitions the guideline list presenter triggers; navigateToGuidelineChaptersList takes
 * the uid of a saved or just downloaded guideline.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

interface GuidelineListNavigator {

    fun navigateToGuidelineChaptersList(uid: String)
    fun gotoGuidelinesListScreen()
    fun gotoFavoritesScreen()
    fun gotoNewsFeedScreen()
    fun gotoNewsDetails(pushDbModel: PushDbModel)
}
