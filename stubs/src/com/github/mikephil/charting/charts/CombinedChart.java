// Stand-in for MPAndroidChart: keeps its data and draws each line as a plain polyline with dots and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Axes, legend and description are only held here and none of them is drawn, and no touch, drag or
 * zoom is handled, whereas MPAndroidChart draws all three by default and reacts to gestures.
 */
public class CombinedChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float extraTopOffset;
    private float extraBottomOffset;
    private CombinedData data;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The stand-in draws no borders and no grid background. */
    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** In dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this draws nothing, while MPAndroidChart writes its no-data text in the
        // middle of the chart.
        if (data == null || data.getLineData() == null) return;

        // x spans the entries; y spans the left axis where set, else the entries.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getLineData().getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();

        float dp = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + 8 * dp, right = getWidth() - getPaddingRight() - 8 * dp;
        float top = getPaddingTop() + extraTopOffset * dp, bottom = getHeight() - getPaddingBottom() - extraBottomOffset * dp;

        for (LineDataSet set : data.getLineData().getDataSets()) {
            int n = set.getValues().size();
            float[] xs = new float[n], ys = new float[n];
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getValues().get(i);
                xs[i] = left + (maxX > minX ? (e.getX() - minX) / (maxX - minX) : 0.5f) * (right - left);
                ys[i] = bottom - (maxY > minY ? (e.getY() - minY) / (maxY - minY) : 0.5f) * (bottom - top);
                if (i == 0) path.moveTo(xs[i], ys[i]); else path.lineTo(xs[i], ys[i]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.getValueTextSize() * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * dp, paint);
                if (set.isDrawValuesEnabled()) {
                    float value = set.getValues().get(i).getY();
                    paint.setColor(set.getValueTextColor());
                    // Without a formatter the label is String.valueOf, for example "12.0", whereas
                    // MPAndroidChart falls back to its default value formatter.
                    canvas.drawText(set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value)
                            : String.valueOf(value), xs[i], ys[i] - set.getCircleRadius() * dp - 2 * dp, paint);
                }
            }
        }
    }
}
