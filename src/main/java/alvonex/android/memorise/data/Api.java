/*
 * Declares the server endpoints as a Retrofit interface, whose implementation ApiHelper generates
 * and hands out through ApiHelper.get(). Each method turns its request object into a JSON body
 * with Gson and POSTs it to a PHP script, resolved against a base URL that ends in /memorise/. It
 * returns an RxJava Observable that sends the request only when subscribed and emits the decoded
 * body once. The endpoints are grouped by path prefix: user, quiz, card, choice and tag.
 */
package alvonex.android.memorise.data;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import alvonex.android.memorise.ui.card.add.CardImageAddApi;
import alvonex.android.memorise.ui.card.add.CardTextAddApi;
import alvonex.android.memorise.ui.card.details.CardCopyApi;
import alvonex.android.memorise.ui.card.details.CardImageDeleteApi;
import alvonex.android.memorise.ui.card.details.CardReportApi;
import alvonex.android.memorise.ui.card.details.CardSetActiveApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageAddApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageDeleteApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageEditApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextAddApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextDeleteApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextEditApi;
import alvonex.android.memorise.ui.card.edit.CardAnswerImageEditApi;
import alvonex.android.memorise.ui.card.edit.CardAnswerTextEditApi;
import alvonex.android.memorise.ui.card.edit.CardDetailApi;
import alvonex.android.memorise.ui.card.edit.CardQuestionEditApi;
import alvonex.android.memorise.ui.home.DoneRatingApi;
import alvonex.android.memorise.ui.home.HomeApi;
import alvonex.android.memorise.ui.home.LanguagesApi;
import alvonex.android.memorise.ui.home.QuizRandomApi;
import alvonex.android.memorise.ui.home.UserAvatarEditApi;
import alvonex.android.memorise.ui.home.UserNameEditApi;
import alvonex.android.memorise.ui.login.EmailLoginApi;
import alvonex.android.memorise.ui.login.UpdateTokenApi;
import alvonex.android.memorise.ui.notif.NotifApi;
import alvonex.android.memorise.ui.notif.SendMessageApi;
import alvonex.android.memorise.ui.practice.SubmitPracticeApi;
import alvonex.android.memorise.ui.quiz.add.QuizAddApi;
import alvonex.android.memorise.ui.quiz.detail.QuizChallengeSubmitApi;
import alvonex.android.memorise.ui.quiz.detail.QuizDeleteApi;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.ui.quiz.detail.QuizPublishApi;
import alvonex.android.memorise.ui.quiz.detail.QuizSetDownloadableApi;
import alvonex.android.memorise.ui.quiz.detail.QuizUnpublishApi;
import alvonex.android.memorise.ui.quiz.ref.RefAddApi;
import alvonex.android.memorise.ui.quiz.ref.RefDeleteApi;
import alvonex.android.memorise.ui.quiz.ref.RefEditApi;
import alvonex.android.memorise.ui.quiz.search.QuizSearchApi;
import alvonex.android.memorise.ui.quiz.update_name.QuizNameUpdateApi;
import alvonex.android.memorise.ui.tag.QuizTagsApi;
import alvonex.android.memorise.ui.tag.TagAddApi;
import alvonex.android.memorise.ui.tag.TagAddToQuizApi;
import alvonex.android.memorise.ui.tag.TagRemoveFromQuizApi;
import alvonex.android.memorise.ui.tag.TagSearchApi;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path; a leading slash
 * would drop the /memorise/ segment. An HTTP status outside 2xx reaches subscribers as an error. A
 * failure the server reports inside a 2xx body arrives as a normal item and has to be read from
 * its status, as getStatus() does for StringResponse.
 */
public interface Api{
    //user
    @POST("user/loginemail.php")
    Observable<StringResponse> emailLogin(@Body EmailLoginApi.Request data);

    /**
     * Like most calls that only confirm an action, the reply decodes to StringResponse, giving the
     * status from the result key, text from message and any string from data.
     */
    @POST("user/editavatar.php")
    Observable<StringResponse> avatarEdit(@Body UserAvatarEditApi.Request data);

    @POST("user/sendmessage.php")
    Observable<StringResponse> sendMessage(@Body SendMessageApi.Request data);

    @POST("user/editname.php")
    Observable<StringResponse> usernameEdit(@Body UserNameEditApi.Request data);

    /**
     * home, languages and userNotifs each decode into their own nested Response type, so a field
     * the server renames must be matched in that class, not in StringResponse.
     */
    @POST("user/home.php")
    Observable<HomeApi.Response> home(@Body HomeApi.Request data);

    @POST("user/languages.php")
    Observable<LanguagesApi.Response> languages(@Body LanguagesApi.Request data);

    @POST("user/donerating.php")
    Observable<StringResponse> doneRating(@Body DoneRatingApi.Request data);

    @POST("user/updatetoken.php")
    Observable<StringResponse> updateToken(@Body UpdateTokenApi.Request data);

    @POST("user/messages.php")
    Observable<NotifApi.Response> userNotifs(@Body NotifApi.Request data);

    //quiz
    @POST("quiz/create.php")
    Observable<QuizAddApi.Response> createQuiz(@Body QuizAddApi.Request data);

    @POST("quiz/details.php")
    Observable<QuizDetailApi.Response> quizDetails(@Body QuizDetailApi.Request data);

    @POST("quiz/updatename.php")
    Observable<StringResponse> updateQuizName(@Body QuizNameUpdateApi.Request data);

    @POST("quiz/newsearch.php")
    Observable<QuizSearchApi.Response> search(@Body QuizSearchApi.Request data);

    /**
     * Deleting a quiz decodes a dedicated response type. setDownloadable, publish and unpublish
     * below return only StringResponse, so those callers get a status and message but no decoded
     * quiz.
     */
    @POST("quiz/delete.php")
    Observable<QuizDeleteApi.Response> deleteQuiz(@Body QuizDeleteApi.Request data);

    @POST("quiz/setdownloadable.php")
    Observable<StringResponse> setDownloadable(@Body QuizSetDownloadableApi.Request data);

    @POST("quiz/publish.php")
    Observable<StringResponse> publishQuiz(@Body QuizPublishApi.Request data);

    @POST("quiz/unpublish.php")
    Observable<StringResponse> unpublishQuiz(@Body QuizUnpublishApi.Request data);

    @POST("quiz/random.php")
    Observable<QuizRandomApi.Response> quizRandom(@Body QuizRandomApi.Request data);

    /**
     * Request and reply both use CardCopyApi types, even though the script lives under the quiz
     * path.
     */
    @POST("quiz/copyto.php")
    Observable<CardCopyApi.Response> myQuizzes(@Body CardCopyApi.Request data);

    @POST("quiz/submitpractice.php")
    Observable<StringResponse> submitPractice(@Body SubmitPracticeApi.Request data);

    @POST("quiz/submitchallenge.php")
    Observable<StringResponse> submitChallenge(@Body QuizChallengeSubmitApi.Request data);

    /**
     * Adding, editing and deleting a reference each send their own request type and share the
     * StringResponse reply.
     */
    @POST("quiz/addref.php")
    Observable<StringResponse> addReference(@Body RefAddApi.Request data);

    @POST("quiz/editref.php")
    Observable<StringResponse> editReference(@Body RefEditApi.Request data);

    @POST("quiz/deleteref.php")
    Observable<StringResponse> deleteReference(@Body RefDeleteApi.Request data);

    //card
    @POST("card/details.php")
    Observable<CardDetailApi.Response> cardDetail(@Body CardDetailApi.Request data);

    /**
     * Adding and deleting a card image reply with StringResponse; the request classes decide how
     * the image itself travels in the JSON body.
     */
    @POST("card/addimage.php")
    Observable<StringResponse> cardImageAdd(@Body CardImageAddApi.Request data);

    @POST("card/deleteimage.php")
    Observable<StringResponse> cardImageDelete(@Body CardImageDeleteApi.Request data);

    @POST("card/addtext.php")
    Observable<StringResponse> cardTextAdd(@Body CardTextAddApi.Request data);

    @POST("card/editquestion.php")
    Observable<StringResponse> cardQuestionEdit(@Body CardQuestionEditApi.Request data);

    /**
     * Unlike the text edit below, editing the answer image decodes a dedicated response type, so
     * the caller receives more than a status and message.
     */
    @POST("card/editimage.php")
    Observable<CardAnswerImageEditApi.Response> cardAnswerImageEdit(@Body CardAnswerImageEditApi.Request data);

    @POST("card/edittext.php")
    Observable<StringResponse> cardAnswerTextEdit(@Body CardAnswerTextEditApi.Request data);

    @POST("card/setactive.php")
    Observable<StringResponse> cardSetActive(@Body CardSetActiveApi.Request data);

    @POST("card/feedback.php")
    Observable<StringResponse> cardReport(@Body CardReportApi.Request data);

    //choice
    @POST("choice/addtext.php")
    Observable<ChoiceTextAddApi.Response> choiceTextAdd(@Body ChoiceTextAddApi.Request data);

    /**
     * Editing and deleting a text choice reuse ChoiceTextAddApi.Response, so all three text-choice
     * calls decode the same JSON shape and a change to that class affects each of them.
     */
    @POST("choice/edittext.php")
    Observable<ChoiceTextAddApi.Response> choiceTextEdit(@Body ChoiceTextEditApi.Request data);

    @POST("choice/deletetext.php")
    Observable<ChoiceTextAddApi.Response> choiceTextDelete(@Body ChoiceTextDeleteApi.Request data);

    @POST("choice/addimage.php")
    Observable<ChoiceImageAddApi.Response> addImageChoice(@Body ChoiceImageAddApi.Request data);

    /**
     * Editing an image choice has its own response type, while deleting one, in the next method,
     * reuses ChoiceImageAddApi.Response as adding does.
     */
    @POST("choice/editimage.php")
    Observable<ChoiceImageEditApi.Response> editImageChoice(@Body ChoiceImageEditApi.Request data);

    @POST("choice/deleteimage.php")
    Observable<ChoiceImageAddApi.Response> choiceImageDelete(@Body ChoiceImageDeleteApi.Request data);

    //tag
    @POST("tag/quizsearch.php")
    Observable<QuizTagsApi.Response> quizTagsManage(@Body QuizTagsApi.Request data);

    @POST("tag/search.php")
    Observable<TagSearchApi.Response> tagSearch(@Body TagSearchApi.Request data);

    /**
     * Adding a tag confirms with StringResponse, so anything the server returns about the new tag
     * is readable only as the raw data string.
     */
    @POST("tag/add.php")
    Observable<StringResponse> addTag(@Body TagAddApi.Request data);

    /**
     * Linking a tag to a quiz and unlinking it are separate scripts, and both answer with
     * StringResponse.
     */
    @POST("tag/quizadd.php")
    Observable<StringResponse> tagAddToQuiz(@Body TagAddToQuizApi.Request data);

    @POST("tag/quizdelete.php")
    Observable<StringResponse> tagRemoveFromQuiz(@Body TagRemoveFromQuizApi.Request data);
}
