package com.quarilix.drive.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Finishes the application's task and removes it from the recent apps list.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }

    /**
     * Clears the task of the given activity and ends it through this activity.
     */
    public static void exitApplicationAndRemoveFromRecent(Activity activity) {
        Intent intent = new Intent(activity, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
}
