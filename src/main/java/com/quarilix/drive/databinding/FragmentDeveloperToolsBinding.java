/*
 * Wraps the developer tools layout, a ScrollView root holding twelve Buttons, in an object whose
 * final fields point straight at each button, so callers don't repeat id lookups. Both inflate
 * overloads inflate R.layout.fragment_developer_tools and pass the root to bind. bind resolves
 * every id in a fixed order and builds the instance through the private constructor. Since bind is
 * the only caller of that constructor, a returned binding always holds all twelve buttons. A
 * missing view ends in a NullPointerException that names its resource id instead.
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

public final class FragmentDeveloperToolsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ScrollView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activityPermissionCheck;

  @NonNull
  public final Button add10TripsToCounter;

  @NonNull
  public final Button crashButton;

  @NonNull
  public final Button invalidateSessionToken;

  @NonNull
  public final Button resetEnterpriseFtux;

  @NonNull
  public final Button resetHasSeenReviewPrompt;

  @NonNull
  public final Button resetInBetweenTripsCounter;

  @NonNull
  public final Button sendForgotToStart;

  @NonNull
  public final Button sendForgotToStartV2;

  @NonNull
  public final Button sendForgotToStop;

  @NonNull
  public final Button sendWorkingHours;

  @NonNull
  public final Button startScenicService;

  /**
   * Stores the references as given with no checks of its own; the non-null guarantee on every
   * field comes from bind, its only caller.
   */
  private FragmentDeveloperToolsBinding(@NonNull ScrollView rootView,
      @NonNull Button activityPermissionCheck, @NonNull Button add10TripsToCounter,
      @NonNull Button crashButton, @NonNull Button invalidateSessionToken,
      @NonNull Button resetEnterpriseFtux, @NonNull Button resetHasSeenReviewPrompt,
      @NonNull Button resetInBetweenTripsCounter, @NonNull Button sendForgotToStart,
      @NonNull Button sendForgotToStartV2, @NonNull Button sendForgotToStop,
      @NonNull Button sendWorkingHours, @NonNull Button startScenicService) {
    this.rootView = rootView;
    this.activityPermissionCheck = activityPermissionCheck;
    this.add10TripsToCounter = add10TripsToCounter;
    this.crashButton = crashButton;
    this.invalidateSessionToken = invalidateSessionToken;
    this.resetEnterpriseFtux = resetEnterpriseFtux;
    this.resetHasSeenReviewPrompt = resetHasSeenReviewPrompt;
    this.resetInBetweenTripsCounter = resetInBetweenTripsCounter;
    this.sendForgotToStart = sendForgotToStart;
    this.sendForgotToStartV2 = sendForgotToStartV2;
    this.sendForgotToStop = sendForgotToStop;
    this.sendWorkingHours = sendWorkingHours;
    this.startScenicService = startScenicService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from the parent while leaving attaching to the addView below; attachToParent true with a
    // null parent throws a NullPointerException at that addView.
    View root = inflater.inflate(R.layout.fragment_developer_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperToolsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only when a
    // lookup breaks out, with id still holding the failed id. The lookup order decides what is
    // reported: if both crash_button and send_working_hours are absent, the message names
    // crash_button.
    missingId: {
      id = R.id.activity_permission_check;
      Button activityPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionCheck == null) {
        break missingId;
      }

      id = R.id.add_10_trips_to_counter;
      Button add10TripsToCounter = ViewBindings.findChildViewById(rootView, id);
      if (add10TripsToCounter == null) {
        break missingId;
      }

      id = R.id.crash_button;
      Button crashButton = ViewBindings.findChildViewById(rootView, id);
      if (crashButton == null) {
        break missingId;
      }

      id = R.id.invalidate_session_token;
      Button invalidateSessionToken = ViewBindings.findChildViewById(rootView, id);
      if (invalidateSessionToken == null) {
        break missingId;
      }

      id = R.id.reset_enterprise_ftux;
      Button resetEnterpriseFtux = ViewBindings.findChildViewById(rootView, id);
      if (resetEnterpriseFtux == null) {
        break missingId;
      }

      id = R.id.reset_has_seen_review_prompt;
      Button resetHasSeenReviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (resetHasSeenReviewPrompt == null) {
        break missingId;
      }

      id = R.id.reset_in_between_trips_counter;
      Button resetInBetweenTripsCounter = ViewBindings.findChildViewById(rootView, id);
      if (resetInBetweenTripsCounter == null) {
        break missingId;
      }

      id = R.id.send_forgot_to_start;
      Button sendForgotToStart = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotToStart == null) {
        break missingId;
      }

      id = R.id.send_forgot_to_start_v2;
      Button sendForgotToStartV2 = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotToStartV2 == null) {
        break missingId;
      }

      id = R.id.send_forgot_to_stop;
      Button sendForgotToStop = ViewBindings.findChildViewById(rootView, id);
      if (sendForgotToStop == null) {
        break missingId;
      }

      id = R.id.send_working_hours;
      Button sendWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (sendWorkingHours == null) {
        break missingId;
      }

      id = R.id.start_scenic_service;
      Button startScenicService = ViewBindings.findChildViewById(rootView, id);
      if (startScenicService == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed; a root that is not a ScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentDeveloperToolsBinding((ScrollView) rootView, activityPermissionCheck,
          add10TripsToCounter, crashButton, invalidateSessionToken, resetEnterpriseFtux,
          resetHasSeenReviewPrompt, resetInBetweenTripsCounter, sendForgotToStart,
          sendForgotToStartV2, sendForgotToStop, sendWorkingHours, startScenicService);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so a missing crash
    // button yields a message ending in ":id/crash_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
