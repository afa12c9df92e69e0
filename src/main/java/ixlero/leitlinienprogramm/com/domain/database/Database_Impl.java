/*
 * Room database implementation backed by six SQLite tables: bookmarked chapters, guidelines,
 * subsections, literature references, surveys and pushes. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens this schema, and hands that callback to the
 * SQLite open-helper factory taken from the configuration. The six table names must stay in step
 * across the CREATE statements, the DROP statements, the validation block, the invalidation
 * tracker list and clearAllTables. Four DAO accessors each lazily build one implementation that
 * shares this database instance, and the type-converter map names the same four DAOs.
 */
package ixlero.leitlinienprogramm.com.domain.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixlero.leitlinienprogramm.com.domain.database.daos.BookmarkedChapterDao;
import ixlero.leitlinienprogramm.com.domain.database.daos.BookmarkedChapterDao_Impl;
import ixlero.leitlinienprogramm.com.domain.database.daos.GuidelinesDao;
import ixlero.leitlinienprogramm.com.domain.database.daos.GuidelinesDao_Impl;
import ixlero.leitlinienprogramm.com.domain.database.daos.PushesDao;
import ixlero.leitlinienprogramm.com.domain.database.daos.PushesDao_Impl;
import ixlero.leitlinienprogramm.com.domain.database.daos.SubsectionsDao;
import ixlero.leitlinienprogramm.com.domain.database.daos.SubsectionsDao_Impl;

/**
 * Concrete subclass of Database that supplies the open helper, the change tracker, table clearing,
 * converter and migration lists, and one cached instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each DAO field starts null and is written at most once, inside a synchronized block in its
  // getter; volatile makes the written reference visible to threads reading it on the
  // unsynchronized fast path.
  private volatile BookmarkedChapterDao _bookmarkedChapterDao;

  private volatile GuidelinesDao _guidelinesDao;

  private volatile SubsectionsDao _subsectionsDao;

  private volatile PushesDao _pushesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the delegate methods below from the SQLite open-helper lifecycle; the
    // constructor argument 45 is the schema version given to the delegate, and the two strings
    // after the delegate are the identity hash and legacy hash used to check the stored schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(45) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The primary key is subsectionTitle rather than subsectionUid, so two bookmarks with the
        // same title share one key; expert_consensus is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_chapter` (`subsectionUid` TEXT NOT NULL, `subsectionTitle` TEXT NOT NULL, `guidelineId` TEXT NOT NULL, `guidelineTitle` TEXT NOT NULL, `recommendations` TEXT NOT NULL, `body_content` TEXT NOT NULL, `expert_consensus` TEXT, PRIMARY KEY(`subsectionTitle`))");
        // Keyed by id; the six TEXT columns from email to additional_documents may be NULL, while
        // the five INTEGER columns from saved to badge_visible are NOT NULL and must always be
        // written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `guidelines` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `state` TEXT NOT NULL, `title` TEXT NOT NULL, `short_title` TEXT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, `statements` TEXT, `guideline_financing` TEXT, `scope_and_purpose` TEXT, `awf_register_number` TEXT, `additional_documents` TEXT, `saved` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `needs_actualization` INTEGER NOT NULL, `survey` INTEGER NOT NULL, `badge_visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by uid; of the 26 columns only expert_consensus and abbreviationReferences accept
        // NULL, so every other value must be present on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subsections` (`uid` TEXT NOT NULL, `parent_uid` TEXT NOT NULL, `parent_title` TEXT NOT NULL, `guideline_uid` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `number` TEXT NOT NULL, `text` TEXT NOT NULL, `recommendation_creation_date` TEXT NOT NULL, `type_of_recommendation` TEXT NOT NULL, `strength_of_consensus` TEXT NOT NULL, `total_vote_in_percentage` TEXT NOT NULL, `text_and_table_content` TEXT NOT NULL, `child_count` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `literature_reference_ids` TEXT NOT NULL, `literature_reference_descriptions` TEXT NOT NULL, `level_of_evidence_comments` TEXT NOT NULL, `level_of_evidence_names` TEXT NOT NULL, `recommendation_grade` TEXT NOT NULL, `edit_state` TEXT NOT NULL, `edit_state_text` TEXT NOT NULL, `evidence_tables` TEXT NOT NULL, `expert_consensus` TEXT, `abbreviationReferences` TEXT, PRIMARY KEY(`uid`))");
        // Composite key (num, subsectionsId): a reference number is unique only within one
        // subsection, so num 3 may exist once for subsection A and once for subsection B; id is
        // nullable and outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `literature_references` (`id` TEXT, `ref_id` TEXT NOT NULL, `guidelineId` TEXT NOT NULL, `subsectionsId` TEXT NOT NULL, `description` TEXT NOT NULL, `num` INTEGER NOT NULL, PRIMARY KEY(`num`, `subsectionsId`))");
        // One survey row per guidelineId, since that column alone forms the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveys` (`guidelineId` TEXT NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, `badgeVisible` INTEGER NOT NULL, PRIMARY KEY(`guidelineId`))");
        // id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting a NULL id
        // gets the next rowid assigned; date_created is the only NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pushes` (`id` INTEGER, `guideline_id` TEXT, `message_type` TEXT, `title` TEXT, `guideline_name` TEXT, `image_url` TEXT, `body` TEXT, `isRead` INTEGER, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's metadata table, created with the app tables so the stored identity hash can be
        // read back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the hash instead of failing; this literal must equal the identity hash passed to
        // RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47fc0739424be442f3e962ce68f3f434')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops the six app tables but leaves room_master_table in place; its row is replaced when
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `bookmark_chapter`");
        db.execSQL("DROP TABLE IF EXISTS `guidelines`");
        db.execSQL("DROP TABLE IF EXISTS `subsections`");
        db.execSQL("DROP TABLE IF EXISTS `literature_references`");
        db.execSQL("DROP TABLE IF EXISTS `surveys`");
        db.execSQL("DROP TABLE IF EXISTS `pushes`");
        // mCallbacks is inherited from the Room base class and is null when no callbacks were
        // registered; the indexed loop with a cached size visits each registered callback once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Runs after createAllTables has built a new database, so registered callbacks act on the
        // complete fresh schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is assigned and the invalidation tracker initialised before any callback runs,
        // so writes a callback makes in its onOpen are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes Room's FTS synchronisation triggers before migrations change the schema; none of
        // the tables created above are declared as FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because the schema creates no triggers or views that would need rebuilding
      // after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Each table's expected shape is built as a TableInfo and compared with the live table; the
      // first mismatch returns false with a message naming the table, its model class, and the
      // expected and found structures, and later tables are not checked. Column arguments are
      // name, SQL type, not-null flag, primary-key position (0 for none), default value and
      // origin.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The capacity 7 equals this table's column count; each map below is sized the same way,
        // to 17, 26, 6, 4 and 9.
        final HashMap<String, TableInfo.Column> _columnsBookmarkChapter = new HashMap<String, TableInfo.Column>(7);
        _columnsBookmarkChapter.put("subsectionUid", new TableInfo.Column("subsectionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks subsectionTitle as the sole primary-key column, matching PRIMARY
        // KEY(`subsectionTitle`) in the CREATE statement; giving position 1 to subsectionUid
        // instead would fail the comparison.
        _columnsBookmarkChapter.put("subsectionTitle", new TableInfo.Column("subsectionTitle", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChapter.put("guidelineId", new TableInfo.Column("guidelineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChapter.put("guidelineTitle", new TableInfo.Column("guidelineTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChapter.put("recommendations", new TableInfo.Column("recommendations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChapter.put("body_content", new TableInfo.Column("body_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag mirrors the missing NOT NULL on expert_consensus in the CREATE
        // statement; a mismatch here would reject an otherwise correct table.
        _columnsBookmarkChapter.put("expert_consensus", new TableInfo.Column("expert_consensus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the schema declares no foreign keys or indices on this
        // table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkChapter = new TableInfo("bookmark_chapter", _columnsBookmarkChapter, _foreignKeysBookmarkChapter, _indicesBookmarkChapter);
        final TableInfo _existingBookmarkChapter = TableInfo.read(db, "bookmark_chapter");
        if (!_infoBookmarkChapter.equals(_existingBookmarkChapter)) {
          // The text after the table name is the entity model class, which points to the
          // definition that disagrees with the stored table.
          return new RoomOpenHelper.ValidationResult(false, "bookmark_chapter(ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel).\n"
                  + " Expected:\n" + _infoBookmarkChapter + "\n"
                  + " Found:\n" + _existingBookmarkChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsGuidelines = new HashMap<String, TableInfo.Column>(17);
        // id alone carries primary-key position 1, matching PRIMARY KEY(`id`).
        _columnsGuidelines.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("short_title", new TableInfo.Column("short_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("statements", new TableInfo.Column("statements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("guideline_financing", new TableInfo.Column("guideline_financing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("scope_and_purpose", new TableInfo.Column("scope_and_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("awf_register_number", new TableInfo.Column("awf_register_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("additional_documents", new TableInfo.Column("additional_documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("needs_actualization", new TableInfo.Column("needs_actualization", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("survey", new TableInfo.Column("survey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuidelines.put("badge_visible", new TableInfo.Column("badge_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuidelines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuidelines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuidelines = new TableInfo("guidelines", _columnsGuidelines, _foreignKeysGuidelines, _indicesGuidelines);
        final TableInfo _existingGuidelines = TableInfo.read(db, "guidelines");
        if (!_infoGuidelines.equals(_existingGuidelines)) {
          return new RoomOpenHelper.ValidationResult(false, "guidelines(ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel).\n"
                  + " Expected:\n" + _infoGuidelines + "\n"
                  + " Found:\n" + _existingGuidelines);
        }
        final HashMap<String, TableInfo.Column> _columnsSubsections = new HashMap<String, TableInfo.Column>(26);
        // uid is the only primary-key column of the 26 listed for this table.
        _columnsSubsections.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("parent_uid", new TableInfo.Column("parent_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("parent_title", new TableInfo.Column("parent_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("guideline_uid", new TableInfo.Column("guideline_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("recommendation_creation_date", new TableInfo.Column("recommendation_creation_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("type_of_recommendation", new TableInfo.Column("type_of_recommendation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("strength_of_consensus", new TableInfo.Column("strength_of_consensus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("total_vote_in_percentage", new TableInfo.Column("total_vote_in_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("text_and_table_content", new TableInfo.Column("text_and_table_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("child_count", new TableInfo.Column("child_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("literature_reference_ids", new TableInfo.Column("literature_reference_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("literature_reference_descriptions", new TableInfo.Column("literature_reference_descriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("level_of_evidence_comments", new TableInfo.Column("level_of_evidence_comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("level_of_evidence_names", new TableInfo.Column("level_of_evidence_names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("recommendation_grade", new TableInfo.Column("recommendation_grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("edit_state", new TableInfo.Column("edit_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("edit_state_text", new TableInfo.Column("edit_state_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("evidence_tables", new TableInfo.Column("evidence_tables", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubsections.put("expert_consensus", new TableInfo.Column("expert_consensus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This and expert_consensus are the only columns here with a false not-null flag, as in
        // the CREATE statement.
        _columnsSubsections.put("abbreviationReferences", new TableInfo.Column("abbreviationReferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubsections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubsections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubsections = new TableInfo("subsections", _columnsSubsections, _foreignKeysSubsections, _indicesSubsections);
        final TableInfo _existingSubsections = TableInfo.read(db, "subsections");
        if (!_infoSubsections.equals(_existingSubsections)) {
          return new RoomOpenHelper.ValidationResult(false, "subsections(ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel).\n"
                  + " Expected:\n" + _infoSubsections + "\n"
                  + " Found:\n" + _existingSubsections);
        }
        final HashMap<String, TableInfo.Column> _columnsLiteratureReferences = new HashMap<String, TableInfo.Column>(6);
        _columnsLiteratureReferences.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteratureReferences.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteratureReferences.put("guidelineId", new TableInfo.Column("guidelineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions follow the order inside PRIMARY KEY(`num`, `subsectionsId`): num gets 1 and
        // subsectionsId gets 2; swapping them would describe a different key and fail the
        // comparison.
        _columnsLiteratureReferences.put("subsectionsId", new TableInfo.Column("subsectionsId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteratureReferences.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteratureReferences.put("num", new TableInfo.Column("num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiteratureReferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiteratureReferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiteratureReferences = new TableInfo("literature_references", _columnsLiteratureReferences, _foreignKeysLiteratureReferences, _indicesLiteratureReferences);
        final TableInfo _existingLiteratureReferences = TableInfo.read(db, "literature_references");
        if (!_infoLiteratureReferences.equals(_existingLiteratureReferences)) {
          return new RoomOpenHelper.ValidationResult(false, "literature_references(ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel).\n"
                  + " Expected:\n" + _infoLiteratureReferences + "\n"
                  + " Found:\n" + _existingLiteratureReferences);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveys = new HashMap<String, TableInfo.Column>(4);
        // guidelineId at position 1 is the whole key, so one row per guideline is expected.
        _columnsSurveys.put("guidelineId", new TableInfo.Column("guidelineId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveys.put("badgeVisible", new TableInfo.Column("badgeVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveys = new TableInfo("surveys", _columnsSurveys, _foreignKeysSurveys, _indicesSurveys);
        final TableInfo _existingSurveys = TableInfo.read(db, "surveys");
        if (!_infoSurveys.equals(_existingSurveys)) {
          return new RoomOpenHelper.ValidationResult(false, "surveys(ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel).\n"
                  + " Expected:\n" + _infoSurveys + "\n"
                  + " Found:\n" + _existingSurveys);
        }
        final HashMap<String, TableInfo.Column> _columnsPushes = new HashMap<String, TableInfo.Column>(9);
        // A false not-null flag together with primary-key position 1 matches the bare INTEGER id
        // column, which SQLite fills with a rowid when NULL is inserted.
        _columnsPushes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("guideline_id", new TableInfo.Column("guideline_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("guideline_name", new TableInfo.Column("guideline_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushes.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date_created is the only column in this table with a true not-null flag.
        _columnsPushes.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushes = new TableInfo("pushes", _columnsPushes, _foreignKeysPushes, _indicesPushes);
        final TableInfo _existingPushes = TableInfo.read(db, "pushes");
        if (!_infoPushes.equals(_existingPushes)) {
          return new RoomOpenHelper.ValidationResult(false, "pushes(ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel).\n"
                  + " Expected:\n" + _infoPushes + "\n"
                  + " Found:\n" + _existingPushes);
        }
        // Reached only when all six tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "47fc0739424be442f3e962ce68f3f434", "aedd10641e5adbb7f361aec77a5a896d");
    // The database file name comes from the configuration, and a null name requests an in-memory
    // database; the callback built above receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so the SQLite implementation behind the helper
    // is chosen by whoever builds the configuration, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the six listed base
    // tables are observed; a table left off this list would never notify observers of its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_chapter","guidelines","subsections","literature_references","surveys","pushes");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since deleting every row and vacuuming can block for long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure partway leaves every table unchanged
      // when endTransaction runs without setTransactionSuccessful.
      super.beginTransaction();
      // The delete order does not matter here because no foreign keys link these tables.
      _db.execSQL("DELETE FROM `bookmark_chapter`");
      _db.execSQL("DELETE FROM `guidelines`");
      _db.execSQL("DELETE FROM `subsections`");
      _db.execSQL("DELETE FROM `literature_references`");
      _db.execSQL("DELETE FROM `surveys`");
      _db.execSQL("DELETE FROM `pushes`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after an exception, then forces a full
      // write-ahead-log checkpoint so the deletions reach the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when this call
      // was not nested in an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the four DAO interfaces to the converter classes its implementation needs, so
    // the base class can check them against the converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkedChapterDao.class, BookmarkedChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuidelinesDao.class, GuidelinesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubsectionsDao.class, SubsectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushesDao.class, PushesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration spec classes are required by this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so this class contributes no automatic migrations between schema
    // versions.
    return Arrays.asList();
  }

  @Override
  public BookmarkedChapterDao bookmarkedChapterDao() {
    // Double-checked locking: the unsynchronized read returns a cached DAO cheaply, and the second
    // null check inside the lock stops two racing threads from each creating an instance.
    if (_bookmarkedChapterDao != null) {
      return _bookmarkedChapterDao;
    } else {
      synchronized(this) {
        if(_bookmarkedChapterDao == null) {
          // The DAO receives this database, through which it runs its queries and transactions.
          _bookmarkedChapterDao = new BookmarkedChapterDao_Impl(this);
        }
        return _bookmarkedChapterDao;
      }
    }
  }

  @Override
  public GuidelinesDao guidelinesDao() {
    // Same lazy pattern as bookmarkedChapterDao, locking on this same instance, so all four
    // getters serialise only while a DAO is first being created.
    if (_guidelinesDao != null) {
      return _guidelinesDao;
    } else {
      synchronized(this) {
        if(_guidelinesDao == null) {
          _guidelinesDao = new GuidelinesDao_Impl(this);
        }
        return _guidelinesDao;
      }
    }
  }

  @Override
  public SubsectionsDao subsectionsDao() {
    // Returns the cached SubsectionsDao when present; otherwise the locked block creates it once
    // and every later call reuses it.
    if (_subsectionsDao != null) {
      return _subsectionsDao;
    } else {
      synchronized(this) {
        if(_subsectionsDao == null) {
          _subsectionsDao = new SubsectionsDao_Impl(this);
        }
        return _subsectionsDao;
      }
    }
  }

  @Override
  public PushesDao pushesDao() {
    // Same double-checked creation as the other getters; the PushesDao built here is shared by
    // every caller of this database instance.
    if (_pushesDao != null) {
      return _pushesDao;
    } else {
      synchronized(this) {
        if(_pushesDao == null) {
          _pushesDao = new PushesDao_Impl(this);
        }
        return _pushesDao;
      }
    }
  }
}
