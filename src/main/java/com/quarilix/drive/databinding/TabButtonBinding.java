/*
 * Binds a tab button's icon and label by inflating the tab_button layout straight into a
 * caller-supplied parent, then binding that parent. getRoot returns the parent. bind looks up the
 * icon and then the label beneath any View root, and either returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TabButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabButtonIcon;

  @NonNull
  public final TextView tabButtonLabel;

  private TabButtonBinding(@NonNull View rootView, @NonNull ImageView tabButtonIcon,
      @NonNull TextView tabButtonLabel) {
    this.rootView = rootView;
    this.tabButtonIcon = tabButtonIcon;
    this.tabButtonLabel = tabButtonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabButtonBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so when both views are absent the icon's id is reported.
    missingId: {
      id = R.id.tab_button_icon;
      ImageView tabButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonIcon == null) {
        break missingId;
      }

      id = R.id.tab_button_label;
      TextView tabButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonLabel == null) {
        break missingId;
      }

      // The root is stored uncast, so any View can serve as a tab button's root.
      return new TabButtonBinding(rootView, tabButtonIcon, tabButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, because @NonNull is not enforced at run time. It fails with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the layout's views into parent, and the parent itself is bound on the next
    // line.
    inflater.inflate(R.layout.tab_button, parent);
    return bind(parent);
  }
}
