/*
 * Butter Knife binding for StickyButton. It looks up the button and progress bar inside the view
 * and stores them in its fields. unbind() clears both fields, and a repeat call throws.
 */
package com.quarilix.drive.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class StickyButton_ViewBinding implements Unbinder {
  private StickyButton target;

  public StickyButton_ViewBinding(StickyButton target) {
    this(target, target);
  }

  public StickyButton_ViewBinding(StickyButton target, View source) {
    this.target = target;

    // The button is looked up as a TextView, so any TextView subclass satisfies it.
    // ButtonWithProgress, by contrast, requires a Button.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", TintableProgressBar.class);
  }

  @Override
  public void unbind() {
    StickyButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.progressBar = null;
  }
}
