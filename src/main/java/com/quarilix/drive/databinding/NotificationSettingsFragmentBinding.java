/*
 * Wraps the view tree of the notification_settings_fragment layout and holds typed references to
 * its keyline view, its three SwitchCompat toggles and the LinearLayout around the charging
 * switch. Both inflate overloads inflate that layout and pass the root to bind, and a caller can
 * also hand an existing root straight to bind. bind looks up each view by id in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the first view it
 * could not find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class NotificationSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View onlyRemindMeWhenChargingKeyline;

  @NonNull
  public final SwitchCompat onlyRemindMeWhenChargingSwitch;

  @NonNull
  public final LinearLayout onlyRemindMeWhenChargingSwitchContainer;

  @NonNull
  public final SwitchCompat remindMeToStopTrackingSwitch;

  @NonNull
  public final SwitchCompat remindMeToTrackMilesSwitch;

  private NotificationSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View onlyRemindMeWhenChargingKeyline,
      @NonNull SwitchCompat onlyRemindMeWhenChargingSwitch,
      @NonNull LinearLayout onlyRemindMeWhenChargingSwitchContainer,
      @NonNull SwitchCompat remindMeToStopTrackingSwitch,
      @NonNull SwitchCompat remindMeToTrackMilesSwitch) {
    this.rootView = rootView;
    this.onlyRemindMeWhenChargingKeyline = onlyRemindMeWhenChargingKeyline;
    this.onlyRemindMeWhenChargingSwitch = onlyRemindMeWhenChargingSwitch;
    this.onlyRemindMeWhenChargingSwitchContainer = onlyRemindMeWhenChargingSwitchContainer;
    this.remindMeToStopTrackingSwitch = remindMeToStopTrackingSwitch;
    this.remindMeToTrackMilesSwitch = remindMeToTrackMilesSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout params
    // but the inflated root, not parent, is returned for bind to search.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. The five lookups run in field order, and the first absent view is the one
    // reported.
    missingId: {
      id = R.id.only_remind_me_when_charging_keyline;
      View onlyRemindMeWhenChargingKeyline = ViewBindings.findChildViewById(rootView, id);
      if (onlyRemindMeWhenChargingKeyline == null) {
        break missingId;
      }

      id = R.id.only_remind_me_when_charging_switch;
      SwitchCompat onlyRemindMeWhenChargingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyRemindMeWhenChargingSwitch == null) {
        break missingId;
      }

      id = R.id.only_remind_me_when_charging_switch_container;
      LinearLayout onlyRemindMeWhenChargingSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyRemindMeWhenChargingSwitchContainer == null) {
        break missingId;
      }

      id = R.id.remind_me_to_stop_tracking_switch;
      SwitchCompat remindMeToStopTrackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindMeToStopTrackingSwitch == null) {
        break missingId;
      }

      id = R.id.remind_me_to_track_miles_switch;
      SwitchCompat remindMeToTrackMilesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindMeToTrackMilesSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NotificationSettingsFragmentBinding((LinearLayout) rootView,
          onlyRemindMeWhenChargingKeyline, onlyRemindMeWhenChargingSwitch,
          onlyRemindMeWhenChargingSwitchContainer, remindMeToStopTrackingSwitch,
          remindMeToTrackMilesSwitch);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:id/remind_me_to_track_miles_switch, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
