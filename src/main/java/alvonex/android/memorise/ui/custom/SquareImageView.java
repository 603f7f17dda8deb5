/*
 * An image view that keeps itself square by using its measured width as its height too.
 */
package alvonex.android.memorise.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Measuring normally first lets the parent's width constraint decide the size; a 300 by 180
    // result becomes 300 by 300.
    int width = getMeasuredWidth();
    setMeasuredDimension(width, width);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

  }
}
