/*
 * Base for challenge pages that show up to four answer cards for one generated card. The card's
 * data, including its choices, answer and card id, is read from a JSON argument in onCreate.
 * Tapping a choice disables every card. A right pick gets the right-answer colour; a wrong pick
 * gets the wrong-answer colour while the right card gets the right-answer colour and blinks. The
 * result then goes to ChallengeActivity, which moves on after the delay given here.
 */
package alvonex.android.memorise.ui.challenge;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.practice.CardRandomizer;

public class ChallengeDataFragment extends ChallengeFragment {

    /**
     * Argument key for the card's data as JSON. The fragment must be created with it, because
     * onCreate reads it without a check.
     */
    protected static String DATA = "data";

    @BindView(R.id.cs_choices) View cChoices;
    @BindView(R.id.cs_choice1) CardView cChoice1;
    @BindView(R.id.cs_choice2) CardView cChoice2;
    @BindView(R.id.cs_choice3) CardView cChoice3;
    @BindView(R.id.cs_choice4) CardView cChoice4;

    protected CardRandomizer.Data data;
    /**
     * Delay in ms before the activity moves to the next page: none after a right answer, and 2 s
     * after a wrong one so the right card can be seen.
     */
    protected final long CORRECT_ANSWER_NEXT_DELAY = 0;
    protected final long WRONG_ANSWER_NEXT_DELAY = 2000;
    protected Animation animBlink;

    public ChallengeDataFragment(){
        // Fades from fully shown to hidden. onCreate sets 200 ms and one reversed repeat, so each
        // blink lasts 400 ms and ends fully shown.
        animBlink = new AlphaAnimation(1, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The TypeToken lets Gson build the full Data type from the string.
        data = new Gson().fromJson(getArguments().getString(DATA), new TypeToken<CardRandomizer.Data>(){}.getType());

        animBlink.setDuration(200);
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(1);
        animBlink.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Marked optional because a layout may lack some of these ids. Each one reveals the hidden
     * choices and does nothing once they are visible.
     */
    @Optional @OnClick({R.id.status_bg, R.id.status_ellipsis_correct, R.id.status_ellipsis_incorrect, R.id.tviews_show_choices})
    public void onChoicesButtonClick(){
        if(cChoices.getVisibility() == View.GONE){
            cChoices.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All cards are disabled first, so a second tap cannot report a result twice. Choices 1 and 2
     * are always read, so the data needs at least two; 3 and 4 are tinted only if present. The
     * host activity must be a ChallengeActivity.
     */
    @OnClick(R.id.cs_choice1) public void onChoice1ButtonClick(CardView cardView){
        onChoiceSelected();
        if(data.getChoices().get(0).equals(data.getAnswer())){
            cChoice1.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
        }else{
            setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
            if(data.getChoices().size() > 2) setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
            if(data.getChoices().size() > 3) setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
        }
    }

    @OnClick(R.id.cs_choice2) public void onChoice2ButtonClick(CardView cardView){
        onChoiceSelected();
        if(data.getChoices().get(1).equals(data.getAnswer())){
            cChoice2.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
        }else{
            setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
            if(data.getChoices().size() > 2) setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
            if(data.getChoices().size() > 3) setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
        }
    }

    @OnClick(R.id.cs_choice3) public void onChoice3ButtonClick(CardView cardView){
        // Taps on the third card are ignored when there are fewer than three choices.
        if(data.getChoices().size() > 2) {
            onChoiceSelected();
            if (data.getChoices().get(2).equals(data.getAnswer())) {
                cChoice3.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
                ((ChallengeActivity) getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
            } else {
                setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
                if(data.getChoices().size() > 3) setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
                ((ChallengeActivity) getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
            }
        }
    }

    @OnClick(R.id.cs_choice4) public void onChoice4ButtonClick(CardView cardView){
        onChoiceSelected();
        // Unlike the handlers above, this one reads all four choices unconditionally, so the data
        // must hold four.
        if(data.getChoices().get(3).equals(data.getAnswer())){
            cChoice4.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
        }else{
            setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
            ((ChallengeActivity)getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
        }
    }

    /**
     * selectedChoiceCard is the card the user tapped, and checkedChoiceCard is the card checked
     * against the answer.
     */
    private void setCardTintOnWrongAnswer(CardView selectedChoiceCard, CardView checkedChoiceCard, String checkedChoiceValue, String answer){
        // Called once per shown card. Only the card whose value equals the answer gets the
        // right-answer colour and blinks, and the tapped card is set to the wrong-answer colour on
        // every call. With choices A, B and C, answer C and A tapped, A takes the wrong colour, C
        // takes the right colour and blinks, and B is unchanged.
        if(checkedChoiceValue.equals(answer)){
            checkedChoiceCard.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            checkedChoiceCard.startAnimation(animBlink);
        }
        selectedChoiceCard.setCardBackgroundColor(getResources().getColor(R.color.wrong_answer));
    }

    /**
     * Works like setCardTintOnWrongAnswer, except that the tapped card is faded to 0.1 alpha
     * instead of being recoloured.
     */
    protected void setCardAlphaOnWrongAnswer(CardView selectedChoiceCard, CardView checkedChoiceCard, String checkedChoiceValue, String answer){
        if(checkedChoiceValue.equals(answer)){
            checkedChoiceCard.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            checkedChoiceCard.startAnimation(animBlink);
        }
        selectedChoiceCard.setAlpha(0.1f);
    }

    /**
     * Disables all four cards, including any that have no choice behind them.
     */
    protected void onChoiceSelected(){
        cChoice1.setEnabled(false);
        cChoice2.setEnabled(false);
        cChoice3.setEnabled(false);
        cChoice4.setEnabled(false);
    }
}
