/*
 * Describes the JSON exchanged with the quiz/details.php endpoint, as read and written by Gson.
 * Request sends the quiz id, language id and auth string under snake_case keys. Response wraps a
 * Data object read from the "data" key. Data holds the quiz's metadata, cards, tags, suggestions,
 * references, practice scores and challenge rows as nested types. Server flags arrive as ints, and
 * the boolean accessors return true only when the int is positive, so 1 gives true and 0 or -1
 * gives false.
 */
package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class QuizDetailApi {

    /**
     * Relative path, with no leading slash, of the script that this request and response pair
     * belongs to.
     */
    public static final String ENDPOINT = "quiz/details.php";

    /**
     * These are values of the raw "type" int that Data.getType() returns unchanged, so any other
     * number matches neither constant.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;

    /**
     * These name values of the raw "can_pub" int from Data.getPublishButton(). That getter does no
     * mapping, so a value outside 0 to 2 matches none of them.
     */
    public static final int HIDE_PUBLISH_BUTTON = 0;
    public static final int SHOW_PUBLISH_BUTTON = 1;
    public static final int SHOW_UNPUBLISH_BUTTON = 2;


    /**
     * Gson writes each field under the name in its annotation, so quizID 42 is sent as
     * "quiz_id":42.
     */
    public static class Request {
        @SerializedName("quiz_id") long quizID;
        @SerializedName("lang_id") long langID;
        @SerializedName("auth") String auth;

        public Request(long quizID, long langID, String auth) {
            this.quizID = quizID;
            this.langID = langID;
            this.auth = auth;
        }
    }

    /**
     * If the JSON has no "data" key, Gson leaves data null, so callers of getData() must handle
     * null.
     */
    public static class Response extends ApiResponse {
        @SerializedName("data") Data data;

        public Data getData() {
            return data;
        }
    }

    /**
     * All fields are private and have no setters, so only Gson reflection fills them. A list whose
     * key is missing from the JSON stays null rather than empty.
     */
    public class Data {
        @SerializedName("cat") private String categoryName;
        @SerializedName("type") private int type;
        @SerializedName("can_pub") private int publishButton;
        @SerializedName("cat_id") private long categoryID;
        @SerializedName("creator_id") private long creatorID;
        @SerializedName("creator_name") private String creatorName;
        @SerializedName("tags") private List<Tag> tags;
        @SerializedName("sugs") private List<Quiz> suggested;
        @SerializedName("vip") private int vip;
        @SerializedName("name") private String name;
        @SerializedName("d") private int download;
        @SerializedName("edit") private int canEdit;
        @SerializedName("fav") private int isFavorite;
        /**
         * List read from "pracs", distinct from the single int read from "pscore" into
         * practiceScore.
         */
        @SerializedName("pracs") private List<Integer> practiceScores;
        @SerializedName("refs") private List<Reference> references;
        @SerializedName("pscore") private int practiceScore;
        @SerializedName("is_pub") private int isPublished;
        @SerializedName("cards") private List<Card> cards;
        @SerializedName("top") private List<Challenge> challenges;

        public int getType() {
            return type;
        }

        public int getPublishButton() {
            return publishButton;
        }

        public long getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public long getCreatorID() {
            return creatorID;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public List<Quiz> getSuggested() {
            return suggested;
        }

        public int getPracticeScore() {
            return practiceScore;
        }

        public List<Integer> getPracticeScores() {
            return practiceScores;
        }

        public List<Reference> getReferences() {
            return references;
        }

        public List<Challenge> getChallenges() {
            return challenges;
        }

        /**
         * A positive value means true: vip 1 gives true, while 0 or any negative value gives
         * false. The four flag getters below follow the same rule.
         */
        public boolean isVip() {
            return vip > 0;
        }

        public boolean isDownload() {
            return download > 0;
        }

        public boolean canEdit() {
            return canEdit > 0;
        }

        public boolean isFavorite() {
            return isFavorite > 0;
        }

        public boolean isPublished() {
            return isPublished > 0;
        }

        /**
         * Returns the deserialized list itself, or null when "cards" is absent.
         */
        public List<Card> allCards() {
            return cards;
        }

        public String getQuizName() {
            return name;
        }
    }

    /**
     * Unlike Quiz, Tag has a constructor, so it can also be built in code as well as by Gson.
     */
    public static class Tag {
        @SerializedName("id") private long tagID;
        @SerializedName("name") private String name;

        public Tag(long tagID, String name) {
            this.tagID = tagID;
            this.name = name;
        }

        public long getTagID() {
            return tagID;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Entry of the "sugs" array. Its fields are package-private and it has no constructor, so only
     * Gson fills them.
     */
    public static class Quiz {
        @SerializedName("quiz_id") long quizID;
        @SerializedName("name") String name;
        @SerializedName("val") String val;

        public long getQuizID() {
            return quizID;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * One element of "cards". The choices list from "cs" may be null when that key is absent.
     */
    public class Card {
        @SerializedName("id") private long cardID;
        @SerializedName("q") private String question;
        @SerializedName("a") private String answer;
        @SerializedName("h") private String hint;
        @SerializedName("cs") private List<Choice> choices;
        @SerializedName("b") private int isActive;

        public long getCardID() {
            return cardID;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getHint() {
            return hint;
        }

        public List<Choice> getChoices() {
            return choices;
        }

        /**
         * True when the "b" int is positive. The backing field is named isActive although the
         * getter says practice.
         */
        public boolean isPractice() {
            return isActive > 0;
        }
    }

    /**
     * Entry of a card's "cs" array. It can also be built through its constructor.
     */
    public static class Choice {
        @SerializedName("id") private long choiceID;
        @SerializedName("val") private String val;

        public long getChoiceID() {
            return choiceID;
        }

        public String getVal() {
            return val;
        }

        public Choice(long choiceID, String val) {
            this.choiceID = choiceID;
            this.val = val;
        }
    }

    /**
     * Entry of the "refs" array: a numeric id plus a string value.
     */
    public class Reference {
        @SerializedName("id") private long refID;
        @SerializedName("val") private String val;

        public long getRefID() {
            return refID;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * Row of the "top" array. Score and duration stay strings exactly as sent, and avatar is a raw
     * int.
     */
    public class Challenge {
        @SerializedName("a") private int avatar;
        @SerializedName("u") private String username;
        @SerializedName("s") private String score;
        @SerializedName("d") private String duration;
        @SerializedName("me") private int me;

        /**
         * getMe() returns the raw int, while isMe() applies the positive-value test to it.
         */
        public int getMe() {
            return me;
        }

        public String getUsername() {
            return username;
        }

        public int getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getDuration() {
            return duration;
        }

        public boolean isMe() {
            return me > 0;
        }
    }
}
