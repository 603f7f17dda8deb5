/*
 * Links a Tutorial4 to its inflated view by writing the ImageView with id iviews_1 into iv1, and
 * clears that field again in unbind.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial4_ViewBinding implements Unbinder
{
    private Tutorial4 target;

    public Tutorial4_ViewBinding(Tutorial4 target, View source)
    {
        this.target = target;

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial4 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target here is what makes a repeated unbind throw.
        this.target = null;

        target.iv1 = null;
    }
}
