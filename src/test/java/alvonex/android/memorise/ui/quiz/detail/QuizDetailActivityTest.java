/*
 * Robolectric tests for the quiz detail screen. Each test signs in and builds its data through
 * backend calls, often as a second user from otherUser: quizzes, cards, active flags, tags,
 * publishing, practice scores and challenge scores. It then opens QuizDetailActivity and reads its
 * RecyclerView: a header row at position 0, then card tiles three to a line, then a footer row.
 * The owner's options (rename, delete) are reached through the bottom sheet that openOption taps
 * through. Two tests rebind recycled holders to check that state from an earlier bind does not
 * linger.
 */
package alvonex.android.memorise.ui.quiz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.ui.quiz.update_name.QuizNameUpdateDialog;

public class QuizDetailActivityTest extends QuizViewingTestBase {

    /**
     * Reads from the fragment's Dialog window, so the dialog must already be shown; getDialog() is
     * null before that.
     */
    private static View view(DialogFragment fragment, int id) {
        return fragment.getDialog().findViewById(id);
    }

    /**
     * Opens the options sheet, taps the given option and waits for the fragment that the option
     * opens, found by its class-name tag. Pass null when the option opens something else, such as
     * delete's AlertDialog: the wait then ends at once and null is returned.
     */
    private static <F extends DialogFragment> F openOption(QuizDetailActivity activity, int option, Class<F> dialog) {
        activity.findViewById(R.id.iviews_options).performClick();
        waitUntil("the options", () -> activity.getSupportFragmentManager().findFragmentByTag(QuizDetailBottomsheet.class.getName()) != null);
        view((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(QuizDetailBottomsheet.class.getName()), option).performClick();
        waitUntil("the option's answer", () -> dialog == null || activity.getSupportFragmentManager().findFragmentByTag(dialog.getName()) != null);
        return dialog == null ? null : dialog.cast(activity.getSupportFragmentManager().findFragmentByTag(dialog.getName()));
    }

    @Test
    public void ownerSeesQuizOnline() {
        Intent toHome = signIn("viewer1@example.com");
        // Five text cards plus the picture card make 6. Rome and the picture are then set
        // inactive, leaving 4 active, which is the "6, 4" read from the header.
        long quiz = textQuiz(uid(), "Capitals", "Paris", "Rome", "Berlin", "Madrid", "Lisbon");
        post(uid(), "card/setactive", "quiz_id", quiz, "card_id", cardId(uid(), quiz, "Rome"), "active", 0);
        String picture = imageCard(uid(), quiz, "Flag");
        post(uid(), "card/setactive", "quiz_id", quiz, "card_id", cardId(uid(), quiz, picture), "active", 0);
        HomeActivity home = launch(HomeActivity.class, toHome);

        QuizDetailActivity activity = open(tapOnHome(home, "Capitals"));
        assertEquals("Capitals", text(activity.getWindow().getDecorView(), R.id.tviews_name));
        assertEquals(View.VISIBLE, visibility(activity.getWindow().getDecorView(), R.id.iviews_options));

        View header = header(activity);
        assertEquals(activity.getString(R.string.card_cnt_practice_cnt, 6, 4), text(header, R.id.tviews_card_cnt));
        assertEquals(View.VISIBLE, visibility(header, R.id.cs_search));
        assertEquals(View.VISIBLE, visibility(header, R.id.cs_sort));
        assertTrue(header.findViewById(R.id.cs_choices).isEnabled());
        assertEquals(View.GONE, visibility(header, R.id.tviews_start_play_hint));
        // Position 0 is the header, and for the owner position 1 is the create-card tile.
        assertTrue(holder(activity, 1) instanceof QuizDetailCreateCardHolder);
        // Three tiles a line: the create-card tile and two cards, then the next line.
        assertEquals(row(activity, 1).getTop(), row(activity, 3).getTop());
        assertTrue(row(activity, 4).getTop() > row(activity, 3).getTop());

        // Cards in the server's order (by answer), text answers as text, inactive cards dimmed, the picture from the uploads.
        assertEquals("Berlin,Lisbon,Madrid,Paris,Rome", without(cardTexts(activity), "Flag"));
        // Inactive tiles are drawn at alpha 0.4, active ones at 1.
        assertEquals(0.4f, tile(activity, "Rome").getAlpha(), 0.001);
        assertEquals(0.4f, tile(activity, "Flag").getAlpha(), 0.001);
        assertEquals(1f, tile(activity, "Paris").getAlpha(), 0.001);
        waitForPictures(picture);

        // The last adapter position is the footer; for this quiz it is the online footer with a
        // download checkbox.
        assertTrue(holder(activity, rows(activity) - 1) instanceof QuizDetailOnlineFooterHolder);
        assertEquals(View.VISIBLE, visibility(footer(activity), R.id.cbox_download));
    }

    @Test
    public void onlyTheOwnerManagesAndCountsGateSearchAndPractice() {
        signIn("viewer2@example.com");
        String owner = otherUser("owner2-uid");
        long published = textQuiz(owner, "Rivers", "Nile", "Amazon", "Danube", "Volga");
        publish(owner, published, "geography");
        // Marking Nile inactive leaves 3 of the 4 cards active, which the header checks below
        // treat as too few to practise.
        post(uid(), "card/setactive", "quiz_id", published, "card_id", cardId(uid(), published, "Nile"), "active", 0);

        QuizDetailActivity other = open(published);
        // A quiz owned by another user shows no options icon, no sort control, no create-card tile
        // and no manage-tags button; search stays visible.
        assertEquals(View.GONE, visibility(other.getWindow().getDecorView(), R.id.iviews_options));
        View header = header(other);
        assertEquals(View.VISIBLE, visibility(header, R.id.cs_search));
        assertEquals(View.GONE, visibility(header, R.id.cs_sort));
        // Three active cards: practice is off and the hint says why.
        assertFalse(header.findViewById(R.id.cs_choices).isEnabled());
        assertEquals(View.VISIBLE, visibility(header, R.id.tviews_start_play_hint));
        assertFalse(holder(other, 1) instanceof QuizDetailCreateCardHolder);
        assertEquals(View.GONE, visibility(footer(other), R.id.buttons_manage_tags));

        long single = textQuiz(uid(), "Single", "Only");
        // With a single card, search and sort are both hidden, even for the owner.
        View singleHeader = header(open(single));
        assertEquals(View.GONE, visibility(singleHeader, R.id.cs_search));
        assertEquals(View.GONE, visibility(singleHeader, R.id.cs_sort));
    }

    @Test
    public void searchSortAndShowAll() {
        signIn("viewer3@example.com");
        long quiz = post(uid(), "quiz/create", "name", "Europe", "type", 1).getAsLong();
        // Cards are added one at a time so that question, answer and hint can each be searched on
        // their own later.
        card(uid(), quiz, "Capital of France", "Paris", "Eiffel");
        card(uid(), quiz, "Capital of Italy", "Rome", "Colosseum");
        card(uid(), quiz, "Capital of Spain", "Madrid", "Prado");
        imageCard(uid(), quiz, "Flag of Greece");
        for (String answer : new String[]{"Kyiv", "Oslo", "Bern", "Vienna", "Athens", "Dublin"}) card(uid(), quiz, "Where", answer, "");
        card(uid(), quiz, "Capital of Portugal", "Lisbon", "");

        QuizDetailActivity activity = open(quiz);
        // Header and create-card tile take two of the ten collapsed places: 8 cards show.
        assertEquals(8, cardTexts(activity).split(",").length);
        assertEquals(View.VISIBLE, visibility(footer(activity), R.id.buttons_see_all));
        assertEquals(View.GONE, visibility(footer(activity), R.id.buttons_collapse_cards));
        footer(activity).findViewById(R.id.buttons_see_all).performClick();
        // See-all shows all 11 cards: ten text cards and the picture.
        waitUntil("all cards", () -> cardTexts(activity).split(",").length == 11);
        assertEquals("Athens,Bern,Dublin,Kyiv,Lisbon,Madrid,Oslo,Paris,Rome,Vienna", without(cardTexts(activity), "Flag of Greece"));
        assertEquals(View.VISIBLE, visibility(footer(activity), R.id.buttons_collapse_cards));
        assertEquals(View.GONE, visibility(footer(activity), R.id.buttons_see_all));

        // By date added, then back to by answer.
        header(activity).findViewById(R.id.tviews_sort_added).performClick();
        // Date-added order follows the order of the create calls above; the picture tile appears
        // under its question text, "Flag of Greece".
        waitUntil("sorted by date", () -> cardTexts(activity).equals("Paris,Rome,Madrid,Flag of Greece,Kyiv,Oslo,Bern,Vienna,Athens,Dublin,Lisbon"));
        header(activity).findViewById(R.id.tviews_sort_default).performClick();
        waitUntil("sorted by answer", () -> without(cardTexts(activity), "Flag of Greece").startsWith("Athens,Bern,Dublin"));

        footer(activity).findViewById(R.id.buttons_collapse_cards).performClick();
        // Collapsing returns to the 8 cards that fit the collapsed places.
        waitUntil("collapsed", () -> cardTexts(activity).split(",").length == 8);

        // Search: hint, question, text answer, case-insensitive; a picture's file name is no answer.
        EditText search = header(activity).findViewById(R.id.etexts_search);
        search.setText("EIFFEL");
        // The filter applies as the text changes, with no wait: "EIFFEL" matches Paris through its
        // hint "Eiffel".
        assertEquals("Paris", cardTexts(activity));
        search.setText("italy");
        // "italy" matches the question "Capital of Italy".
        assertEquals("Rome", cardTexts(activity));
        search.setText("madr");
        // "madr" matches part of the answer "Madrid".
        assertEquals("Madrid", cardTexts(activity));
        search.setText(".png");
        assertEquals("", cardTexts(activity));
        header(activity).findViewById(R.id.cs_clear).performClick();
        // Clearing the search brings back 8 cards, not 11, because the list was collapsed before
        // searching.
        waitUntil("cleared", () -> cardTexts(activity).split(",").length == 8);
    }

    @Test
    public void renameShowsNewNameAndHomeReloads() {
        Intent toHome = signIn("viewer4@example.com");
        textQuiz(uid(), "Old name", "One", "Two");
        HomeActivity home = launch(HomeActivity.class, toHome);
        Intent toQuiz = tapOnHome(home, "Old name");
        QuizDetailActivity activity = open(toQuiz);

        QuizNameUpdateDialog dialog = openOption(activity, R.id.cs_update_name, QuizNameUpdateDialog.class);
        EditText name = (EditText) view(dialog, R.id.etexts_name);
        // The rename dialog opens with the current name filled in.
        assertEquals("Old name", name.getText().toString());
        name.setText("New name");
        view(dialog, R.id.tviews_submit).performClick();
        waitUntil("the new name", () -> text(activity.getWindow().getDecorView(), R.id.tviews_name).equals("New name"));
        // RESULT_OK is set so that Home reloads when the result comes back.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        returnToHome(home, toQuiz, activity);
        assertNotNull(titled(home.getWindow().getDecorView(), "New name"));
        assertNull(titled(home.getWindow().getDecorView(), "Old name"));
    }

    @Test
    public void renameRefusesNamesUnderFourCharactersAndMayBeClosedBeforeTheAnswer() {
        signIn("viewer5@example.com");
        long quiz = textQuiz(uid(), "Keep me", "One");
        QuizDetailActivity activity = open(quiz);
        QuizNameUpdateDialog dialog = openOption(activity, R.id.cs_update_name, QuizNameUpdateDialog.class);
        ((EditText) view(dialog, R.id.etexts_name)).setText("  abc  ");
        view(dialog, R.id.tviews_submit).performClick();
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.error_name_too_short, 4), lastDialogMessage());
        // The server still has the old name after the refusal.
        assertEquals("Keep me", details(uid(), quiz).get("name").getAsString());

        // A right name, with the dialog closed before the answer comes.
        ((EditText) view(dialog, R.id.etexts_name)).setText("Renamed");
        // The dialog is dismissed as submit is clicked; the check waits until the server reports
        // "Renamed", showing that the request is still sent.
        answerAfterClosing(clickAndDismiss(view(dialog, R.id.tviews_submit), dialog),
                () -> details(uid(), quiz).get("name").getAsString().equals("Renamed"));
    }

    @Test
    public void deleteClosesScreenAndHomeDropsIt() {
        Intent toHome = signIn("viewer6@example.com");
        textQuiz(uid(), "Doomed", "One");
        HomeActivity home = launch(HomeActivity.class, toHome);
        Intent toQuiz = tapOnHome(home, "Doomed");
        QuizDetailActivity activity = open(toQuiz);

        // Delete asks through an AlertDialog rather than a fragment, so no dialog class is passed.
        openOption(activity, R.id.cs_delete, null);
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.confirm_delete, "Doomed"), lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the screen to close", activity::isFinishing);
        // The screen closes with RESULT_OK, which lets Home drop the deleted quiz on reload.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        returnToHome(home, toQuiz, activity);
        assertNull(titled(home.getWindow().getDecorView(), "Doomed"));
    }

    @Test
    public void suggestedQuizOpensInPlace() {
        signIn("viewer8@example.com");
        String owner = otherUser("owner8-uid");
        long rivers = textQuiz(owner, "Rivers", "Nile", "Amazon", "Danube", "Volga");
        publish(owner, rivers, "water");
        long lakes = textQuiz(uid(), "Lakes", "Baikal");
        // A tag named "water" is added to the viewer's own Lakes quiz, the same name the published
        // Rivers quiz carries, which links the two as suggestions.
        post(uid(), "tag/quizadd", "quiz_id", lakes, "tag_id", post(uid(), "tag/add", "name", "water").getAsLong());

        QuizDetailActivity activity = open(lakes);
        View footer = footer(activity);
        assertEquals(View.VISIBLE, visibility(footer, R.id.cs_suggested));
        // Exactly one suggestion is shown, and the click below proves it is Rivers.
        assertEquals(1, children(footer, R.id.cs_suggested_items));
        ((ViewGroup) footer.findViewById(R.id.cs_suggested_items)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(rivers, next.getLongExtra(QuizDetailActivity.ID, 0));
        // The tapped suggestion replaces this screen: the new detail is started and the current
        // one finishes.
        assertTrue(activity.isFinishing());
        assertEquals("Rivers", text(open(next).getWindow().getDecorView(), R.id.tviews_name));
    }

    @Test
    public void practiceHistoryChartNeedsTwoScoresOfThisUser() {
        signIn("viewer9@example.com");
        String owner = otherUser("owner9-uid");
        long quiz = textQuiz(owner, "Moons", "Io", "Europa", "Titan", "Triton");
        publish(owner, quiz, "space");
        post(owner, "quiz/submitpractice", "quiz_id", quiz, "score", 10, "sec", 30);
        post(owner, "quiz/submitpractice", "quiz_id", quiz, "score", 20, "sec", 30);
        post(uid(), "quiz/submitpractice", "quiz_id", quiz, "score", 60, "sec", 30);
        // The owner's two scores are not counted, and the viewer has only one, so the practice
        // chart stays hidden.
        assertEquals(View.GONE, visibility(footer(open(quiz)), R.id.cs_practice_chart));

        post(uid(), "quiz/submitpractice", "quiz_id", quiz, "score", 80, "sec", 30);
        QuizDetailActivity activity = open(quiz);
        View footer = footer(activity);
        assertEquals(View.VISIBLE, visibility(footer, R.id.cs_practice_chart));
        // With scores 60 and 80 the header shows 2 practices averaging (60+80)/2 = 70; the percent
        // sign is appended after the string resource.
        assertEquals(activity.getString(R.string.last_practices, 2, 70) + "%", text(footer, R.id.tviews_practice_header));
        List<Entry> points = ((CombinedChart) footer.findViewById(R.id.charts_score)).getData().getLineData().getDataSets().get(0).getValues();
        assertEquals(2, points.size());
        assertEquals(60f, points.get(0).getY(), 0);
        // The points are numbered in order, so the second score sits at x = 2.
        assertEquals(2f, points.get(1).getX(), 0);
        assertEquals(80f, points.get(1).getY(), 0);
    }

    @Test
    public void topChallengersMarkThisUser() {
        signIn("viewer10@example.com");
        long quiz = textQuiz(uid(), "Stars", "Sirius", "Vega", "Rigel", "Deneb");
        // Before the quiz is published there is no top-challengers section.
        assertEquals(View.GONE, visibility(footer(open(quiz)), R.id.cs_top_challengers));

        publish(uid(), quiz, "sky");
        String rival = otherUser("rival10-uid");
        post(rival, "quiz/submitchallenge", "quiz_id", quiz, "score", 90, "sec", 40);
        post(uid(), "quiz/submitchallenge", "quiz_id", quiz, "score", 70, "sec", 50);

        View footer = footer(open(quiz));
        assertEquals(View.VISIBLE, visibility(footer, R.id.cs_top_challengers));
        ViewGroup list = footer.findViewById(R.id.cs_top_challenger_list);
        assertEquals(2, list.getChildCount());
        // The rival's 90 beats this user's 70, giving rank 1. The rival row shows the uid from
        // otherUser as its name, and this user shows as "viewer10", matching the sign-in address.
        assertEquals("rival10-uid", text(list.getChildAt(0), R.id.tviews_name));
        assertEquals("1", text(list.getChildAt(0), R.id.tviews_rank));
        assertEquals("viewer10", text(list.getChildAt(1), R.id.tviews_name));
        // Only this user's own row gets the bg_challenge_me background.
        assertEquals(R.drawable.bg_challenge_me, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());
        assertFalse(shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId() == R.drawable.bg_challenge_me);
    }

    @Test
    public void practiceCountStepsFromTheMinimumWhenCleared() {
        signIn("viewer12@example.com");
        QuizDetailActivity activity = open(textQuiz(uid(), "Seas", "Red", "Black", "White", "Dead", "Coral", "Java", "Ross", "Sulu", "Banda", "Timor", "Arafura"));
        header(activity).findViewById(R.id.cs_choices).performClick();
        waitUntil("the settings", () -> activity.getSupportFragmentManager().findFragmentByTag(QuizPracticeSettingsDialog.class.getName()) != null);
        DialogFragment settings = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(QuizPracticeSettingsDialog.class.getName());
        EditText count = (EditText) view(settings, R.id.etexts_items);
        count.setText("");
        view(settings, R.id.buttons_increment).performClick();
        // An empty count is taken as 4 by both buttons: increment gives 5 and decrement gives 3.
        assertEquals("5", count.getText().toString());
        waitUntil("the next click", () -> true);
        count.setText("");
        view(settings, R.id.buttons_decrement).performClick();
        assertEquals("3", count.getText().toString());
    }

    @Test
    public void recycledPictureRowKeepsItsNewCard() {
        signIn("viewer13@example.com");
        long quiz = post(uid(), "quiz/create", "name", "Flags", "type", 2).getAsLong();
        String france = imageCard(uid(), quiz, "France");
        // The Japan card sits in a separate quiz, so its picture is not loaded when this screen
        // opens.
        String japan = imageCard(uid(), post(uid(), "quiz/create", "name", "More flags", "type", 2).getAsLong(), "Japan");
        QuizDetailActivity activity = open(quiz);
        waitForPictures(france);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        QuizDetailImageHolder row = (QuizDetailImageHolder) grid.getChildViewHolder(tile(activity, "France"));
        // Shown a card whose picture is still on its way, the row is then recycled for the cached card.
        row.bind(new QuizDetailImage(0, "Japan", japan, "", true, true, true), 0);
        // Rebinding the row at its own adapter position puts France back, while Japan's picture is
        // still loading.
        grid.getAdapter().onBindViewHolder(row, row.getAdapterPosition());
        waitForPictures(japan);
        // When Japan's picture arrives later, the row keeps France's cached bitmap (the same
        // object) and its loader stays hidden.
        assertSame(QuizBitmapsRepo.bitmap(france), ((BitmapDrawable) ((ImageView) row.itemView.findViewById(R.id.iviews_answer)).getDrawable()).getBitmap());
        assertEquals(View.GONE, visibility(row.itemView, R.id.loader));
    }

    @Test
    public void recycledFooterShowsTheNewQuizsTagsAndChallengers() {
        signIn("viewer14@example.com");
        String owner = otherUser("owner14-uid");
        long theirs = textQuiz(owner, "Comets", "Halley", "Encke", "Biela", "Tuttle");
        long tag = post(owner, "tag/add", "name", "ice").getAsLong();
        post(owner, "tag/quizadd", "quiz_id", theirs, "tag_id", tag);
        post(owner, "quiz/publish", "quiz_id", theirs);
        // The tag is removed after publishing, so the other user's footer shows no tags label; the
        // viewer's single challenge fills the challenger list.
        post(owner, "tag/quizdelete", "quiz_id", theirs, "tag_id", tag);
        post(uid(), "quiz/submitchallenge", "quiz_id", theirs, "score", 50, "sec", 20);
        long mine = textQuiz(uid(), "Meteors", "Perseids", "Leonids", "Geminids", "Orionids");
        publish(uid(), mine, "sky");

        QuizDetailActivity other = open(theirs);
        RecyclerView.ViewHolder footer = holder(other, rows(other) - 1);
        assertEquals(1, children(footer.itemView, R.id.cs_top_challenger_list));
        assertEquals(View.GONE, visibility(footer.itemView, R.id.cs_tags_label));
        QuizDetailActivity own = open(mine);
        ((RecyclerView) own.findViewById(R.id.recyclerview)).getAdapter().onBindViewHolder(footer, rows(own) - 1);
        assertEquals(0, children(footer.itemView, R.id.cs_top_challenger_list));
        assertEquals(View.VISIBLE, visibility(footer.itemView, R.id.tviews_challenge_empty));
        assertEquals(View.VISIBLE, visibility(footer.itemView, R.id.cs_tags_label));
        assertEquals(View.VISIBLE, visibility(footer.itemView, R.id.cs_tags));
    }
}
