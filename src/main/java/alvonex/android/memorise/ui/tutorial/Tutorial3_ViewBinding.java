/*
 * Links a Tutorial3 to its inflated view. The constructor writes five ImageViews, looked up by id,
 * into the fragment's fields, and unbind clears them again. Because unbind nulls target first, a
 * second call throws instead of passing silently.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial3_ViewBinding implements Unbinder
{
    private Tutorial3 target;

    public Tutorial3_ViewBinding(Tutorial3 target, View source)
    {
        this.target = target;

        // Each lookup throws if its id is absent or is not an ImageView; the quoted text names the
        // field in that error.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iviews_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iviews_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iviews_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iviews_5, "field 'iv5'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial3 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
    }
}
