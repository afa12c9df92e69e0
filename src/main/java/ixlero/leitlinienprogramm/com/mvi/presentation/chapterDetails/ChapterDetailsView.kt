/*
 * Contract the presenter uses to read the current chapter and subscribe to the favorite and
 * feedback clicks from the fragment's toolbar.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails

import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface ChapterDetailsView : BaseView<ChapterDetailsViewState> {
    fun getFavoriteClickPublishSubject(): PublishSubject<Boolean>

    fun getFeedbackClickPublishSubject(): PublishSubject<Boolean>

    fun getChapter(): SubsectionDbModel
}
