/*
 * Checks that App has started with its file folder in place, then runs DbHelper's quiz operations
 * end to end on a worker thread. Each step asserts the stored state: count after insert, renamed
 * name and replaced cards after update, and null after delete.
 */
package alvonex.android.memorise.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import alvonex.android.memorise.App;
import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.utils.FilesManager;

public class DbHelperTest extends AppTest {

    @Test
    public void appStartsAndKeepsLocalCopies() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // FilesManager.Init must already have run during App's onCreate, or get() would return
        // null and this line would throw.
        assertTrue(FilesManager.get().rootFile("x.png").getParentFile().getName().equals("memorise"));

        // Room refuses the main thread, as the app's own callers know.
        Executors.newSingleThreadExecutor().submit(() -> {
            DbHelper.insertQuiz(7, "Capitals", "[]");
            DbHelper.insertQuiz(8, "Rivers", "[]");
            // Quizzes 7 and 8 are both stored, so the list holds exactly two.
            assertEquals(2, DbHelper.quizzes().size());
            DbHelper.updateQuiz(7, "World capitals", "[{\"id\":1}]");
            assertEquals("World capitals", DbHelper.quizDetail(7).getName());
            assertEquals("[{\"id\":1}]", DbHelper.quizDetail(7).getCards());
            DbHelper.deleteQuiz(7);
            assertNull(DbHelper.quizDetail(7));
            assertEquals(1, DbHelper.quizzes().size());
            DbHelper.deleteQuiz(8);
            // Returning null makes the lambda a Callable. get() then blocks until it ends and
            // rethrows any failed assertion as an ExecutionException, so the test fails.
            return null;
        }).get();
    }
}
