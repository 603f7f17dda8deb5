/*
 * Row holder for a message sent by the user. New inflates the row layout into a holder, the
 * constructor binds its views, and bind fills in the relative time, the text and the avatar
 * picture. The avatar number picks one of six drawables.
 */
package alvonex.android.memorise.ui.notif;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import alvonex.android.memorise.R;
import alvonex.android.memorise.utils.TimeAgo;

public class NotifMeHolder extends RecyclerView.ViewHolder
{
    //region VIEWS
    @BindView(R.id.tviews_epoch)
    TextView tvEpoch;
    @BindView(R.id.tviews_message)
    TextView tvMessage;
    @BindView(R.id.iviews_avatar)
    ImageView ivAvatar;
    //endregion

    //region FACTORY
    public static NotifMeHolder New(ViewGroup parent)
    {
        // Passing false lets RecyclerView attach the row itself while still applying the parent's
        // layout params.
        return new NotifMeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notif_me, parent, false));
    }
    //endregion

    //region INIT METHODS
    public NotifMeHolder(@NonNull View itemView)
    {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
    //endregion

    //region PUBLIC METHODS
    public void bind(NotifApi.Message message, int avatar)
    {
        // TimeAgo turns the message's time value into the displayed relative time.
        tvEpoch.setText(TimeAgo.get(message.getEpoch()));
        tvMessage.setText(message.getMessage());

        loadAvatar(avatar);
    }

    public void loadAvatar(int avatar)
    {
        Log.e("TESTX", "avatar " + avatar);
        // Values 1 to 6 pick the matching drawable. Any other value, such as the default 0, leaves
        // the ImageView's current image, which on a recycled row can be the avatar from an earlier
        // bind.
        switch (avatar) {
            case 1: {
                ivAvatar.setImageResource(R.drawable.av_1);
                break;
            }
            case 2: {
                ivAvatar.setImageResource(R.drawable.av_2);
                break;
            }
            case 3: {
                ivAvatar.setImageResource(R.drawable.av_3);
                break;
            }
            case 4: {
                ivAvatar.setImageResource(R.drawable.av_4);
                break;
            }
            case 5: {
                ivAvatar.setImageResource(R.drawable.av_5);
                break;
            }
            case 6: {
                ivAvatar.setImageResource(R.drawable.av_6);
                break;
            }
        }
    }
    //endregion
}
