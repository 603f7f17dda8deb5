/*
 * Links a Tutorial2 to its inflated view. The constructor writes the ImageViews with ids iviews_1,
 * iviews_2 and iviews_4 into the fragment's fields, and unbind nulls the same three.
 */
package alvonex.android.memorise.ui.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class Tutorial2_ViewBinding implements Unbinder
{
    private Tutorial2 target;

    public Tutorial2_ViewBinding(Tutorial2 target, View source)
    {
        this.target = target;

        // Throws when the id is missing or the view is not an ImageView, and names the field from
        // the quoted text.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iviews_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iviews_2, "field 'iv2'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iviews_4, "field 'iv4'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        Tutorial2 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.iv4 = null;
    }
}
