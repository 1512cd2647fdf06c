/*
 * Wraps the bullet points layout, which is inflated into a parent the caller supplies. The binding
 * holds only that parent as its root and exposes no child views.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class ListBulletPointsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListBulletPointsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflating if parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go into parent, and parent itself becomes the binding's root.
    inflater.inflate(R.layout.list_bullet_points, parent);
    return bind(parent);
  }

  @NonNull
  public static ListBulletPointsBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListBulletPointsBinding(rootView);
  }
}
