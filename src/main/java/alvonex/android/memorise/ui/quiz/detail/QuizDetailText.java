/*
 * Immutable row model for a text card in the quiz detail list. It holds the card id, question,
 * answer, hint and active flag, all fixed in the constructor.
 */
package alvonex.android.memorise.ui.quiz.detail;

public class QuizDetailText implements QuizDetailItem {
//region VARS
    private final long cardID;
    private final String question, answerText, hint;
    /**
     * QuizDetailTextHolder shows inactive cards at 0.4 alpha.
     */
    private final boolean isActive;

    /**
     * This id is what a row click passes to the callback's quizCardDetailView.
     */
    public long getCardID() {
        return cardID;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerText() {
        return answerText;
    }

    public String getHint() {
        return hint;
    }

    public boolean isActive() { return isActive; }
//endregion

    public QuizDetailText(long cardID, String question, String answerText, String hint, boolean isActive) {
        this.cardID = cardID;
        this.question = question;
        this.answerText = answerText;
        this.hint = hint;
        this.isActive = isActive;
    }
}
