// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.components;

/**
 * An axis with its value range. The range follows the data unless a minimum or maximum was set.
 * The stand-in does not draw axes, whether enabled or not.
 */
public abstract class AxisBase extends ComponentBase {

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;

    /** Room left below and above the data when the range follows it. */
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected float mAxisRange = 0f;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Works out the range from the data's minimum and maximum. An empty range is widened by 1. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (max <= min) {
            if (mCustomAxisMin) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = max - min;
    }
}
