/*
 * Connects a ForceLogoutFragment to its inflated layout. The constructor looks up the message
 * TextView and the login view inside the given source view, stores the message in the fragment,
 * and routes clicks on the login view to the fragment's onLogin. unbind reverses both steps and
 * may run only once.
 */
package com.quarilix.drive.feature.force_logout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class ForceLogoutFragment_ViewBinding implements Unbinder {
  private ForceLogoutFragment target;

  /**
   * Keeps the login view after the constructor returns so that unbind can remove the listener set
   * on it.
   */
  private View view7f0a02f8;

  public ForceLogoutFragment_ViewBinding(final ForceLogoutFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.force_logout_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view7f0a02f8 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches onLogin
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ForceLogoutFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    view7f0a02f8.setOnClickListener(null);
    view7f0a02f8 = null;
  }
}
