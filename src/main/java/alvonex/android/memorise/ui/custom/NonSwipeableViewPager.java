package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CustomViewPager with paging turned off: pages change only from code, and touches reach the pages.
 */
public class NonSwipeableViewPager extends CustomViewPager {
	public NonSwipeableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPagingEnabled(false);
	}
}
