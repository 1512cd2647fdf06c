// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.components;

/** An axis of the entries' y values, on the left or the right side of the chart. */
public class YAxis extends AxisBase {

    /** The axis a data set is plotted against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
