/*
 * Shows the second tutorial page. It inflates tutorial_p2, binds iv1, iv2 and iv4 through
 * Tutorial2_ViewBinding, and has Glide load one drawable into each.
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

public class Tutorial2 extends Fragment
{
    @BindView(R.id.iviews_1)    ImageView iv1;
    @BindView(R.id.iviews_2)    ImageView iv2;
    @BindView(R.id.iviews_4)    ImageView iv4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tutorial_p2, container, false);
        // Assigns the three image fields; the Glide calls below depend on this having run.
        ButterKnife.bind(this, view);
        Glide.with(getContext()).load(R.drawable.tut_search_nav) .into(iv1);
        Glide.with(getContext()).load(R.drawable.tut_search_text).into(iv2);
        Glide.with(getContext()).load(R.drawable.tut_quiz_nav)   .into(iv4);

        return view;
    }
}
