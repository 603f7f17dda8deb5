/*
 * Immutable data for the footer row of the offline quiz detail list: the total card count, whether
 * all cards are shown, and the quiz's tags, all read by QuizDetailOfflineFooterHolder.bind.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import java.util.List;

import alvonex.android.memorise.data.db.DbTag;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailFooter;

public class QuizDetailOfflineFooter implements QuizDetailFooter {

    private final int cardCount;
    private final boolean seeAll;
    /**
     * Kept as the caller's list; bind iterates it and checks its size, so it must not be null.
     */
    private final List<DbTag> tags;

    public int getCardCount() {
        return cardCount;
    }

    public boolean isSeeAll() {
        return seeAll;
    }

    public List<DbTag> getTags() {
        return tags;
    }

    public QuizDetailOfflineFooter(int cardCount, boolean seeAll, List<DbTag> tags) {
        this.cardCount = cardCount;
        this.seeAll = seeAll;
        this.tags = tags;
    }
}
