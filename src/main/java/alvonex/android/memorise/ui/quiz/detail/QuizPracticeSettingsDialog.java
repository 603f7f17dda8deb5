package alvonex.android.memorise.ui.quiz.detail;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.utils.SimpleTextWatcher;

/**
 * Lets the user pick how many cards to practise, from 4 up to max, starting from the last count
 * used.
 */
public class QuizPracticeSettingsDialog  extends FullWidthDialogFragment {
    @BindView(R.id.etexts_items) EditText etItems;
    @BindView(R.id.buttons_decrement) View btDecrement;
    @BindView(R.id.buttons_increment) View btIncrement;
    @BindView(R.id.cs_start) View cStart;

    private int max;
    /**
     * Argument key for the upper bound passed through New.
     */
    public final static String MAX = "max";

    /**
     * max travels in the arguments Bundle, so it is still there when the fragment is recreated.
     */
    public static QuizPracticeSettingsDialog New (int maxItems){
        Bundle args = new Bundle();
        args.putInt(MAX, maxItems);

        QuizPracticeSettingsDialog dialog = new QuizPracticeSettingsDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v2_quiz_practice_prep_dialog, container, false);
        ButterKnife.bind(this, root);

        // Added before the setText below, so the initial value also sets the start button state.
        etItems.addTextChangedListener(new SimpleTextWatcher(s -> {
            try {
                int current = Integer.parseInt(s);

                // With max 10, values 3 and 11 disable start, while 4 through 10 enable it.
                if (current < 4 || current > max) {//4 to max items is only allowed
                    cStart.setEnabled(false);
                    cStart.setAlpha(.4f);
                }
                else {
                    cStart.setEnabled(true);
                    cStart.setAlpha(1f);
                }
            }
            catch (Exception e) {
                cStart.setEnabled(false);
                cStart.setAlpha(.4f);
            }
        }));

        int lastCountItems = SharedPref.get().getLastCountItems();//most recent count of items use on playing quiz
        // This local shadows the field, and both hold the same value after the next line.
        int max = getArguments().getInt(MAX);

        //use the most recent count used, making sure that it is not higher than the max allowed
        this.max = max;
        // Clamps the remembered count, e.g. a stored 20 with max 12 shows 12.
        if (this.max < lastCountItems) {
            lastCountItems = this.max;
        }

        etItems.setText(String.valueOf(lastCountItems));

        // The initial button states follow the same 4 and max limits as the click handlers.
        if (lastCountItems <= 4) {
            btDecrement.setAlpha(.4f);
            btDecrement.setEnabled(false);
        }
        else {
            btDecrement.setAlpha(1f);
            btDecrement.setEnabled(true);
        }

        if (lastCountItems >= max) {
            btIncrement.setAlpha(.4f);
            btIncrement.setEnabled(false);
        }
        else {
            btIncrement.setAlpha(1f);
            btIncrement.setEnabled(true);
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //discard the title bar of the Dialog Fragment
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        //make sure that there is no background on the Dialog Fragment
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //makes the style of the Dialog Fragment to no frame
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

//region BUTTON EVENTS
    @OnClick(R.id.cs_min) public void onMinButtonClick() {
        btDecrement.setAlpha(.4f);
        btDecrement.setEnabled(false);
        // setText fires the watcher, so start is enabled here only if max is at least 4.
        etItems.setText("4");

        if (4 >= max) {// increment is not available
            btIncrement.setAlpha(.4f);
            btIncrement.setEnabled(false);
        }
        else {
            btIncrement.setAlpha(1f);
            btIncrement.setEnabled(true);
        }
    }

    /** The count in the field; an empty or non-numeric count steps from the minimum, 4. */
    private int shownItems() {
        try {
            return Integer.parseInt(etItems.getText().toString());
        }
        catch (NumberFormatException e) {
            return 4;
        }
    }

    @OnClick(R.id.buttons_decrement) public void onDecrementButtonClick() {
        // Steps one from the shown value. Both buttons are recomputed because the value may reach
        // 4 or max.
        int currentItems = shownItems();
        currentItems--;
        etItems.setText(String.valueOf(currentItems));

        if (currentItems <= 4) { // reached the minimum threshold
            btDecrement.setAlpha(.4f);
            btDecrement.setEnabled(false);
        }
        else {
            btDecrement.setAlpha(1f);
            btDecrement.setEnabled(true);
        }

        if (currentItems >= max) {// reached the maximum threshold
            btIncrement.setAlpha(.4f);
            btIncrement.setEnabled(false);
        }
        else { //incrementing is still allowed
            btIncrement.setAlpha(1f);
            btIncrement.setEnabled(true);
        }
    }

    @OnClick(R.id.buttons_increment) public void onIncrementButtonClick() {
        // Same as decrement, one step up. Both limits are rechecked after the change.
        int currentItems = shownItems();
        currentItems++;
        etItems.setText(String.valueOf(currentItems));

        if (currentItems <= 4) { // reached the minimum threshold
            btDecrement.setAlpha(.4f);
            btDecrement.setEnabled(false);
        }
        else {//decrement is available
            btDecrement.setAlpha(1f);
            btDecrement.setEnabled(true);
        }

        if (currentItems >= max) {// reached the maximum threshold
            btIncrement.setAlpha(.4f);
            btIncrement.setEnabled(false);
        }
        else { //incrementing is still allowed
            btIncrement.setAlpha(1f);
            btIncrement.setEnabled(true);
        }
    }

    @OnClick(R.id.cs_max) public void onMaxButtonClick() {
        btIncrement.setAlpha(.4f);
        btIncrement.setEnabled(false);
        // Jumps straight to max. Decrement stays off when max is 4 or less.
        etItems.setText(String.valueOf(max));

        if (max <= 4) {// decrement is not available
            btDecrement.setAlpha(.4f);
            btDecrement.setEnabled(false);
        }
        else {//decrement is available
            btDecrement.setAlpha(1f);
            btDecrement.setEnabled(true);
        }
    }

    @OnClick(R.id.cs_start) public void onStartButtonClick() {
        // The count is saved before navigating, so the next dialog opens with it. The host
        // activity must be a QuizDetailActivity.
        int currentItems = Integer.parseInt(etItems.getText().toString());

        //save the current item count chosen
        SharedPref.get().updateLastCountItems(currentItems);

        //start the practice
        ((QuizDetailActivity) getActivity()).navigatePractice(currentItems);
        dismiss();
    }
//endregion
}
