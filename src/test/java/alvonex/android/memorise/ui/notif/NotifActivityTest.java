/*
 * Goes from Home's chat button into NotifActivity and checks its message thread. A new account
 * sees one welcome message, and the send button only enables once the text has at least 50
 * characters. After sending, the new message is on top, drawn with the user's avatar. text reads
 * one TextView from a row the RecyclerView has already bound.
 */
package alvonex.android.memorise.ui.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.home.HomeActivity;

public class NotifActivityTest extends AppTest {

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so only rows on
        // screen can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void readAndSendMessages() {
        SharedPref.get().setTutorial();
        HomeActivity home = launch(HomeActivity.class, signIn("chat@example.com"));
        waitUntil("home to load", () -> home.findViewById(R.id.cs_chat).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cs_chat).performClick();
        // Home only records the intent it starts, so the test launches NotifActivity itself from
        // it.
        NotifActivity notif = launch(NotifActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = notif.findViewById(R.id.recyclerview);
        waitUntil("the thread", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(notif.getString(R.string.welcome_to_memorise), text(list, 0, R.id.tviews_message));
        assertEquals("just now", text(list, 0, R.id.tviews_epoch));

        EditText message = notif.findViewById(R.id.etexts_message);
        View submit = notif.findViewById(R.id.cs_submit);
        assertFalse("Send starts off for the empty field", submit.isEnabled());
        // Disabled send is drawn at alpha 0.4 and enabled at 1; the small tolerance allows for
        // float rounding.
        assertEquals(0.4f, submit.getAlpha(), 0.001f);
        String fifty = "Please add more quizzes about the rivers of Europe.";
        // The sample is 51 characters, so its first 49 fall one short and its first 50 meet the
        // limit, pinning the threshold at exactly 50.
        assertEquals(51, fifty.length());
        message.setText(fifty.substring(0, 49));
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, notif.findViewById(R.id.tviews_min_message_hint).getVisibility());
        message.setText(fifty.substring(0, 50));
        assertTrue(submit.isEnabled());
        assertEquals(1f, submit.getAlpha(), 0.001f);
        assertEquals(View.GONE, notif.findViewById(R.id.tviews_min_message_hint).getVisibility());

        submit.performClick();
        waitUntil("the thread with the new message", () -> list.getAdapter().getItemCount() == 2);
        // Position 0 holds the newest message; only that row has the avatar view, which tells the
        // user's own message from the welcome one.
        assertEquals("newest first", fifty.substring(0, 50), text(list, 0, R.id.tviews_message));
        assertNotNull("drawn as the user's", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iviews_avatar));
        assertNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iviews_avatar));
        // A successful send empties the field, which puts the button back to disabled.
        assertEquals("", message.getText().toString());
        assertFalse(submit.isEnabled());
    }
}
