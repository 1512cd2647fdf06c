/*
 * Inflates indicator_page_horizontal into a given parent and binds its dots container, using the
 * parent itself as the binding's root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class IndicatorPageHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dots;

  private IndicatorPageHorizontalBinding(@NonNull View rootView,
      @NonNull LinearLayout dots) {
    this.rootView = rootView;
    this.dots = dots;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the views to parent, which bind then searches.
    inflater.inflate(R.layout.indicator_page_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static IndicatorPageHorizontalBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dots;
      // A view with id dots that is not a LinearLayout fails the assignment's cast.
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever view was passed in.
      return new IndicatorPageHorizontalBinding(rootView, dots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
