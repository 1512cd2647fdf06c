/*
 * Name constants for the mileage and waypoint tables and their columns. Both nested classes
 * implement Android's BaseColumns, which adds the standard _ID and _COUNT names.
 */
package com.quarilix.drive.data.source.mileage;

import android.provider.BaseColumns;

final class MileageDbSchema {

    /**
     * Columns of the mileage table; started_on and finished_on line up with the dates that the
     * local source stores as epoch milliseconds.
     */
    static final class MileageTable implements BaseColumns {
        static final String NAME = "mileage";
        static final String COLUMN_ID = "id";
        static final String COLUMN_USER_ID = "user_id";
        static final String COLUMN_STARTED_ON = "started_on";
        static final String COLUMN_FINISHED_ON = "finished_on";
        static final String COLUMN_DISTANCE_MILES = "distance_miles";
        static final String COLUMN_DEDUCTIBLE_AMOUNT = "deductible_amount";
        static final String COLUMN_ENTRY_TYPE = "entry_type";
        static final String COLUMN_DEDUCTION_YEAR = "deduction_year";
        static final String COLUMN_PROFESSION_ID = "profession_id";
        static final String COLUMN_IS_IN_PROGRESS = "is_in_progress";
        static final String COLUMN_START_ADDRESS_ID = "start_address_id";
        static final String COLUMN_FINISH_ADDRESS_ID = "finish_address_id";
    }

    /**
     * Columns of the waypoint table; besides position and time, it carries the extras fields the
     * local source flattens, such as provider, accuracy and satellite count.
     */
    static final class WaypointTable implements BaseColumns {
        static final String NAME = "waypoint";
        /**
         * Names the column that ties a waypoint row to its mileage.
         */
        static final String COLUMN_MILEAGE_ID = "mileage_id";
        static final String COLUMN_LATITUDE = "latitude";
        static final String COLUMN_LONGITUDE = "longitude";
        static final String COLUMN_VELOCITY = "velocity";
        static final String COLUMN_CREATED_AT_SECONDS = "created_at_seconds";
        static final String COLUMN_INCLUDED_IN_MILEAGE = "included_in_mileage";
        static final String COLUMN_SEGMENT_ID = "segment_id";
        static final String COLUMN_RECEIVED_AT = "received_at";
        static final String COLUMN_MILLIS_SINCE_DEVICE_ON = "millis_since_device_on";
        static final String COLUMN_SATELLITES_IN_FIX = "satellites_in_fix";
        static final String COLUMN_PROVIDER = "provider";
        static final String COLUMN_ALTITUDE = "altitude";
        static final String COLUMN_BEARING = "bearing";
        static final String COLUMN_HORIZONTAL_ACCURACY = "horizontal_accuracy";
        static final String COLUMN_VERTICAL_ACCURACY = "vertical_accuracy";
        static final String COLUMN_BEARING_ACCURACY = "bearing_accuracy";
    }
}
