/*
 * Immutable data for one quiz row of the online home list: a header icon and text resource, the
 * quizzes shown as cards, the total quiz count, and optional add and see-all actions.
 * HomeOnlineHolder.bind reads it to build the row's cards.
 */
package alvonex.android.memorise.ui.home;

import androidx.annotation.Nullable;

import java.util.List;

public class HomeOnline implements HomeOnlineItem {
    private final int headerIconResourceID;
    private final int headerTextResource;
    private final List<HomeApi.Response.Data.Quiz> quizzes;
    /**
     * Can exceed quizzes.size(); the holder compares it with its MAX_ITEMS to decide whether to
     * add a see-all card.
     */
    private final int totalQuizCount;
    private final Action addButtonAction;
    private final Action seeAllButtonAction;

    public int getHeaderIconResourceID() {
        return headerIconResourceID;
    }

    public int getHeaderTextResource() {
        return headerTextResource;
    }

    public List<HomeApi.Response.Data.Quiz> getQuizzes() {
        return quizzes;
    }

    public int getTotalQuizCount() {
        return totalQuizCount;
    }

    public Action getAddButtonAction() {
        return addButtonAction;
    }

    public Action getSeeAllButtonAction() {
        return seeAllButtonAction;
    }

    /**
     * A no-argument callback, run when the row's add or see-all card is tapped.
     */
    public interface Action {
        public void perform();
    }

    /**
     * Either action may be null, and the holder then omits that card. The quizzes list is stored
     * as given, not copied.
     */
    public HomeOnline(final int headerIconResourceID, int headerTextResource, List<HomeApi.Response.Data.Quiz> quizzes, int totalQuizCount, @Nullable Action addButtonAction, @Nullable Action seeAllButtonAction) {
        this.headerIconResourceID = headerIconResourceID;
        this.headerTextResource = headerTextResource;
        this.quizzes = quizzes;
        this.totalQuizCount = totalQuizCount;
        this.addButtonAction = addButtonAction;
        this.seeAllButtonAction = seeAllButtonAction;
    }
}
