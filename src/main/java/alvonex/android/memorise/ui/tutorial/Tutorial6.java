/*
 * Shows the sixth and last tutorial page. It inflates tutorial_p6, binds two ImageViews through
 * Tutorial6_ViewBinding, and has Glide load one drawable into each.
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

public class Tutorial6 extends Fragment
{
    @BindView(R.id.iviews_1)    ImageView iv1;
    @BindView(R.id.iviews_2)    ImageView iv2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tutorial_p6, container, false);
        // Fills iv1 and iv2; it must precede the Glide calls, which would otherwise get null
        // targets.
        ButterKnife.bind(this, view);
        Glide.with(getContext()).load(R.drawable.tut_quiz_create).into(iv1);
        Glide.with(getContext()).load(R.drawable.tut_quiz_choice).into(iv2);

        return view;
    }
}
