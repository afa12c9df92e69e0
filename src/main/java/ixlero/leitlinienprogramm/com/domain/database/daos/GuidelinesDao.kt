/*
 * Room DAO for the guidelines and surveys tables. Reads return Flowables that re-emit when their
 * table changes, while writes run synchronously on the calling thread. The two default methods
 * build clear-then-insert refreshes from the plain delete and insert methods.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable

import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel

@Dao
interface GuidelinesDao {
    /**
     *
     *  Guideline data methods
     */
    @Query("SELECT * from guidelines order by awf_register_number")
    /**
     * Every stored guideline, sorted by register number; those that need actualization included.
     */
    fun getLocalGuidelines(): Flowable<List<GuidelineDbModel>>

    /**
     * Matches uid, whereas getLocalGuideline matches id; with no matching row this Flowable emits
     * nothing.
     */
    @Query("SELECT * from guidelines where uid =:uid")
    fun getLocalGuidelineByUID(uid: String): Flowable<GuidelineDbModel>

    @Query("SELECT * from guidelines where uid in (:uids) ")
    fun getChangedGuidelines(uids: List<String>): Flowable<List<GuidelineDbModel>>

    /**
     * Deletes every guideline whose uid is absent from ids, keeping only those listed; an empty
     * list deletes all rows.
     */
    @Query("DELETE from guidelines WHERE uid not in (:ids) ")
    fun unActualizeGuidelines(ids: List<String>)

    /**
     * Removes the stored subsections of the guideline with this uid.
     */
    @Query("DELETE from subsections WHERE guideline_uid =:uid ")
    fun deleteGuidelineSubsections(uid: String)

    @Query("SELECT * from guidelines WHERE id =:id LIMIT 1")
    fun getLocalGuideline(id: String): Flowable<GuidelineDbModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLocalGuidelines(guidelines: List<GuidelineDbModel>)

    @Query("DELETE FROM guidelines")
    fun deleteGuidelines()

    @Query("DELETE FROM guidelines WHERE uid in (:ids)")
    fun deleteGuidelines(vararg ids: String)

    /**
     * Matches on id, not uid. Marks the row as needing actualization without deleting it.
     */
    @Query("UPDATE `guidelines` SET needs_actualization = 1 WHERE id = :guidelineId")
    fun unActualizeGuideline(guidelineId: String)

    /**
     *
     * Survey data methods
     */

    @Query("SELECT * FROM surveys")
    fun getLocalSurveys(): Flowable<List<SurveyModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLocalSurveys(surveys: List<SurveyModel>)

    @Query("DELETE FROM surveys")
    fun deleteSurveys()

    @Query("SELECT * FROM surveys where guidelineId = :guidelineId")
    fun getSurveyByGuidelineId(guidelineId: String): Flowable<SurveyModel>

    /**
     * Matches the survey's guidelineId; its badgeVisible is what the survey readers show.
     */
    @Query("UPDATE `surveys` SET badgeVisible  = :isVisible where guidelineId = :guidelineId")
    fun setSurveyBadgeVisible(guidelineId: String, isVisible: Int): Unit

    /**
     * Room stores the Boolean as 0 or 1, which is the value getFavoriteGuidelines filters on.
     */
    @Query("UPDATE `guidelines` SET favorite  = :favorite where uid= :uid")
    fun favoriteGuideline(uid: String, favorite: Boolean): Unit

    @Query("SELECT * FROM guidelines where favorite  = 1")
    fun getFavoriteGuidelines(): Flowable<List<GuidelineDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSurveys(surveys: List<SurveyModel>)

    /**
     * An insert with REPLACE: a row with the same primary key is deleted and reinserted, and an
     * absent row is inserted rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateGuideline(guidelineDbModel: GuidelineDbModel)

    fun updateLocalSurveys(surveys: List<SurveyModel>) {
        deleteSurveys()
        saveLocalSurveys(surveys)
    }

    /**
     * Drops every guideline row, favorite flags included, before inserting the given list, so the
     * stored favorites become whatever the new models carry.
     */
    fun updateLocalGuidelines(guidelines: List<GuidelineDbModel>) {
        deleteGuidelines()
        saveLocalGuidelines(guidelines)
    }
}
