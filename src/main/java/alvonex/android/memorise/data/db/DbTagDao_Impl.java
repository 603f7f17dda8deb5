/*
 * Implements the tag DAO on a RoomDatabase, building the insert adapter and the shared delete
 * statement once in the constructor. insert and deleteTags run inside a transaction that rolls
 * back if the statement throws. getTags binds the quiz id, copies each matching row into a DbTag,
 * and frees the cursor and query in finally.
 */
package alvonex.android.memorise.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbTagDao_Impl implements DbTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public DbTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTag = new EntityInsertionAdapter<DbTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tags`(`tag_id`,`name`,`quiz_fk`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTag value) {
        // tag_id and quiz_fk are non-null longs and are always bound as numbers. Only name can
        // need bindNull.
        stmt.bindLong(1, value.getTagID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getQuizFk());
      }
    };
    // Reused across deleteTags calls through acquire and release.
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tags WHERE quiz_fk=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DbTag dbTag) {
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above, so a foreign key or primary key failure
      // rolls it back.
      __insertionAdapterOfDbTag.insert(dbTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTags(long quizFk) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quizFk);
    __db.beginTransaction();
    try {
      // Deletes every tag of the quiz in one statement. Zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release waits until the transaction has ended, so the statement cannot be reused while
      // still in use.
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public List<DbTag> getTags(long quizFk) {
    final String _sql = "SELECT * FROM tags WHERE quiz_fk=?";
    // One placeholder, bound on the next lines to the quiz id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizFk);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name before the loop so each row reads the right fields.
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuizFk = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_fk");
      // A quiz without tags gives an empty list, not null.
      final List<DbTag> _result = new ArrayList<DbTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTag _item;
        final long _tmpTagID;
        _tmpTagID = _cursor.getLong(_cursorIndexOfTagID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpQuizFk;
        _tmpQuizFk = _cursor.getLong(_cursorIndexOfQuizFk);
        _item = new DbTag(_tmpTagID,_tmpName,_tmpQuizFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are always freed, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
