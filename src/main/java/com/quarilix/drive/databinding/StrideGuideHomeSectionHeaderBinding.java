/*
 * Binds the section header layout by inflating it straight into a parent the caller supplies, then
 * binding that parent. getRoot therefore returns the caller's parent, and header is looked up
 * among that parent's descendants.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class StrideGuideHomeSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  private StrideGuideHomeSectionHeaderBinding(@NonNull View rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StrideGuideHomeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check fails fast with the message "parent" before
    // any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views to parent. The
    // parent, not the inflated result, is then bound.
    inflater.inflate(R.layout.stride_guide_home_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static StrideGuideHomeSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View works as the root.
      return new StrideGuideHomeSectionHeaderBinding(rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
