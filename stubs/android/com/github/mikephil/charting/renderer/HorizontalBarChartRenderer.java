// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws plain bars lying on their side, with the values to the right of them. */
public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected BarBuffer createBuffer(int count) {
        return new HorizontalBarBuffer(count * 4);
    }

    /** Draws the text to the right of the bar, centred on it vertically. */
    @Override
    protected void drawValueOfBar(Canvas c, String text, float[] bars, int j, int color) {
        float x = Math.max(bars[j], bars[j + 2]) + Utils.convertDpToPixel(4.5f);
        float y = (bars[j + 1] + bars[j + 3]) / 2f - (mValuePaint.ascent() + mValuePaint.descent()) / 2f;
        drawValue(c, text, x, y, color);
    }
}
