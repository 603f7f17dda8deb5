// Stand-in for MPAndroidChart: the data of a CombinedChart (only line data is used).
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    /** Null when not set. */
    public LineData getLineData() {
        return lineData;
    }
}
