/*
 * Pairs each named animation style with framework Transition objects for entering and exiting and
 * with matching animation resource ids, so one constant can drive both transition-based and
 * resource-based screen changes.
 */
package com.quarilix.drive.common.ui;

import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;

import com.quarilix.drive.R;

public enum TransitionAnimation {
    /**
     * The entering view slides in from the end edge and the exiting view slides out toward the
     * start edge.
     */
    SLIDE_LEFT(
            new Slide(Gravity.END), new Slide(Gravity.START),
            R.anim.left_in, R.anim.left_out),
    SLIDE_RIGHT(
            new Slide(Gravity.START), new Slide(Gravity.END),
            R.anim.right_in, R.anim.right_out),
    FADE(new Fade(Fade.IN), new Fade(Fade.OUT),
            R.anim.fade_in, R.anim.fade_out);

    /**
     * Each Transition is built once per constant and shared by every use of it.
     */
    public final Transition enterTransition;
    public final Transition exitTransition;
    public final int enterAnimationResId;
    public final int exitAnimationResId;

    TransitionAnimation(Transition enterTransition, Transition exitTransition,
                        int enterAnimationResId, int exitAnimationResId) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.enterAnimationResId = enterAnimationResId;
        this.exitAnimationResId = exitAnimationResId;
    }
}
