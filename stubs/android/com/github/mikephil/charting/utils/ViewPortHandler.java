// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view that the bars are drawn in. */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();

    /** Called with the size of the chart view; the content area is the whole view. */
    public void setChartDimens(float width, float height) {
        mContentRect.set(0f, 0f, width, height);
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /** True if the pixel y is not above the content area. */
    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    /** True if the pixel y is not below the content area. */
    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= y;
    }
}
