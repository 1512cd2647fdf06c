// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

/** Holds the animation phases (0 to 1) that the renderers scale the bars with. */
public class ChartAnimator {

    private final AnimatorUpdateListener mListener;

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /** Grows the values from 0 to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            if (mListener != null) {
                mListener.onAnimationUpdate(animation);
            }
        });
        mPhaseY = 0f;
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
