/*
 * Immutable counts for the header row of the offline quiz detail, all cards and the active ones.
 * QuizDetailOfflineHeaderHolder.bind uses them for the count text, the search bar and the practice
 * button.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import alvonex.android.memorise.ui.quiz.detail.QuizDetailHeader;

public class QuizDetailOfflineHeader implements QuizDetailHeader {

    private final int cardCount;

    private final int activeCardCount;

    public int getCardCount() {
        return cardCount;
    }

    public int getActiveCardCount() {
        return activeCardCount;
    }

    public QuizDetailOfflineHeader(int cardCount, int activeCardCount) {
        this.cardCount = cardCount;
        this.activeCardCount = activeCardCount;
    }
}
