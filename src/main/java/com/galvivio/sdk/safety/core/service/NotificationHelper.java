/*
 * Builds and posts ongoing, low-priority notifications through a lazily created singleton.
 * showStatusNotification either cancels or posts a notification with the fixed ID 10101, whose tap
 * opens either the app's details settings or the location source settings; buildNotification only
 * returns a notification for the caller to post. Both methods read the saved
 * NotificationConfigData from CorePreferenceHelper and fall back to a bundled small icon when no
 * icon resource is found. On Android O and later, both also create the same silent channel before
 * building, so the channel exists when the notification is shown.
 */
package com.galvivio.sdk.safety.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.galvivio.sdk.safety.R;
import com.galvivio.sdk.safety.core.model.NotificationConfigData;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;

class NotificationHelper {

    /**
     * Holds the builder from the latest buildNotification call, and each call replaces it;
     * showStatusNotification uses its own local builder instead.
     */
    private NotificationCompat.Builder builder = null;

    private static NotificationHelper instance;

    /**
     * Lazily creates the instance on first use, with no locking.
     */
    static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * When showNotification is false, only the notification with ID 10101 is removed and nothing
     * else is read. Otherwise locationProviderOff picks the text and the settings screen that a
     * tap opens: false gives the permission message with the app-details screen, and true gives
     * the location-provider message with location settings.
     */
    void showStatusNotification(Context context, boolean showNotification, boolean locationProviderOff) {
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (!showNotification) {
            notificationManager.cancel(10101);
            return;
        }
        NotificationConfigData notificationConfigData = CorePreferenceHelper.getInstance().getNotificationConfig(context);

        // getIdentifier looks up a resource by its full name and returns 0 when no such resource
        // exists, which the checks below treat as absent.
        final int backgroundColorId = context.getResources().getIdentifier("com.mmi.beacon:color/mapsColorBgTertiary", null, null);

        int smalliconId = context.getResources().getIdentifier("com.mmi.beacon:drawable/ic_notifications_safety", null, null);
        int largeIconId = 0;
        if (notificationConfigData == null) {
            // Without saved config, the looked-up icon is used if it was found and the bundled one
            // otherwise; the large icon stays 0 and is skipped.
            smalliconId = smalliconId > 0 ? smalliconId : R.drawable.ic_notifications_safety;
        } else {
            // A saved config discards the looked-up icon: a smallIconId of 0 or less falls back to
            // the bundled drawable, not to the looked-up one.
            smalliconId = notificationConfigData.smallIconId > 0 ? notificationConfigData.smallIconId : R.drawable.ic_notifications_safety;
            largeIconId = notificationConfigData.largeIconId;
        }

        final String title;
        Intent intent = null;

        if (!locationProviderOff) {
            title = context.getString(R.string.txt_permission_body);
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        } else {
            title = context.getString(R.string.txt_location_provider_body);
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }

        // The PendingIntent starts an activity from outside any activity task, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent instead
        // of creating another; FLAG_IMMUTABLE is required when targeting Android 12 or later.
        final PendingIntent contentIntent = PendingIntent.getActivity(
            context.getApplicationContext(),
            10101,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "default";
        Notification mnotification;
        // The message is set only as content text; no title is set on this notification.
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
            .setSmallIcon(smalliconId)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setContentText(title)
            .setAutoCancel(true);

        // The accent color is applied only when the named color resource exists.
        if (backgroundColorId > 0) {
            notificationCompat.setColor(context.getResources().getColor(backgroundColorId));
        }
        if (largeIconId > 0) {
            // Decodes the configured large icon resource into a bitmap each time a notification is
            // built.
            Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIconId);
            notificationCompat.setLargeIcon(largeIconBitmap);
        }
        notificationCompat.setContentIntent(contentIntent);
        if (notificationManager != null) {
            // Notification channels are only available in OREO and higher.
            // So, add a check on SDK version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists leaves its sound, light and vibration
                // settings unchanged, so these settings take effect only when the channel is first
                // created.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Tracking", NotificationManager.IMPORTANCE_DEFAULT);
                // Silent Notification
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        mnotification = notificationCompat.build();
        if (notificationManager != null) {
            // Posting with ID 10101 replaces the previous status notification; this is the same ID
            // that is cancelled above when showNotification is false.
            notificationManager.notify(10101, mnotification);
        }
    }

    /**
     * Builds the notification without posting it and stores its builder in the field. Without
     * saved config, the body is the default sentence and there is no title. With saved config, a
     * null title falls back to the default sentence and a null body to an empty string.
     */
    Notification buildNotification(Context context) {
        NotificationConfigData notificationConfigData = CorePreferenceHelper.getInstance().getNotificationConfig(context);
        String title = "Safety check is active";
        String message = "";
        final int backgroundColorId = context.getResources().getIdentifier("com.mmi.beacon:color/mapsColorBgTertiary", null, null);
        int smalliconId = context.getResources().getIdentifier("com.mmi.beacon:drawable/ic_notifications_safety", null, null);
        int largeIconId = 0;

        Intent intent;
        if (notificationConfigData == null) {
            smalliconId = smalliconId > 0 ? smalliconId : R.drawable.ic_notifications_safety;
            intent = new Intent();
            // Without a saved configuration the default text is shown as body, with no title
            message = "Safety check is active";
            title = null;
        } else {
            smalliconId = notificationConfigData.smallIconId > 0 ? notificationConfigData.smallIconId : R.drawable.ic_notifications_safety;
            largeIconId = notificationConfigData.largeIconId;
            title = notificationConfigData.title != null ? notificationConfigData.title : title;
            message = notificationConfigData.body != null ? notificationConfigData.body : message;

            if (notificationConfigData.pendingIntent != null) {
                // The saved pendingIntent string is used only as the intent action, so a tap
                // resolves to an activity matching that action; without it, the intent is empty.
                intent = new Intent().setAction(notificationConfigData.pendingIntent);
            } else {
                intent = new Intent();
            }

        }
        // Request code 1002 keeps this PendingIntent separate from the 10101 one used by the
        // status notification.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 1002, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String channelId = "default";

        builder = new NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smalliconId)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setContentTitle(title);

        if (largeIconId > 0) {
            Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), largeIconId);
            builder.setLargeIcon(largeIconBitmap);
        }
        // An empty body leaves the content text unset. For example, saved config with a null body
        // keeps message as "", so only the title shows.
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
        }
        if (backgroundColorId > 0) {
            builder.setColor(context.getResources().getColor(backgroundColorId));
        }
        builder.setContentIntent(contentIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Notification channels are only available in OREO and higher.
            // So, add a check on SDK version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the same channel ID and settings as showStatusNotification, so whichever
                // method runs first creates the channel for both.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Tracking", NotificationManager.IMPORTANCE_DEFAULT);
                // Silent Notification
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return builder.build();
    }
}
