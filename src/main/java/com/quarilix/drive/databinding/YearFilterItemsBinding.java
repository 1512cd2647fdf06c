/*
 * Binds the year_filter_items layout to typed fields. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up three radio
 * buttons and their RadioGroup by id and keeps them together with the root FrameLayout. bind
 * requires the root to be a FrameLayout and all four ids to be present before callers can read the
 * public fields.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class YearFilterItemsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatRadioButton lastYearFilter;

    @NonNull
    public final AppCompatRadioButton thisYearFilter;

    @NonNull
    public final AppCompatRadioButton twoYearsAgoFilter;

    @NonNull
    public final RadioGroup yearSelector;

    @NonNull
    public static YearFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearFilterItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so bind receives
        // the inflated root itself rather than the parent that LayoutInflater would return if it
        // attached.
        View view = inflater.inflate(R.layout.year_filter_items, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private YearFilterItemsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatRadioButton lastYearFilter,
            @NonNull AppCompatRadioButton thisYearFilter,
            @NonNull AppCompatRadioButton twoYearsAgoFilter, @NonNull RadioGroup yearSelector) {
        this.rootView = rootView;
        this.lastYearFilter = lastYearFilter;
        this.thisYearFilter = thisYearFilter;
        this.twoYearsAgoFilter = twoYearsAgoFilter;
        this.yearSelector = yearSelector;
    }

    @NonNull
    public static YearFilterItemsBinding bind(@NonNull View view) {
        // id holds the resource id of the first view that could not be found
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming exactly the missing
        // view; for example, if this_year_filter is absent, the block exits with id equal to
        // R.id.this_year_filter and the last two lookups never run.
        missingId: {
            id = R.id.last_year_filter;
            AppCompatRadioButton lastYearFilter = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
            if (lastYearFilter == null) {
                break missingId;
            }
            id = R.id.this_year_filter;
            AppCompatRadioButton thisYearFilter = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
            if (thisYearFilter == null) {
                break missingId;
            }
            id = R.id.two_years_ago_filter;
            AppCompatRadioButton twoYearsAgoFilter = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
            if (twoYearsAgoFilter == null) {
                break missingId;
            }
            id = R.id.year_selector;
            RadioGroup yearSelector = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (yearSelector == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new YearFilterItemsBinding((FrameLayout) view, lastYearFilter, thisYearFilter, twoYearsAgoFilter,
                    yearSelector);
        }
        // Reached only through a break; the resource name turns the numeric id into readable text
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
