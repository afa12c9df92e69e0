/*
 * Room DAO for subsections and their literature references, written as an abstract class over the
 * Database so its transaction method can publish save progress through the database's shared
 * subject. Lookups go by uid, by guideline, or by parent with a child count.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

import ixlero.leitlinienprogramm.com.GUIDELINES_SAVE_PROGRESS_SIZE
import ixlero.leitlinienprogramm.com.GUIDELINE_DOWNLOAD_PROGRESS_SIZE
import ixlero.leitlinienprogramm.com.START_PROGRESS
import ixlero.leitlinienprogramm.com.SUBSECTIONS_SAVE_PROGRESS_SIZE
import ixlero.leitlinienprogramm.com.domain.database.Database
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

@Dao
abstract class SubsectionsDao(val database: Database) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLocalSubsection(subsections: SubsectionDbModel)

    @Query("SELECT * FROM subsections where uid = :id LIMIT 1")
    abstract fun getLocalSubsection(id: String): Flowable<SubsectionDbModel>

    @Query("SELECT uid FROM subsections s where s.guideline_uid = :guidelineUId")
    abstract fun getLocalSubSectionsUIDS(guidelineUId: String): Flowable<List<String>>

    @Query("select * from subsections where guideline_uid = :guidelineUId")
    abstract fun getLocalSubSections(guidelineUId: String): Flowable<List<SubsectionDbModel>>


    /**
     * child_count is a correlated subquery counting rows anywhere in the table whose parent_uid
     * equals this row's uid, so a leaf gets 0.
     */
    @Query("select s.*, (select count(*) from subsections ss where ss.parent_uid = s.uid ) as child_count from subsections s where guideline_uid = :guidelineUId and parent_uid = :parentUId")
    abstract fun getLocalSubsectionsFromGuideline(guidelineUId: String, parentUId: String = ""): Flowable<List<SubsectionDbModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLiteratureGuideline(subsection: LiteratureReferenceDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLiteratureGuidelines(subsections: List<LiteratureReferenceDbModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLocalSubsections(subsections: List<SubsectionDbModel>)

    /**
     * The second argument is compared with subsectionsId; a missing row makes the Single signal an
     * error.
     */
    @Query("select * from literature_references where num = :literatureReferenceId and subsectionsId = :guidelineUid limit 0 , 1")
    abstract fun selectLiteratureReference(literatureReferenceId: String, guidelineUid: String): Single<LiteratureReferenceDbModel>

    /**
     * Room runs the body in one transaction, so any failure rolls back all rows inserted so far,
     * though progress already emitted stays emitted.
     */
    @Transaction
    open fun insertSubsectionsAndLiteratures(subsections: List<SubsectionDbModel>, literatureReferences: List<LiteratureReferenceDbModel>) {
        subsections.forEachIndexed { index, subsectionDbModel ->
            saveLocalSubsection(subsectionDbModel)
            // Float division keeps fractions: with 4 subsections the second save adds 2/4 of
            // SUBSECTIONS_SAVE_PROGRESS_SIZE to START_PROGRESS plus
            // GUIDELINE_DOWNLOAD_PROGRESS_SIZE, where Int division would give 0.
            database.progressPublishSubject!!.onNext((index + 1).toFloat() / subsections.size.toFloat() * SUBSECTIONS_SAVE_PROGRESS_SIZE + GUIDELINE_DOWNLOAD_PROGRESS_SIZE + START_PROGRESS)
        }

        literatureReferences.forEachIndexed { index, literatureReferenceDbModel ->
            saveLiteratureGuideline(literatureReferenceDbModel)
            // Continues from where the subsection phase ended; the last reference reaches
            // START_PROGRESS plus all three sizes.
            database.progressPublishSubject!!.onNext((index.toFloat() + 1) / literatureReferences.size.toFloat() * GUIDELINES_SAVE_PROGRESS_SIZE + SUBSECTIONS_SAVE_PROGRESS_SIZE + GUIDELINE_DOWNLOAD_PROGRESS_SIZE + START_PROGRESS)
        }
        // Reports completion as 1 even when a list is empty, and does so before the transaction
        // commits.
        database.progressPublishSubject!!.onNext(1f)
    }
}
