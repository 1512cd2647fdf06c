/*
 * Binds the item_job layout, whose root is itself a Button, so the binding needs no child lookups
 * and job is the root view under another name.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button job;

  private ItemJobBinding(@NonNull Button rootView, @NonNull Button job) {
    this.rootView = rootView;
    this.job = job;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null rootView would otherwise become a binding holding
    // nulls, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // job and the root are the same Button; the cast fails if the layout's root is not a Button.
    Button job = (Button) rootView;

    return new ItemJobBinding((Button) rootView, job);
  }
}
