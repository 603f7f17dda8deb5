/*
 * Implements the quiz DAO on a RoomDatabase. The constructor builds the insert adapter and the
 * shared update and delete statements once, and every call reuses them. Writes bind their
 * arguments and run inside a transaction that commits only if the statement returns. Reads acquire
 * a pooled query, copy each cursor row into a new DbQuiz, and close the cursor and release the
 * query in finally.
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
public final class DbQuizDao_Impl implements DbQuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbQuiz;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DbQuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a DbQuiz to the three placeholders in column order: quiz_id, then name, then cards. A
    // null name or cards goes through bindNull, so the column stores SQL NULL.
    this.__insertionAdapterOfDbQuiz = new EntityInsertionAdapter<DbQuiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `quizzes`(`quiz_id`,`name`,`cards`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbQuiz value) {
        stmt.bindLong(1, value.getQuizID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCards() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCards());
        }
      }
    };
    // The compiled UPDATE is taken with acquire and handed back with release, so it is reused
    // rather than rebuilt on every call.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE quizzes SET name=?, cards=? WHERE quiz_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quizzes WHERE quiz_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DbQuiz dbQuiz) {
    // setTransactionSuccessful is reached only if insert returns. If the insert throws, for
    // example on a duplicate id, endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbQuiz.insert(dbQuiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(long quizId, String name, String cards) {
    // Arguments are bound before the transaction opens. Their positions follow the SQL text: name
    // is 1, cards is 2 and quiz_id is 3, last because it sits in the WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (cards == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cards);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, quizId);
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so updating a missing id quietly changes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, and it is released even if
      // execution threw, so later updates can acquire it again.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(long quizId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // quiz_id is the only placeholder, so it is bound at position 1.
    _stmt.bindLong(_argIndex, quizId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DbQuiz> getAll() {
    final String _sql = "SELECT * FROM quizzes";
    // The 0 says the query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws.
      final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<DbQuiz> _result = new ArrayList<DbQuiz>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbQuiz _item;
        final long _tmpQuizID;
        _tmpQuizID = _cursor.getLong(_cursorIndexOfQuizID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCards;
        _tmpCards = _cursor.getString(_cursorIndexOfCards);
        _item = new DbQuiz(_tmpQuizID,_tmpName,_tmpCards);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbQuiz getQuiz(long quizId) {
    final String _sql = "SELECT * FROM quizzes WHERE quiz_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
      final DbQuiz _result;
      // quiz_id is the primary key, so at most one row can match. No row leaves the result null.
      if(_cursor.moveToFirst()) {
        final long _tmpQuizID;
        _tmpQuizID = _cursor.getLong(_cursorIndexOfQuizID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCards;
        _tmpCards = _cursor.getString(_cursorIndexOfCards);
        _result = new DbQuiz(_tmpQuizID,_tmpName,_tmpCards);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
