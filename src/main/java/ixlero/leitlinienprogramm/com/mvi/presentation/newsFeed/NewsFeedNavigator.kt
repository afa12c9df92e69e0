/*
 * Opens the detail screen for a tapped news push.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

interface NewsFeedNavigator {
	fun gotoNewsDetails(pushDbModel: PushDbModel)
}
