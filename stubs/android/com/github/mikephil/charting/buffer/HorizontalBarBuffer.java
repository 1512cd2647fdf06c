// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars lying on their side: left/right are y values (the bar's length) and top/bottom x values
 * (its place), for the transformer of the horizontal bar chart.
 */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size) {
        super(size);
    }

    @Override
    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int count = Math.min((int) Math.ceil(data.getEntryCount() * phaseX), data.getEntryCount());
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float start = Math.min(e.getY(), 0f) * phaseY;
            float end = Math.max(e.getY(), 0f) * phaseY;
            if (mInverted) {
                addBar(end, e.getX() + half, start, e.getX() - half);
            } else {
                addBar(start, e.getX() + half, end, e.getX() - half);
            }
        }
    }
}
