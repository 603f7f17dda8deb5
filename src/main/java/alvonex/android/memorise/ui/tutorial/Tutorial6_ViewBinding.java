/*
 * Links a Tutorial6 to its inflated view. The constructor writes the two ImageViews found by id
 * into the fragment's fields, and unbind nulls them.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial6_ViewBinding implements Unbinder
{
    private Tutorial6 target;

    public Tutorial6_ViewBinding(Tutorial6 target, View source)
    {
        this.target = target;

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iviews_2, "field 'iv2'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial6 target = this.target;
        // A null target means unbind already ran, and repeating it is treated as an error.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
    }
}
