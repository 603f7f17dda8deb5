/*
 * Concrete Room database for the two tables. Room asks it for an open helper, whose callbacks
 * create, drop, open and check the schema, and for an invalidation tracker that watches both
 * tables. onOpen turns on SQLite foreign keys on every open, which is what lets the tags cascade
 * work. The DAOs are created lazily, one of each kind, and shared through this object.
 * clearAllTables empties both tables and then compacts the file.
 */
package alvonex.android.memorise.data.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Db_Impl extends Db {
  // volatile, so the double-checked creation in quizDao shows other threads a fully built DAO.
  private volatile DbQuizDao _dbQuizDao;

  private volatile DbTagDao _dbTagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must equal the @Database version. The delegate creates, drops and
    // validates the schema when RoomOpenHelper asks.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // quiz_id is a NOT NULL integer primary key, while name and cards may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`quiz_id` INTEGER NOT NULL, `name` TEXT, `cards` TEXT, PRIMARY KEY(`quiz_id`))");
        // ON DELETE CASCADE removes a quiz's tags when the quiz row is deleted, but only while
        // foreign_keys is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER NOT NULL, `name` TEXT, `quiz_fk` INTEGER NOT NULL, PRIMARY KEY(`tag_id`), FOREIGN KEY(`quiz_fk`) REFERENCES `quizzes`(`quiz_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-unique index on quiz_fk, so tag lookups and cascades by quiz avoid a full scan.
        _db.execSQL("CREATE  INDEX `index_tags_quiz_fk` ON `tags` (`quiz_fk`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string in Room's master table, where RoomOpenHelper reads it
        // on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d51e03583476f9cd14025acca87c22e5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables. RoomOpenHelper calls this on a destructive migration before it
        // recreates them.
        _db.execSQL("DROP TABLE IF EXISTS `quizzes`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs any callbacks registered on the builder. mCallbacks may be null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so the tracker set up below and the callbacks can use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the schema left by a migration. For each table it builds the expected columns,
      // foreign keys and indexes, reads the real ones, and throws IllegalStateException showing
      // both if they differ.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsQuizzes = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull and primary-key position. Here quiz_id is NOT
        // NULL and the first key column, name and cards are nullable with position 0.
        _columnsQuizzes.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 1));
        _columnsQuizzes.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsQuizzes.put("cards", new TableInfo.Column("cards", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizzes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzes = new TableInfo("quizzes", _columnsQuizzes, _foreignKeysQuizzes, _indicesQuizzes);
        final TableInfo _existingQuizzes = TableInfo.read(_db, "quizzes");
        if (! _infoQuizzes.equals(_existingQuizzes)) {
          throw new IllegalStateException("Migration didn't properly handle quizzes(alvonex.android.memorise.data.db.DbQuiz).\n"
                  + " Expected:\n" + _infoQuizzes + "\n"
                  + " Found:\n" + _existingQuizzes);
        }
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(3);
        _columnsTags.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1));
        _columnsTags.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTags.put("quiz_fk", new TableInfo.Column("quiz_fk", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments in order: the referenced table, the on-delete action CASCADE, the on-update
        // action NO ACTION, the child column quiz_fk and the parent column quiz_id.
        _foreignKeysTags.add(new TableInfo.ForeignKey("quizzes", "CASCADE", "NO ACTION",Arrays.asList("quiz_fk"),Arrays.asList("quiz_id")));
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique, so many tags may share one quiz.
        _indicesTags.add(new TableInfo.Index("index_tags_quiz_fk", false, Arrays.asList("quiz_fk")));
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          throw new IllegalStateException("Migration didn't properly handle tags(alvonex.android.memorise.data.db.DbTag).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
      }
    }, "d51e03583476f9cd14025acca87c22e5", "2f09b2e00531612f03fc7d776fce8fdb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover both tables, and there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quizzes","tags");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Quizzes go first. Their cascade may already empty tags, and deferred checks hold any
      // violation until commit.
      _db.execSQL("DELETE FROM `quizzes`");
      _db.execSQL("DELETE FROM `tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Turns foreign keys back on, only on the older path where they were switched off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead log checkpoint before VACUUM. VACUUM runs only when no
      // transaction is open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DbQuizDao quizDao() {
    // The fast path needs no lock. The second null check inside synchronized stops two threads
    // from each creating a DAO.
    if (_dbQuizDao != null) {
      return _dbQuizDao;
    } else {
      synchronized(this) {
        if(_dbQuizDao == null) {
          _dbQuizDao = new DbQuizDao_Impl(this);
        }
        return _dbQuizDao;
      }
    }
  }

  @Override
  public DbTagDao tagDao() {
    if (_dbTagDao != null) {
      return _dbTagDao;
    } else {
      synchronized(this) {
        // Same double-checked creation as quizDao, so only one DbTagDao_Impl is kept.
        if(_dbTagDao == null) {
          _dbTagDao = new DbTagDao_Impl(this);
        }
        return _dbTagDao;
      }
    }
  }
}
