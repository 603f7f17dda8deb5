/*
 * Holds the header data for an online quiz detail screen as an immutable value implementing
 * QuizDetailHeader. Every field is final and set once by the constructor, and the getters return
 * the stored values unchanged.
 */
package alvonex.android.memorise.ui.quiz.detail;

public class QuizDetailOnlineHeader implements QuizDetailHeader {
    private final boolean isVip;
    private final boolean canEdit;
    private final int publishType;
    private final long categoryID;
    private final String category;
    private final String creatorName;
    /**
     * The three counts are stored as given; nothing here checks that they agree with each other.
     */
    private final int cardCount, activeCardCount, toDownloadImageCount;

    public boolean isVip() {
        return isVip;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public int getPublishType() {
        return publishType;
    }

    public long getCategoryID() {
        return categoryID;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getCardCount() {
        return cardCount;
    }

    public int getActiveCardCount() {
        return activeCardCount;
    }

    public int getToDownloadImageCount() {
        return toDownloadImageCount;
    }

    /**
     * Each argument goes into the field of the same name. category and creatorName are stored as
     * passed, including null.
     */
    public QuizDetailOnlineHeader(boolean isVip, boolean canEdit, int publishType, long categoryID, String category, String creatorName, int cardCount, int activeCardCount, int toDownloadImageCount){
        this.isVip = isVip;
        this.canEdit = canEdit;
        this.publishType = publishType;
        this.categoryID = categoryID;
        this.category = category;
        this.creatorName = creatorName;
        this.cardCount = cardCount;
        this.activeCardCount = activeCardCount;
        this.toDownloadImageCount = toDownloadImageCount;
    }
}
