// Stand-in for MPAndroidChart: the chart legend (never drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        LINE
    }
}
