/*
 * Base page for one practice question. It restores its CardRandomizer.Data from a JSON argument,
 * shows up to four choice cards, and on a tap compares the tapped choice with the answer. A
 * correct tap turns that card green and reports at once. A wrong tap turns the tapped card red,
 * makes the correct card green and blink, and reports with a two-second delay. All choice cards
 * are disabled on the first tap, so each page reports one result.
 */
package alvonex.android.memorise.ui.practice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import alvonex.android.memorise.R;

public class PracticeDataFragment extends PracticeFragment {

    /**
     * Delays passed to setCardResult before the activity moves to the next page.
     */
    protected final long CORRECT_ANSWER_NEXT_DELAY = 0;
    protected final long WRONG_ANSWER_NEXT_DELAY = 2000;
    protected CardRandomizer.Data data;
    /**
     * Created in the constructor and given its timing in onCreate.
     */
    protected Animation animBlink;
    /**
     * Bundle key under which the Data JSON is stored.
     */
    protected static String DATA = "data";

    @BindView(R.id.cs_choice1)
    CardView cChoice1;

    @BindView(R.id.cs_choice2)
    CardView cChoice2;

    @BindView(R.id.cs_choice3)
    CardView cChoice3;

    @BindView(R.id.cs_choice4)
    CardView cChoice4;

    /**
     * Container of the choice cards. onChoicesButtonClick makes it visible if it is gone.
     */
    @BindView(R.id.cs_choices)
    View cChoices;

    public PracticeDataFragment() {
        animBlink = new AlphaAnimation(1.0f, 0.0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gson fills Data's private fields by name, so the argument JSON must use the names of
        // those fields.
        data = new Gson().fromJson(getArguments().getString(DATA), new TypeToken<CardRandomizer.Data>() {}.getType());

        // A 200 ms fade to transparent that plays once more in reverse, giving one blink of 400
        // ms.
        animBlink.setDuration(200);
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(1);
        animBlink.setRepeatMode(Animation.REVERSE);

    }

    @Optional
    @OnClick({R.id.tviews_ask, R.id.cs_card, R.id.tviews_question, R.id.cs_answer})
    public void onChoicesButtonClick() {
        if(cChoices.getVisibility() == View.GONE) {
            cChoices.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Choices 1 and 2 are read without a size check, so entries need at least two choices. On a
     * wrong tap every existing choice is checked, so the correct one is highlighted wherever it
     * sits.
     */
    @OnClick(R.id.cs_choice1)
    public void onChoice1ButtonClick(CardView cardView) {

        onChoiceSelected();

        if(data.getChoices().get(0).equals(data.getAnswer())) {
            cChoice1.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
        } else {
            // Each call also tints the tapped card red, so it ends red whichever card holds the
            // answer.
            setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
            if(data.getChoices().size() > 2) {
                setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
            }
            if(data.getChoices().size() > 3) {
                setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
            }
            ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
        }

    }

    /**
     * Same flow as choice 1, with index 1 as the tapped choice.
     */
    @OnClick(R.id.cs_choice2)
    public void onChoice2ButtonClick(CardView cardView) {

        onChoiceSelected();

        if(data.getChoices().get(1).equals(data.getAnswer())) {
            cChoice2.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
        } else {
            setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
            setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
            if(data.getChoices().size() > 2) {
                setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
            }
            if(data.getChoices().size() > 3) {
                setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
            }
            ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
        }

    }

    /**
     * When fewer than three choices exist, the tap is ignored and the cards stay enabled.
     */
    @OnClick(R.id.cs_choice3)
    public void onChoice3ButtonClick(CardView cardView) {

        if(data.getChoices().size() > 2) {

            onChoiceSelected();

            if(data.getChoices().get(2).equals(data.getAnswer())) {
                cChoice3.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
                ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
            } else {
                setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
                if(data.getChoices().size() > 3) {
                    setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
                }
                ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
            }

        }

    }

    /**
     * Runs only with four or more choices, so all four indexes below exist.
     */
    @OnClick(R.id.cs_choice4)
    public void onChoice4ButtonClick(CardView cardView) {

        if(data.getChoices().size() > 3) {

            onChoiceSelected();

            if(data.getChoices().get(3).equals(data.getAnswer())) {
                cChoice4.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
                ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), true, CORRECT_ANSWER_NEXT_DELAY);
            } else {
                setCardTintOnWrongAnswer(cardView, cChoice1, data.getChoices().get(0), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice2, data.getChoices().get(1), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice3, data.getChoices().get(2), data.getAnswer());
                setCardTintOnWrongAnswer(cardView, cChoice4, data.getChoices().get(3), data.getAnswer());
                ((PracticeActivity) getActivity()).setCardResult(data.getCardID(), false, WRONG_ANSWER_NEXT_DELAY);
            }

        }

    }

    /**
     * If cardView holds the answer it turns green and blinks. tappedCard is then tinted red.
     */
    private void setCardTintOnWrongAnswer(CardView tappedCard, CardView cardView, String choice, String answer) {
        if(choice.equals(answer)) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            cardView.startAnimation(animBlink);
        }
        tappedCard.setCardBackgroundColor(getResources().getColor(R.color.wrong_answer));
    }

    /**
     * Alternative to setCardTintOnWrongAnswer that fades the tapped card to 10% opacity instead of
     * tinting it red.
     */
    protected void setCardAlphaOnWrongAnswer(CardView tappedCard, CardView cardView, String choice, String answer) {
        if(choice.equals(answer)) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.right_answer));
            cardView.startAnimation(animBlink);
        }
        tappedCard.setAlpha(0.1f);
    }

    /**
     * Called before the comparison in every handler, so a second tap cannot report another result
     * for this page.
     */
    protected void onChoiceSelected() {
        cChoice1.setEnabled(false);
        cChoice2.setEnabled(false);
        cChoice3.setEnabled(false);
        cChoice4.setEnabled(false);
    }

}
