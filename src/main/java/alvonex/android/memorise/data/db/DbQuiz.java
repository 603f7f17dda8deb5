/*
 * Room entity for one row of the quizzes table. It can also be handed out as a HomeOfflineItem.
 */
package alvonex.android.memorise.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import alvonex.android.memorise.ui.home.offline.HomeOfflineItem;

@Entity(tableName = "quizzes")
public class DbQuiz implements HomeOfflineItem {

    //attribtues
    @PrimaryKey
    @ColumnInfo(name = "quiz_id")
    private long quizID;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "cards")
    private String cards;


    //constructor


    public DbQuiz(long quizID, String name, String cards) {
        this.quizID = quizID;
        this.name = name;
        this.cards = cards;
    }

    public long getQuizID() {
        return quizID;
    }

    public String getName() {
        return name;
    }

    public String getCards() {
        return cards;
    }
}
