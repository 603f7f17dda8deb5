/*
 * Turns practice cards into a shuffled list of multiple-choice entries, at most max long.
 * generateList builds one Data per card. A card with its own choices keeps them and is padded with
 * blanks. Any other card randomly either asks its question, with other cards' answers as
 * distractors, or is reversed and asks its answer, with other cards' questions as distractors.
 * Each add method on Data returns whether there is room for another choice, and that result ends
 * the drawing loops. The type code picks the page layout that PracticeActivity builds for the
 * entry.
 */
package alvonex.android.memorise.ui.practice;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.FilesManager;

public class CardRandomizer {

    /**
     * Upper bound on choices per entry, and also the multiplier on max that caps draw attempts.
     */
    private static final int MAX_CHOICE_COUNT = 4;
    /**
     * Number of entries returned, and also the size of the index range distractor cards are drawn
     * from, so distractors come only from the first max cards.
     */
    private int max;
    private List<QuizDetailApi.Card> practiceCards;

    public CardRandomizer(List<QuizDetailApi.Card> practiceCards, int max) {
        this.practiceCards = practiceCards;
        this.max = max;
    }

    /**
     * Produces one Data per card, shuffles them, then keeps the first max. The choice list of each
     * entry starts with the correct value, and the add methods shuffle it as they go.
     */
    public List<Data> generateList() {

        List<Data> data = new ArrayList<>();

        for(QuizDetailApi.Card c: practiceCards) {

            Data temp;
            int counter = 0;

            // The type follows the answer: an image per FilesManager.isImage gives
            // TYPE_LONGTXT_IMGS, text under 20 chars gives TYPE_LONGTXT_TXTS, and anything longer
            // gives TYPE_LONGTXT_LONGTXTS. For example, the answer "Paris" (5 chars) gets
            // TYPE_LONGTXT_TXTS.
            if(c.getChoices().size() > 0) {
                temp = new Data(c.getCardID(), FilesManager.isImage(c.getAnswer()) ? Data.TYPE_LONGTXT_IMGS : c.getAnswer().length() < 20 ? Data.TYPE_LONGTXT_TXTS : Data.TYPE_LONGTXT_LONGTXTS, c.getQuestion(), c.getAnswer());
                // Static choices are added and reshuffled one by one. Empty-string fillers are
                // then appended unshuffled until the size reaches four, so blanks sit at the end.
                // With one static choice, two blanks are added.
                for(QuizDetailApi.Choice choice: c.getChoices()) {
                    temp.addStaticChoice(choice.getVal());
                }

                while(temp.addFillerChoice());

            } else {

                // A fresh coin flip per card decides between asking the question and asking the
                // answer.
                if(new Random().nextBoolean()) {

                    temp = new Data(c.getCardID(), FilesManager.isImage(c.getAnswer()) ? Data.TYPE_LONGTXT_IMGS : c.getAnswer().length() < 20 ? Data.TYPE_LONGTXT_TXTS : Data.TYPE_LONGTXT_LONGTXTS, c.getQuestion(), c.getAnswer());

                    do {

                        // Candidates come only from indexes below max and below the card count.
                        // Duplicates are skipped, and drawing stops after max * 4 tries, so an entry
                        // can keep fewer than four choices. For example, max 5 allows at most 20 draws.
                        QuizDetailApi.Card candidate = practiceCards.get(new Random().nextInt(Math.min(max, practiceCards.size())));
                        counter++;
                        // addAnswerAsChoice returns false once four choices exist, which ends the
                        // loop. A duplicate returns true and uses up a draw without adding, and
                        // that includes drawing this same card, whose answer is already present.
                        if(!temp.addAnswerAsChoice(candidate)) {
                            break;
                        }

                    } while(counter < max * MAX_CHOICE_COUNT);

                } else {

                    // Reversed entry: question and answer are swapped, so the card's answer is
                    // shown as the prompt and its question is the value to pick. The type is still
                    // chosen from the answer, here with the image and short-text codes for
                    // prompts.
                    temp = new Data(c.getCardID(), FilesManager.isImage(c.getAnswer()) ? Data.TYPE_IMG_LONGTXTS : c.getAnswer().length() < 20 ? Data.TYPE_TXT_LONGTXTS : Data.TYPE_LONGTXT_LONGTXTS, c.getAnswer(), c.getQuestion());

                    do {

                        QuizDetailApi.Card candidate = practiceCards.get(new Random().nextInt(Math.min(max, practiceCards.size())));
                        counter++;
                        // Same stopping rule as above: false means four choices were reached, and
                        // true means keep drawing until the max * 4 cap.
                        if(!temp.addQuestionAsChoice(candidate)) {
                            break;
                        }

                    } while(counter < max * MAX_CHOICE_COUNT);

                }

            }

            data.add(temp);

        }

        // The list is shuffled before trimming, so which cards survive is random. For example, 10
        // cards with max 4 yield 4 entries. The returned subList is a view over data.
        Collections.shuffle(data);

        return data.size() > max ? data.subList(0, max) : data;

    }

    /**
     * One practice page. question and answer are the correct pair. choices holds the selectable
     * values, and choiceQuestions holds the prompts already paired with them in reversed mode.
     */
    public static class Data {

        /**
         * Codes that PracticeActivity maps to one fragment class each.
         */
        public static final int TYPE_TXT_LONGTXTS = 2;
        public static final int TYPE_LONGTXT_TXTS = 1;
        public static final int TYPE_LONGTXT_IMGS = 3;
        public static final int TYPE_IMG_LONGTXTS = 4;
        public static final int TYPE_LONGTXT_LONGTXTS = 5;

        private long cardID;
        private int type;
        private String question;
        private String answer;
        private List<String> choiceQuestions;
        private List<String> choices;

        public long getCardID() {
            return cardID;
        }

        public int getType() {
            return type;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getChoiceQuestions() {
            return choiceQuestions;
        }

        public List<String> getChoices() {
            return choices;
        }

        /**
         * Both lists are seeded with the correct pair, so the duplicate checks in the add methods
         * also reject values equal to this card's own prompt or answer.
         */
        public Data(long cardID, int type, String question, String answer) {
            this.cardID = cardID;
            this.type = type;
            this.question = question;
            this.answer = answer;
            choiceQuestions = new ArrayList<>();
            choices = new ArrayList<>();
            choiceQuestions.add(question);
            choices.add(answer);
        }

        /**
         * Shuffling after each add moves the correct answer off index 0.
         */
        public void addStaticChoice(String choice) {
            choices.add(choice);
            Collections.shuffle(choices);
        }

        /**
         * Adds before checking, so a list that already holds four choices still gains one more
         * blank.
         */
        public boolean addFillerChoice() {
            choices.add("");
            return choices.size() < MAX_CHOICE_COUNT;
        }

        /**
         * Returns true without adding when the candidate's answer is already a choice, so the
         * caller keeps drawing. Otherwise it adds the answer, reshuffles, and reports whether
         * fewer than four choices remain.
         */
        public boolean addAnswerAsChoice(QuizDetailApi.Card card) {

            if(choices.contains(card.getAnswer())) {
                return true;
            }

            choices.add(card.getAnswer());
            Collections.shuffle(choices);
            return choices.size() < MAX_CHOICE_COUNT;

        }

        /**
         * Rejects a candidate whose question is already a choice, or whose answer is already among
         * the recorded prompts. Since the prompt list starts with this card's own answer, the card
         * itself and cards sharing its answer are skipped.
         */
        public boolean addQuestionAsChoice(QuizDetailApi.Card card) {

            Log.e("TESTS", "choices " + new Gson().toJson(choices) + " cq " + card.getQuestion() + " ca " + new Gson().toJson(choiceQuestions) + " a " + card.getAnswer());

            if(choices.contains(card.getQuestion()) || choiceQuestions.contains(card.getAnswer())) {
                Log.e("TESTX", "not added");
                return true;
            }

            Log.e("TESTX", "added");

            choiceQuestions.add(card.getAnswer());
            choices.add(card.getQuestion());

            Collections.shuffle(choices);
            return choices.size() < MAX_CHOICE_COUNT;

        }

    }

}
