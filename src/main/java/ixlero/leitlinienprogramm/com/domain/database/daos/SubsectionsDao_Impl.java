/*
 * Stores guideline subsections and literature references in a local Room SQLite database and reads
 * them back as RxJava streams. Writes go through two insertion adapters that bind each model field
 * to a fixed column position. List, nested-list and object fields are turned into JSON text by
 * converter instances, and the read paths turn that text back with the matching converter. The
 * Flowable reads watch the subsections table and run their query again whenever it changes. The
 * one Single read runs once per subscription. Every query keeps a pooled statement until its
 * callable is finalized.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ixlero.leitlinienprogramm.com.domain.database.Database;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.AbbreviationReferenceTypeConverter;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.BodyHtmlSectionTypeConverter;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.ListTypeConverter;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.LiteratureReferenceTypeConverter;
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.RecommendationTypeTypeConverter;
import ixlero.leitlinienprogramm.com.domain.models.apiModels.AbbreviationReference;
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BodyHtmlSectionModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel;
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel;

/**
 * Implements the abstract SubsectionsDao on top of the given Database. The constructor sets up all
 * shared state: the database handle, the two insertion adapters and one instance of each
 * converter, and no method replaces any of them afterwards. Each write method holds one SQLite
 * transaction for its whole insert. Each read method binds its arguments immediately and then
 * hands a Callable to RxRoom, which runs the query when the returned stream is subscribed and, for
 * Flowables, again after each change to the observed table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubsectionsDao_Impl extends SubsectionsDao {
  // Kept as the general RoomDatabase so transactions, the suspending-transaction assertion and
  // cursor queries can all go through one handle. The constructor takes the concrete Database and
  // passes it to super as well, so the superclass and this class share the same connection and
  // transaction state.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every subsection save. The adapter compiles its
  // INSERT statement the first time it is used and reuses it for later inserts, so each call only
  // rebinds values.
  private final EntityInsertionAdapter<SubsectionDbModel> __insertionAdapterOfSubsectionDbModel;

  // Same role as the subsection adapter, but for the literature_references table. Both adapters
  // run against the same database handle, so inserting through both inside one outer transaction
  // commits or rolls back as a unit.
  private final EntityInsertionAdapter<LiteratureReferenceDbModel> __insertionAdapterOfLiteratureReferenceDbModel;

  // Turns flat string lists into JSON text for storage and back again when reading. Writes and
  // reads use this same instance, so the stored format only stays readable while listToJson and
  // jsonToList remain inverse operations of each other.
  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  // Handles the list of TypeModel stored in type_of_recommendation. RecommendationTypeListToJson
  // on write must stay paired with jsonToRecommendationTypeList on read.
  private final RecommendationTypeTypeConverter __recommendationTypeTypeConverter = new RecommendationTypeTypeConverter();

  // Handles the BodyHtmlSectionModel list stored in text_and_table_content.
  private final BodyHtmlSectionTypeConverter __bodyHtmlSectionTypeConverter = new BodyHtmlSectionTypeConverter();

  // One converter serves four columns that each hold a list of string lists: literature reference
  // ids and descriptions, and level-of-evidence comments and names. Changing its JSON shape
  // changes how all four columns are read.
  private final LiteratureReferenceTypeConverter __literatureReferenceTypeConverter = new LiteratureReferenceTypeConverter();

  // Handles the AbbreviationReference list stored in the abbreviationReferences column.
  private final AbbreviationReferenceTypeConverter __abbreviationReferenceTypeConverter = new AbbreviationReferenceTypeConverter();

  // Calls super first so the abstract DAO is set up with the same database before this class
  // stores its own reference. The adapters are created last. They only record the database here
  // and do not touch it until an insert runs.
  public SubsectionsDao_Impl(Database __db) {
    super(__db);
    this.__db = __db;
    // Maps one SubsectionDbModel onto the 26 placeholders of the subsections insert. Each bind
    // position must match the column at that position in createQuery. Shifting a column in one
    // place but not the other would put values into the wrong columns without raising any error.
    this.__insertionAdapterOfSubsectionDbModel = new EntityInsertionAdapter<SubsectionDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing primary key or unique constraint
        // removes the old row and inserts the new one instead of failing. Saving the same
        // subsection twice therefore leaves one row holding the later values. The SQL column names
        // are not always the field names: the recommendation number, text and consensus vote go to
        // number, text and total_vote_in_percentage.
        return "INSERT OR REPLACE INTO `subsections` (`uid`,`parent_uid`,`parent_title`,`guideline_uid`,`id`,`title`,`type`,`number`,`text`,`recommendation_creation_date`,`type_of_recommendation`,`strength_of_consensus`,`total_vote_in_percentage`,`text_and_table_content`,`child_count`,`prefix`,`literature_reference_ids`,`literature_reference_descriptions`,`level_of_evidence_comments`,`level_of_evidence_names`,`recommendation_grade`,`edit_state`,`edit_state_text`,`evidence_tables`,`expert_consensus`,`abbreviationReferences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubsectionDbModel value) {
        // Plain string fields are checked for null first because the Android statement's
        // bindString rejects a null value. A null field is stored as SQL NULL, and the read paths
        // map NULL back to a null field.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getParentUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentUid());
        }
        if (value.getParentTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentTitle());
        }
        if (value.getGuidelineUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuidelineUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // Converted fields go through their converter first, and the null check is applied to the
        // converter's output rather than to the field. A field is stored as NULL only when the
        // converter returns null. What an empty or null list turns into depends on the converter's
        // own code.
        final String _tmp = __listTypeConverter.listToJson(value.getRecommendationNumber());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __listTypeConverter.listToJson(value.getRecommendationText());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __listTypeConverter.listToJson(value.getRecommendationCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // The recommendation-type list is stored in type_of_recommendation at position 11, using
        // its own converter instead of the generic list converter.
        final String _tmp_3 = __recommendationTypeTypeConverter.RecommendationTypeListToJson(value.getRecommendationType());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __listTypeConverter.listToJson(value.getStrengthOfConsensus());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __listTypeConverter.listToJson(value.getConsensusVote());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // The text and table content is written with bodyHtmlSectionListToJson and read back with
        // jsonToBodyHtmlSectionList. The two must stay a matching pair for this column.
        final String _tmp_6 = __bodyHtmlSectionTypeConverter.bodyHtmlSectionListToJson(value.getTextAndTableContent());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // childCount is a primitive int, so it has no null case and is widened to long for
        // bindLong. Getting the value back on read relies on getInt of the same column.
        stmt.bindLong(15, value.getChildCount());
        if (value.getPrefix() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrefix());
        }
        // Positions 17 through 20 all use DoubleListStringsToJson. Each outer list entry becomes a
        // nested array in one JSON string, so a list of three string lists is stored in a single
        // column value, not in three rows.
        final String _tmp_7 = __literatureReferenceTypeConverter.DoubleListStringsToJson(value.getLiteratureReferenceIds());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        final String _tmp_8 = __literatureReferenceTypeConverter.DoubleListStringsToJson(value.getLiteratureReferenceDescriptions());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9 = __literatureReferenceTypeConverter.DoubleListStringsToJson(value.getLevelOfEvidenceComments());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        final String _tmp_10 = __literatureReferenceTypeConverter.DoubleListStringsToJson(value.getLevelOfEvidenceNames());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // Positions 21 through 24 go back to the flat list converter: recommendation grade, edit
        // states, edit state texts and evidence tables.
        final String _tmp_11 = __listTypeConverter.listToJson(value.getRecommendationGrade());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_11);
        }
        final String _tmp_12 = __listTypeConverter.listToJson(value.getEditStates());
        if (_tmp_12 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_12);
        }
        final String _tmp_13 = __listTypeConverter.listToJson(value.getEditStateTexts());
        if (_tmp_13 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_13);
        }
        final String _tmp_14 = __listTypeConverter.listToJson(value.getEvidenceTables());
        if (_tmp_14 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_14);
        }
        // expertConsensus is a single string stored as is, unlike the list-valued columns around
        // it.
        if (value.getExpertConsensus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExpertConsensus());
        }
        // Abbreviation references go in the last position. A null result from the converter leaves
        // the column NULL.
        final String _tmp_15 = __abbreviationReferenceTypeConverter.AbbreviationReferenceListToJson(value.getAbbreviationReferences());
        if (_tmp_15 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_15);
        }
      }
    };
    // Binds a LiteratureReferenceDbModel to the six placeholders of the literature_references
    // insert. It follows the same rule as the subsection adapter: position k in bind must be the
    // k-th column named in createQuery.
    this.__insertionAdapterOfLiteratureReferenceDbModel = new EntityInsertionAdapter<LiteratureReferenceDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE again turns a clash on a key or unique constraint into an overwrite, so
        // re-saving a reference with the same key updates it instead of throwing.
        return "INSERT OR REPLACE INTO `literature_references` (`id`,`ref_id`,`guidelineId`,`subsectionsId`,`description`,`num`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteratureReferenceDbModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefId());
        }
        if (value.getGuidelineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuidelineId());
        }
        if (value.getSubsectionsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubsectionsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // num is a primitive int and is always bound as an integer. The five text columns before
        // it take NULL when their getter returns null.
        stmt.bindLong(6, value.getNum());
      }
    };

  }

  // Inserts or replaces one subsection row inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
  // caller.
  @Override
  public void saveLocalSubsection(final SubsectionDbModel subsections) {
    // Room checks that the caller is not inside a transaction run by its coroutine machinery,
    // where blocking begin/end calls on this thread would not work. The other save methods repeat
    // the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubsectionDbModel.insert(subsections);
      // The transaction is committed only if this flag is set before endTransaction. Moving it
      // above the insert would commit even when the insert fails part way.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction never stays open on this thread. Each
      // beginTransaction must be matched by exactly one endTransaction.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. If one row fails, the rows already written in this
  // call are rolled back too, so the table gets either every item or none of them. An empty list
  // inserts nothing and commits an empty transaction.
  @Override
  public void saveLocalSubsections(final List<SubsectionDbModel> subsections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubsectionDbModel.insert(subsections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk insert of literature references, with the same all-or-nothing transaction as the
  // subsection list save. The parameter holds literature models despite its name.
  @Override
  public void saveLiteratureGuidelines(final List<LiteratureReferenceDbModel> subsections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiteratureReferenceDbModel.insert(subsections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-reference counterpart of saveLiteratureGuidelines, run in its own transaction.
  @Override
  public void saveLiteratureGuideline(final LiteratureReferenceDbModel subsection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiteratureReferenceDbModel.insert(subsection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass implementation inside one transaction, so everything it writes is
  // committed together. If it calls the save methods of this class, their begin/end pairs nest
  // inside this outer transaction. Android SQLite commits only when the outermost one ends
  // successfully, and any nested level that ends without success makes the whole outer transaction
  // roll back.
  @Override
  public void insertSubsectionsAndLiteratures(final List<SubsectionDbModel> subsections,
      final List<LiteratureReferenceDbModel> literatureReferences) {
    __db.beginTransaction();
    try {
      // An exception thrown here skips setTransactionSuccessful. The finally block then rolls back
      // both lists' inserts together.
      super.insertSubsectionsAndLiteratures(subsections, literatureReferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a stream tied to the subsections table. The query runs when the stream is subscribed
  // and runs again after any write to that table, even one that touches other rows. RxRoom runs
  // the callable through a Maybe, so a null result, when no row matches, produces no item for that
  // run rather than a null item.
  @Override
  public Flowable<SubsectionDbModel> getLocalSubsection(final String id) {
    // limit 0 , 1 means skip zero rows and return at most one. If several rows shared the uid,
    // which one comes back would depend on SQLite's scan order, since there is no ORDER BY.
    final String _sql = "select * from subsections where uid = ? limit 0 , 1";
    // Takes a statement with one argument slot from Room's shared pool. It is bound once here, and
    // that single binding is reused by every later run of the callable, so the id cannot change
    // during the stream's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. The comparison uid = NULL is never true in SQL, so a null id
    // matches no row and the stream emits nothing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false argument means the callable is not wrapped in a transaction. The table name array
    // lists what to watch: only writes to subsections trigger a new query run.
    return RxRoom.createFlowable(__db, false, new String[] {"subsections"}, new Callable<SubsectionDbModel>() {
      @Override
      public SubsectionDbModel call() throws Exception {
        // The query runs directly on the database, with no cursor copy and no cancellation signal.
        // It happens when the callable runs, not when the Flowable is created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read. If the
          // schema no longer has one of these names, getColumnIndexOrThrow throws and the stream
          // terminates with that error.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_title");
          final int _cursorIndexOfGuidelineUid = CursorUtil.getColumnIndexOrThrow(_cursor, "guideline_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The model's recommendation fields come from the columns named number, text and
          // total_vote_in_percentage. These names must match the ones used in the insert.
          final int _cursorIndexOfRecommendationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfRecommendationText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecommendationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_creation_date");
          final int _cursorIndexOfRecommendationType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_recommendation");
          final int _cursorIndexOfStrengthOfConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_of_consensus");
          final int _cursorIndexOfConsensusVote = CursorUtil.getColumnIndexOrThrow(_cursor, "total_vote_in_percentage");
          final int _cursorIndexOfTextAndTableContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_and_table_content");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfLiteratureReferenceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_ids");
          final int _cursorIndexOfLiteratureReferenceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_descriptions");
          final int _cursorIndexOfLevelOfEvidenceComments = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_comments");
          final int _cursorIndexOfLevelOfEvidenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_names");
          final int _cursorIndexOfRecommendationGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_grade");
          final int _cursorIndexOfEditState = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state");
          final int _cursorIndexOfEditStateText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state_text");
          final int _cursorIndexOfEvidenceTables = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_tables");
          final int _cursorIndexOfExpertConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "expert_consensus");
          final int _cursorIndexOfAbbreviationReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviationReferences");
          final SubsectionDbModel _result;
          // Only the first row is used. If the cursor is empty, the result stays null, which gives
          // no emission as described above.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpParentUid;
            if (_cursor.isNull(_cursorIndexOfParentUid)) {
              _tmpParentUid = null;
            } else {
              _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
            }
            final String _tmpParentTitle;
            if (_cursor.isNull(_cursorIndexOfParentTitle)) {
              _tmpParentTitle = null;
            } else {
              _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            }
            final String _tmpGuidelineUid;
            if (_cursor.isNull(_cursorIndexOfGuidelineUid)) {
              _tmpGuidelineUid = null;
            } else {
              _tmpGuidelineUid = _cursor.getString(_cursorIndexOfGuidelineUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Converted columns are read in two steps: the raw text, or null for SQL NULL, then
            // the converter. The converter receives null as well, so it decides whether a NULL
            // column becomes a null list or an empty one.
            final List<String> _tmpRecommendationNumber;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendationNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendationNumber);
            }
            _tmpRecommendationNumber = __listTypeConverter.jsonToList(_tmp);
            final List<String> _tmpRecommendationText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommendationText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecommendationText);
            }
            _tmpRecommendationText = __listTypeConverter.jsonToList(_tmp_1);
            final List<String> _tmpRecommendationCreationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendationCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendationCreationDate);
            }
            _tmpRecommendationCreationDate = __listTypeConverter.jsonToList(_tmp_2);
            final List<TypeModel> _tmpRecommendationType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecommendationType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecommendationType);
            }
            // Each converted column must be decoded with the partner of the encoder used in bind.
            // Here that is jsonToRecommendationTypeList for type_of_recommendation.
            _tmpRecommendationType = __recommendationTypeTypeConverter.jsonToRecommendationTypeList(_tmp_3);
            final List<String> _tmpStrengthOfConsensus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStrengthOfConsensus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStrengthOfConsensus);
            }
            _tmpStrengthOfConsensus = __listTypeConverter.jsonToList(_tmp_4);
            final List<String> _tmpConsensusVote;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfConsensusVote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfConsensusVote);
            }
            _tmpConsensusVote = __listTypeConverter.jsonToList(_tmp_5);
            final List<BodyHtmlSectionModel> _tmpTextAndTableContent;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTextAndTableContent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTextAndTableContent);
            }
            _tmpTextAndTableContent = __bodyHtmlSectionTypeConverter.jsonToBodyHtmlSectionList(_tmp_6);
            final int _tmpChildCount;
            // child_count is read with getInt without a null check, because the model field is a
            // primitive int.
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final List<List<String>> _tmpLiteratureReferenceIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLiteratureReferenceIds);
            }
            // The four nested-list columns all decode through jsonToDoubleListString, matching
            // DoubleListStringsToJson on the write side.
            _tmpLiteratureReferenceIds = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_7);
            final List<List<String>> _tmpLiteratureReferenceDescriptions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLiteratureReferenceDescription);
            }
            _tmpLiteratureReferenceDescriptions = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_8);
            final List<List<String>> _tmpLevelOfEvidenceComments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceComments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLevelOfEvidenceComments);
            }
            _tmpLevelOfEvidenceComments = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_9);
            final List<List<String>> _tmpLevelOfEvidenceNames;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceName)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLevelOfEvidenceName);
            }
            _tmpLevelOfEvidenceNames = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_10);
            final List<String> _tmpRecommendationGrade;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRecommendationGrade)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRecommendationGrade);
            }
            _tmpRecommendationGrade = __listTypeConverter.jsonToList(_tmp_11);
            final List<String> _tmpEditStates;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEditState)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfEditState);
            }
            _tmpEditStates = __listTypeConverter.jsonToList(_tmp_12);
            final List<String> _tmpEditStateTexts;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEditStateText)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEditStateText);
            }
            _tmpEditStateTexts = __listTypeConverter.jsonToList(_tmp_13);
            final List<String> _tmpEvidenceTables;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEvidenceTables)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEvidenceTables);
            }
            _tmpEvidenceTables = __listTypeConverter.jsonToList(_tmp_14);
            final String _tmpExpertConsensus;
            if (_cursor.isNull(_cursorIndexOfExpertConsensus)) {
              _tmpExpertConsensus = null;
            } else {
              _tmpExpertConsensus = _cursor.getString(_cursorIndexOfExpertConsensus);
            }
            final List<AbbreviationReference> _tmpAbbreviationReferences;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAbbreviationReferences)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAbbreviationReferences);
            }
            // Abbreviation references are the last converted column and are decoded the same way
            // as the others, null text included.
            _tmpAbbreviationReferences = __abbreviationReferenceTypeConverter.jsonToAbbreviationReferenceList(_tmp_15);
            // Arguments are passed by position to the SubsectionDbModel constructor. Their order
            // must match that constructor's parameter order exactly, or values would land in the
            // wrong fields without any compile error wherever two neighbouring parameters share a
            // type.
            _result = new SubsectionDbModel(_tmpUid,_tmpParentUid,_tmpParentTitle,_tmpGuidelineUid,_tmpId,_tmpTitle,_tmpType,_tmpRecommendationNumber,_tmpRecommendationText,_tmpRecommendationCreationDate,_tmpRecommendationType,_tmpStrengthOfConsensus,_tmpConsensusVote,_tmpTextAndTableContent,_tmpChildCount,_tmpPrefix,_tmpLiteratureReferenceIds,_tmpLiteratureReferenceDescriptions,_tmpLevelOfEvidenceComments,_tmpLevelOfEvidenceNames,_tmpRecommendationGrade,_tmpEditStates,_tmpEditStateTexts,_tmpEvidenceTables,_tmpExpertConsensus,_tmpAbbreviationReferences);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because the
          // same Flowable runs it again after the next table change.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable object is garbage-collected.
      // Releasing it at the end of call would break later runs of the same stream, which still
      // need its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every subsection of one guideline as a list, and emits again after each change to
  // subsections. Unlike the single-row read, this always produces an item. When nothing matches,
  // the item is an empty list, not an absence of emission.
  @Override
  public Flowable<List<SubsectionDbModel>> getLocalSubSections(final String guidelineUId) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows. A
    // caller that needs a fixed order has to sort the list itself. A null guideline id matches
    // nothing and yields an empty list.
    final String _sql = "select * from subsections where guideline_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guidelineUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guidelineUId);
    }
    // Same observation setup as the single read: no transaction and a rerun on any write to the
    // subsections table.
    return RxRoom.createFlowable(__db, false, new String[] {"subsections"}, new Callable<List<SubsectionDbModel>>() {
      @Override
      public List<SubsectionDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_title");
          final int _cursorIndexOfGuidelineUid = CursorUtil.getColumnIndexOrThrow(_cursor, "guideline_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRecommendationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfRecommendationText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecommendationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_creation_date");
          final int _cursorIndexOfRecommendationType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_recommendation");
          final int _cursorIndexOfStrengthOfConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_of_consensus");
          final int _cursorIndexOfConsensusVote = CursorUtil.getColumnIndexOrThrow(_cursor, "total_vote_in_percentage");
          final int _cursorIndexOfTextAndTableContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_and_table_content");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfLiteratureReferenceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_ids");
          final int _cursorIndexOfLiteratureReferenceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_descriptions");
          final int _cursorIndexOfLevelOfEvidenceComments = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_comments");
          final int _cursorIndexOfLevelOfEvidenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_names");
          final int _cursorIndexOfRecommendationGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_grade");
          final int _cursorIndexOfEditState = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state");
          final int _cursorIndexOfEditStateText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state_text");
          final int _cursorIndexOfEvidenceTables = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_tables");
          final int _cursorIndexOfExpertConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "expert_consensus");
          final int _cursorIndexOfAbbreviationReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviationReferences");
          // The list is presized to the row count. moveToNext starts before the first row, so a
          // cursor with zero rows skips the loop and the empty list is returned.
          final List<SubsectionDbModel> _result = new ArrayList<SubsectionDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubsectionDbModel _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpParentUid;
            if (_cursor.isNull(_cursorIndexOfParentUid)) {
              _tmpParentUid = null;
            } else {
              _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
            }
            final String _tmpParentTitle;
            if (_cursor.isNull(_cursorIndexOfParentTitle)) {
              _tmpParentTitle = null;
            } else {
              _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            }
            final String _tmpGuidelineUid;
            if (_cursor.isNull(_cursorIndexOfGuidelineUid)) {
              _tmpGuidelineUid = null;
            } else {
              _tmpGuidelineUid = _cursor.getString(_cursorIndexOfGuidelineUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final List<String> _tmpRecommendationNumber;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendationNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendationNumber);
            }
            _tmpRecommendationNumber = __listTypeConverter.jsonToList(_tmp);
            final List<String> _tmpRecommendationText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommendationText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecommendationText);
            }
            _tmpRecommendationText = __listTypeConverter.jsonToList(_tmp_1);
            final List<String> _tmpRecommendationCreationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendationCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendationCreationDate);
            }
            _tmpRecommendationCreationDate = __listTypeConverter.jsonToList(_tmp_2);
            final List<TypeModel> _tmpRecommendationType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecommendationType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecommendationType);
            }
            _tmpRecommendationType = __recommendationTypeTypeConverter.jsonToRecommendationTypeList(_tmp_3);
            final List<String> _tmpStrengthOfConsensus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStrengthOfConsensus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStrengthOfConsensus);
            }
            _tmpStrengthOfConsensus = __listTypeConverter.jsonToList(_tmp_4);
            final List<String> _tmpConsensusVote;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfConsensusVote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfConsensusVote);
            }
            _tmpConsensusVote = __listTypeConverter.jsonToList(_tmp_5);
            final List<BodyHtmlSectionModel> _tmpTextAndTableContent;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTextAndTableContent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTextAndTableContent);
            }
            _tmpTextAndTableContent = __bodyHtmlSectionTypeConverter.jsonToBodyHtmlSectionList(_tmp_6);
            final int _tmpChildCount;
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final List<List<String>> _tmpLiteratureReferenceIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLiteratureReferenceIds);
            }
            _tmpLiteratureReferenceIds = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_7);
            final List<List<String>> _tmpLiteratureReferenceDescriptions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLiteratureReferenceDescription);
            }
            _tmpLiteratureReferenceDescriptions = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_8);
            final List<List<String>> _tmpLevelOfEvidenceComments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceComments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLevelOfEvidenceComments);
            }
            _tmpLevelOfEvidenceComments = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_9);
            final List<List<String>> _tmpLevelOfEvidenceNames;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceName)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLevelOfEvidenceName);
            }
            _tmpLevelOfEvidenceNames = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_10);
            final List<String> _tmpRecommendationGrade;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRecommendationGrade)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRecommendationGrade);
            }
            _tmpRecommendationGrade = __listTypeConverter.jsonToList(_tmp_11);
            final List<String> _tmpEditStates;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEditState)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfEditState);
            }
            _tmpEditStates = __listTypeConverter.jsonToList(_tmp_12);
            final List<String> _tmpEditStateTexts;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEditStateText)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEditStateText);
            }
            _tmpEditStateTexts = __listTypeConverter.jsonToList(_tmp_13);
            final List<String> _tmpEvidenceTables;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEvidenceTables)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEvidenceTables);
            }
            _tmpEvidenceTables = __listTypeConverter.jsonToList(_tmp_14);
            final String _tmpExpertConsensus;
            if (_cursor.isNull(_cursorIndexOfExpertConsensus)) {
              _tmpExpertConsensus = null;
            } else {
              _tmpExpertConsensus = _cursor.getString(_cursorIndexOfExpertConsensus);
            }
            final List<AbbreviationReference> _tmpAbbreviationReferences;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAbbreviationReferences)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAbbreviationReferences);
            }
            _tmpAbbreviationReferences = __abbreviationReferenceTypeConverter.jsonToAbbreviationReferenceList(_tmp_15);
            _item = new SubsectionDbModel(_tmpUid,_tmpParentUid,_tmpParentTitle,_tmpGuidelineUid,_tmpId,_tmpTitle,_tmpType,_tmpRecommendationNumber,_tmpRecommendationText,_tmpRecommendationCreationDate,_tmpRecommendationType,_tmpStrengthOfConsensus,_tmpConsensusVote,_tmpTextAndTableContent,_tmpChildCount,_tmpPrefix,_tmpLiteratureReferenceIds,_tmpLiteratureReferenceDescriptions,_tmpLevelOfEvidenceComments,_tmpLevelOfEvidenceNames,_tmpRecommendationGrade,_tmpEditStates,_tmpEditStateTexts,_tmpEvidenceTables,_tmpExpertConsensus,_tmpAbbreviationReferences);
            // Each row is decoded with the same column handling as getLocalSubsection and added in
            // cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a converter throws while decoding a
          // row. In that case the exception ends the stream with an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getLocalSubSections, but selects only uid, so no converters run. This is cheaper when the
  // caller needs only the identifiers of a guideline's subsections.
  @Override
  public Flowable<List<String>> getLocalSubSectionsUIDS(final String guidelineUId) {
    final String _sql = "select uid from subsections where guideline_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guidelineUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guidelineUId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"subsections"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query has a single column, so its position is always 0 and no lookup by name is
          // needed.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A row whose uid is NULL adds a null entry to the list. The list can therefore
            // contain nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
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

  // Returns the direct children of one parent within one guideline, each with a child_count
  // computed live from the table. Because the stream watches subsections, inserting a grandchild
  // also triggers a new emission with updated counts.
  @Override
  public Flowable<List<SubsectionDbModel>> getLocalSubsectionsFromGuideline(
      final String guidelineUId, final String parentUId) {
    // The correlated subquery counts rows whose parent_uid equals each returned row's uid. For
    // example, a row with uid A and three rows pointing at A gets 3, whatever value is stored in
    // A's own child_count column. parent_uid = ? with a null parentUId matches no row, so rows
    // with a NULL parent cannot be selected through this method.
    final String _sql = "select s.*, (select count(*) from subsections ss where ss.parent_uid = s.uid ) as child_count from subsections s where guideline_uid = ? and parent_uid = ?";
    // The statement has two slots, bound in the order the placeholders appear in the SQL:
    // guideline first, parent second. Swapping the arguments would silently return a different or
    // empty set.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guidelineUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guidelineUId);
    }
    _argIndex = 2;
    if (parentUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"subsections"}, new Callable<List<SubsectionDbModel>>() {
      @Override
      public List<SubsectionDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfParentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uid");
          final int _cursorIndexOfParentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_title");
          final int _cursorIndexOfGuidelineUid = CursorUtil.getColumnIndexOrThrow(_cursor, "guideline_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRecommendationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfRecommendationText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecommendationCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_creation_date");
          final int _cursorIndexOfRecommendationType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_recommendation");
          final int _cursorIndexOfStrengthOfConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_of_consensus");
          final int _cursorIndexOfConsensusVote = CursorUtil.getColumnIndexOrThrow(_cursor, "total_vote_in_percentage");
          final int _cursorIndexOfTextAndTableContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_and_table_content");
          // s.* already contains a child_count column, and the subquery adds a second result
          // column with the same name.
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfLiteratureReferenceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_ids");
          final int _cursorIndexOfLiteratureReferenceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "literature_reference_descriptions");
          final int _cursorIndexOfLevelOfEvidenceComments = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_comments");
          final int _cursorIndexOfLevelOfEvidenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_evidence_names");
          final int _cursorIndexOfRecommendationGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation_grade");
          final int _cursorIndexOfEditState = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state");
          final int _cursorIndexOfEditStateText = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_state_text");
          final int _cursorIndexOfEvidenceTables = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence_tables");
          final int _cursorIndexOfExpertConsensus = CursorUtil.getColumnIndexOrThrow(_cursor, "expert_consensus");
          final int _cursorIndexOfAbbreviationReferences = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviationReferences");
          // This lookup uses the same name as the earlier child_count lookup. Since the function
          // and its input are identical, it returns the same index.
          final int _cursorIndexOfChildCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final List<SubsectionDbModel> _result = new ArrayList<SubsectionDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubsectionDbModel _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpParentUid;
            if (_cursor.isNull(_cursorIndexOfParentUid)) {
              _tmpParentUid = null;
            } else {
              _tmpParentUid = _cursor.getString(_cursorIndexOfParentUid);
            }
            final String _tmpParentTitle;
            if (_cursor.isNull(_cursorIndexOfParentTitle)) {
              _tmpParentTitle = null;
            } else {
              _tmpParentTitle = _cursor.getString(_cursorIndexOfParentTitle);
            }
            final String _tmpGuidelineUid;
            if (_cursor.isNull(_cursorIndexOfGuidelineUid)) {
              _tmpGuidelineUid = null;
            } else {
              _tmpGuidelineUid = _cursor.getString(_cursorIndexOfGuidelineUid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final List<String> _tmpRecommendationNumber;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecommendationNumber)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecommendationNumber);
            }
            _tmpRecommendationNumber = __listTypeConverter.jsonToList(_tmp);
            final List<String> _tmpRecommendationText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommendationText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRecommendationText);
            }
            _tmpRecommendationText = __listTypeConverter.jsonToList(_tmp_1);
            final List<String> _tmpRecommendationCreationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendationCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendationCreationDate);
            }
            _tmpRecommendationCreationDate = __listTypeConverter.jsonToList(_tmp_2);
            final List<TypeModel> _tmpRecommendationType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecommendationType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecommendationType);
            }
            _tmpRecommendationType = __recommendationTypeTypeConverter.jsonToRecommendationTypeList(_tmp_3);
            final List<String> _tmpStrengthOfConsensus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStrengthOfConsensus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStrengthOfConsensus);
            }
            _tmpStrengthOfConsensus = __listTypeConverter.jsonToList(_tmp_4);
            final List<String> _tmpConsensusVote;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfConsensusVote)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfConsensusVote);
            }
            _tmpConsensusVote = __listTypeConverter.jsonToList(_tmp_5);
            final List<BodyHtmlSectionModel> _tmpTextAndTableContent;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTextAndTableContent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTextAndTableContent);
            }
            _tmpTextAndTableContent = __bodyHtmlSectionTypeConverter.jsonToBodyHtmlSectionList(_tmp_6);
            final int _tmpChildCount;
            // This value is what reaches the model's child count. It comes from the index resolved
            // for the name child_count.
            _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final List<List<String>> _tmpLiteratureReferenceIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLiteratureReferenceIds);
            }
            _tmpLiteratureReferenceIds = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_7);
            final List<List<String>> _tmpLiteratureReferenceDescriptions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLiteratureReferenceDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLiteratureReferenceDescription);
            }
            _tmpLiteratureReferenceDescriptions = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_8);
            final List<List<String>> _tmpLevelOfEvidenceComments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceComments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLevelOfEvidenceComments);
            }
            _tmpLevelOfEvidenceComments = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_9);
            final List<List<String>> _tmpLevelOfEvidenceNames;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLevelOfEvidenceName)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLevelOfEvidenceName);
            }
            _tmpLevelOfEvidenceNames = __literatureReferenceTypeConverter.jsonToDoubleListString(_tmp_10);
            final List<String> _tmpRecommendationGrade;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRecommendationGrade)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfRecommendationGrade);
            }
            _tmpRecommendationGrade = __listTypeConverter.jsonToList(_tmp_11);
            final List<String> _tmpEditStates;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEditState)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfEditState);
            }
            _tmpEditStates = __listTypeConverter.jsonToList(_tmp_12);
            final List<String> _tmpEditStateTexts;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEditStateText)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEditStateText);
            }
            _tmpEditStateTexts = __listTypeConverter.jsonToList(_tmp_13);
            final List<String> _tmpEvidenceTables;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEvidenceTables)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEvidenceTables);
            }
            _tmpEvidenceTables = __listTypeConverter.jsonToList(_tmp_14);
            final String _tmpExpertConsensus;
            if (_cursor.isNull(_cursorIndexOfExpertConsensus)) {
              _tmpExpertConsensus = null;
            } else {
              _tmpExpertConsensus = _cursor.getString(_cursorIndexOfExpertConsensus);
            }
            final List<AbbreviationReference> _tmpAbbreviationReferences;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAbbreviationReferences)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAbbreviationReferences);
            }
            _tmpAbbreviationReferences = __abbreviationReferenceTypeConverter.jsonToAbbreviationReferenceList(_tmp_15);
            final int _tmpChildCount_1;
            // Read from the same index as _tmpChildCount, so it holds the same number.
            _tmpChildCount_1 = _cursor.getInt(_cursorIndexOfChildCount_1);
            // The constructor call is identical to the other read paths. The count passed in is
            // _tmpChildCount.
            _item = new SubsectionDbModel(_tmpUid,_tmpParentUid,_tmpParentTitle,_tmpGuidelineUid,_tmpId,_tmpTitle,_tmpType,_tmpRecommendationNumber,_tmpRecommendationText,_tmpRecommendationCreationDate,_tmpRecommendationType,_tmpStrengthOfConsensus,_tmpConsensusVote,_tmpTextAndTableContent,_tmpChildCount,_tmpPrefix,_tmpLiteratureReferenceIds,_tmpLiteratureReferenceDescriptions,_tmpLevelOfEvidenceComments,_tmpLevelOfEvidenceNames,_tmpRecommendationGrade,_tmpEditStates,_tmpEditStateTexts,_tmpEvidenceTables,_tmpExpertConsensus,_tmpAbbreviationReferences);
            _result.add(_item);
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

  // Looks up one literature reference as a one-shot Single. It does not watch the table, so later
  // writes do not re-emit. Each subscription runs the query once with the arguments bound here.
  @Override
  public Single<LiteratureReferenceDbModel> selectLiteratureReference(
      final String literatureReferenceId, final String guidelineUid) {
    // The first argument is compared with the num column and the second with subsectionsId,
    // whatever the parameter names say. limit 0 , 1 returns at most the first matching row.
    final String _sql = "select * from literature_references where num = ? and subsectionsId = ? limit 0 , 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (literatureReferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Both arguments are bound as text, including the one compared with the integer num column.
      // Whether they match follows SQLite's comparison rules for that column's declared type.
      _statement.bindString(_argIndex, literatureReferenceId);
    }
    _argIndex = 2;
    if (guidelineUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guidelineUid);
    }
    // createSingle takes only the callable, with no table list, because nothing is observed. The
    // query runs on subscription in the thread chosen by the caller's scheduler.
    return RxRoom.createSingle(new Callable<LiteratureReferenceDbModel>() {
      @Override
      public LiteratureReferenceDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
          final int _cursorIndexOfGuidelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "guidelineId");
          final int _cursorIndexOfSubsectionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "subsectionsId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final LiteratureReferenceDbModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpRefId;
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            final String _tmpGuidelineId;
            if (_cursor.isNull(_cursorIndexOfGuidelineId)) {
              _tmpGuidelineId = null;
            } else {
              _tmpGuidelineId = _cursor.getString(_cursorIndexOfGuidelineId);
            }
            final String _tmpSubsectionsId;
            if (_cursor.isNull(_cursorIndexOfSubsectionsId)) {
              _tmpSubsectionsId = null;
            } else {
              _tmpSubsectionsId = _cursor.getString(_cursorIndexOfSubsectionsId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpNum;
            // num is a primitive int in the model, so it is read with getInt and no null check.
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            // Constructor arguments follow the column order id, ref_id, guidelineId,
            // subsectionsId, description, num. This must match LiteratureReferenceDbModel's
            // parameter order.
            _result = new LiteratureReferenceDbModel(_tmpId,_tmpRefId,_tmpGuidelineId,_tmpSubsectionsId,_tmpDescription,_tmpNum);
          } else {
            _result = null;
          }
          // A Single must produce a value or an error, and it cannot carry null. A missing row
          // therefore becomes an EmptyResultSetException that includes the SQL text, and
          // subscribers receive it through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes even when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      // As in the Flowable reads, the statement returns to the pool only when the callable is
      // finalized. Re-subscribing to the same Single reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converter classes, which tells Room that nothing has to be supplied from outside
  // for this DAO. Every converter it uses is created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
