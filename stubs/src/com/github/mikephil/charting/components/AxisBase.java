// Stand-in for MPAndroidChart: common base of the axes; only the value range is used when drawing.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private Float axisMinimum;
    private Float axisMaximum;

    /** Labels, grid lines and the axis line are not drawn by the stand-in chart. */
    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Null when not set. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    /** Null when not set. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }
}
