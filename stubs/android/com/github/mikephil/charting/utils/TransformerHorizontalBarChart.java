// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.utils;

/**
 * Transformer of the horizontal bar chart: the first coordinate of a point is a y value (drawn from
 * left to right) and the second an x value (drawn from bottom to top).
 */
public class TransformerHorizontalBarChart extends Transformer {

    public TransformerHorizontalBarChart(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    protected float pixelX(float a) {
        return mViewPortHandler.contentLeft() + (a - mYMin) / mYRange * mViewPortHandler.contentWidth();
    }

    @Override
    protected float pixelY(float b) {
        return mViewPortHandler.contentBottom() - (b - mXMin) / mXRange * mViewPortHandler.contentHeight();
    }
}
