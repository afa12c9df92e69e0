/*
 * Room DAO for stored push messages, with isRead as the 0/1 flag behind the unread count.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

@Dao
interface PushesDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun savePush(pushDbModel: PushDbModel): Long

    /**
     * Newest first by date_created.
     */
    @Query("select * from pushes order by date_created desc")
    fun selectPushes(): Flowable<List<PushDbModel>>

    /**
     * Re-emits whenever the pushes table changes, so setPushStatusAsRead updates subscribers'
     * counts.
     */
    @Query("select count(*) from pushes where isRead = 0")
    fun getUnreadPushesCount(): Flowable<Int>

    /**
     * An unknown id updates no row and raises no error.
     */
    @Query("UPDATE pushes SET isRead = 1 where id=:pushId")
    fun setPushStatusAsRead(pushId: Long)
}
