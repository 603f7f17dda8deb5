/*
 * Room entity for the tags table. Each row holds a tag name and the quiz it belongs to in quiz_fk.
 * The foreign key cascades deletes from quizzes, and the index on quiz_fk serves both the cascade
 * and lookups by quiz.
 */
package alvonex.android.memorise.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import static androidx.room.ForeignKey.CASCADE;

@Entity(tableName = "tags", foreignKeys = @ForeignKey(entity = DbQuiz.class, parentColumns = "quiz_id", childColumns = "quiz_fk", onDelete = CASCADE), indices = {@Index(value =  "quiz_fk")})
public class DbTag {

    //attribtues
    @PrimaryKey
    @ColumnInfo(name = "tag_id")
    private long tagID;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "quiz_fk")
    private long quizFk;

    //constructor


    public DbTag(long tagID, String name, long quizFk) {
        this.tagID = tagID;
        this.name = name;
        this.quizFk = quizFk;
    }

    public long getTagID() {
        return tagID;
    }

    public String getName() {
        return name;
    }

    public long getQuizFk() {
        return quizFk;
    }
}
