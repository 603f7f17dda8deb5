package alvonex.android.memorise.ui.quiz.detail;

/**
 * Marker subtype of QuizDetailItem for footer row models.
 */
public interface QuizDetailFooter extends QuizDetailItem {
}
