/*
 * Robolectric tests of the quiz screen's offline path: when the server can't be reached, the
 * screen shows a copy of the quiz kept in the local database, and that copy is stored when a quiz
 * marked for auto-download is opened online. Most tests build data through the backend, open the
 * quiz once online, then point the app at an unreachable address and open it again. Every quiz id
 * whose copy a test may create goes into stored, and the @After method deletes those rows so one
 * test's copies can't show up in another. Other tests cover the auto-download box, the storage
 * permission request, picture downloads and a recycled picture row.
 */
package alvonex.android.memorise.ui.quiz.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.data.db.DbQuiz;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineFooterHolder;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineHeaderHolder;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineImageHolder;
import alvonex.android.memorise.utils.FilesManager;

public class QuizOfflineTest extends QuizViewingTestBase {
    /**
     * Ids of quizzes whose local copies a test may have made; each id is added before the copy can
     * exist, so a test that fails midway is still cleaned up.
     */
    private final List<Long> stored = new ArrayList<>();

    @After
    public void dropLocalCopies() {
        // Each delete goes through onWorker and blocks until it is done, so the rows are gone
        // before the next test starts.
        for (long id : stored) onWorker(() -> { DbHelper.deleteQuiz(id); return null; });
    }

    /** Room refuses the main thread, as the app's own callers know. */
    private static <T> T onWorker(Callable<T> call) {
        try {
            // get() blocks until the call ends, so callers use the result as if the call were
            // synchronous; any failure, including one thrown inside the call, becomes an
            // AssertionError that fails the test.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static DbQuiz localCopy(long quiz) {
        // Tests read a null result as "no local copy", as autoDownloadBoxKeepsTheLocalCopy checks
        // with assertNull.
        return onWorker(() -> DbHelper.quizDetail(quiz));
    }

    private static void grantStorage() {
        // With both permissions granted the screen shows the copy straight away; without them it
        // first asks for WRITE_EXTERNAL_STORAGE, as
        // invalidAccessShowsNoCopyAndTheCopyWaitsForStorage shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void serverDown() {
        // Port 1 on the loopback address gives the app's requests nowhere to go, so the screen
        // takes its failure path.
        SharedPref.get().updateBaseUrl("http://127.0.0.1:1");
    }

    /** A quiz of this user marked for auto-download, opened online once so that its copy is stored. */
    private long downloaded(long quiz) {
        stored.add(quiz);
        post(uid(), "quiz/setdownloadable", "quiz_id", quiz, "d", 1);
        open(quiz);
        // The copy is written in the background after the online load, so the test polls the
        // database rather than checking once.
        waitUntil("the local copy", () -> localCopy(quiz) != null);
        return quiz;
    }

    @Test
    public void storedQuizShowsOfflineWhenTheServerFails() {
        signIn("offline1@example.com");
        long quiz = textQuiz(uid(), "Oceans", "Pacific", "Atlantic", "Indian", "Arctic", "Southern");
        // With Arctic switched off, 5 cards remain of which 4 are practised, the two numbers the
        // header's count text is checked with below.
        post(uid(), "card/setactive", "quiz_id", quiz, "card_id", cardId(uid(), quiz, "Arctic"), "active", 0);
        downloaded(quiz);

        // The server goes down only after the copy exists, so the next open has to fall back to
        // it.
        serverDown();
        grantStorage();
        QuizDetailActivity activity = open(quiz);
        assertEquals("Oceans", text(activity.getWindow().getDecorView(), R.id.tviews_name));
        assertEquals(View.GONE, visibility(activity.getWindow().getDecorView(), R.id.iviews_options));
        assertTrue(holder(activity, 0) instanceof QuizDetailOfflineHeaderHolder);
        assertEquals(activity.getString(R.string.card_cnt_practice_cnt, 5, 4), text(header(activity), R.id.tviews_card_cnt));
        assertTrue(header(activity).findViewById(R.id.cs_choices).isEnabled());
        // Tiles come in answer order, not the order the cards were added.
        assertEquals("Arctic,Atlantic,Indian,Pacific,Southern", cardTexts(activity));
        // The inactive card is still listed, only dimmed.
        assertEquals(0.4f, tile(activity, "Arctic").getAlpha(), 0.001);
        assertTrue(holder(activity, rows(activity) - 1) instanceof QuizDetailOfflineFooterHolder);
        assertEquals(View.GONE, visibility(footer(activity), R.id.cbox_download));
    }

    @Test
    public void invalidAccessShowsNoCopyAndTheCopyWaitsForStorage() {
        signIn("offline2@example.com");
        String owner = otherUser("owner-offline2-uid");
        long foreign = textQuiz(owner, "Secret", "Hidden");
        stored.add(foreign);
        // A local copy of another user's quiz, stored while the server is still up, so the refusal
        // below comes from the backend and not from the copy.
        onWorker(() -> { DbHelper.insertQuiz(foreign, "Secret", "[]"); return null; });
        grantStorage();
        QuizDetailActivity refused = launch(QuizDetailActivity.class, new Intent().putExtra(QuizDetailActivity.ID, foreign));
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(refused.getString(R.string.invalid_access), lastDialogMessage());
        // The refused quiz shows no rows even though a local copy of it exists.
        assertEquals(0, rows(refused));

        long quiz = downloaded(textQuiz(uid(), "Deserts", "Sahara", "Gobi"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        serverDown();
        QuizDetailActivity waiting = launch(QuizDetailActivity.class, new Intent().putExtra(QuizDetailActivity.ID, quiz));
        waitUntil("the permission request", () -> shadowOf(waiting).getLastRequestedPermission() != null);
        // Only WRITE_EXTERNAL_STORAGE is requested, and until it is granted the grid stays empty.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(waiting).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, rows(waiting));
        grantStorage();
        // The shadow only records the request, so the test grants the permissions and then
        // delivers the answer itself, with request code 1.
        waiting.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil("the local copy", () -> rows(waiting) > 0);
        assertEquals("Gobi,Sahara", cardTexts(waiting));
    }

    @Test
    public void autoDownloadBoxKeepsTheLocalCopy() {
        signIn("offline3@example.com");
        long quiz = textQuiz(uid(), "Planets", "Mars", "Venus", "Earth", "Jupiter");
        stored.add(quiz);
        CheckBox box = footer(open(quiz)).findViewById(R.id.cbox_download);
        assertFalse(box.isChecked());
        box.performClick();
        waitUntil("the flag on the server", () -> details(uid(), quiz).get("d").getAsInt() == 1);
        // Ticking the box changes only the server's flag; the copy is not made until the quiz is
        // opened again.
        assertNull(localCopy(quiz));

        CheckBox next = footer(open(quiz)).findViewById(R.id.cbox_download);
        assertTrue(next.isChecked());
        waitUntil("the local copy", () -> localCopy(quiz) != null);
        assertEquals("Planets", localCopy(quiz).getName());
        assertTrue(localCopy(quiz).getCards().contains("Jupiter"));

        next.performClick();
        waitUntil("the flag off", () -> details(uid(), quiz).get("d").getAsInt() == 0);
        open(quiz);
        // Clearing the flag does not drop the copy at once; the next open removes it.
        waitUntil("the local copy to go", () -> localCopy(quiz) == null);
    }

    @Test
    public void autoDownloadBoxGoesBackOnFailure() {
        signIn("offline4@example.com");
        long quiz = textQuiz(uid(), "Metals", "Iron", "Gold", "Tin", "Zinc");
        CheckBox box = footer(open(quiz)).findViewById(R.id.cbox_download);
        // The screen is already loaded, so only the box's own request meets the dead server.
        serverDown();
        box.performClick();
        waitUntil("the failure", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(box.isChecked());
        // With the app pointed back at the backend, the flag still reading 0 shows the failed
        // click changed nothing on the server.
        SharedPref.get().updateBaseUrl(backend.baseUrl());
        assertEquals(0, details(uid(), quiz).get("d").getAsInt());
    }

    @Test
    public void picturesDownloadForOfflineUse() {
        signIn("offline5@example.com");
        long quiz = post(uid(), "quiz/create", "name", "Flags", "type", 2).getAsLong();
        // Each call returns the stored picture's file name, used later to check the downloaded
        // files.
        String[] pictures = {imageCard(uid(), quiz, "France"), imageCard(uid(), quiz, "Japan")};
        downloaded(quiz);
        grantStorage();

        QuizDetailActivity activity = open(quiz);
        assertEquals(View.VISIBLE, visibility(header(activity), R.id.iviews_download));
        assertEquals(View.VISIBLE, visibility(tile(activity, "Japan"), R.id.iviews_download));
        header(activity).findViewById(R.id.iviews_download).performClick();
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.confirm_download), lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The header's download button disappears once the pictures are saved; the loop below then
        // checks that both files exist.
        waitUntil("the download button to go", () -> visibility(header(activity), R.id.iviews_download) == View.GONE);
        for (String picture : pictures) assertTrue(FilesManager.get().exists(picture));
        assertEquals(View.GONE, visibility(tile(activity, "Japan"), R.id.iviews_download));

        serverDown();
        QuizDetailActivity offline = open(quiz);
        assertTrue(holder(offline, 1) instanceof QuizDetailOfflineImageHolder);
        waitForPictures(pictures);
        // The picture files are removed so they can't satisfy a later test.
        for (String picture : pictures) FilesManager.get().delete(picture);
    }

    @Test
    public void noStoredCopyAndNoServerLeavesTheScreenEmpty() {
        serverDown();
        grantStorage();
        // An id the backend doesn't know and no local copy was made for.
        QuizDetailActivity activity = launch(QuizDetailActivity.class, new Intent().putExtra(QuizDetailActivity.ID, 918001L));
        waitUntil("the failure", () -> visibility(activity.getWindow().getDecorView(), R.id.loader) == View.GONE);
        // Hiding the loader only marks the server failure; the extra 300 ms of wall-clock time
        // lets a local lookup finish before the grid is checked.
        long end = System.currentTimeMillis() + 300;
        waitUntil("the local copy's turn", () -> System.currentTimeMillis() > end);
        assertEquals(0, rows(activity));
    }

    @Test
    public void recycledOfflinePictureRowKeepsItsNewCard() throws Exception {
        long quiz = 918002L;
        stored.add(quiz);
        // The quiz exists only in the local database, with one picture card whose answer is the
        // file t-euro.png.
        onWorker(() -> { DbHelper.insertQuiz(quiz, "Coins", "[{\"id\":1,\"q\":\"Euro\",\"a\":\"t-euro.png\",\"h\":\"\",\"b\":1}]"); return null; });
        // Both pictures are written straight into the files root so offline rows can load them
        // without a download.
        for (String picture : new String[]{"t-euro.png", "t-yen.png"}) Files.write(FilesManager.get().rootFile(picture).toPath(), Base64.getDecoder().decode(PNG));
        serverDown();
        grantStorage();
        QuizDetailActivity activity = open(quiz);
        waitForPictures("t-euro.png");
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        QuizDetailOfflineImageHolder row = (QuizDetailOfflineImageHolder) grid.getChildViewHolder(tile(activity, "Euro"));
        // Shown a card whose picture is still loading, the row is then recycled for the cached card.
        row.bind(new QuizDetailImage(2, "Yen", "t-yen.png", "", true, true, false), 0);
        // Binding the row again through the adapter gives it back the Euro card at its position.
        grid.getAdapter().onBindViewHolder(row, row.getAdapterPosition());
        // The Yen picture has now loaded, the moment a late load could still land in the reused
        // row.
        waitForPictures("t-yen.png");
        // The row must show the cached Euro bitmap itself, not the Yen picture that finished
        // afterwards.
        assertSame(QuizBitmapsRepo.bitmap("t-euro.png"), ((BitmapDrawable) ((ImageView) row.itemView.findViewById(R.id.iviews_answer)).getDrawable()).getBitmap());
        assertEquals(View.GONE, visibility(row.itemView, R.id.loader));
        FilesManager.get().delete("t-euro.png");
        FilesManager.get().delete("t-yen.png");
    }
}
