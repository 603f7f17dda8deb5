/*
 * A material-style checkbox that draws its label in the globerbold.otf asset font; every
 * constructor ends by calling init to apply it.
 */
package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.rey.material.widget.CheckBox;

public class CustomCheckbox extends CheckBox {

	public CustomCheckbox(Context context) {
		super(context);
		init();
	}

	public CustomCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomCheckbox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		// The font file must sit in the app's assets, or createFromAsset fails while the view is
		// being built.
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "globerbold.otf");
		this.setTypeface(tf);

	}

}
