/*
 * Wires TutorialActivity to its layout. The constructor fills pager and cDots by id and routes
 * clicks on cs_skip to onSkipButtonClick. unbind nulls the fields and removes the click listener.
 * A second unbind throws, since target is cleared on the first.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.CustomViewPager;

public class TutorialActivity_ViewBinding implements Unbinder
{
    private TutorialActivity target;

    private View csSkipView;

    public TutorialActivity_ViewBinding(TutorialActivity activity)
    {
        // With no root given, views are searched in the activity window's decor view, so
        // setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(final TutorialActivity target, View source)
    {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
        target.cDots = Utils.findRequiredViewAsType(source, R.id.cs_dots, "field 'cDots'", ViewGroup.class);
        csSkipView = Utils.findRequiredView(source, R.id.cs_skip, "method 'onSkipButtonClick'");
        csSkipView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onSkipButtonClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        TutorialActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.pager = null;
        target.cDots = null;

        // Removing the listener drops the anonymous class that captured target, so the view no
        // longer references the activity.
        csSkipView.setOnClickListener(null);
        csSkipView = null;
    }
}
