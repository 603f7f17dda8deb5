package alvonex.android.memorise.ui.quiz.search;

/**
 * Marker item for an empty spacer row in the list
 */
public class QuizSearchSpace implements QuizSearchItem {
    /**
     * Carries no data; its type alone selects the spacer row.
     */
    public QuizSearchSpace() {}
}
