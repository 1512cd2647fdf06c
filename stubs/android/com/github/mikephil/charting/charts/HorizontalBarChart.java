// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.TransformerHorizontalBarChart;

/** A bar chart whose bars lie on their side: x values run bottom to top, lengths left to right. */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLeftAxisTransformer = new TransformerHorizontalBarChart(mViewPortHandler);
        mRightAxisTransformer = new TransformerHorizontalBarChart(mViewPortHandler);
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
