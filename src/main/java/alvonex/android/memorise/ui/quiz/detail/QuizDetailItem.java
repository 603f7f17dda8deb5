package alvonex.android.memorise.ui.quiz.detail;

/**
 * Common type for every row model in the quiz detail list.
 */
public interface QuizDetailItem {
}
