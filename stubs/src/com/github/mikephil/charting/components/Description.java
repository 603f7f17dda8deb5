// Stand-in for MPAndroidChart: the chart description text (never drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
