/*
 * Keeps received push messages in the pushes table and exposes them as live RxJava streams.
 * savePush and setPushStatusAsRead write synchronously, each in its own transaction. selectPushes
 * and getUnreadPushesCount return Flowables that re-query whenever pushes is invalidated, so
 * marking a push read refreshes both the list and the unread count. The isRead flag is stored as
 * 1, 0 or NULL, and the creation date is stored as a Long timestamp through DateTypeConverter.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ixlero.leitlinienprogramm.com.domain.database.typeConverters.DateTypeConverter;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushesDao_Impl implements PushesDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE used by savePush; created once and reused.
  private final EntityInsertionAdapter<PushDbModel> __insertionAdapterOfPushDbModel;

  // Maps Date to the Long stored in date_created and back again; used on insert and in
  // selectPushes.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Reusable compiled UPDATE that flags one push as read by id.
  private final SharedSQLiteStatement __preparedStmtOfSetPushStatusAsRead;

  public PushesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushDbModel = new EntityInsertionAdapter<PushDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the existing row when a new one conflicts on a unique or primary key, so
        // saving a push a second time does not overwrite its stored isRead state.
        return "INSERT OR IGNORE INTO `pushes` (`id`,`guideline_id`,`message_type`,`title`,`guideline_name`,`image_url`,`body`,`isRead`,`date_created`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushDbModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGuidelineId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuidelineId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getGuidelineName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuidelineName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        final Integer _tmp;
        // The Boolean becomes 1 or 0 and null stays NULL, so a stored push can be read, unread or
        // unknown; only 0 counts as unread in getUnreadPushesCount.
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        // The date is stored as the Long the converter returns; a null result binds NULL.
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getDateCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfSetPushStatusAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pushes SET isRead = 1 where id=?";
        return _query;
      }
    };
  }

  // Returns the row id reported by the insert adapter; if the insert throws, the transaction ends
  // without being marked successful and rolls back.
  @Override
  public long savePush(final PushDbModel pushDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPushDbModel.insertAndReturnId(pushDbModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // An id that matches no row updates nothing and raises no error; the shared statement is
  // released in finally either way.
  @Override
  public void setPushStatusAsRead(final long pushId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPushStatusAsRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pushId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPushStatusAsRead.release(_stmt);
    }
  }

  @Override
  public Flowable<List<PushDbModel>> selectPushes() {
    // Newest first; SQLite sorts NULL as the smallest value, so pushes with no date_created come
    // last.
    final String _sql = "select * from pushes order by date_created desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs and emits a full fresh list whenever the pushes table changes, including after
    // setPushStatusAsRead.
    return RxRoom.createFlowable(__db, false, new String[]{"pushes"}, new Callable<List<PushDbModel>>() {
      @Override
      public List<PushDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because select * leaves their order to the table; a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuidelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideline_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGuidelineName = CursorUtil.getColumnIndexOrThrow(_cursor, "guideline_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final List<PushDbModel> _result = new ArrayList<PushDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpGuidelineId;
            if (_cursor.isNull(_cursorIndexOfGuidelineId)) {
              _tmpGuidelineId = null;
            } else {
              _tmpGuidelineId = _cursor.getString(_cursorIndexOfGuidelineId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGuidelineName;
            if (_cursor.isNull(_cursorIndexOfGuidelineName)) {
              _tmpGuidelineName = null;
            } else {
              _tmpGuidelineName = _cursor.getString(_cursorIndexOfGuidelineName);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Boolean _tmpIsRead;
            final Integer _tmp;
            // The stored integer maps back to a Boolean: NULL stays null, 0 is false and any other
            // value is true, so a stored 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp != 0;
            }
            final Date _tmpDateCreated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            // Turns the stored Long, or null, back into a Date through the same converter used on
            // insert.
            _tmpDateCreated = __dateTypeConverter.fromTimestamp(_tmp_1);
            _item = new PushDbModel(_tmpId,_tmpGuidelineId,_tmpMessageType,_tmpTitle,_tmpGuidelineName,_tmpImageUrl,_tmpBody,_tmpIsRead,_tmpDateCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query when this callable is garbage collected; until then every re-run of the
      // stream reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getUnreadPushesCount() {
    // Rows whose isRead is NULL are not counted, because NULL = 0 is not true; count(*) returns
    // one row even when nothing matches, which gives 0.
    final String _sql = "select count(*) from pushes where isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"pushes"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converters, because DateTypeConverter is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
