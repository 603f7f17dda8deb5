/*
 * Room DAO for inserting tags and for listing or deleting all tags of one quiz.
 */
package alvonex.android.memorise.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DbTagDao {

    /**
     * ABORT throws on a duplicate tag_id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(DbTag dbTag);

    @Query("DELETE FROM tags WHERE quiz_fk=:quizFk")
    void deleteTags(long quizFk);

    @Query("SELECT * FROM tags WHERE quiz_fk=:quizFk")
    List<DbTag> getTags(long quizFk);
}
