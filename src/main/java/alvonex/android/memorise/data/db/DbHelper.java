/*
 * Keeps one shared Room database and exposes quiz reads and writes as static calls. init builds
 * that instance the first time it is called. Each static method then reaches the quiz DAO through
 * it.
 */
package alvonex.android.memorise.data.db;

import androidx.room.Room;

import java.util.List;

import alvonex.android.memorise.App;

public class DbHelper {

    //dependencies
    private static DbHelper instance;

    /**
     * Must run before any static method below. Until then instance is null and those calls throw
     * NullPointerException.
     */
    public static synchronized DbHelper init(App application){
        if(instance == null){
            instance = new DbHelper(application);
        }
        return instance;
    }


    private Db db;

    public DbHelper(App application) {
        // Opens or creates the database file named db. If the stored schema version differs and no
        // migration is registered, Room drops and recreates the tables, which loses every saved
        // quiz.
        db = Room.databaseBuilder(application, Db.class, "db")
                .fallbackToDestructiveMigration()
                .build();
    }

    //quizzes
    public static List<DbQuiz> quizzes(){
        return instance.db.quizDao().getAll();
    }
    public static DbQuiz quizDetail(long quizId){
        return instance.db.quizDao().getQuiz(quizId);
    }
    /**
     * Throws if quizId is already taken, because the DAO insert uses the ABORT conflict strategy.
     */
    public static void insertQuiz(long quizId, String name, String cards){
        instance.db.quizDao().insert(new DbQuiz(quizId, name, cards));
    }
    public static void updateQuiz(long quizId, String name, String cards){
        // An id with no matching row changes nothing and raises no error.
        instance.db.quizDao().update(quizId, name, cards);
    }
    public static void deleteQuiz(long quizId){
        // Tags whose quiz_fk equals quizId go too, through the ON DELETE CASCADE key that is
        // switched on when the database opens.
        instance.db.quizDao().delete(quizId);
    }

}
