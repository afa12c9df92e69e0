package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

/**
 * The contract the presenter works against: it reads the uid of the guideline to load and
 * subscribes to one subject for each user action, while states go back through BaseView.
 */
interface GuidelineChaptersListView: BaseView<GuidelineChaptersListViewState> {
    /**
     * Identifies the guideline whose chapters and subsections the presenter loads.
     */
    fun getGuidelineUid(): String
    fun getChapterClickPublishSubject(): PublishSubject<SubsectionDbModel>
    fun getCommentClickPublishSubject(): PublishSubject<Boolean>
    fun getFavoriteClickPublishSubject(): PublishSubject<Boolean>
    fun getConsultancyClickPublishSubject(): PublishSubject<Boolean>
    fun getExpandChapterClickSubject(): PublishSubject<SubsectionDbModel>
}
