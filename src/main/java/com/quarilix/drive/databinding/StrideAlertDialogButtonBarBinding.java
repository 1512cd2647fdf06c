/*
 * Wraps the inflated alert-dialog button bar, whose root is a ScrollView, and holds typed
 * references to its three buttons. The buttons use the platform ids android.R.id.button1 to
 * button3, not app ids. Both inflate overloads build the tree from
 * R.layout.stride_alert_dialog_button_bar and pass it to bind. bind either returns a binding or
 * throws, naming the first button it could not find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class StrideAlertDialogButtonBarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it into both
   * fields.
   */
  @NonNull
  public final ScrollView buttonPanel;

  private StrideAlertDialogButtonBarBinding(@NonNull ScrollView rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull ScrollView buttonPanel) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrideAlertDialogButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrideAlertDialogButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it. The view is added separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.stride_alert_dialog_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrideAlertDialogButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. The code after the
    // block runs only when a view is missing, and id then holds that view's id.
    missingId: {
      id = android.R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The root itself is the panel. This cast throws ClassCastException if the layout's root is
      // not a ScrollView.
      ScrollView buttonPanel = (ScrollView) rootView;

      return new StrideAlertDialogButtonBarBinding((ScrollView) rootView, button1, button2, button3,
          buttonPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
