/*
 * Shows the fifth tutorial page. It inflates tutorial_p5, binds its one ImageView through
 * Tutorial5_ViewBinding, and has Glide load a drawable into it.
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

public class Tutorial5 extends Fragment
{
    @BindView(R.id.iviews_1)    ImageView iv1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false since the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.tutorial_p5, container, false);
        ButterKnife.bind(this, view);
        Glide.with(getContext()).load(R.drawable.tut_quiz_challenge).into(iv1);
        return view;
    }
}
