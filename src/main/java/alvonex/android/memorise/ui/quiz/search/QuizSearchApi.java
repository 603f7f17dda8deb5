/*
 * Defines the JSON shapes for the quiz search call. The request carries the name, tag id, search
 * type, language id and user id, and the response's data array becomes SearchQuiz items. Type
 * supplies the wire string for each search mode, and ENDPOINT names the server path.
 */
package alvonex.android.memorise.ui.quiz.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class QuizSearchApi {

    public static class Request{
        @SerializedName("name")
        String name;
        @SerializedName("tag_id")
        long tagID;
        @SerializedName("type")
        String type;
        @SerializedName("lang_id")
        long langID;
        @SerializedName("auth")
        String auth;

        /**
         * The Type is stored as its wire string, so Gson sends "mylist" rather than "MYLIST", for
         * example. A null type throws here.
         */
        public Request(String name, long tagID, Type type, long langID, String auth) {
            this.name = name;
            this.tagID = tagID;
            this.type = type.toString();
            this.langID = langID;
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse{
        /**
         * Stays null if the server response has no "data" field.
         */
        @SerializedName("data")
        List<SearchQuiz> quizSearches;

        public List<SearchQuiz> getQuizSearches() {
            return quizSearches;
        }
    }

    public static class SearchQuiz implements QuizSearchItem{
        @SerializedName("pop")
        private int popularity;
        @SerializedName("val")
        private String val;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;
        @SerializedName("quiz_id")
        private long quizID;
        /**
         * Kept as a number: isPublished treats any positive value as published, so 0 or a negative
         * value means not published.
         */
        @SerializedName("p")
        private int isPublished;

        public long getQuizID() {
            return quizID;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public int getPopularity() {
            return popularity;
        }

        public String getVal() {
            return val;
        }

        public boolean isPublished(){
            return isPublished > 0;
        }

    }

    public enum Type{

        POPULARITY("popular"),
        PRACTICED("practiced"),
        MYLIST("mylist"),
        NAME("name"),
        TAG("tag");

        private String name;

        /**
         * Each constant keeps its wire string, which toString returns. QuizListActivity compares
         * its TYPE extra against this value.
         */
        Type(String s) {
            name = s;
        }

        @Override
        public String toString() {
            return name;
        }

    }

    public static final String ENDPOINT = "quiz/newsearch.php";


}
