/*
 * Shows the message thread between the user and the app in a list and lets the user send a new
 * message once it reaches MIN_MESSAGE characters. reload fetches the thread for the Firebase uid,
 * replaces the shared messages list in place, stores the user's avatar number and then notifies
 * the inner Adapter, which reads that same list and avatar. Sending a message clears the input and
 * calls reload, so the list only changes through that fetch. onCreate and swipe-to-refresh also go
 * through reload.
 */
package alvonex.android.memorise.ui.notif;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class NotifActivity extends MyActivity
{
    //region CONSTANTS
    private final int MIN_MESSAGE = 50;
    //endregion

    //region VIEWS
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.etexts_message)
    EditText etMessage;
    @BindView(R.id.tviews_min_message_hint)
    TextView tvMinMessageHint;
    @BindView(R.id.cs_submit)
    View cSubmit;
    //endregion

    //region DATA
    private List<NotifApi.Message> messages;
    private Adapter adapter;
    private Loader loader;
    /**
     * Avatar number from the last successful fetch, passed to every row the user sent; it is 0
     * until a fetch succeeds.
     */
    private int avatar;
    //endregion

    //region INIT METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notif);
        ButterKnife.bind(this);

        // The hint takes MIN_MESSAGE as a format argument, as do the length checks below.
        tvMinMessageHint.setText(getResources().getString(R.string.min_message, MIN_MESSAGE));

        // A pull refreshes through the same path as the first load.
        swipeRefreshLayout.setOnRefreshListener(() -> reload());

        LinearLayoutManager llm = new LinearLayoutManager(this);
        // Reverse layout draws position 0 at the bottom, with later positions stacked above it.
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);

        recyclerView.setLayoutManager(llm);
        messages = new ArrayList<>();
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        loader = new Loader(this);

        // Runs on each edit. At 50 characters or more the hint hides and the submit view is
        // enabled and fully opaque. Below that, for example at 49, the hint shows and submit is
        // disabled and dimmed to 40% opacity.
        etMessage.addTextChangedListener(new SimpleTextWatcher(text -> {
            if (text.length() >= MIN_MESSAGE) {
                tvMinMessageHint.setVisibility(View.GONE);
                cSubmit.setEnabled(true);
                cSubmit.setAlpha(1);
            } else {
                tvMinMessageHint.setVisibility(View.VISIBLE);
                cSubmit.setEnabled(false);
                cSubmit.setAlpha(0.4f);
            }
        }));

        reload();
    }

    private void reload()
    {
        // Stops the swipe spinner at once, since progress is shown by the loader instead.
        swipeRefreshLayout.setRefreshing(false);

        loader.show();

        new ApiRequest<>(ApiHelper.get().userNotifs(
                new NotifApi.Request(FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<NotifApi.Response>()
                {
                    @Override
                    public void onSuccess(NotifApi.Response response)
                    {
                        avatar = response.getData().getAvatar();
                        // Clearing and refilling the same list, rather than assigning a new one,
                        // keeps the adapter reading current data; notifyDataSetChanged then
                        // redraws all rows.
                        messages.clear();
                        messages.addAll(response.getData().getMessages());
                        adapter.notifyDataSetChanged();

                        loader.hide();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        loader.hide();
                        ErrorManager.showError(NotifActivity.this, error);
                    }
                });
    }
    //endregion

    //region PUBLIC METHODS
    @OnClick(R.id.iviews_back)
    public void onBackButtonClick()
    {
        onBackPressed();
    }

    @OnClick(R.id.cs_submit)
    public void onSubmitButtonClick() {
        // Repeats the length rule; with shorter text the click does nothing.
        if (etMessage.getText().toString().length() >= MIN_MESSAGE) {
            loader.show();
            new ApiRequest<>(ApiHelper.get().sendMessage(
                    new SendMessageApi.Request(etMessage.getText().toString(), FirebaseAuth.getInstance().getUid())))
                    .enqueue(new ApiRequest.Callback<StringResponse>() {
                        @Override
                        public void onSuccess(StringResponse response) {
                            // Clearing the text also runs the watcher, which disables submit
                            // again. The loader is left up because reload shows it again and hides
                            // it when the fetch ends.
                            etMessage.setText("");
                            reload();
                        }

                        @Override
                        public void onFailure(String error) {
                            loader.hide();
                            ErrorManager.showError(NotifActivity.this, error);
                        }
                    });
        }
    }
    //endregion

    //region PRIVATE CLASSES
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private final int TYPE_ME = 1;
        private final int TYPE_MEMORISE = 2;

        @Override
        public int getItemViewType(int position)
        {
            // A sender id of 1 marks a message from the app side, which uses the layout without an
            // avatar; every other sender value is treated as the user's.
            return messages.get(position).getSender() == 1 ? TYPE_MEMORISE : TYPE_ME;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            if (viewType == TYPE_MEMORISE) {
                return NotifMemoriseHolder.New(parent);
            } else {
                return NotifMeHolder.New(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            // The holder type follows getItemViewType, and only the user's rows take the avatar
            // number.
            if (holder instanceof NotifMeHolder) {
                ((NotifMeHolder) holder).bind(messages.get(position), avatar);
            } else if (holder instanceof NotifMemoriseHolder) {
                ((NotifMemoriseHolder) holder).bind(messages.get(position));
            }
        }

        @Override
        public int getItemCount()
        {
            return messages.size();
        }
    }
    //endregion
}
