/*
 * Feeds a RecyclerView with HomeOfflineItem entries, treating position 0 as a header row and every
 * later position as a quiz row. getItemViewType decides the row kind, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder gives the header an empty flag or gives a quiz row its
 * DbQuiz, its position and the card-list type built in the constructor.
 */
package alvonex.android.memorise.ui.home.offline;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import alvonex.android.memorise.data.db.DbQuiz;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

public class HomeOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeOfflineItem> items;
    private Type typeListOfCards;
    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 2;

    public HomeOfflineAdapter(List<HomeOfflineItem> items) {
        this.items = items;
        // Built once so that every quiz row bind can reuse it when decoding card JSON.
        typeListOfCards = new TypeToken<List<QuizDetailApi.Card>>(){}.getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return HomeOfflineQuizHolder.New(parent);
        }
        return HomeOfflineHeaderHolder.New(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeOfflineQuizHolder) {
            HomeOfflineQuizHolder h = (HomeOfflineQuizHolder) holder;
            // Entries after position 0 must be DbQuiz instances, or this cast throws.
            DbQuiz dbQuiz = (DbQuiz) items.get(position);
            h.bind(dbQuiz, position, typeListOfCards);
        } else if (holder instanceof HomeOfflineHeaderHolder) {
            HomeOfflineHeaderHolder h = (HomeOfflineHeaderHolder) holder;
            // A size of 1 means the list holds only the header, so the header shows its empty
            // state.
            h.bind(items.size() == 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }
}
