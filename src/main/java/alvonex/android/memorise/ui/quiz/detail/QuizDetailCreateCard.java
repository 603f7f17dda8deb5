/*
 * Marker list item that carries no data.
 */
package alvonex.android.memorise.ui.quiz.detail;

public class QuizDetailCreateCard implements QuizDetailItem {
}
