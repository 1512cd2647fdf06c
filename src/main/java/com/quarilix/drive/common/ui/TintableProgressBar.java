/*
 * Adds two XML attributes to the progress bar: a tint color, defaulting to the app's primary
 * color, and an elevation in pixels, defaulting to 0. Both are read once in the constructor, after
 * which the indeterminate drawable is tinted and the elevation is applied.
 */
package com.quarilix.drive.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quarilix.drive.R;

public class TintableProgressBar extends ContentLoadingProgressBar {

    public TintableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        int progressColor;
        int elevation;

        TypedArray typedArr = context.obtainStyledAttributes(attrs, R.styleable.TintableProgressBar);
        try {
            progressColor = typedArr.getColor(R.styleable.TintableProgressBar_progress_bar_tint, ContextCompat.getColor(context, R.color.color_primary));
            elevation = typedArr.getDimensionPixelSize(R.styleable.TintableProgressBar_progress_bar_elevation, 0);
        } finally {
            typedArr.recycle();
        }

        // SRC_IN keeps the drawable's shape but fills its visible pixels with the tint color.
        getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        ViewCompat.setElevation(this, elevation);
    }
}
