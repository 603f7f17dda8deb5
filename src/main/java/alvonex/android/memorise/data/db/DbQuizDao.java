/*
 * Room DAO declaring the insert, update, delete and read queries on the quizzes table.
 */
package alvonex.android.memorise.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DbQuizDao {

    /**
     * With ABORT, inserting a duplicate quiz_id throws instead of overwriting the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(DbQuiz dbQuiz);

    @Query("UPDATE quizzes SET name=:name, cards=:cards WHERE quiz_id=:quizId")
    void update(long quizId, String name, String cards);

    @Query("DELETE FROM quizzes WHERE quiz_id=:quizId")
    void delete(long quizId);

    @Query("SELECT * FROM quizzes")
    List<DbQuiz> getAll();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM quizzes WHERE quiz_id=:quizId")
    DbQuiz getQuiz(long quizId);
}
