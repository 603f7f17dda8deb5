/*
 * An AutoResizeTextView that renders in the globerbold.otf asset font, applied by init at the end
 * of each constructor.
 */
package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.jivimberg.library.AutoResizeTextView;

public class CustomTexViewAutoResize extends AutoResizeTextView {

	public CustomTexViewAutoResize(Context context) {
		super(context);
		init();
	}

	public CustomTexViewAutoResize(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomTexViewAutoResize(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		// Only the typeface is changed here; text size and the other attributes stay as the
		// superclass set them.
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "globerbold.otf");
		this.setTypeface(tf);

	}

}
