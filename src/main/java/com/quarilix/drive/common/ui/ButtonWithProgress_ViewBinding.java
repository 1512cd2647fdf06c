/*
 * Butter Knife binding for ButtonWithProgress. The constructor looks up the button and the
 * progress bar by id in the source view and stores them in the target's fields. unbind() clears
 * those fields.
 */
package com.quarilix.drive.common.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public final class ButtonWithProgress_ViewBinding implements Unbinder {
  private ButtonWithProgress target;

  public ButtonWithProgress_ViewBinding(ButtonWithProgress target) {
    // The view is its own search root, since the bound children sit inside it.
    this(target, target);
  }

  public ButtonWithProgress_ViewBinding(ButtonWithProgress target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the exception names the field.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", TintableProgressBar.class);
  }

  @Override
  public void unbind() {
    ButtonWithProgress target = this.target;
    // target is set to null on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.progressBar = null;
  }
}
