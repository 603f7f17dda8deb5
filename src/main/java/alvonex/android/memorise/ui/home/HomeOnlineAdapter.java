/*
 * RecyclerView adapter that mixes three row kinds from one list of HomeOnlineItem. A
 * HomeOnlineHeader becomes the header row, a HomeTag becomes the tags row, and anything else
 * becomes a quiz row built from a HomeOnline. getItemViewType picks the kind by runtime type,
 * onCreateViewHolder creates the matching holder, and onBindViewHolder casts the item back. A
 * single blink animation is shared by every quiz row for its loading icons.
 */
package alvonex.android.memorise.ui.home;

import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HomeOnlineAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int ROW_ITEM = 1;
    private final int ROW_HEADER = 2;
    private final int ROW_TAGS = 3;

    private List<HomeOnlineItem> items;
    private Callback callback;
    /**
     * One Animation instance is passed to every quiz row's loading icons rather than creating one
     * per view.
     */
    private Animation animBlink = new AlphaAnimation(1.0f,0.0f);


    public interface Callback {
        public void onQuizClick(long quizID);
        public void onSearchClick();
        public void onRandomClick();
    }

    public HomeOnlineAdapter(List<HomeOnlineItem> items, Callback callback){
        this.items = items;
        this.callback = callback;

        // An 800 ms fade from opaque to transparent that reverses and repeats forever, so one full
        // blink out and back takes 1.6 s.
        animBlink.setDuration(800);
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(Animation.INFINITE);
        animBlink.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, then the tag. Every other item is treated as a quiz row and
        // must be a HomeOnline, or the cast in onBindViewHolder throws ClassCastException.
        return items.get(position) instanceof HomeOnlineHeader? ROW_HEADER : items.get(position) instanceof HomeTag? ROW_TAGS : ROW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == ROW_ITEM ?
                    HomeOnlineHolder.New(parent) :
                    viewType == ROW_TAGS ?
                        HomeTagsHolder.New(parent) :
                        HomeOnlineHeaderHolder.New(parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders need no per-position binding because their listeners are set in their
        // constructor.
        if(holder instanceof HomeOnlineHolder){
            HomeOnlineHolder holderOnline = (HomeOnlineHolder) holder;
            holderOnline.bind((HomeOnline)items.get(position), callback, animBlink);
        }else if(holder instanceof HomeTagsHolder){
            ((HomeTagsHolder)holder).bind((HomeTag) items.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
