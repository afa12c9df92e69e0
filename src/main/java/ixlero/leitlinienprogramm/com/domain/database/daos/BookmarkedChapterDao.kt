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

    /**
     * Saving a chapter whose key already exists overwrites the stored bookmark.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFavoriteSubsection(chapterDbModel: BookmarkedChapterDbModel)

    /**
     * When no row matches, Room's Single fails with EmptyResultSetException instead of emitting
     * null.
     */
    @Query("SELECT * FROM bookmarked_chapter where subsection_uid = :subsectionUid limit 1")
    fun selectFavoriteSubsection(subsectionUid: String): Single<BookmarkedChapterDbModel>

    @Query("SELECT * FROM bookmarked_chapter where chapterGuidelineTitle = :title limit 1")
    fun selectFavoriteSubsectionByTitle(title: String): Single<BookmarkedChapterDbModel>

    /**
     * The selected columns must match BriefChapterDbModel; favourite is aliased to favorite to fit
     * its field. Ordering by chapterGuidelineUID keeps one guideline's chapters together.
     */
    @Query("SELECT chapter_uid, title," +
            "chapterTitle," +
            "guideline_uid," +
            "chapterGuidelineVersion," +
            "chapterGuidelineTitle," +
            "chapterGuidelineAbbreviation," +
            "chapterGuidelineWHO," +
            "chapterGuidelinePublicationDate," +
            "chapterGuidelineCreationDate," +
            "chapterGuidelineUpdateDate," +
            "chapterGuidelineValidityDate," +
            "chapterGuidelineRegistryNumber," +
            "chapterGuidelineAuthors," +
            "favourite as favorite" +
            " FROM bookmarked_chapter order by chapterGuidelineUID")
    fun getBookmarkedChapters(): Flowable<List<BriefChapterDbModel>>

    @Query("DELETE FROM bookmarked_chapter WHERE chapter_uid = :chapterDbModeUid ")
    fun deleteFavoriteSubsection(chapterDbModeUid: String)

    @Query("UPDATE `bookmarked_chapter` SET chapterGuidelineTitle = :newGuidelineId WHERE chapterGuidelineTitle = :guidelineTitle")
    fun updateGuidelineById(guidelineTitle: String, newGuidelineId: String)
}
