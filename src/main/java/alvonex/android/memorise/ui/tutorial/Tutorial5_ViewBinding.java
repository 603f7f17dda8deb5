/*
 * Links a Tutorial5 to its inflated view. The constructor writes the ImageView found under
 * iviews_1 into iv1, and unbind sets it back to null.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial5_ViewBinding implements Unbinder
{
    private Tutorial5 target;

    public Tutorial5_ViewBinding(Tutorial5 target, View source)
    {
        this.target = target;

        // Throws if iviews_1 is missing from the layout or is not an ImageView.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial5 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv1 = null;
    }
}
