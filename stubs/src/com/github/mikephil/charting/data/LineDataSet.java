// Stand-in for MPAndroidChart: the points of one line and how they are drawn (colour, width, dots, value labels).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineDataSet {
    public enum Mode {
        CUBIC_BEZIER
    }

    private final List<Entry> values;
    private final String label;
    private int color = 0xFF000000;
    private float lineWidth = 1f;
    private int circleColor = 0xFF000000;
    private float circleRadius = 4f;
    private boolean drawValues = true;
    private float valueTextSize = 9f;
    private int valueTextColor = 0xFF000000;
    private ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Null when not set. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Not drawn by the stand-in chart: the dots are solid, there is no fill or legend, and lines are straight. */
    public void setCircleHoleColor(int color) {
    }

    public void setFillColor(int color) {
    }

    public void setForm(Legend.LegendForm form) {
    }

    public void setMode(Mode mode) {
    }

    /** The stand-in chart scales every line on the left axis. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
