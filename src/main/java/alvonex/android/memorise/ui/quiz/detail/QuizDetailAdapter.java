/*
 * Turns the list of quiz detail items into RecyclerView rows. getItemViewType maps each item's
 * class to a row-type constant, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the item back to its class for that holder. The items list is held by
 * reference, not copied, so changes to it show once the adapter is notified. Every holder also
 * receives the same callback, whose methods cover the row actions from practice to publishing.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.widget.CompoundButton;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.CheckBox;

import java.util.List;

import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineFooter;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineFooterHolder;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineHeader;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineHeaderHolder;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineImageHolder;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineTextHolder;

/**
 * The quiz grid: header, optional create-card row, card rows, footer. Each item class has its own
 * row type; image rows follow the item's online flag and text rows the activity's.
 */
public class QuizDetailAdapter extends RecyclerView.Adapter {
    /**
     * These are row-type ids. They only need to differ from one another, because RecyclerView
     * reuses a holder only for rows of the same type.
     */
    private final int ROW_ONLINE_HEADER = 1;
    private final int ROW_OFFLINE_HEADER = 2;
    private final int ROW_CREATE_CARD = 3;
    private final int ROW_IMAGE = 4;
    private final int ROW_OFFLINE_IMAGE = 5;
    private final int ROW_TEXT = 6;
    private final int ROW_OFFLINE_TEXT = 7;
    private final int ROW_ONLINE_FOOTER = 8;
    private final int ROW_OFFLINE_FOOTER = 9;

    private List<QuizDetailItem> items;
    private Callback callback;

    /**
     * These are the row actions the holders receive. getItemViewType also requires the
     * implementing object to be a QuizDetailActivity.
     */
    public interface Callback {
        void quizPractice();
        void quizChallenge();
        void quizSwitchToRelatedQuiz(QuizDetailApi.Quiz quiz);
        void quizSetAutoDownload(boolean b, CompoundButton.OnCheckedChangeListener listener, CheckBox cbCheck);
        void quizImagesDownload();
        void quizCardSearch(String s);
        void quizCardCreate();
        void quizCardDetailView(long cardID);
        void cardSortByAnswer();
        void cardSortByDateAdded();
        void quizShowAllCards(boolean b);
        void quizTagDetail(QuizDetailApi.Tag tag);
        void quizTagsManage();
        void quizRefsAdd();
        void quizRefsEdit(QuizDetailApi.Reference ref);
        void quizPublish();
        void quizUnpublish();
    }

    public QuizDetailAdapter(List<QuizDetailItem> items, Callback callback){
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        QuizDetailItem item = items.get(position);
        if(item instanceof QuizDetailOnlineHeader) return ROW_ONLINE_HEADER;
        if(item instanceof QuizDetailOfflineHeader) return ROW_OFFLINE_HEADER;
        if(item instanceof QuizDetailCreateCard) return ROW_CREATE_CARD;
        // Image rows pick online or offline per item, so one list can mix both kinds.
        if(item instanceof QuizDetailImage) return ((QuizDetailImage) item).isOnline() ? ROW_IMAGE : ROW_OFFLINE_IMAGE;
        // Text rows follow the activity's mode instead. The cast throws ClassCastException if the
        // callback is any other class.
        if(item instanceof QuizDetailText) return ((QuizDetailActivity) callback).isOnline() ? ROW_TEXT : ROW_OFFLINE_TEXT;
        // Any item not matched above is treated as a footer: an online footer keeps its type, and
        // everything else becomes an offline footer row.
        return item instanceof QuizDetailOnlineFooter ? ROW_ONLINE_FOOTER : ROW_OFFLINE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case ROW_ONLINE_HEADER: return QuizDetailOnlineHeaderHolder.New(parent, callback);
            case ROW_OFFLINE_HEADER: return QuizDetailOfflineHeaderHolder.New(parent, callback);
            case ROW_CREATE_CARD: return QuizDetailCreateCardHolder.New(parent, callback);
            case ROW_IMAGE: return QuizDetailImageHolder.New(parent, callback);
            case ROW_OFFLINE_IMAGE: return QuizDetailOfflineImageHolder.New(parent, callback);
            case ROW_TEXT: return QuizDetailTextHolder.New(parent, callback);
            case ROW_OFFLINE_TEXT: return QuizDetailOfflineTextHolder.New(parent, callback);
            case ROW_ONLINE_FOOTER: return QuizDetailOnlineFooterHolder.New(parent, callback);
            // Unknown types fall to the offline footer holder, matching the last branch of
            // getItemViewType.
            default: return QuizDetailOfflineFooterHolder.New(parent, callback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The create-card row needs no binding; its listener is set when the holder is created.
        QuizDetailItem item = items.get(position);
        // Each branch casts the item to the class its row type was chosen from. The casts hold
        // only while getItemViewType and this chain stay in step; for example, an item reported as
        // ROW_IMAGE must be a QuizDetailImage.
        if(holder instanceof QuizDetailOnlineHeaderHolder){
            ((QuizDetailOnlineHeaderHolder) holder).bind((QuizDetailOnlineHeader) item);
        }else if(holder instanceof QuizDetailOfflineHeaderHolder){
            ((QuizDetailOfflineHeaderHolder) holder).bind((QuizDetailOfflineHeader) item);
        }else if(holder instanceof QuizDetailImageHolder){
            ((QuizDetailImageHolder) holder).bind((QuizDetailImage) item, position);
        }else if(holder instanceof QuizDetailOfflineImageHolder){
            ((QuizDetailOfflineImageHolder) holder).bind((QuizDetailImage) item, position);
        }else if(holder instanceof QuizDetailTextHolder){
            ((QuizDetailTextHolder) holder).bind((QuizDetailText) item, position);
        }else if(holder instanceof QuizDetailOfflineTextHolder){
            ((QuizDetailOfflineTextHolder) holder).bind((QuizDetailText) item, position);
        }else if(holder instanceof QuizDetailOnlineFooterHolder){
            ((QuizDetailOnlineFooterHolder) holder).bind((QuizDetailOnlineFooter) item);
        }else if(holder instanceof QuizDetailOfflineFooterHolder){
            ((QuizDetailOfflineFooterHolder) holder).bind((QuizDetailOfflineFooter) item);
        }
    }

    @Override
    public int getItemCount() {
        // This counts every row, the header and footer included.
        return items.size();
    }
}
