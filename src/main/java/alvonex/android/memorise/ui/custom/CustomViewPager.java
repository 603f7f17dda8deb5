/*
 * A ViewPager whose paging can be switched off and whose page-change animation runs at a fixed
 * speed. init uses reflection to swap the pager's private scroller for a FixedSpeedScroller. Both
 * touch handlers check isPagingEnabled, which setPagingEnabled can change at any time.
 */
package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {
	
	private boolean isPagingEnabled = true;
	private FixedSpeedScroller mScroller = null;
	
	public CustomViewPager(Context context) {
		super(context);
		init();
	}
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		isPagingEnabled = true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When paging is disabled, returning false tells the system this view did not consume the
		// touch.
		return this.isPagingEnabled ? super.onTouchEvent(event) : this.isPagingEnabled;
	}
	
	private void init() {
		
		try {
			
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			
			mScroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator());
			// If the field lookup or assignment throws, the exception is dropped and the pager
			// keeps its stock scroller.
			scroller.set(this, mScroller);
			
		}catch (Exception e) {}
		
	}
	
	/**
	 * When paging is off, no touch is intercepted, so taps reach the page's views and swipes never
	 * reach the normal paging logic.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return this.isPagingEnabled ? super.onInterceptTouchEvent(event) : this.isPagingEnabled;
	}
	
	public void setPagingEnabled(boolean enabled) {
		isPagingEnabled = enabled;
	}
	
	private class FixedSpeedScroller extends Scroller {
		
		/**
		 * Every scroll is forced to take this many milliseconds, so a swipe or setCurrentItem that
		 * asks for 250 ms still takes 400.
		 */
		private int mDuration = 400;
		
		public FixedSpeedScroller(Context context) {
			super(context);
		}
		
		public FixedSpeedScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}
		
		public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
			super(context, interpolator, flywheel);
		}
		
		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// The duration argument is ignored in favour of mDuration.
			super.startScroll(startX, startY, dx, dy, mDuration);
		}
		
		@Override
		public void startScroll(int startX, int startY, int dx, int dy) {
			super.startScroll(startX, startY, dx, dy, mDuration);
		}
		
		public void setScrollDuration(int duration) {
			mDuration = duration;
		}
		
	}
	
}
