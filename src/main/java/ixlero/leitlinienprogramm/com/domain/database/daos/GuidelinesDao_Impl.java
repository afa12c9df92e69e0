/*
 * Implements GuidelinesDao on one RoomDatabase. Inserts go through two INSERT OR REPLACE adapters.
 * Fixed updates and deletes go through prepared statements that executeShared binds and reuses.
 * List-based deletes go through executeWithList, which compiles a new statement sized to the list.
 * Each read binds a RoomSQLiteQuery once and hands it to RxRoom.createFlowable with a callable
 * that maps rows through readGuideline or the survey mapping in surveyQuery; that query stays
 * bound for the Flowable's life and is released only when its callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel;

/**
 * Data access for the guidelines and surveys tables, over the columns Database_Impl creates. Writes
 * run in their own transaction. Reads return Flowables that query again whenever their table
 * changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuidelinesDao_Impl implements GuidelinesDao {
  // Every write first calls assertNotSuspendingTransaction on it and then brackets the statement
  // with beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that a row clashing on a unique or primary key is deleted and the new
  // row inserted, so saving and updating use the same adapter.
  private final EntityInsertionAdapter<GuidelineDbModel> __insertionAdapterOfGuidelineDbModel;

  private final EntityInsertionAdapter<SurveyModel> __insertionAdapterOfSurveyModel;

  // Each SharedSQLiteStatement compiles its SQL once and hands the compiled statement to later
  // callers when it is not in use, so a repeated call does not prepare the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuidelineSubsections;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuidelines;

  private final SharedSQLiteStatement __preparedStmtOfUnActualizeGuideline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveys;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveyBadgeVisible;

  private final SharedSQLiteStatement __preparedStmtOfFavoriteGuideline;

  public GuidelinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuidelineDbModel = new EntityInsertionAdapter<GuidelineDbModel>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are filled by index in bind below, so the column order here and the
        // indices there must stay in step.
        return "INSERT OR REPLACE INTO `guidelines` (`id`,`uid`,`state`,`title`,`short_title`,`type`,`email`,`statements`,`guideline_financing`,`scope_and_purpose`,`awf_register_number`,`additional_documents`,`saved`,`favorite`,`needs_actualization`,`survey`,`badge_visible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuidelineDbModel value) {
        // Indices 1 to 12 are the text columns; bindString turns a null getter result into SQL
        // NULL instead of calling bindString with null.
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getUid());
        bindString(stmt, 3, value.getState());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getShortTitle());
        bindString(stmt, 6, value.getType());
        bindString(stmt, 7, value.getEmail());
        bindString(stmt, 8, value.getStatements());
        bindString(stmt, 9, value.getGuidelineFinancing());
        bindString(stmt, 10, value.getScopeAndPurpose());
        bindString(stmt, 11, value.getAwfRegisterNumber());
        bindString(stmt, 12, value.getAdditionalDocuments());
        // Booleans are stored as 1 or 0.
        stmt.bindLong(13, value.getSaved() ? 1 : 0);
        stmt.bindLong(14, value.getFavorite() ? 1 : 0);
        stmt.bindLong(15, value.getNeedsActualization() ? 1 : 0);
        stmt.bindLong(16, value.isSurvey() ? 1 : 0);
        stmt.bindLong(17, value.getBadgeVisible() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfSurveyModel = new EntityInsertionAdapter<SurveyModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `surveys` (`guidelineId`,`url`,`status`,`badgeVisible`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyModel value) {
        bindString(stmt, 1, value.getGuidelineId());
        bindString(stmt, 2, value.getUrl());
        // status is an int bound as a long; unlike the strings, it is never NULL.
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getBadgeVisible() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteGuidelineSubsections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the subsections of one guideline by guideline_uid. The Flowables here observe
        // only guidelines and surveys, so this delete does not make them query again.
        return "DELETE from subsections WHERE guideline_uid =? ";
      }
    };
    this.__preparedStmtOfDeleteGuidelines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM guidelines";
      }
    };
    this.__preparedStmtOfUnActualizeGuideline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets needs_actualization to 1 for the row with this id; it matches on id, not uid.
        return "UPDATE `guidelines` SET needs_actualization = 1 WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteSurveys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM surveys";
      }
    };
    this.__preparedStmtOfSetSurveyBadgeVisible = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the badge value and the second the guideline id, the order
        // in which setSurveyBadgeVisible passes them.
        return "UPDATE `surveys` SET badgeVisible  = ? where guidelineId = ?";
      }
    };
    this.__preparedStmtOfFavoriteGuideline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uid; favoriteGuideline binds 1 for true and 0 for false.
        return "UPDATE `guidelines` SET favorite  = ? where uid= ?";
      }
    };
  }

  // A null value is stored as SQL NULL.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveLocalGuidelines(final List<GuidelineDbModel> guidelines) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuidelineDbModel.insert(guidelines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuideline(final GuidelineDbModel guidelineDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row goes through the same replacing insert, so a guideline whose key already
      // exists is overwritten as a whole.
      __insertionAdapterOfGuidelineDbModel.insert(guidelineDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLocalSurveys(final List<SurveyModel> surveys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyModel.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSurveys(final List<SurveyModel> surveys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as saveLocalSurveys: a survey row that clashes on a key is replaced, not merged.
      __insertionAdapterOfSurveyModel.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The interface's own bodies, reached through DefaultImpls; each of their two statements runs in
  // its own transaction.
  @Override
  public void updateLocalSurveys(final List<SurveyModel> surveys) {
    GuidelinesDao.DefaultImpls.updateLocalSurveys(GuidelinesDao_Impl.this, surveys);
  }

  @Override
  public void updateLocalGuidelines(final List<GuidelineDbModel> guidelines) {
    GuidelinesDao.DefaultImpls.updateLocalGuidelines(GuidelinesDao_Impl.this, guidelines);
  }

  @Override
  public void deleteGuidelineSubsections(final String uid) {
    // A null uid binds NULL, and guideline_uid = NULL is never true in SQL, so that call deletes
    // nothing.
    executeShared(__preparedStmtOfDeleteGuidelineSubsections, uid);
  }

  @Override
  public void deleteGuidelines() {
    // Clears the whole guidelines table, so every guideline Flowable queries again and emits an
    // empty list.
    executeShared(__preparedStmtOfDeleteGuidelines);
  }

  @Override
  public void unActualizeGuideline(final String guidelineId) {
    // Binds guidelineId as text to the single placeholder; for example, an id with no matching row
    // leaves the table unchanged.
    executeShared(__preparedStmtOfUnActualizeGuideline, guidelineId);
  }

  @Override
  public void deleteSurveys() {
    executeShared(__preparedStmtOfDeleteSurveys);
  }

  @Override
  public void setSurveyBadgeVisible(final String guidelineId, final int isVisible) {
    // isVisible is boxed to Integer, so executeShared binds it as a number; for example, (g, 1)
    // stores badgeVisible 1 for guidelineId g.
    executeShared(__preparedStmtOfSetSurveyBadgeVisible, isVisible, guidelineId);
  }

  @Override
  public void favoriteGuideline(final String uid, final boolean favorite) {
    // The boolean becomes 1 or 0 here because executeShared binds only Integer and String values.
    executeShared(__preparedStmtOfFavoriteGuideline, favorite ? 1 : 0, uid);
  }

  // Binds the arguments in order (Integer as a number, String as text, null as NULL) and runs the
  // shared statement in a transaction. The statement is released in finally, so it can be reused
  // even if the write throws.
  private void executeShared(final SharedSQLiteStatement shared, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    for (int _i = 0; _i < args.length; _i++) {
      // Argument i fills placeholder i + 1. Any argument that is not an Integer is cast to String,
      // and a null passes the cast and binds NULL.
      if (args[_i] instanceof Integer) {
        _stmt.bindLong(_i + 1, (Integer) args[_i]);
      } else {
        bindString(_stmt, _i + 1, (String) args[_i]);
      }
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded; a statement that matches nothing still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public void unActualizeGuidelines(final List<String> ids) {
    // Deletes every guideline whose uid is not in ids. If ids holds a null, NOT IN is never true
    // and no row is removed. SQLite takes an empty list as matching nothing, so an empty ids
    // deletes every row.
    executeWithList("DELETE from guidelines WHERE uid not in (", ids);
  }

  @Override
  public void deleteGuidelines(final String... ids) {
    // Deletes the guidelines whose uid is listed. A call with no ids selects the no-argument
    // overload, which clears the whole table.
    executeWithList("DELETE FROM guidelines WHERE uid in (", Arrays.asList(ids));
  }

  // The IN list has one placeholder per value, so the statement is compiled for each call.
  private void executeWithList(final String sqlStart, final List<String> values) {
    __db.assertNotSuspendingTransaction();
    // For three values the SQL becomes sqlStart + "?,?,?" + ")", and the three values are bound to
    // indices 1 to 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(sqlStart);
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // Compiled on each call because the placeholder count depends on the list size and cannot be
    // cached like the fixed statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    for (int _i = 0; _i < values.size(); _i++) {
      bindString(_stmt, _i + 1, values.get(_i));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<GuidelineDbModel>> getLocalGuidelines() {
    // Sorted by the stored awf_register_number value; rows with a NULL there come first in SQLite
    // order.
    return guidelineListQuery(RoomSQLiteQuery.acquire("SELECT * from guidelines order by awf_register_number", 0));
  }

  @Override
  public Flowable<List<GuidelineDbModel>> getFavoriteGuidelines() {
    // Matches rows stored with favorite bound as 1 by the insert adapter or by favoriteGuideline.
    return guidelineListQuery(RoomSQLiteQuery.acquire("SELECT * FROM guidelines where favorite  = 1", 0));
  }

  @Override
  public Flowable<List<GuidelineDbModel>> getChangedGuidelines(final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from guidelines where uid in (");
    // One placeholder per uid; an empty list yields "in ()", so each run emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, uids.size());
    _stringBuilder.append(") ");
    // The second argument tells Room how many bindings to reserve, matching the placeholders
    // appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), uids.size());
    for (int _i = 0; _i < uids.size(); _i++) {
      if (uids.get(_i) == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, uids.get(_i));
      }
    }
    return guidelineListQuery(_statement);
  }

  @Override
  public Flowable<GuidelineDbModel> getLocalGuidelineByUID(final String uid) {
    // No LIMIT here; if several rows share a uid, guidelineQuery takes the first the cursor
    // returns.
    return guidelineQuery("SELECT * from guidelines where uid =?", uid);
  }

  @Override
  public Flowable<GuidelineDbModel> getLocalGuideline(final String id) {
    // LIMIT 1 keeps the cursor to one row, which is all guidelineQuery reads.
    return guidelineQuery("SELECT * from guidelines WHERE id =? LIMIT 1", id);
  }

  // Emits the first matching row; when none matches, that run emits nothing rather than null.
  private Flowable<GuidelineDbModel> guidelineQuery(final String _sql, final String arg) {
    // The query is bound once, outside call, so every re-run after a table change uses the same
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, arg);
    }
    // The table array lists only guidelines, so only changes to that table re-run call; false runs
    // the query without a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"guidelines"}, new Callable<GuidelineDbModel>() {
      @Override
      public GuidelineDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readGuideline(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound for as long as the callable lives, and this returns it to
        // Room's pool.
        _statement.release();
      }
    });
  }

  private Flowable<List<GuidelineDbModel>> guidelineListQuery(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"guidelines"}, new Callable<List<GuidelineDbModel>>() {
      @Override
      public List<GuidelineDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<GuidelineDbModel> _result = new ArrayList<GuidelineDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readGuideline(_cursor));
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

  // Columns are looked up by name, so "select *" may return them in any order. The 17 columns
  // fill the constructor without consultancy information.
  private static GuidelineDbModel readGuideline(final Cursor _cursor) {
    return new GuidelineDbModel(
        readString(_cursor, "id"),
        readString(_cursor, "uid"),
        readString(_cursor, "state"),
        readString(_cursor, "title"),
        readString(_cursor, "short_title"),
        readString(_cursor, "type"),
        readString(_cursor, "email"),
        readString(_cursor, "statements"),
        readString(_cursor, "guideline_financing"),
        readString(_cursor, "scope_and_purpose"),
        readString(_cursor, "awf_register_number"),
        readString(_cursor, "additional_documents"),
        readBoolean(_cursor, "saved"),
        readBoolean(_cursor, "favorite"),
        readBoolean(_cursor, "needs_actualization"),
        readBoolean(_cursor, "survey"),
        readBoolean(_cursor, "badge_visible"));
  }

  private static String readString(final Cursor _cursor, final String column) {
    // The index is looked up by name on each call, so a missing column throws
    // IllegalArgumentException instead of reading the wrong data.
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  // Any nonzero stored value reads back as true.
  private static boolean readBoolean(final Cursor _cursor, final String column) {
    return _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, column)) != 0;
  }

  @Override
  public Flowable<List<SurveyModel>> getLocalSurveys() {
    // No ORDER BY, so the emitted order is whatever SQLite returns.
    return surveyQuery(RoomSQLiteQuery.acquire("SELECT * FROM surveys", 0));
  }

  @Override
  public Flowable<SurveyModel> getSurveyByGuidelineId(final String guidelineId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM surveys where guidelineId = ?", 1);
    if (guidelineId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, guidelineId);
    }
    // The first matching survey; a run without one emits nothing.
    return surveyQuery(_statement).filter(surveys -> !surveys.isEmpty()).map(surveys -> surveys.get(0));
  }

  private Flowable<List<SurveyModel>> surveyQuery(final RoomSQLiteQuery _statement) {
    // Observes only surveys, so guideline writes do not re-run survey queries.
    return RxRoom.createFlowable(__db, false, new String[]{"surveys"}, new Callable<List<SurveyModel>>() {
      @Override
      public List<SurveyModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per run before the loop, whereas readGuideline looks each
          // one up again for every row.
          final int _cursorIndexOfGuidelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBadgeVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeVisible");
          final List<SurveyModel> _result = new ArrayList<SurveyModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new SurveyModel(
                _cursor.isNull(_cursorIndexOfGuidelineId) ? null : _cursor.getString(_cursorIndexOfGuidelineId),
                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                _cursor.getInt(_cursorIndexOfStatus),
                _cursor.getInt(_cursorIndexOfBadgeVisible) != 0));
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

  public static List<Class<?>> getRequiredConverters() {
    // Every column binds as text or an integer, so this DAO needs no type converters.
    return Collections.emptyList();
  }
}
