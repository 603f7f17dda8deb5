/*
 * Describes the home request and its Gson-mapped response. Request carries the language id and
 * auth value. Response wraps a Data object whose fields map short JSON keys to Quiz and Tag lists,
 * section totals and profile values. isVip and doneRating turn integer flags from the server into
 * booleans, counting any value above zero as true.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class HomeApi {

    public static final String ENDPOINT = "user/home.php";

    /**
     * HomeActivity fills this from SharedPref's language id and the Firebase user id; Gson writes
     * it under lang_id and auth.
     */
    public static class Request {
        @SerializedName("lang_id")
        long langID;

        @SerializedName("auth")
        String auth;

        public Request(long langID, String auth) {
            this.langID = langID;
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse {
        @SerializedName("data")
        Data data;

        public Data getData() {
            return data;
        }

        /**
         * Gson fills these fields by reflection, using the keys in the annotations; a key missing
         * from the JSON leaves its field at the Java default, null for lists and 0 for numbers.
         */
        class Data {
            @SerializedName("avatar") private int avatar;
            @SerializedName("username") private String username;

            /**
             * Each section pairs a preview list with a separate total that can exceed the list
             * size; HomeActivity shows the list and passes the total alongside it.
             */
            @SerializedName("recents") private List<Quiz> recentQuizzes;
            @SerializedName("recentt") private int recentQuizTotal;

            @SerializedName("favs") private List<Quiz> favoriteQuizzes;
            @SerializedName("favt") private int favoriteQuizTotal;

            @SerializedName("my_list") private List<Quiz> myList;
            @SerializedName("my_listt") private int myListTotal;

            @SerializedName("shared") private List<Quiz> sharedQuizzes;
            @SerializedName("top_global") private List<Quiz> topGlobalQuizzes;

            @SerializedName("recentp") private List<Quiz> recentlyPublishedQuizzes;
            @SerializedName("publishedt") private int publishedTotal;

            @SerializedName("tags") private List<Tag> tags;
            @SerializedName("lang") private String language;

            @SerializedName("msgs") private int msgCount;
            @SerializedName("vip") private int vip;
            @SerializedName("rated") private int rated;
            @SerializedName("notifs") private int notifs;

            public String getUsername() {
                return username;
            }

            public int getAvatar() {
                return avatar;
            }

            public int getRecentQuizTotal() {
                return recentQuizTotal;
            }

            public List<Quiz> getRecentQuizzes() {
                return recentQuizzes;
            }

            public int getFavoriteQuizTotal() {
                return favoriteQuizTotal;
            }

            public List<Quiz> getFavoriteQuizzes() {
                return favoriteQuizzes;
            }

            public int getMyListTotal() {
                return myListTotal;
            }

            public List<Quiz> getMyList() {
                return myList;
            }

            public List<Quiz> getSharedQuizzes() {
                return sharedQuizzes;
            }

            public List<Quiz> getTopGlobalQuizzes() {
                return topGlobalQuizzes;
            }

            public List<Quiz> getRecentlyPublishedQuizzes() {
                return recentlyPublishedQuizzes;
            }

            public int getPublishedTotal() {
                return publishedTotal;
            }

            public List<Tag> getTags() {
                return tags;
            }

            public String getLanguage() {
                return language;
            }

            public int getMsgCount() {
                return msgCount;
            }

            public int getNotifs() {
                return notifs;
            }

            /**
             * Any positive vip value counts as VIP, so for example vip=2 returns true, while 0 or
             * a missing key returns false.
             */
            public boolean isVip() {
                return this.vip > 0;
            }

            /**
             * Same rule for rated: rated=1 returns true, and HomeActivity keeps the result in its
             * rated field for the settings sheet.
             */
            public boolean doneRating() {
                return this.rated > 0;
            }

            class Tag {
                @SerializedName("id") long tagID;
                @SerializedName("name") String name;

                public long getTagID() {
                    return tagID;
                }

                public String getName() {
                    return name;
                }
            }

            class Quiz {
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
        }
    }
}
