/*
 * Holds the endpoint path and the Gson body types for creating a quiz. Request carries auth, name
 * and an integer type. Response extends ApiResponse and reads the new quiz's id from the JSON
 * "data" field, which QuizAddDialog keeps in order to open the created quiz.
 */
package alvonex.android.memorise.ui.quiz.add;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

public class QuizAddApi{
    public static final String ENDPOINT = "quiz/create.php";

    public static class Response extends ApiResponse{
        @SerializedName("data") long quizID;

        public long getQuizID(){
            return this.quizID;
        }
    }

    public static class Request{
        @SerializedName("auth") String auth;
        @SerializedName("name") String name;
        @SerializedName("type") int type;

        public Request(final String auth, final String name, final int type){
            this.auth = auth;
            this.name = name;
            this.type = type;
        }
    }
}
