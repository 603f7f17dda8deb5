/*
 * Robolectric tests of home's settings bottom sheet: the profile it shows, changing avatar,
 * username and language, closing its child dialogs before their requests return, the rate block,
 * and logging out. Each test launches HomeActivity after a sign-in, waits for the settings button,
 * and opens the sheet by tapping it. The sheet and its child dialogs are found by class-name tags
 * in the activity's and the sheet's child fragment managers. Changes are checked in the open sheet
 * and again by reopening it, reloading home, or asking the backend.
 */
package alvonex.android.memorise.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.login.LoginActivity;

public class HomeBottomSheetTest extends AppTest {

    @Before
    public void tutorialSeen() {
        SharedPref.get().setTutorial();
    }

    private static HomeActivity loaded(HomeActivity home) {
        // The settings button turning visible is the load signal, and the sheet cannot be opened
        // before it.
        waitUntil("home to load", () -> home.findViewById(R.id.iviews_settings).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Opens the settings sheet from Home's settings button. */
    private static HomeBottomSheet openSheet(HomeActivity home) {
        home.findViewById(R.id.iviews_settings).performClick();
        waitUntil("the settings sheet", () -> home.getSupportFragmentManager().findFragmentByTag(HomeBottomSheet.class.getName()) != null);
        // Fetched by the same class-name tag the wait polls for.
        return (HomeBottomSheet) home.getSupportFragmentManager().findFragmentByTag(HomeBottomSheet.class.getName());
    }

    private static Fragment child(HomeBottomSheet sheet, Class<?> cls) {
        return sheet.getChildFragmentManager().findFragmentByTag(cls.getName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int avatarRes(HomeBottomSheet sheet) {
        // Reads the resource id the avatar drawable was created from, through its Robolectric
        // shadow, so avatars compare as drawable ids.
        return shadowOf(((ImageView) sheet.getView().findViewById(R.id.iviews_avatar)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sheetShowsProfileAndChangesAvatar() {
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("sheet@example.com")));
        HomeBottomSheet sheet = openSheet(home);
        // The username is the part of the email before @. The language shows English, and the
        // avatar starts at av_1.
        assertEquals("sheet", text(sheet.getView(), R.id.tviews_username));
        assertEquals("sheet@example.com", text(sheet.getView(), R.id.tviews_email));
        assertEquals("English", text(sheet.getView(), R.id.tviews_language));
        assertEquals(R.drawable.av_1, avatarRes(sheet));

        sheet.getView().findViewById(R.id.iviews_avatar).performClick();
        waitUntil("avatar choice", () -> child(sheet, HomeAvatarSelection.class) != null);
        // Picking cs_3 stores av_3. The selection dialog closes itself once the choice is saved.
        child(sheet, HomeAvatarSelection.class).getView().findViewById(R.id.cs_3).performClick();
        waitUntil("avatar saved", () -> child(sheet, HomeAvatarSelection.class) == null);
        assertEquals(R.drawable.av_3, avatarRes(sheet));

        sheet.dismiss();
        waitUntil("sheet closed", () -> home.getSupportFragmentManager().findFragmentByTag(HomeBottomSheet.class.getName()) == null);
        // A freshly opened sheet shows av_3 too, so the choice outlives the sheet that made it.
        assertEquals("a new sheet opens with it", R.drawable.av_3, avatarRes(openSheet(home)));
    }

    @Test
    public void changeUsername() {
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("rename@example.com")));
        HomeBottomSheet sheet = openSheet(home);
        sheet.getView().findViewById(R.id.tviews_username).performClick();
        waitUntil("name dialog", () -> child(sheet, UsernameEditDialog.class) != null);
        View dialog = child(sheet, UsernameEditDialog.class).getView();
        EditText name = dialog.findViewById(R.id.etexts_val);
        View submit = dialog.findViewById(R.id.tviews_submit);
        // The dialog prefills the current name, and submit stays disabled while the name is
        // unchanged.
        assertEquals("rename", name.getText().toString());
        assertFalse("unchanged name", submit.isEnabled());

        // A name of only spaces is too short after trimming and gets the error with a minimum of
        // 1.
        name.setText("  ");
        submit.performClick();
        assertEquals(home.getString(R.string.error_val_too_short, 1), lastDialogMessage());

        // The error dialog is closed and the main looper idled before the second attempt.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        name.setText("Renamed");
        submit.performClick();
        waitUntil("saved", () -> dialog.findViewById(R.id.cs_success).getVisibility() == View.VISIBLE);
        assertEquals("Renamed", text(sheet.getView(), R.id.tviews_username));
        // The backend's user/home reply, fetched as the signed-in user, carries the new username.
        assertEquals("Renamed", new OtherUser(FirebaseAuth.getInstance().getUid(), 0)
                .post("user/home", "lang_id", 1).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void changeLanguageRestartsHomeInIt() {
        // A quiz published in language 2 must show on home only after the switch to that language.
        new OtherUser("publisher-ja", 2).publishQuiz("Japanese quiz", "Kanji");
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("lang@example.com")));
        HomeBottomSheet sheet = openSheet(home);
        sheet.getView().findViewById(R.id.cs_language).performClick();
        // The list counts as ready once three language rows exist.
        waitUntil("languages", () -> child(sheet, LanguagesBottomsheet.class) != null
                && ((ViewGroup) child(sheet, LanguagesBottomsheet.class).getView().findViewById(R.id.cs_parent)).getChildCount() == 3);
        ViewGroup rows = child(sheet, LanguagesBottomsheet.class).getView().findViewById(R.id.cs_parent);
        assertEquals("English", text(rows.getChildAt(0), R.id.tviews_name));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.cs_check).getVisibility());
        // performClick returns false when no click listener ran, so the current language row does
        // nothing.
        assertFalse("the current one is not picked again", rows.getChildAt(0).performClick());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.cs_check).getVisibility());

        assertEquals("Japanese", text(rows.getChildAt(1), R.id.tviews_name));
        // Choosing Japanese stores language 2, finishes this home, and starts a new HomeActivity,
        // which is launched next.
        rows.getChildAt(1).performClick();
        assertEquals(2, SharedPref.get().getLangID());
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());

        HomeActivity again = loaded(launch(HomeActivity.class, restart));
        RecyclerView list = again.findViewById(R.id.recyclerview);
        boolean shown = false;
        // Scans every card strip of the new home for the Japanese quiz's title.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup cards = list.getChildAt(i).findViewById(R.id.cs_items);
            for (int k = 0; cards != null && k < cards.getChildCount(); k++) {
                TextView title = cards.getChildAt(k).findViewById(R.id.tviews_title);
                shown |= title != null && title.getText().toString().equals("Japanese quiz");
            }
        }
        assertTrue("sections follow the new language", shown);
        assertEquals("Japanese", text(openSheet(again).getView(), R.id.tviews_language));
    }

    @Test
    public void sheetsClosedBeforeTheirAnswer() {
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("closer@example.com")));
        HomeBottomSheet sheet = openSheet(home);
        sheet.getView().findViewById(R.id.iviews_avatar).performClick();
        waitUntil("avatar choice", () -> child(sheet, HomeAvatarSelection.class) != null);
        DialogFragment avatars = (DialogFragment) child(sheet, HomeAvatarSelection.class);
        // Each child dialog is dismissed in the same step as its submit. The check passes once the
        // dialog is no longer added.
        answerAfterClosing(clickAndDismiss(avatars.getView().findViewById(R.id.cs_2), avatars), () -> !avatars.isAdded());

        sheet.getView().findViewById(R.id.tviews_username).performClick();
        waitUntil("name dialog", () -> child(sheet, UsernameEditDialog.class) != null);
        DialogFragment name = (DialogFragment) child(sheet, UsernameEditDialog.class);
        ((EditText) name.getView().findViewById(R.id.etexts_val)).setText("Closer");
        answerAfterClosing(clickAndDismiss(name.getView().findViewById(R.id.tviews_submit), name), () -> !name.isAdded());

        // the languages are asked for as the sheet opens
        answerAfterClosing(() -> {
            sheet.getView().findViewById(R.id.cs_language).performClick();
            sheet.getChildFragmentManager().executePendingTransactions();
            ((DialogFragment) child(sheet, LanguagesBottomsheet.class)).dismiss();
            sheet.getChildFragmentManager().executePendingTransactions();
        }, () -> child(sheet, LanguagesBottomsheet.class) == null);
        // The outer sheet is still attached after all three late answers.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void rateNowAndDoneRating() {
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("rate@example.com")));
        HomeBottomSheet sheet = openSheet(home);
        assertEquals(View.VISIBLE, sheet.getView().findViewById(R.id.cs_rate).getVisibility());
        sheet.getView().findViewById(R.id.cs_rate_now).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details?id="));

        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.cs_done_rating).performClick();
        waitUntil("rating block hidden", () -> sheet.getView().findViewById(R.id.cs_rate).getVisibility() == View.GONE);
        sheet.dismiss();
        // load() rebuilds home in place. The rate block stays hidden afterwards, so "done rating"
        // is kept beyond the sheet.
        home.load();
        loaded(home);
        assertEquals("still hidden after a reload", View.GONE, openSheet(home).getView().findViewById(R.id.cs_rate).getVisibility());
    }

    @Test
    public void logOutAfterConfirming() {
        HomeActivity home = loaded(launch(HomeActivity.class, signIn("logout@example.com")));
        openSheet(home).getView().findViewById(R.id.cs_logout).performClick();
        // Logout asks for confirmation first. Confirming clears the FirebaseAuth user, finishes
        // home and starts LoginActivity.
        assertEquals(home.getString(R.string.logout_confirm), lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("home to close", home::isFinishing);
        assertNull(FirebaseAuth.getInstance().getUid());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
