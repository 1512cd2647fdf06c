/*
 * Wraps the views of the mileage_fragment layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands it to bind,
 * which finds each required child by id, stops at the first one absent, and otherwise returns an
 * instance holding them all. bind can also be called on a tree inflated elsewhere. The root
 * ScrollView is exposed twice, through getRoot and through mileageScrollview.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class MileageFragmentBinding implements ViewBinding {
  /**
   * Same object as mileageScrollview, since bind casts the one inflated root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText distance;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView mileageDeductionPreview;

  /**
   * Not looked up by id: it is the root view itself, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final ScrollView mileageScrollview;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final ImageView taxTip;

  private MileageFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText distance,
      @NonNull LinearLayout distanceContainer, @NonNull TextView mileageDeductionPreview,
      @NonNull ScrollView mileageScrollview, @NonNull EditText note,
      @NonNull TextView selectDate, @NonNull ImageView taxTip) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.mileageDeductionPreview = mileageDeductionPreview;
    this.mileageScrollview = mileageScrollview;
    this.note = note;
    this.selectDate = selectDate;
    this.taxTip = taxTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params and nothing is attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the layout's own root, not the parent, reaches bind.
    // The parent is still passed so its layout params apply. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mileage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.distance;
      EditText distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.mileage_deduction_preview;
      TextView mileageDeductionPreview = ViewBindings.findChildViewById(rootView, id);
      if (mileageDeductionPreview == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ScrollView fails here with
      // ClassCastException, but only after the three lookups above succeed.
      ScrollView mileageScrollview = (ScrollView) rootView;

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tax_tip;
      ImageView taxTip = ViewBindings.findChildViewById(rootView, id);
      if (taxTip == null) {
        break missingId;
      }

      return new MileageFragmentBinding((ScrollView) rootView, distance, distanceContainer,
          mileageDeductionPreview, mileageScrollview, note, selectDate, taxTip);
    }
    // Example: if tax_tip is the only absent view, id still holds R.id.tax_tip here, and the
    // message ends with its full resource name in the form package:id/tax_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
