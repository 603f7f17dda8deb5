/*
 * Immutable list item holding a tag list, a sort value and two check flags, all fixed at
 * construction. The tag list is stored as given. It implements QuizSearchItem but is not a
 * SearchQuiz, so QuizSearchAdapter would show it as a spacer row.
 */
package alvonex.android.memorise.ui.quiz.search;

import java.util.List;

import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

public class QuizSearchHeader implements QuizSearchItem {

    public List<QuizDetailApi.Tag> getTags() {
        return tags;
    }

    public String getSort() {
        return sort;
    }

    public boolean isCheckMine() {
        return checkMine;
    }

    public boolean isCheckPublished() {
        return checkPublished;
    }

    private final String sort;
    private final boolean checkMine;
    private final boolean checkPublished;
    private final List<QuizDetailApi.Tag> tags;


    public QuizSearchHeader(List<QuizDetailApi.Tag> tags, String sort, boolean checkMine, boolean checkPublished) {
        this.tags = tags;
        this.sort = sort;
        this.checkMine = checkMine;
        this.checkPublished = checkPublished;
    }
}
