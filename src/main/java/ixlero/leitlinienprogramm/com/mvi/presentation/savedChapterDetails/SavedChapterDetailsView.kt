/*
 * Contract the presenter reads from the saved chapter screen: the arguments it was opened with and
 * the subjects through which page script events arrive.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.dataModels.WebViewRedirectLinkDataModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface SavedChapterDetailsView : BaseView<SavedChapterDetailsViewState> {

    val chapterDbModelId: String
    val subsectionTitle: String

    /**
     * Emits the clicked recommendation index. The presenter reloads the chapter for each emission.
     */
    val bookmarkClickPublishSubject: PublishSubject<Int>

    val bodySubsectionSaveSubject: PublishSubject<String>

    val literatureReferenceClickPublishSubject: PublishSubject<String>

    val redirectLinkClickedSubject: PublishSubject<WebViewRedirectLinkDataModel>

}
