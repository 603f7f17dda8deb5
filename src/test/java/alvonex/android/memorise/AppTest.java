package alvonex.android.memorise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.login.LoginActivity;
import backend.Backend;

/**
 * Base of the app's tests: the manifest's App has started (Robolectric runs its onCreate before each test), the
 * backend replacement runs on 127.0.0.1, and the app is pointed at it through its own setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Exceptions that reached no caller (thrown on a worker, or from a request's callbacks through RxJava): on a device, the app crashes. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void pointAppAtBackend() {
        SharedPref.get().updateBaseUrl(backend.baseUrl());
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** ButterKnife's click debounce is global and re-armed from the main looper: run what a test left posted. Then fail on a crash. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Throwable> seen = new ArrayList<>(crashes);
        crashes.clear();
        assertTrue("the app crashed: " + seen, seen.isEmpty());
    }

    /** Runs the main looper (where the app's callbacks arrive) until the condition holds, at most 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs closing (a click that sends a request, then closing its screen, with no idle in between), then the main
     * looper until done holds and half a second more, so the answer reaches the closed screen (AppTest fails on a crash).
     */
    public static void answerAfterClosing(Runnable closing, BooleanSupplier done) {
        closing.run();
        waitUntil("the answer", done);
        long end = System.currentTimeMillis() + 500;
        waitUntil("the answer", () -> System.currentTimeMillis() > end);
    }

    /** Clicks the button, whose request goes out, and dismisses the dialog at once. */
    public static Runnable clickAndDismiss(View button, DialogFragment d) {
        return () -> {
            FragmentManager fm = d.getParentFragmentManager();
            button.performClick();
            d.dismiss();
            fm.executePendingTransactions();
        };
    }

    /** Posts {auth, key: value...} to the backend's /memorise/ENDPOINT.php as a test's data step; fails unless the result is 1. */
    public static JsonElement post(String auth, String endpoint, Object... keyValues) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("auth", auth);
        for (int i = 0; i < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/memorise/" + endpoint + ".php").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(endpoint + ": " + answer, 1, answer.get("result").getAsInt());
                return answer.get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the dialog shown last (an AlertDialog's message). */
    public static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Signs in through LoginActivity as a user the sign-in stand-in knows, and returns the intent it starts Home with. */
    protected static Intent signIn(String email) {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "password1");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etexts_username)).setText(email);
        ((EditText) login.findViewById(R.id.etexts_password)).setText("password1");
        login.findViewById(R.id.buttons_login).performClick();
        waitUntil("home to open", login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
