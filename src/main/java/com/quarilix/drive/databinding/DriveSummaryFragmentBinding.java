package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

/**
 * Binding for drive_summary_fragment. The ScrollView root is also exposed as mileageScrollview,
 * and mapEmptyState is a nested binding rather than a plain view.
 */
public final class DriveSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView driveSummaryDate;

  @NonNull
  public final TextView driveSummaryDistance;

  @NonNull
  public final FrameLayout driveSummaryMapContainer;

  @NonNull
  public final TextView driveSummaryTime;

  @NonNull
  public final TextView driveSummaryTotalTaxDeduction;

  @NonNull
  public final FragmentContainerView map;

  /**
   * A MapEmptyStateBinding built from the map_empty_state view; its children are reached through
   * it.
   */
  @NonNull
  public final MapEmptyStateBinding mapEmptyState;

  /**
   * Same object as getRoot(); no separate id lookup backs it.
   */
  @NonNull
  public final ScrollView mileageScrollview;

  @NonNull
  public final EditText note;

  private DriveSummaryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView driveSummaryDate, @NonNull TextView driveSummaryDistance,
      @NonNull FrameLayout driveSummaryMapContainer, @NonNull TextView driveSummaryTime,
      @NonNull TextView driveSummaryTotalTaxDeduction, @NonNull FragmentContainerView map,
      @NonNull MapEmptyStateBinding mapEmptyState, @NonNull ScrollView mileageScrollview,
      @NonNull EditText note) {
    this.rootView = rootView;
    this.driveSummaryDate = driveSummaryDate;
    this.driveSummaryDistance = driveSummaryDistance;
    this.driveSummaryMapContainer = driveSummaryMapContainer;
    this.driveSummaryTime = driveSummaryTime;
    this.driveSummaryTotalTaxDeduction = driveSummaryTotalTaxDeduction;
    this.map = map;
    this.mapEmptyState = mapEmptyState;
    this.mileageScrollview = mileageScrollview;
    this.note = note;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DriveSummaryFragmentBinding the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @return the newly instantiated {@code DriveSummaryFragmentBinding} object
   */
  @NonNull
  public static DriveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root stays detached and its layout attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DriveSummaryFragmentBinding the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @param parent an optional parent {@code ViewGroup} passed to the {@code inflater} for the
   *               root's layout parameters, and the view the root is added to when
   *               {@code attachToParent} is {@code true}.
   * @param attachToParent if {@code true}, the hierarchy parsed by the specified {@code inflater}
   *                       is attached to {@code parent}. If {@code false}, the hierarchy parsed by
   *                       the specified {@code inflater} is not attached to any parent.
   * @return the newly instantiated {@code DriveSummaryFragmentBinding} object
   */
  @NonNull
  public static DriveSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the ScrollView root rather than parent, as bind's
    // casts need.
    View root = inflater.inflate(R.layout.drive_summary_fragment, parent, false);
    // parent must be non-null when attachToParent is true. Attaching precedes bind, so a failed
    // bind leaves root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this class, allowing access to the interior views without
   * the need for {@code findViewById}.
   *
   * @param rootView the root {@code View} for binding views
   * @return the newly bound {@code DriveSummaryFragmentBinding} object
   */
  @NonNull
  public static DriveSummaryFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      id = R.id.drive_summary_date;
      TextView driveSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryDate == null) {
        break missingId;
      }

      id = R.id.drive_summary_distance;
      TextView driveSummaryDistance = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryDistance == null) {
        break missingId;
      }

      id = R.id.drive_summary_map_container;
      FrameLayout driveSummaryMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryMapContainer == null) {
        break missingId;
      }

      id = R.id.drive_summary_time;
      TextView driveSummaryTime = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryTime == null) {
        break missingId;
      }

      id = R.id.drive_summary_total_tax_deduction;
      TextView driveSummaryTotalTaxDeduction = ViewBindings.findChildViewById(rootView, id);
      if (driveSummaryTotalTaxDeduction == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The included view must be found here before its own binding can be built from it.
      id = R.id.map_empty_state;
      View mapEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (mapEmptyState == null) {
        break missingId;
      }
      // Nothing here catches what MapEmptyStateBinding.bind throws. Its exception passes through
      // unchanged, and only a missing map_empty_state view is reported by this method.
      MapEmptyStateBinding binding_mapEmptyState = MapEmptyStateBinding.bind(mapEmptyState);

      // The root doubles as mileageScrollview. This cast throws ClassCastException for a
      // non-ScrollView root, before note is ever checked.
      ScrollView mileageScrollview = (ScrollView) rootView;

      // note is checked only after the nested binding was built, so a missing note shows only once
      // map_empty_state binds.
      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded above.
      return new DriveSummaryFragmentBinding((ScrollView) rootView, driveSummaryDate,
          driveSummaryDistance, driveSummaryMapContainer, driveSummaryTime,
          driveSummaryTotalTaxDeduction, map, binding_mapEmptyState, mileageScrollview, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
