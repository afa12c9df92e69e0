/*
 * Lists the event streams the chapter details content view exposes to its presenter: clicks and
 * requests coming from the page, plus the uid of the current chapter.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.dataModels.WebViewRedirectLinkDataModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface ChapterDetailsContentView : BaseView<ChapterDetailsContentViewState> {

    val redirectLinkClickedSubject: PublishSubject<WebViewRedirectLinkDataModel>

    val evidenceIconClickedSubject: PublishSubject<Int>

    val bodySubsectionSaveSubject: PublishSubject<String>

    /**
     * Unlike the publish subjects, this replays its latest uid to a presenter that subscribes
     * late.
     */
    val currentSubsectionChapterUID: BehaviorSubject<String>

    val literatureReferenceClickPublishSubject: PublishSubject<String>

    val contentSectionDisplaySubject: PublishSubject<String>

    val saveOrRemoveRefTableSubject: PublishSubject<Int>
}
