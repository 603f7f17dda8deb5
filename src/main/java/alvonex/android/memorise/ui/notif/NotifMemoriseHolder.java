/*
 * Row holder for a message from the app side, with the time and text but no avatar. New inflates
 * the row layout without attaching it, the constructor binds the two views, and bind sets the
 * relative time and the text.
 */
package alvonex.android.memorise.ui.notif;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import alvonex.android.memorise.R;
import alvonex.android.memorise.utils.TimeAgo;

public class NotifMemoriseHolder extends RecyclerView.ViewHolder
{
    //region VIEWS
    @BindView(R.id.tviews_epoch)
    TextView tvEpoch;
    @BindView(R.id.tviews_message)
    TextView tvMessage;
    //endregion

    //region FACTORY
    public static NotifMemoriseHolder New(ViewGroup parent)
    {
        // Passing false lets RecyclerView attach the row itself while still applying the parent's
        // layout params.
        return new NotifMemoriseHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notif_memorise, parent, false));
    }
    //endregion

    //region INIT METHODS
    public NotifMemoriseHolder(@NonNull View itemView)
    {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
    //endregion

    //region PUBLIC METHODS
    public void bind(NotifApi.Message message)
    {
        tvEpoch.setText(TimeAgo.get(message.getEpoch()));
        // The fixed welcome marker is shown as the localized welcome string, and any other text is
        // shown unchanged. Calling equals on the text requires it to be non-null.
        if (message.getMessage().equals(NotifApi.MESSAGE_WELCOME)) {
            tvMessage.setText(R.string.welcome_to_memorise);
        } else {
            tvMessage.setText(message.getMessage());
        }
    }
    //endregion
}
