package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

@Dao
interface PushesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePush(pushDbModel: PushDbModel): Long

    /**
     * Newest first by create_time.
     */
    @Query("SELECT * from pushes order by create_time DESC")
    fun selectPushes(): Flowable<List<PushDbModel>>

    /**
     * Re-emits whenever the pushes table changes, so the badge count follows reads and inserts.
     */
    @Query("SELECT COUNT(push_id) from pushes where is_new=1")
    fun getUnreadPushesCount(): Flowable<Int>

    /**
     * An unknown pushId updates nothing.
     */
    @Query("UPDATE pushes set is_new=0 where push_id=:pushId")
    fun setPushStatusAsRead(pushId: Long)
}
