package com.galvivio.sdk.safety.core.model;

/**
 * Icons and texts of the tracking notification, kept as JSON in the SDK's preferences and read by
 * NotificationHelper; pendingIntent is the action of the intent the notification opens.
 */
public class NotificationConfigData {

    public int smallIconId;
    public int largeIconId;
    public String title;
    public String body;
    public String pendingIntent;

    public NotificationConfigData(int smallIconId, int largeIconId, String title, String body, String pendingIntent) {
        this.smallIconId = smallIconId;
        this.largeIconId = largeIconId;
        this.title = title;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }
}
