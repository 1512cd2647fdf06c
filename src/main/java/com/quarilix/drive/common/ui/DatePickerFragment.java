/*
 * Shows a date picker dialog set up from optional arguments and reports the chosen date to a
 * target fragment through onActivityResult. onCreateDialog reads the request code, the initial
 * year, month and day, and optional millisecond bounds, falling back to today with no bounds.
 * onDateSet packs the picked values into an Intent under the same keys used for the arguments.
 */
package com.quarilix.drive.common.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    public static final String KEY_REQUEST_CODE = "request_code";
    public static final int REQUEST_CODE_DEFAULT = 200;
    public static final String DATE_PICKER_YEAR = "date_picker_year";
    public static final String DATE_PICKER_MONTH = "date_picker_month";
    public static final String DATE_PICKER_DAY = "date_picker_day";
    public static final String DATE_PICKER_MIN_DATE = "date_picker_min_date";
    public static final String DATE_PICKER_MAX_DATE = "date_picker_max_date";
    /**
     * Read from the arguments in onCreateDialog and reused by onDateSet, so the result carries the
     * code the caller supplied, or 200 by default.
     */
    int requestCode = REQUEST_CODE_DEFAULT;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, and the dialog and the result Intent use the same scale,
        // so 0 stands for January.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // -1 means no bound. Only values of 0 or more are applied, so a bound of 0 is still set.
        long minDate = -1;
        long maxDate = -1;
        if (getArguments() != null) {
            requestCode = getArguments().getInt(KEY_REQUEST_CODE, REQUEST_CODE_DEFAULT);
            year = getArguments().getInt(DATE_PICKER_YEAR, year);
            month = getArguments().getInt(DATE_PICKER_MONTH, month);
            day = getArguments().getInt(DATE_PICKER_DAY, day);
            minDate = getArguments().getLong(DATE_PICKER_MIN_DATE, -1);
            maxDate = getArguments().getLong(DATE_PICKER_MAX_DATE, -1);
        }

        // Create a new instance of DatePickerDialog and return it
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (minDate >= 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate >= 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        final Intent intent = new Intent();
        intent.putExtra(DATE_PICKER_YEAR, year);
        intent.putExtra(DATE_PICKER_MONTH, month);
        intent.putExtra(DATE_PICKER_DAY, day);
        // Requires a target fragment to have been set. Without one, getTargetFragment returns null
        // and this throws NullPointerException.
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
    }
}
