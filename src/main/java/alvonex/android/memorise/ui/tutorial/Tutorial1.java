/*
 * Shows the first tutorial page. onCreateView inflates tutorial_p1, ButterKnife fills iv1 and iv2
 * through Tutorial1_ViewBinding, and Glide then loads one drawable into each image.
 */
package alvonex.android.memorise.ui.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import alvonex.android.memorise.R;

public class Tutorial1 extends Fragment
{
    @BindView(R.id.iviews_1)    ImageView iv1;
    @BindView(R.id.iviews_2)    ImageView iv2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tutorial_p1, container, false);
        // Must come before the Glide calls, because this step assigns iv1 and iv2; skipping it
        // leaves both null.
        ButterKnife.bind(this, view);
        Glide.with(getContext()).load(R.drawable.tut_avatar_change)  .into(iv1);
        Glide.with(getContext()).load(R.drawable.tut_username_change).into(iv2);
        return view;
    }
}
