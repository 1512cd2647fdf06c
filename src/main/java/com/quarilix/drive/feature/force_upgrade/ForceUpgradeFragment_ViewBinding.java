/*
 * Wires the update view in a ForceUpgradeFragment's layout so that clicks call the fragment's
 * update method. No fragment fields are set. unbind only detaches the listener and drops the
 * references, and a second call throws.
 */
package com.quarilix.drive.feature.force_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class ForceUpgradeFragment_ViewBinding implements Unbinder {
  private ForceUpgradeFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener. It is the only view this binding
   * keeps.
   */
  private View view7f0a04fe;

  public ForceUpgradeFragment_ViewBinding(final ForceUpgradeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.update, "method 'update'");
    view7f0a04fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    ForceUpgradeFragment target = this.target;
    // Clearing target before the listener makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a04fe.setOnClickListener(null);
    view7f0a04fe = null;
  }
}
