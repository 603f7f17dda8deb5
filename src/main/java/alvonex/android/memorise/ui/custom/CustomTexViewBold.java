/*
 * A plain AppCompat text view that always draws in the globerbold.otf asset font, applied by init
 * at the end of every constructor.
 */
package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTexViewBold extends AppCompatTextView {

	public CustomTexViewBold(Context context) {
		super(context);
		init();
	}

	public CustomTexViewBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomTexViewBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		// Called after super so the asset font replaces any typeface applied while the superclass
		// was being built.
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "globerbold.otf");
		this.setTypeface(tf);

	}

}
