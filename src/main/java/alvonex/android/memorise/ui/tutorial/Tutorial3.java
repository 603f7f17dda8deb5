/*
 * Shows the third tutorial page. It inflates tutorial_p3, binds five ImageViews through
 * Tutorial3_ViewBinding, and has Glide load a separate drawable into each, one request per view.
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

public class Tutorial3 extends Fragment
{
    @BindView(R.id.iviews_1)    ImageView iv1;
    @BindView(R.id.iviews_2)    ImageView iv2;
    @BindView(R.id.iviews_3)    ImageView iv3;
    @BindView(R.id.iviews_4)    ImageView iv4;
    @BindView(R.id.iviews_5)    ImageView iv5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout must contain iviews_1 through iviews_5, or the binding step below throws.
        View view = inflater.inflate(R.layout.tutorial_p3, container, false);
        ButterKnife.bind(this, view);
        // These run after ButterKnife.bind, which is the step that makes iv1 to iv5 non-null.
        Glide.with(getContext()).load(R.drawable.tut_card_nav)   .into(iv1);
        Glide.with(getContext()).load(R.drawable.tut_card_swipe) .into(iv2);
        Glide.with(getContext()).load(R.drawable.tut_card_switch).into(iv3);
        Glide.with(getContext()).load(R.drawable.tut_card_report).into(iv4);
        Glide.with(getContext()).load(R.drawable.tut_card_copy)  .into(iv5);

        return view;
    }
}
