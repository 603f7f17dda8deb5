package alvonex.android.memorise.ui.quiz.search;

/**
 * An item of the quiz search list.
 */
public interface QuizSearchItem {
}
