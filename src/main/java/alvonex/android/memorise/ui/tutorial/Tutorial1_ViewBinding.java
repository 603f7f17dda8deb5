/*
 * Links a Tutorial1 to its inflated view. The constructor writes the two ImageViews found by id
 * into the fragment's fields, and unbind sets them back to null.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial1_ViewBinding implements Unbinder
{
    private Tutorial1 target;

    public Tutorial1_ViewBinding(Tutorial1 target, View source)
    {
        this.target = target;

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iviews_2, "field 'iv2'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial1 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes a second unbind call hit the exception above.
        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
    }
}
