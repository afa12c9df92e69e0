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
    @Query("SELECT banner_title,banner_text,ln_background,uid, version_id, guideline_title, doi, update_time,guideline_abbreviation,ln_who,ln_registry,ln_classification," +
            "ln_editor," +
            "publishing_date," +
            "ln_form," +
            "ln_validity," +
            "is_actual," +
            "ln_creation_date," +
            "survey_is_alive," +
            "survey_badge_visible," +
            "new_status," +
            "ln_favourite from guidelines WHERE is_actual = 1 order by ln_registry")
    /**
     * Only rows with is_actual = 1, sorted by ln_registry. Only the listed columns are selected,
     * so other model fields are not filled from the row.
     */
    fun getLocalGuidelines(): Flowable<List<GuidelineDbModel>>

    /**
     * If no guideline has this uid, the Flowable emits nothing rather than null.
     */
    @Query("SELECT id, version_id, ln_who,is_actual, agreement, ln_background,new_status, doi,banner_title,banner_text,ln_favourite, guideline_title, update_time,guideline_abbreviation, ln_registry, guideline_title,publishing_date,survey_is_alive,ln_editor from guidelines where uid =:uid")
    fun getLocalGuidelineByUID(uid: String): Flowable<GuidelineDbModel>

    /**
     * An empty list matches no rows and yields an empty list.
     */
    @Query("SELECT * from guidelines where uid in (:uids) ")
    fun getChangedGuidelines(uids: List<String>): Flowable<List<GuidelineDbModel>>

    /**
     * Deletes every guideline whose uid is absent from ids; an empty list deletes all guidelines.
     */
    @Query("DELETE from guidelines WHERE uid not in (:ids) ")
    fun unActualizeGuidelines(ids: List<String>)

    /**
     * Removes only the guidelines row with this uid.
     */
    @Query("DELETE from guidelines WHERE uid =:uid ")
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
     * Matches on id, not uid. Setting is_actual to 0 hides the row from getLocalGuidelines and
     * getFavoriteGuidelines without deleting it.
     */
    @Query("UPDATE `guidelines` SET is_actual = '0' WHERE id = :guidelineId")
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

    @Query("SELECT * FROM surveys where guideline_id = :guidelineId")
    fun getSurveyByGuidelineId(guidelineId: String): Flowable<SurveyModel>

    /**
     * Matches on id and writes new_status, not a surveys column.
     */
    @Query("UPDATE `guidelines` SET new_status  = :isVisible where id = :guidelineId")
    fun setSurveyBadgeVisible(guidelineId: String, isVisible: Int): Unit

    /**
     * Matches on uid. Room stores the Boolean as 1 or 0, which getFavoriteGuidelines compares with
     * = 1.
     */
    @Query("UPDATE `guidelines` SET ln_favourite  = :favorite where uid= :uid")
    fun favoriteGuideline(uid: String, favorite: Boolean): Unit

    @Query("SELECT * FROM guidelines where ln_favourite  = 1 and is_actual = 1")
    fun getFavoriteGuidelines(): Flowable<List<GuidelineDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSurveys(surveys: List<SurveyModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateGuideline(guidelineDbModel: GuidelineDbModel)

    /**
     * Full replace: afterwards only the given surveys exist. The delete and insert run as separate
     * statements, so observers can see an empty table between them.
     */
    fun updateLocalSurveys(surveys: List<SurveyModel>) {
        deleteSurveys()
        saveLocalSurveys(surveys)
    }

    /**
     * Same full replace for guidelines; any row not in the new list is gone.
     */
    fun updateLocalGuidelines(guidelines: List<GuidelineDbModel>) {
        deleteGuidelines()
        saveLocalGuidelines(guidelines)
    }
}
