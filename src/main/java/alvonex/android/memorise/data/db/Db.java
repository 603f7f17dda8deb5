/*
 * Room database over the quizzes and tags tables at schema version 1, handing out one DAO per
 * table.
 */
package alvonex.android.memorise.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {DbQuiz.class, DbTag.class}, version = 1, exportSchema = false)
public abstract class Db extends RoomDatabase {
    public abstract DbQuizDao quizDao();
    public abstract DbTagDao tagDao();
}
