/*
 * Tests CardRandomizer with no server. cards builds QuizDetailApi.Card objects by passing maps
 * through Gson, and generateList on CardRandomizer(cards, max) gives one Data entry per card, up
 * to max. The tests check how a card's answer picks the page type, and that an entry either asks
 * the question or shows the answer and seeks the question. They also check how stored choices are
 * used and padded to four, and that drawn choices come from other cards without repeats. Since the
 * output is random, generateList runs many times and the asserted rules must hold on every run.
 */
package alvonex.android.memorise.ui.practice;

import static alvonex.android.memorise.ui.practice.CardRandomizer.Data.TYPE_IMG_LONGTXTS;
import static alvonex.android.memorise.ui.practice.CardRandomizer.Data.TYPE_LONGTXT_IMGS;
import static alvonex.android.memorise.ui.practice.CardRandomizer.Data.TYPE_LONGTXT_LONGTXTS;
import static alvonex.android.memorise.ui.practice.CardRandomizer.Data.TYPE_LONGTXT_TXTS;
import static alvonex.android.memorise.ui.practice.CardRandomizer.Data.TYPE_TXT_LONGTXTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

@RunWith(RobolectricTestRunner.class)
public class CardRandomizerTest {

    /**
     * Against the second card's nineteen-character answer, this puts the two answers on either
     * side of the length that switches to the long-text types.
     */
    private static final String LONG = "an answer of twenty+"; // 20 characters

    /** Cards as the quiz screen hands them on: question, answer and stored choices ("|"-separated, may be ""). */
    private static List<QuizDetailApi.Card> cards(String... qaChoices) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = 0; k < qaChoices.length; k += 3) {
            Map<String, Object> c = new HashMap<>();
            List<Map<String, Object>> cs = new ArrayList<>();
            // An empty string gives no choices rather than one empty choice, which splitting it
            // would produce.
            for (String v : qaChoices[k + 2].isEmpty() ? new String[0] : qaChoices[k + 2].split("\\|")) {
                Map<String, Object> choice = new HashMap<>();
                choice.put("val", v);
                cs.add(choice);
            }
            // Ids run 1, 2, 3… in argument order, which is why the tests find a card with
            // plain.get(id - 1).
            c.put("id", k / 3 + 1); c.put("q", qaChoices[k]); c.put("a", qaChoices[k + 1]); c.put("h", ""); c.put("cs", cs); c.put("b", 1);
            out.add(c);
        }
        // Writing the maps as JSON and reading them back fills the Card fields from the keys id,
        // q, a, h, cs and b.
        return new Gson().fromJson(new Gson().toJson(out), new TypeToken<List<QuizDetailApi.Card>>() {}.getType());
    }

    /** The entry of each card, by card id. */
    private static Map<Long, CardRandomizer.Data> entries(List<QuizDetailApi.Card> cards) {
        Map<Long, CardRandomizer.Data> out = new HashMap<>();
        // max equals the card count, so every card gets an entry; keying by id frees the tests
        // from the list's order.
        for (CardRandomizer.Data d : new CardRandomizer(cards, cards.size()).generateList()) out.put(d.getCardID(), d);
        return out;
    }

    @Test
    public void theAnswerGivesThePageType() {
        // with stored choices the card's question is asked
        Map<Long, CardRandomizer.Data> stored = entries(cards(
                "q1", "pic.png", "other.png", "q2", "nineteen characters", "x", "q3", LONG, "y"));
        // A picture-file answer gives image choices, and an answer shorter than twenty characters
        // gives plain text choices.
        assertEquals(TYPE_LONGTXT_IMGS, stored.get(1L).getType());
        assertEquals(TYPE_LONGTXT_TXTS, stored.get(2L).getType());
        assertEquals(TYPE_LONGTXT_LONGTXTS, stored.get(3L).getType());
        assertEquals("q2", stored.get(2L).getQuestion());

        // without, either the question is asked (same types) or the answer is shown and the question is to be found
        List<QuizDetailApi.Card> plain = cards("q1", "pic.png", "", "q2", "short", "", "q3", LONG, "", "q4", "pic2.png", "");
        Set<String> seen = new HashSet<>();
        // Runs until all six asked or shown outcomes for cards 1 to 3 have appeared; the cap of
        // 200 runs makes a randomizer that never takes one side fail the count below instead of
        // looping forever.
        for (int run = 0; run < 200 && seen.size() < 6; run++) {
            for (CardRandomizer.Data d : new CardRandomizer(plain, 4).generateList()) {
                QuizDetailApi.Card c = plain.get((int) d.getCardID() - 1);
                // An entry asks the question when its question text is the card's; otherwise the
                // card's sides are swapped.
                boolean asked = d.getQuestion().equals(c.getQuestion());
                assertEquals(asked ? c.getAnswer() : c.getQuestion(), d.getAnswer());
                if (!asked) assertEquals(c.getAnswer(), d.getQuestion());
                if (d.getCardID() == 1) assertEquals(asked ? TYPE_LONGTXT_IMGS : TYPE_IMG_LONGTXTS, d.getType());
                else if (d.getCardID() == 2) assertEquals(asked ? TYPE_LONGTXT_TXTS : TYPE_TXT_LONGTXTS, d.getType());
                else if (d.getCardID() == 3) assertEquals(TYPE_LONGTXT_LONGTXTS, d.getType());
                // Card 4 only makes up a deck of four; its outcomes are not counted.
                if (d.getCardID() < 4) seen.add(d.getCardID() + (asked ? "asked" : "shown"));
            }
        }
        assertEquals(6, seen.size());
    }

    @Test
    public void storedChoicesAreUsedAndFilledUpToFour() {
        // One stored choice plus the answer makes two texts; the list still has four slots, and
        // the other two are empty strings.
        CardRandomizer.Data one = entries(cards("q", "a", "b")).get(1L);
        assertEquals(4, one.getChoices().size());
        assertTrue(one.getChoices().containsAll(Arrays.asList("a", "b")));
        assertEquals(2, one.getChoices().stream().filter(String::isEmpty).count());

        // three stored choices: the right answer and all three are among the four cards shown
        CardRandomizer.Data three = entries(cards("q", "a", "b|c|d")).get(1L);
        // Only the first four entries are checked, so the four cards shown must hold the answer
        // and all three stored choices.
        assertTrue(three.getChoices().subList(0, 4).containsAll(Arrays.asList("a", "b", "c", "d")));
    }

    @Test
    public void drawnChoicesComeFromTheOtherCardsWithoutRepeats() {
        List<QuizDetailApi.Card> plain = cards("q1", "a1", "", "q2", "a2", "", "q3", "a3", "", "q4", "a4", "", "q5", "a5", "", "q6", "a6", "");
        // Twenty runs, since the side asked and the choices drawn vary per run.
        for (int run = 0; run < 20; run++) {
            List<CardRandomizer.Data> list = new CardRandomizer(plain, 6).generateList();
            assertEquals(6, list.size());
            for (CardRandomizer.Data d : list) {
                // Questions start with q and answers with a, so the prefix shows which side is
                // asked and which side every choice must come from.
                boolean asked = d.getQuestion().startsWith("q");
                assertEquals(4, d.getChoices().size());
                assertEquals(4, new HashSet<>(d.getChoices()).size());
                assertTrue(d.getChoices().contains(d.getAnswer()));
                for (String c : d.getChoices()) assertTrue(c, c.startsWith(asked ? "a" : "q"));
            }
        }
        // at most max entries, one card each
        List<CardRandomizer.Data> four = new CardRandomizer(plain, 4).generateList();
        assertEquals(4, four.size());
        assertEquals(4, four.stream().map(CardRandomizer.Data::getCardID).distinct().count());

        // a deck smaller than max draws its choices from its own cards
        for (int run = 0; run < 20; run++)
            for (CardRandomizer.Data d : new CardRandomizer(plain.subList(0, 3), 5).generateList())
                assertTrue(d.getChoices().size() <= 3 && d.getChoices().contains(d.getAnswer()));

        // answers shared by cards are not offered twice: two distinct answers leave two choices
        for (CardRandomizer.Data d : entries(cards("q1", "x", "", "q2", "x", "", "q3", "y", "", "q4", "y", "")).values()) {
            assertEquals(2, d.getChoices().size());
            assertEquals(2, new HashSet<>(d.getChoices()).size());
        }
    }
}
