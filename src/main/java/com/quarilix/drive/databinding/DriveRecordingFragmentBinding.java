package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

/**
 * Binding for drive_recording_fragment: a CoordinatorLayout root with ten required children. These
 * include a Toolbar, a SwipeRefreshLayout, a FragmentContainerView for the map and a
 * ButtonWithProgress.
 */
public final class DriveRecordingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView driveRecordingDistance;

  @NonNull
  public final TextView driveRecordingTime;

  @NonNull
  public final Toolbar driveRecordingToolbar;

  @NonNull
  public final ImageView driveRecordingToolbarAction;

  @NonNull
  public final TextView driveRecordingToolbarTitle;

  @NonNull
  public final TextView driveRecordingTotalTaxDeduction;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final SwipeRefreshLayout mapRefresh;

  @NonNull
  public final ImageView movingCar;

  @NonNull
  public final ButtonWithProgress stopAndSave;

  private DriveRecordingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView driveRecordingDistance, @NonNull TextView driveRecordingTime,
      @NonNull Toolbar driveRecordingToolbar, @NonNull ImageView driveRecordingToolbarAction,
      @NonNull TextView driveRecordingToolbarTitle,
      @NonNull TextView driveRecordingTotalTaxDeduction, @NonNull FragmentContainerView map,
      @NonNull SwipeRefreshLayout mapRefresh, @NonNull ImageView movingCar,
      @NonNull ButtonWithProgress stopAndSave) {
    this.rootView = rootView;
    this.driveRecordingDistance = driveRecordingDistance;
    this.driveRecordingTime = driveRecordingTime;
    this.driveRecordingToolbar = driveRecordingToolbar;
    this.driveRecordingToolbarAction = driveRecordingToolbarAction;
    this.driveRecordingToolbarTitle = driveRecordingToolbarTitle;
    this.driveRecordingTotalTaxDeduction = driveRecordingTotalTaxDeduction;
    this.map = map;
    this.mapRefresh = mapRefresh;
    this.movingCar = movingCar;
    this.stopAndSave = stopAndSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DriveRecordingFragmentBinding 
   * the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @return the newly instantiated {@code DriveRecordingFragmentBinding} object
   */
  @NonNull
  public static DriveRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DriveRecordingFragmentBinding 
   * the root view}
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
   * @return the newly instantiated {@code DriveRecordingFragmentBinding} object
   */
  @NonNull
  public static DriveRecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the CoordinatorLayout itself, which bind's cast
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.drive_recording_fragment, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so if
    // bind throws, root remains in parent.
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
   * @return the newly bound {@code DriveRecordingFragmentBinding} object
   */
  @NonNull
  public static DriveRecordingFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // Ten checks run in field order. Only the first missing id is reported, so fixing it may
      // reveal the next.
      id = R.id.drive_recording_distance;
      TextView driveRecordingDistance = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingDistance == null) {
        break missingId;
      }

      id = R.id.drive_recording_time;
      TextView driveRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingTime == null) {
        break missingId;
      }

      id = R.id.drive_recording_toolbar;
      Toolbar driveRecordingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingToolbar == null) {
        break missingId;
      }

      id = R.id.drive_recording_toolbar_action;
      ImageView driveRecordingToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingToolbarAction == null) {
        break missingId;
      }

      id = R.id.drive_recording_toolbar_title;
      TextView driveRecordingToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingToolbarTitle == null) {
        break missingId;
      }

      id = R.id.drive_recording_total_tax_deduction;
      TextView driveRecordingTotalTaxDeduction = ViewBindings.findChildViewById(rootView, id);
      if (driveRecordingTotalTaxDeduction == null) {
        break missingId;
      }

      // The field holds the FragmentContainerView only; a fragment inside it is reached through a
      // FragmentManager. R.id.map is also bound in drive_summary_fragment, each against its own
      // rootView.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // map is checked before map_refresh, so if both are missing the message names map.
      id = R.id.map_refresh;
      SwipeRefreshLayout mapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mapRefresh == null) {
        break missingId;
      }

      id = R.id.moving_car;
      ImageView movingCar = ViewBindings.findChildViewById(rootView, id);
      if (movingCar == null) {
        break missingId;
      }

      id = R.id.stop_and_save;
      ButtonWithProgress stopAndSave = ViewBindings.findChildViewById(rootView, id);
      if (stopAndSave == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout. This cast runs only after all ten children
      // were found.
      return new DriveRecordingFragmentBinding((CoordinatorLayout) rootView,
          driveRecordingDistance, driveRecordingTime, driveRecordingToolbar,
          driveRecordingToolbarAction, driveRecordingToolbarTitle, driveRecordingTotalTaxDeduction,
          map, mapRefresh, movingCar, stopAndSave);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
