/*
 * Receives Firebase Cloud Messaging pushes and restarts tracking when a data payload holds a
 * parseable nested "data" entry. onMessageReceived turns the data map into a JSONObject and passes
 * it to handlePushData, which reads the payload fields and then calls initTracking. Every failure
 * is caught and only logged.
 */
package com.galvivio.sdk.safety.internal;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galvivio.sdk.safety.internal.manager.SdkManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GalviVioMessagingService extends FirebaseMessagingService {

    private static final String TAG = GalviVioMessagingService.class.getSimpleName();


    public GalviVioMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Data Payload: " + remoteMessage.getData().toString());
            Timber.d("Data Payload: " + remoteMessage.getData().get("msg"));

            try {
                // The payload keys become JSON keys; any failure from here through handlePushData
                // is swallowed by the catch below.
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());

                handlePushData(jsonObject);

            } catch (Exception e) {
                Timber.d("Exception: " + e.getMessage());
            }

        }

        Timber.d(remoteMessage.toString() + "----" + remoteMessage.getData());
    }

    private void handlePushData(JSONObject jsonObject) {

        Timber.d(TAG + " Push Json: " + jsonObject.toString());

        try {
            // Validate the expected payload fields before restarting tracking
            JSONObject info = new JSONObject(jsonObject.getString("data"));
            // getInt and getString throw JSONException when a key is missing or cannot be
            // converted, so initTracking runs only if type, title and message all parse.
            int event_type = info.getInt("type");
            String title = info.getString("title");
            String message = info.getString("message");

            try {
                // An exception from initTracking is caught here, so it never reaches the outer
                // JSON handlers.
                SdkManagerFactory.create(getApplicationContext()).initTracking();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
