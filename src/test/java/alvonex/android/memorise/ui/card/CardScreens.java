package alvonex.android.memorise.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.card.details.CardPagerFragment;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailCreateCardHolder;

/** Shared steps of the card tests: data over HTTP as the signed-in user, the quiz screen, its card pages, the pickers. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CardScreens extends AppTest {

    /** The FileProvider keeps the storage roots it read first for the whole run, but each test has folders of its own. */
    @Before
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
    }

    /** Posts to the backend as the signed-in user and returns `data`. */
    protected static JsonElement postAsMe(String endpoint, Object... keyValues) {
        return post(FirebaseAuth.getInstance().getUid(), endpoint, keyValues);
    }

    /** Signs in as a new user and makes one of their quizzes (type 1 text, 2 picture). */
    protected static long myQuiz(String email, String name, int type) {
        signIn(email);
        return postAsMe("quiz/create", "name", name, "type", type).getAsLong();
    }

    protected static void textCard(long quiz, String question, String answer) {
        postAsMe("card/addtext", "quiz_id", quiz, "question", question, "answer", answer, "hint", "");
    }

    /** A picture card made over HTTP from a solid PNG; returns the stored answer (the file name). */
    protected static String pictureCard(long quiz, String question, int size, int colour) {
        try {
            String base64 = Base64.getEncoder().encodeToString(Files.readAllBytes(picture("up.png", size, size, colour).toPath()));
            postAsMe("card/addimage", "quiz_id", quiz, "question", question, "base64", base64, "ext", ".png", "hint", "");
            return card(quiz, question).get("a").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The card with this question as quiz/details gives it to the signed-in user, or null. */
    protected static JsonObject card(long quiz, String question) {
        for (JsonElement c : postAsMe("quiz/details", "quiz_id", quiz, "lang_id", 1).getAsJsonObject().getAsJsonArray("cards"))
            if (c.getAsJsonObject().get("q").getAsString().equals(question)) return c.getAsJsonObject();
        return null;
    }

    /** The quiz screen opened the way the app opens it, once its cards have arrived. */
    protected static QuizDetailActivity openQuiz(long quiz) {
        QuizDetailActivity a = launch(QuizDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class).putExtra(QuizDetailActivity.ID, quiz));
        waitUntil("quiz to load", () -> a.getData() != null);
        while (shadowOf(a).getNextStartedActivityForResult() != null) ; // forget what earlier screens started
        return a;
    }

    /** The quiz screen's grid, laid out as it stands now. */
    private static RecyclerView grid(QuizDetailActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The grid tile of the card with this question, or null. */
    protected static View tile(QuizDetailActivity a, String question) {
        RecyclerView rv = grid(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView q = rv.getChildAt(i).findViewById(R.id.tviews_question);
            if (q != null && q.getText().toString().equals(question)) return rv.getChildAt(i);
        }
        return null;
    }

    /** The grid's create-card tile, or null. */
    protected static View createTile(QuizDetailActivity a) {
        RecyclerView rv = grid(a);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getChildViewHolder(rv.getChildAt(i)) instanceof QuizDetailCreateCardHolder) return rv.getChildAt(i);
        return null;
    }

    protected static Bitmap bitmap(View imageView) {
        Drawable d = ((ImageView) imageView).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Presses the positive button of the dialog shown last, after checking its message. */
    protected static void confirm(String message) {
        assertEquals(message, lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("confirmed", () -> true);
    }

    protected static void type(Fragment f, int id, String text) {
        ((EditText) view(f, id)).setText(text);
    }

    /**
     * Waits for a picture: the image loader hands results over after short delays on its own thread, which run only as
     * the (paused) clock moves, so this moves it along while waiting.
     */
    protected static void waitForPicture(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View v) {
        assertTrue("not clickable now: " + v, v.isShown() && v.isEnabled());
        v.performClick();
        waitUntil("click", () -> true);
    }

    /** Taps the card's tile and returns the card pager it opens. */
    protected static CardPagerFragment openCard(QuizDetailActivity a, String question) {
        View tile = tile(a, question);
        assertNotNull("no tile " + question, tile);
        click(tile);
        CardPagerFragment pager = (CardPagerFragment) a.getSupportFragmentManager().findFragmentByTag(CardPagerFragment.class.getName());
        waitUntil("card page", () -> page(pager) != null);
        return pager;
    }

    /** The card page the pager shows now. */
    protected static Fragment page(CardPagerFragment pager) {
        ViewPager vp = pager.getView().findViewById(R.id.pager);
        Fragment f = pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + vp.getCurrentItem());
        return f != null && f.getView() != null ? f : null;
    }

    protected static View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    protected static String text(Fragment f, int id) {
        return text(f.getView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog showing last, or null when none shows. */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d != null && d.isShowing() ? d.findViewById(android.R.id.message) : null;
        return m == null ? null : m.getText().toString();
    }

    /** A fragment shown by the given manager under its class name, once it has its view. */
    protected static <F extends Fragment> F shown(FragmentManager fm, Class<F> cls) {
        waitUntil(cls.getSimpleName(), () -> fm.findFragmentByTag(cls.getName()) != null && fm.findFragmentByTag(cls.getName()).getView() != null);
        return cls.cast(fm.findFragmentByTag(cls.getName()));
    }

    /** A picture file in the app's cache, like one the camera or a file manager hands back. */
    protected static File picture(String name, int width, int height, int colour) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            b.eraseColor(colour);
            try (OutputStream out = new FileOutputStream(f)) {
                b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Plays the host's part after a picker was opened: answers the camera (writing the picture where the app asked) or
     * the file manager (handing back the file), then, if the app starts the cropper, runs it and hands its result back.
     * Returns whether the cropper was started.
     */
    protected static boolean pick(Activity host, File file) {
        return pick(host, file, () -> host);
    }

    /** As pick; whileCropping runs while the cropper does and returns the activity that gets its result. */
    protected static boolean pick(Activity host, File file, Supplier<Activity> whileCropping) {
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.intent.getAction())) {
            // The camera writes where the app's FileProvider Uri points (its "external" root).
            Uri out = picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("external", out.getPathSegments().get(0));
            // FAT-formatted storage takes no colon in a name.
            assertFalse(out.getLastPathSegment(), out.getLastPathSegment().contains(":"));
            try {
                Files.copy(file.toPath(), new File(Environment.getExternalStorageDirectory(), out.getLastPathSegment()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        waitUntil("picker result", () -> true);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        if (crop == null) return false;
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create();
        shadowOf(whileCropping.get()).callOnActivityResult(crop.requestCode, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        waitUntil("crop result", () -> true);
        return true;
    }
}
