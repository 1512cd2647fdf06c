// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * The bars of one data set as values, four floats a bar: left, top, right, bottom. Vertical bars:
 * left/right are x values and top/bottom y values. A transformer turns them into pixels in place.
 */
public class BarBuffer {

    public final float[] buffer;

    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    /** The number of floats filled by the last feed. */
    public int size() {
        return index;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the data set: the bars shown by phaseX, their lengths scaled by phaseY. */
    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int count = Math.min((int) Math.ceil(data.getEntryCount() * phaseX), data.getEntryCount());
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float start = Math.min(e.getY(), 0f) * phaseY;
            float end = Math.max(e.getY(), 0f) * phaseY;
            addEntry(e.getX(), half, start, end);
        }
    }

    /** Adds the bar at x (half its width either side) that runs from start to end: upright here. */
    protected void addEntry(float x, float half, float start, float end) {
        if (mInverted) {
            addBar(x - half, start, x + half, end);
        } else {
            addBar(x - half, end, x + half, start);
        }
    }
}
