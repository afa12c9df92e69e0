/*
 * Room DAO for chapter bookmarks: inserts or replaces a bookmark, finds one by subsection uid or
 * title, lists bookmarks joined with their guideline's short title, deletes by uid and re-points
 * bookmarks to another guideline id.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel

@Dao
interface BookmarkedChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFavoriteSubsection(chapterDbModel: BookmarkedChapterDbModel)

    /**
     * limit 0 , 1 means offset 0 and at most one row; with no match Room's Single signals an
     * EmptyResultSetException instead of emitting.
     */
    @Query("select * from bookmark_chapter where subsectionUid = :subsectionUid  limit 0 , 1")
    fun selectFavoriteSubsection(subsectionUid: String): Single<BookmarkedChapterDbModel>

    @Query("select * from bookmark_chapter where subsectionTitle = :title  limit 0 , 1")
    fun selectFavoriteSubsectionByTitle(title: String): Single<BookmarkedChapterDbModel>

    /**
     * The selected columns must match BriefChapterDbModel, in its order; the guideline's short title
     * is aliased to guidelineTitle.
     */
    @Query("select bc.subsectionUid, bc.subsectionTitle, bc.guidelineId, g.short_title as guidelineTitle from bookmark_chapter as bc, guidelines as g where bc.guidelineId = g.id and (length(recommendations) > 2 or length(body_content) > 2)")
    fun getBookmarkedChapters(): Flowable<List<BriefChapterDbModel>>

    @Query("Delete from bookmark_chapter where subsectionUid = :chapterDbModeUid")
    fun deleteFavoriteSubsection(chapterDbModeUid: String)

    /**
     * The first argument is matched against guidelineId, and every matching bookmark gets the
     * second argument as its new guidelineId.
     */
    @Query("UPDATE bookmark_chapter SET guidelineId = :newGuidelineId WHERE guidelineId = :guidelineTitle ")
    fun updateGuidelineById(guidelineTitle: String, newGuidelineId: String)
}
