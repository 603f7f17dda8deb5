/*
 * Immutable model of one image-answer card row. QuizDetailImageHolder reads its three flags to set
 * the row's transparency, show the download icon, and choose between loading the image from the
 * network or from a local file.
 */
package alvonex.android.memorise.ui.quiz.detail;

public class QuizDetailImage implements QuizDetailItem {

    private final long cardID;
    private final String question;
    private final String answerImageSrc;
    private final String hint;
    private final boolean isActive;
    private final boolean isDownloaded;
    private final boolean isOnline;

    public long getCardID() {
        return cardID;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerImageSrc() {
        return answerImageSrc;
    }

    public String getHint() {
        return hint;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * The isPractice argument is stored as isActive, so isActive() returns whatever the caller
     * passed as isPractice.
     */
    public QuizDetailImage(long cardID, String question, String answerImageSrc, String hint, boolean isPractice, boolean downloaded, boolean isOnline) {
        this.cardID = cardID;
        this.question = question;
        this.answerImageSrc = answerImageSrc;
        this.hint = hint;
        this.isActive = isPractice;
        this.isDownloaded = downloaded;
        this.isOnline = isOnline;
    }
}
