/*
 * Wraps the settings_fragment layout so callers reach its fifteen named child views through final
 * fields instead of repeated lookups. A binding comes either from inflate, which inflates the
 * layout and then hands the root to bind, or from bind directly on a tree that is already
 * inflated. bind checks every required child before building the object, so any binding that
 * exists has all fields set. The first absent ID stops it with a NullPointerException that names
 * that ID. The root must be a ScrollView, because bind casts it.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

/**
 * All view references are final and set once in the constructor; the class adds no behaviour
 * beyond exposing them.
 */
public final class SettingsFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned through getRoot; it is private, so callers reach it only
     * via the ViewBinding interface.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView attributions;

    @NonNull
    public final LinearLayout backgroundLocationContainer;

    @NonNull
    public final TextView backgroundLocationOff;

    @NonNull
    public final TextView backgroundLocationOn;

    @NonNull
    public final LinearLayout batteryOptimizationsContainer;

    /**
     * Held as a plain View because bind looks it up as View, so no subclass methods are available
     * without a cast.
     */
    @NonNull
    public final View batteryOptimizationsKeyline;

    @NonNull
    public final TextView deleteAccount;

    @NonNull
    public final LinearLayout logoutContainer;

    @NonNull
    public final TextView myBankAccounts;

    @NonNull
    public final TextView myJobs;

    @NonNull
    public final TextView notificationSettings;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView termsOfService;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView version;

    /**
     * Private so that instances come only from bind, which has already confirmed each argument was
     * found; the constructor itself does no checks and only stores the references.
     */
    private SettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView attributions,
            @NonNull LinearLayout backgroundLocationContainer, @NonNull TextView backgroundLocationOff,
            @NonNull TextView backgroundLocationOn, @NonNull LinearLayout batteryOptimizationsContainer,
            @NonNull View batteryOptimizationsKeyline, @NonNull TextView deleteAccount,
            @NonNull LinearLayout logoutContainer, @NonNull TextView myBankAccounts,
            @NonNull TextView myJobs, @NonNull TextView notificationSettings,
            @NonNull TextView privacyPolicy, @NonNull TextView termsOfService,
            @NonNull TextView userEmail, @NonNull TextView version) {
        this.rootView = rootView;
        this.attributions = attributions;
        this.backgroundLocationContainer = backgroundLocationContainer;
        this.backgroundLocationOff = backgroundLocationOff;
        this.backgroundLocationOn = backgroundLocationOn;
        this.batteryOptimizationsContainer = batteryOptimizationsContainer;
        this.batteryOptimizationsKeyline = batteryOptimizationsKeyline;
        this.deleteAccount = deleteAccount;
        this.logoutContainer = logoutContainer;
        this.myBankAccounts = myBankAccounts;
        this.myJobs = myJobs;
        this.notificationSettings = notificationSettings;
        this.privacyPolicy = privacyPolicy;
        this.termsOfService = termsOfService;
        this.userEmail = userEmail;
        this.version = version;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and the caller must add
     * getRoot() to a hierarchy itself.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the interface's return type to ScrollView so callers can use scrolling methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it; a
     * null parent with true throws NullPointerException.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching, and the inflater then returns the layout's own root rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here even though the root may already have been added
        // to parent.
        return bind(root);
    }

    /**
     * Expects the root of a settings_fragment tree: children are looked up by ID under rootView,
     * and rootView itself is cast to ScrollView. For example, if the tree lacks my_jobs, the
     * checks from attributions through my_bank_accounts pass, id is left at R.id.my_jobs, and the
     * thrown message carries that ID's resource name.
     */
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block lets any failed lookup leave with a single break while id still holds
        // the failing ID. The label and the String below share a name, which Java allows because
        // labels have their own namespace.
        missingId: {
            id = R.id.attributions;
            TextView attributions = ViewBindings.findChildViewById(rootView, id);
            if (attributions == null) {
                break missingId;
            }

            id = R.id.background_location_container;
            LinearLayout backgroundLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationContainer == null) {
                break missingId;
            }

            id = R.id.background_location_off;
            TextView backgroundLocationOff = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationOff == null) {
                break missingId;
            }

            id = R.id.background_location_on;
            TextView backgroundLocationOn = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationOn == null) {
                break missingId;
            }

            id = R.id.battery_optimizations_container;
            LinearLayout batteryOptimizationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsContainer == null) {
                break missingId;
            }

            id = R.id.battery_optimizations_keyline;
            View batteryOptimizationsKeyline = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizationsKeyline == null) {
                break missingId;
            }

            id = R.id.delete_account;
            TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.logout_container;
            LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoutContainer == null) {
                break missingId;
            }

            id = R.id.my_bank_accounts;
            TextView myBankAccounts = ViewBindings.findChildViewById(rootView, id);
            if (myBankAccounts == null) {
                break missingId;
            }

            id = R.id.my_jobs;
            TextView myJobs = ViewBindings.findChildViewById(rootView, id);
            if (myJobs == null) {
                break missingId;
            }

            id = R.id.notification_settings;
            TextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettings == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.terms_of_service;
            TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }

            id = R.id.user_email;
            TextView userEmail = ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view; a root that is not a
            // ScrollView throws ClassCastException here.
            return new SettingsFragmentBinding((ScrollView) rootView, attributions,
                    backgroundLocationContainer, backgroundLocationOff, backgroundLocationOn,
                    batteryOptimizationsContainer, batteryOptimizationsKeyline, deleteAccount,
                    logoutContainer, myBankAccounts, myJobs, notificationSettings, privacyPolicy,
                    termsOfService, userEmail, version);
        }
        // Reached only through a break, so id is the ID that failed; getResourceName turns it into
        // a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
