/*
 * Saved-chapters screen contract: row taps stream in, with id and title to open a chapter, or the
 * id alone to delete one.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

import io.reactivex.Observable

import ixlero.leitlinienprogramm.com.domain.models.ChapterSaveModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface SavedChaptersView : BaseView<SavedChaptersViewState> {
    fun onChapterItemClickIntent() : Observable<ChapterSaveModel>
    fun onDeleteChapterClickIntent() : Observable<String>
}
