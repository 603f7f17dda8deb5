/*
 * Immutable snapshot of what the footer row shows for an online quiz. It combines flags supplied
 * by the caller with lists and values taken from QuizDetailApi's response types. There are only
 * getters, so any change needs a new instance.
 */
package alvonex.android.memorise.ui.quiz.detail;

import java.util.List;

public class QuizDetailOnlineFooter implements QuizDetailFooter {

    private final boolean canEdit;
    private final List<QuizDetailApi.Tag> tags;
    private final List<QuizDetailApi.Quiz> suggestedQuizzes;
    /**
     * Single practice score, kept separate from the scores list.
     */
    private final int practiceScore;
    private final List<Integer> scores;
    private final List<QuizDetailApi.Reference> refs;
    private final List<QuizDetailApi.Challenge> challenges;
    /**
     * Raw can_pub value, to be compared with QuizDetailApi's button constants 0, 1 and 2.
     */
    private final int publishButton;
    private final boolean isPublished;
    private final int cardCount;
    private final boolean seeAll;
    private final boolean downloaded;

    public boolean isCanEdit() {
        return canEdit;
    }

    public int getCardCount() {
        return cardCount;
    }

    public boolean isSeeAll() {
        return seeAll;
    }

    public int getPracticeScore() {
        return practiceScore;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public List<QuizDetailApi.Tag> getTags() {
        return tags;
    }

    public List<QuizDetailApi.Quiz> getSuggestedQuizzes() {
        return suggestedQuizzes;
    }

    public List<Integer> getScores() {
        return scores;
    }

    public List<QuizDetailApi.Reference> getRefs() {
        return refs;
    }

    public List<QuizDetailApi.Challenge> getChallenges() {
        return challenges;
    }

    public int getPublishButton() {
        return publishButton;
    }

    public boolean isPublished() {
        return isPublished;
    }

    /**
     * The constructor keeps the passed lists themselves rather than copies, so later changes to
     * them show through and null lists stay null. The argument order differs from the field order:
     * the four caller-supplied values come first, then the API-derived ones.
     */
    public QuizDetailOnlineFooter(boolean canEdit, int cardCount, boolean seeAll, boolean downloaded, List<QuizDetailApi.Tag> tags, List<QuizDetailApi.Quiz> suggestedQuizzes, int practiceScore, List<Integer> scores, List<QuizDetailApi.Reference> refs, List<QuizDetailApi.Challenge> challenges, int publishButton, boolean isPublished) {
        this.canEdit = canEdit;
        this.cardCount = cardCount;
        this.downloaded = downloaded;
        this.seeAll = seeAll;
        this.tags = tags;
        this.suggestedQuizzes = suggestedQuizzes;
        this.practiceScore = practiceScore;
        this.scores = scores;
        this.refs = refs;
        this.challenges = challenges;
        this.publishButton = publishButton;
        this.isPublished = isPublished;
    }
}
