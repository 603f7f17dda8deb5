/*
 * Shows a list of QuizSearchItem objects, using a quiz card for each SearchQuiz and a spacer
 * holder for every other item. The list is held by reference, so callers change it and then notify
 * the adapter. One blinking alpha animation is built once and passed to every card when it is
 * bound.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class QuizSearchAdapter extends RecyclerView.Adapter{

    private final int VIEW_HEADER = 1;
    private final int VIEW_CARD = 2;
    private final int VIEW_FOOTER = 3;

    private Animation animBlink;

    public QuizSearchAdapter(List<QuizSearchItem> items) {
        this.items = items;
        // Fades from fully opaque to transparent over 800 ms and back, repeating without end.
        animBlink = new AlphaAnimation(1,0);

        animBlink.setDuration(800);
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(Animation.INFINITE);
        animBlink.setRepeatMode(Animation.REVERSE);
    }


    private final List<QuizSearchItem> items;

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a SearchQuiz, such as QuizSearchSpace, gets the spacer view type.
        if(items.get(position) instanceof QuizSearchApi.SearchQuiz)
            return VIEW_CARD;
        return VIEW_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return
                viewType == VIEW_CARD ?
                        QuizSearchHolder.New(parent) :
                        QuizSearchSpaceHolder.New(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer holders need no data, so only card holders are bound. The cast holds because card
        // holders are made only for SearchQuiz items.
        if(holder instanceof QuizSearchHolder)
            ((QuizSearchHolder)holder).bind(
                    (QuizSearchApi.SearchQuiz)items.get(position), position, animBlink);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
