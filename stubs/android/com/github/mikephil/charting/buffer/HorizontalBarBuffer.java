// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.buffer;

/**
 * Bars lying on their side: left/right are y values (the bar's length) and top/bottom x values
 * (its place), for the transformer of the horizontal bar chart.
 */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size) {
        super(size);
    }

    @Override
    protected void addEntry(float x, float half, float start, float end) {
        if (mInverted) {
            addBar(end, x + half, start, x - half);
        } else {
            addBar(start, x + half, end, x - half);
        }
    }
}
