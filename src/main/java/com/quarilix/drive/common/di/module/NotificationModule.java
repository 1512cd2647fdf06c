/*
 * Creates the app's notification channels and a tips notification builder. Five methods each build
 * a NotificationChannel from string resources, register it with the NotificationManager and return
 * its id under a qualifier, so registering the channel is a side effect of getting its id. The
 * NotificationManager they use comes from providesNotificationManager. provideTipsNotification
 * builds on the Tips-qualified channel id, which ties it to the tips channel method.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.quarilix.drive.R;
import com.quarilix.drive.common.di.qualifier.DriveCompleted;
import com.quarilix.drive.common.di.qualifier.DrivingReminders;
import com.quarilix.drive.common.di.qualifier.Tips;
import com.quarilix.drive.common.di.qualifier.TrackingProgress;
import com.quarilix.drive.common.di.qualifier.Warnings;
import com.quarilix.drive.feature.EnterpriseActivity;

public final class NotificationModule {

	/**
	 * Fixed id "tracking_progress", high importance, vibration off; PUBLIC lock-screen visibility
	 * shows the full content on a locked screen.
	 */
	@TrackingProgress
	String providesTrackingProgressNotificationChannelId(Context context, NotificationManager notificationManager) {

		String id = "tracking_progress";
		String name = context.getString(R.string.notification_channel_tracking_progress_name);
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		notificationChannel.setDescription(context.getString(R.string.notification_channel_tracking_progress_description));
		notificationChannel.enableVibration(false);
		notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		// Registering an existing id again updates its name and description, but the platform
		// keeps the channel's existing importance, so later importance changes here do not reach
		// channels already installed.
		notificationManager.createNotificationChannel(notificationChannel);
		return notificationChannel.getId();
	}

	/**
	 * Only this channel reads its id from a string resource instead of a literal; default
	 * importance, vibration off.
	 */
	@Tips
	String providesTipsNotificationChannelId(Context context, NotificationManager notificationManager) {

		String id = context.getString(R.string.notification_channel_tips_id);
		String name = context.getString(R.string.notification_channel_tips_name);
		int importance = NotificationManager.IMPORTANCE_DEFAULT;
		NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		notificationChannel.setDescription(context.getString(R.string.notification_channel_tips_description));
		notificationChannel.enableVibration(false);
		notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		notificationManager.createNotificationChannel(notificationChannel);
		return notificationChannel.getId();
	}

	/**
	 * Returns a new builder on the Tips channel id without posting it; it sets no title or text,
	 * so callers must add content before posting.
	 */
	@Tips
	NotificationCompat.Builder provideTipsNotification(Context context, @Tips String notificationChannelId) {

		Intent notificationIntent = new Intent(context, EnterpriseActivity.class);
		// addFlags returns the same Intent, so both names refer to one object; CLEAR_TOP closes
		// the activities above an existing EnterpriseActivity instead of stacking another copy.
		Intent openApp = notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with an equal Intent means each call resolves to the same PendingIntent;
		// FLAG_IMMUTABLE blocks later changes to the Intent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openApp,
				PendingIntent.FLAG_IMMUTABLE);
		// Priority 0 is PRIORITY_DEFAULT and defaults -1 is DEFAULT_ALL (sound, vibration,
		// lights); autoCancel dismisses the notification on tap, and "promo" is the promo category
		// string.
		return new NotificationCompat.Builder(context, notificationChannelId)
		  .setSmallIcon(R.drawable.ic_launcher_foreground)
		  .setColor(ContextCompat.getColor(context, R.color.color_primary))
		  .setPriority(0)
		  .setDefaults(-1)
		  .setAutoCancel(true)
		  .setContentIntent(contentIntent)
		  .setCategory("promo");
	}

	/**
	 * Fixed id "driving_reminders", high importance, vibration on.
	 */
	@DrivingReminders
	String providesDrivingRemindersNotificationChannelId(Context context, NotificationManager notificationManager) {

		String id = "driving_reminders";
		String name = context.getString(R.string.notification_channel_driving_reminders_name);
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		notificationChannel.setDescription(context.getString(R.string.notification_channel_driving_reminders_description));
		notificationChannel.enableVibration(true);
		notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		notificationManager.createNotificationChannel(notificationChannel);
		return notificationChannel.getId();
	}

	/**
	 * Fixed id "warnings", high importance, vibration on.
	 */
	@Warnings
	String providesWarningsNotificationChannelId(Context context, NotificationManager notificationManager) {

		String id = "warnings";
		String name = context.getString(R.string.notification_channel_warnings_name);
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		notificationChannel.setDescription(context.getString(R.string.notification_channel_warnings_description));
		notificationChannel.enableVibration(true);
		notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		notificationManager.createNotificationChannel(notificationChannel);
		return notificationChannel.getId();
	}

	/**
	 * Fixed id "drive_completed", default importance, vibration on.
	 */
	@DriveCompleted
	String providesDriveCompletedNotificationChannelId(Context context, NotificationManager notificationManager) {

		String id = "drive_completed";
		String name = context.getString(R.string.notification_channel_drive_completed_name);
		int importance = NotificationManager.IMPORTANCE_DEFAULT;
		NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
		notificationChannel.setDescription(context.getString(R.string.notification_channel_drive_completed_description));
		notificationChannel.enableVibration(true);
		notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		notificationManager.createNotificationChannel(notificationChannel);
		return notificationChannel.getId();
	}

	NotificationManager providesNotificationManager(Context context) {
		// getSystemService can return null; the factory's not-null check then fails with
		// NullPointerException.
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
