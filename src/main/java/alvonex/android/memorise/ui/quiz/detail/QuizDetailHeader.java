package alvonex.android.memorise.ui.quiz.detail;

/**
 * Marker subtype of QuizDetailItem for header row models.
 */
public interface QuizDetailHeader extends QuizDetailItem {
}
