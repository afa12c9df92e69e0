/*
 * Stores and reads bookmarked guideline subsections in the bookmark_chapter table of a Room
 * database. Writes (save, delete, guideline id update) run synchronously on the caller's thread,
 * each in its own transaction. Reads return RxJava streams whose database work happens on
 * subscription. Recommendation lists and body HTML sections are turned into strings by two
 * converter instances on the way in and parsed back by the same pair on the way out. The Flowable
 * query also joins the guidelines table and re-emits whenever either table changes, while the
 * Single lookups emit one fully decoded row or fail.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ixlero.leitlinienprogramm.com.domain.database.typeConverters.BodyHtmlSectionTypeConverter;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.RecommendationTypeConverter;
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BodyHtmlSectionModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkedChapterDao_Impl implements BookmarkedChapterDao {
  // Database that every statement and transaction in this class runs against; supplied once by the
  // constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by saveFavoriteSubsection; created once and reused
  // for every save.
  private final EntityInsertionAdapter<BookmarkedChapterDbModel> __insertionAdapterOfBookmarkedChapterDbModel;

  // Converts the recommendations list to and from the text stored in the recommendations column;
  // used by the insert binding and by both single-row reads.
  private final RecommendationTypeConverter __recommendationTypeConverter = new RecommendationTypeConverter();

  // Converts body HTML sections to and from the JSON text stored in the body_content column.
  private final BodyHtmlSectionTypeConverter __bodyHtmlSectionTypeConverter = new BodyHtmlSectionTypeConverter();

  // Reusable compiled DELETE keyed by subsectionUid; it must be acquired before binding and
  // released afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteSubsection;

  // Reusable compiled UPDATE that rewrites guidelineId on every matching bookmark row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGuidelineById;

  // Only prepares the insert adapter and the two shared statements; no SQL runs until a DAO method
  // is called.
  public BookmarkedChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkedChapterDbModel = new EntityInsertionAdapter<BookmarkedChapterDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving a row which conflicts on a unique or primary key removes
        // the old row and inserts the new one, so saving the same bookmark again overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `bookmark_chapter` (`subsectionUid`,`subsectionTitle`,`guidelineId`,`guidelineTitle`,`recommendations`,`body_content`,`expert_consensus`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkedChapterDbModel value) {
        if (value.getSubsectionUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubsectionUid());
        }
        if (value.getSubsectionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubsectionTitle());
        }
        if (value.getGuidelineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuidelineId());
        }
        if (value.getGuidelineTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuidelineTitle());
        }
        // Recommendations are stored as text; if the converter returns null the column gets NULL.
        final String _tmp;
        _tmp = __recommendationTypeConverter.fromRecommendationToString(value.getRecommendations());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        // Body sections are serialized to JSON for the body_content column, whose name differs
        // from the model's getter.
        _tmp_1 = __bodyHtmlSectionTypeConverter.bodyHtmlSectionListToJson(value.getBodyHtmlSections());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getExpertConsensus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpertConsensus());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteSubsection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from bookmark_chapter where subsectionUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGuidelineById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every bookmark whose guidelineId equals the second placeholder gets the id from the
        // first; zero matching rows is not an error.
        final String _query = "UPDATE bookmark_chapter SET guidelineId = ? WHERE guidelineId = ? ";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction; if insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the change back.
  @Override
  public void saveFavoriteSubsection(final BookmarkedChapterDbModel chapterDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkedChapterDbModel.insert(chapterDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteSubsection(final String chapterDbModeUid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the release in finally returns it even
    // when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteSubsection.acquire();
    int _argIndex = 1;
    // A null uid binds NULL, and since NULL = NULL is not true in SQL, nothing is deleted.
    if (chapterDbModeUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapterDbModeUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteSubsection.release(_stmt);
    }
  }

  // Placeholders are bound in SQL order, not parameter order: newGuidelineId fills SET guidelineId
  // = ? and guidelineTitle fills WHERE guidelineId = ?, so the guidelineTitle argument is compared
  // with stored guideline ids. Example: updateGuidelineById("a", "b") changes every row whose
  // guidelineId is "a" to "b".
  @Override
  public void updateGuidelineById(String guidelineTitle, String newGuidelineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGuidelineById.acquire();
    int _argIndex = 1;
    if (newGuidelineId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newGuidelineId);
    }
    _argIndex = 2;
    if (guidelineTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guidelineTitle);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGuidelineById.release(_stmt);
    }
  }

  // Returns a stream that re-runs the join whenever bookmark_chapter or guidelines is invalidated
  // and emits a fresh list each time; an empty list means no qualifying bookmark.
  @Override
  public Flowable<List<BriefChapterDbModel>> getBookmarkedChapters() {
    // Bookmark rows are joined to guidelines where bc.guidelineId equals g.id. A bookmark is
    // kept only if recommendations or body_content is longer than two characters. A two-character
    // value such as "[]" does not count, and NULL in both columns excludes the row, because
    // length(NULL) > 2 is not true.
    final String _sql = "select bc.subsectionUid, bc.subsectionTitle, bc.guidelineId, g.short_title as guidelineTitle from bookmark_chapter as bc, guidelines as g where bc.guidelineId = g.id and (length(recommendations) > 2 or length(body_content) > 2)";
    // There are no placeholders, so the argument count is 0; the statement is kept for the
    // stream's whole life and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"bookmark_chapter","guidelines"}, new Callable<List<BriefChapterDbModel>>() {
      @Override
      public List<BriefChapterDbModel> call() throws Exception {
        // Values are read by position: 0 subsectionUid, 1 subsectionTitle, 2 guidelineId, 3
        // guidelineTitle (g.short_title), matching the SELECT order, so a reordered SELECT needs
        // these reads reordered too.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presizing the list to the cursor's row count avoids regrowing it while rows are
          // copied.
          final List<BriefChapterDbModel> _result = new ArrayList<BriefChapterDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSubsectionUid;
            if (_cursor.isNull(0)) {
              _tmpSubsectionUid = null;
            } else {
              _tmpSubsectionUid = _cursor.getString(0);
            }
            final String _tmpSubsectionTitle;
            if (_cursor.isNull(1)) {
              _tmpSubsectionTitle = null;
            } else {
              _tmpSubsectionTitle = _cursor.getString(1);
            }
            final String _tmpGuidelineId;
            if (_cursor.isNull(2)) {
              _tmpGuidelineId = null;
            } else {
              _tmpGuidelineId = _cursor.getString(2);
            }
            final String _tmpGuidelineTitle;
            if (_cursor.isNull(3)) {
              _tmpGuidelineTitle = null;
            } else {
              _tmpGuidelineTitle = _cursor.getString(3);
            }
            // Only these four columns are loaded; recommendations and body content are not part of
            // the brief model.
            final BriefChapterDbModel _item = new BriefChapterDbModel(_tmpSubsectionUid,_tmpSubsectionTitle,_tmpGuidelineId,_tmpGuidelineTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object when this callable is garbage collected, because the same
      // statement serves every re-run of the stream.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one bookmark by subsectionUid. The Single runs the query on subscription; a match
  // emits the fully decoded row, and no match fails with EmptyResultSetException instead of
  // emitting null.
  @Override
  public Single<BookmarkedChapterDbModel> selectFavoriteSubsection(String subsectionUid) {
    // limit 0 , 1 means offset 0 and count 1, so at most the first matching row is read.
    final String _sql = "select * from bookmark_chapter where subsectionUid = ?  limit 0 , 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, which matches no row, so the Single fails with the empty-result
    // error.
    if (subsectionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subsectionUid);
    }
    return RxRoom.createSingle(new Callable<BookmarkedChapterDbModel>() {
      @Override
      public BookmarkedChapterDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because select * does not fix their order; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfSubsectionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "subsectionUid");
          final int _cursorIndexOfSubsectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subsectionTitle");
          final int _cursorIndexOfGuidelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineId");
          final int _cursorIndexOfGuidelineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineTitle");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfBodyHtmlSections = CursorUtil.getColumnIndexOrThrow(_cursor, "body_content");
          final int _cursorIndexOfExpertConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "expert_consensus");
          final BookmarkedChapterDbModel _result;
          // Only the first row is used; on an empty cursor moveToFirst returns false, which leads
          // to the exception below.
          if(_cursor.moveToFirst()) {
            final String _tmpSubsectionUid;
            if (_cursor.isNull(_cursorIndexOfSubsectionUid)) {
              _tmpSubsectionUid = null;
            } else {
              _tmpSubsectionUid = _cursor.getString(_cursorIndexOfSubsectionUid);
            }
            final String _tmpSubsectionTitle;
            if (_cursor.isNull(_cursorIndexOfSubsectionTitle)) {
              _tmpSubsectionTitle = null;
            } else {
              _tmpSubsectionTitle = _cursor.getString(_cursorIndexOfSubsectionTitle);
            }
            final String _tmpGuidelineId;
            if (_cursor.isNull(_cursorIndexOfGuidelineId)) {
              _tmpGuidelineId = null;
            } else {
              _tmpGuidelineId = _cursor.getString(_cursorIndexOfGuidelineId);
            }
            final String _tmpGuidelineTitle;
            if (_cursor.isNull(_cursorIndexOfGuidelineTitle)) {
              _tmpGuidelineTitle = null;
            } else {
              _tmpGuidelineTitle = _cursor.getString(_cursorIndexOfGuidelineTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final List<RecommendationTableModel> _tmpRecommendations;
            // The stored text, or null, goes back through the same converter that wrote it.
            _tmpRecommendations = __recommendationTypeConverter.fromStringToRecommendation(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBodyHtmlSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBodyHtmlSections);
            }
            final List<BodyHtmlSectionModel> _tmpBodyHtmlSections;
            _tmpBodyHtmlSections = __bodyHtmlSectionTypeConverter.jsonToBodyHtmlSectionList(_tmp_1);
            final String _tmpExpertConsensus;
            if (_cursor.isNull(_cursorIndexOfExpertConsensus)) {
              _tmpExpertConsensus = null;
            } else {
              _tmpExpertConsensus = _cursor.getString(_cursorIndexOfExpertConsensus);
            }
            _result = new BookmarkedChapterDbModel(_tmpSubsectionUid,_tmpSubsectionTitle,_tmpGuidelineId,_tmpGuidelineTitle,_tmpRecommendations,_tmpBodyHtmlSections,_tmpExpertConsensus);
          } else {
            _result = null;
          }
          if (_result == null) {
            // The exception reaches subscribers as onError, with the SQL text in its message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Works like selectFavoriteSubsection but matches subsectionTitle; if several bookmarks share a
  // title, only the first row SQLite returns is emitted, and the query sets no ordering.
  @Override
  public Single<BookmarkedChapterDbModel> selectFavoriteSubsectionByTitle(String title) {
    final String _sql = "select * from bookmark_chapter where subsectionTitle = ?  limit 0 , 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return RxRoom.createSingle(new Callable<BookmarkedChapterDbModel>() {
      @Override
      public BookmarkedChapterDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubsectionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "subsectionUid");
          final int _cursorIndexOfSubsectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subsectionTitle");
          final int _cursorIndexOfGuidelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineId");
          final int _cursorIndexOfGuidelineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineTitle");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfBodyHtmlSections = CursorUtil.getColumnIndexOrThrow(_cursor, "body_content");
          final int _cursorIndexOfExpertConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "expert_consensus");
          final BookmarkedChapterDbModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSubsectionUid;
            if (_cursor.isNull(_cursorIndexOfSubsectionUid)) {
              _tmpSubsectionUid = null;
            } else {
              _tmpSubsectionUid = _cursor.getString(_cursorIndexOfSubsectionUid);
            }
            final String _tmpSubsectionTitle;
            if (_cursor.isNull(_cursorIndexOfSubsectionTitle)) {
              _tmpSubsectionTitle = null;
            } else {
              _tmpSubsectionTitle = _cursor.getString(_cursorIndexOfSubsectionTitle);
            }
            final String _tmpGuidelineId;
            if (_cursor.isNull(_cursorIndexOfGuidelineId)) {
              _tmpGuidelineId = null;
            } else {
              _tmpGuidelineId = _cursor.getString(_cursorIndexOfGuidelineId);
            }
            final String _tmpGuidelineTitle;
            if (_cursor.isNull(_cursorIndexOfGuidelineTitle)) {
              _tmpGuidelineTitle = null;
            } else {
              _tmpGuidelineTitle = _cursor.getString(_cursorIndexOfGuidelineTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final List<RecommendationTableModel> _tmpRecommendations;
            _tmpRecommendations = __recommendationTypeConverter.fromStringToRecommendation(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBodyHtmlSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBodyHtmlSections);
            }
            final List<BodyHtmlSectionModel> _tmpBodyHtmlSections;
            _tmpBodyHtmlSections = __bodyHtmlSectionTypeConverter.jsonToBodyHtmlSectionList(_tmp_1);
            final String _tmpExpertConsensus;
            if (_cursor.isNull(_cursorIndexOfExpertConsensus)) {
              _tmpExpertConsensus = null;
            } else {
              _tmpExpertConsensus = _cursor.getString(_cursorIndexOfExpertConsensus);
            }
            _result = new BookmarkedChapterDbModel(_tmpSubsectionUid,_tmpSubsectionTitle,_tmpGuidelineId,_tmpGuidelineTitle,_tmpRecommendations,_tmpBodyHtmlSections,_tmpExpertConsensus);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Returns no converters, because both converters used here are created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
