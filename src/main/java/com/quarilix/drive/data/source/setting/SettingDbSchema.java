/*
 * Holds constant table and column names for the per-user settings table. The strings match those
 * used in the Room SQL for the setting table, so renaming one here without the other would
 * desynchronize the schema.
 */
package com.quarilix.drive.data.source.setting;

import android.provider.BaseColumns;

public final class SettingDbSchema {

  /**
   * Implementing BaseColumns also exposes its _ID and _COUNT constants through this table class.
   */
  public static final class SettingTable implements BaseColumns {
    public static final String NAME = "setting";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_REMINDER_TRACKING_START = "reminder_tracking_start";
    public static final String COLUMN_REMINDER_TRACKING_START_ONLY_WHEN_CHARGING =
        "reminder_tracking_start_only_when_charging";
    public static final String COLUMN_REMINDER_TRACKING_STOP = "reminder_tracking_stop";
    public static final String COLUMN_TRANSACTIONS_FILTER_SUGGESTED = "transactions_filter_suggested";
  }
}
