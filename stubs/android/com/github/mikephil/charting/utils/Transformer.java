// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps chart values to pixels: x values run from left to right, y values from bottom to top.
 */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    protected float mXMin = 0f;
    protected float mXRange = 1f;
    protected float mYMin = 0f;
    protected float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that fill the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX != 0f ? deltaX : 1f;
        mYMin = yChartMin;
        mYRange = deltaY != 0f ? deltaY : 1f;
    }

    /** Pixel x of a point whose first coordinate is a. */
    protected float pixelX(float a) {
        return mViewPortHandler.contentLeft() + (a - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    /** Pixel y of a point whose second coordinate is b. */
    protected float pixelY(float b) {
        return mViewPortHandler.contentBottom() - (b - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** Turns pairs of values (a, b) into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float a = pts[i];
            float b = pts[i + 1];
            pts[i] = pixelX(a);
            pts[i + 1] = pixelY(b);
        }
    }

    /** Turns a rectangle of values (left/right first coordinate, top/bottom second) into pixels. */
    public void rectValueToPixel(RectF r) {
        float x1 = pixelX(r.left);
        float x2 = pixelX(r.right);
        float y1 = pixelY(r.top);
        float y2 = pixelY(r.bottom);
        r.set(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
    }
}
