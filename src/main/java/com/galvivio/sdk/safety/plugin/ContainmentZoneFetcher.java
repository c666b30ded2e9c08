/*
 * Asks the containment-layer service whether a set of points lies in or near a containment zone,
 * turns the first result into a ContainmentZoneInfo for the listener, and may post a local
 * notification about it. The nested request builder collects context, layer name, timestamp,
 * radius, points and the notify flag, and the fetcher reads them when it first builds its Retrofit
 * call. Each fetchZones enqueues a clone of that call. Known service error codes map to named
 * errors, and failures other than cancellation are reported with the throwable's message.
 */
package com.galvivio.sdk.safety.plugin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.galvivio.sdk.safety.R;
import com.galvivio.sdk.safety.SafetyTask;
import com.galvivio.sdk.safety.callbacks.ISafetyListener;
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneInfo;
import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneResponse;
import com.galvivio.sdk.safety.containmentlayer.vo.LatLng;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.internal.BaseConfig;
import com.galvivio.sdk.safety.internal.api.RetrofitClient;
import com.galvivio.sdk.safety.internal.auth.InTouchError;
import com.galvivio.sdk.safety.internal.utils.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContainmentZoneFetcher extends SafetyTask<ISafetyListener> {

    /**
     * Null until the first fetchZones; after that it is the template that every later fetch
     * clones.
     */
    private Call<ContainmentZoneResponse> call = null;
    /**
     * Held by reference; the callback reads its context and notify flag when a response arrives,
     * so those reflect the builder's values at that moment.
     */
    protected ContainmentZoneRequestBuilder request;

    public void fetchZones(final ISafetyListener safetyListener) {
        // The Call is built once and kept. Request fields are read only on the first fetch, and
        // later changes to request do not reach it. A Call runs only once, so each fetch enqueues
        // a clone of it.
        if (call == null) {
            call = RetrofitClient.createInTouchService(request.context).getLayer(request.layerName, request.timestamp, request.radius, request.points);
        }
        call.clone().enqueue(new Callback<ContainmentZoneResponse>() {
            @Override
            public void onResponse(Call<ContainmentZoneResponse> call, Response<ContainmentZoneResponse> response) {
                // With no listener the response is dropped entirely, notification included.
                if (safetyListener != null) {
                    if (response.code() == InTouchError.SUCCESS.getCode()) {
                        ContainmentZoneResponse zoneResponse = response.body();
                        ContainmentZoneInfo containmentZoneInfo = new ContainmentZoneInfo();
                        // Only the first result is read; with a null body or no results the
                        // listener still gets a ContainmentZoneInfo with none of its fields set.
                        if (zoneResponse != null && zoneResponse.getResults() != null && zoneResponse.getResults().size() > 0) {
                            // The containment and zone parts are filled independently, so either
                            // may be missing while the other is set.
                            if (zoneResponse.getResults().get(0).getContainment() != null) {
                                containmentZoneInfo.setInsideContainmentZone(zoneResponse.getResults().get(0).getContainment().getWithin());
                                containmentZoneInfo.setContainmentZoneName(zoneResponse.getResults().get(0).getContainment().getContainmentName());
                                containmentZoneInfo.setDistanceToNearestZone(zoneResponse.getResults().get(0).getContainment().getDistance());
                                containmentZoneInfo.setMapLink(zoneResponse.getResults().get(0).getContainment().getMapLink());
                            }
                            if (zoneResponse.getResults().get(0).getZone() != null) {
                                containmentZoneInfo.setDistrictName(zoneResponse.getResults().get(0).getZone().getDistrictName());
                                containmentZoneInfo.setZoneType(zoneResponse.getResults().get(0).getZone().getZoneName());
                            }

                        }
                        safetyListener.onResult(containmentZoneInfo);
                        // The notification needs a context, a network connection and the notify
                        // flag, and it is posted after onResult, so the listener runs first.
                        if(request.context!=null && NetworkUtils.isNetworkAvailable(request.context) && request.notify)
                            showNotification(containmentZoneInfo);
                    } else if (response.code() == InTouchError.RECORD_NOT_FOUND.getCode()) {
                        // Each known error passes its name, its numeric code as a string and its
                        // message.
                        safetyListener.onError("RECORD_NOT_FOUND", InTouchError.RECORD_NOT_FOUND.getCode() + "", InTouchError.RECORD_NOT_FOUND.getMessage());
                    } else if (response.code() == InTouchError.ACCESS_DENIED.getCode()) {
                        safetyListener.onError("ACCESS_DENIED", InTouchError.ACCESS_DENIED.getCode() + "", InTouchError.ACCESS_DENIED.getMessage());
                    } else if (response.code() == InTouchError.INVALID_REQUEST.getCode()) {
                        safetyListener.onError("INVALID_REQUEST", InTouchError.INVALID_REQUEST.getCode() + "", InTouchError.INVALID_REQUEST.getMessage());
                    } else if (response.code() == InTouchError.LIMIT_EXCEEDED.getCode()) {
                        safetyListener.onError("LIMIT_EXCEEDED", InTouchError.LIMIT_EXCEEDED.getCode() + "", InTouchError.LIMIT_EXCEEDED.getMessage());
                    } else if (response.code() == InTouchError.SERVER_ERROR.getCode()) {
                        safetyListener.onError("SERVER_ERROR", InTouchError.SERVER_ERROR.getCode() + "", InTouchError.SERVER_ERROR.getMessage());
                    } else if (response.code() == InTouchError.SERVER_MAINTENANCE_BREAK.getCode()) {
                        safetyListener.onError("SERVER_MAINTENANCE_BREAK", InTouchError.SERVER_MAINTENANCE_BREAK.getCode() + "", InTouchError.SERVER_MAINTENANCE_BREAK.getMessage());
                    } else {
                        // Unlisted codes report UNKNOWN_ISSUE's own code, not the HTTP code that
                        // arrived.
                        safetyListener.onError("UNKNOWN_ISSUE", InTouchError.UNKNOWN_ISSUE.getCode() + "", InTouchError.UNKNOWN_ISSUE.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ContainmentZoneResponse> call, Throwable t) {
                // Cancelled calls stay silent; other failures pass a null code and the throwable's
                // message, which may itself be null.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    if (safetyListener != null) {
                        safetyListener.onError("UNKNOWN_ISSUE", null, t.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Package-private; the builder is stored, not copied.
     */
    ContainmentZoneFetcher(ContainmentZoneRequestBuilder request) {
        this.request = request;
    }

    private void showNotification(ContainmentZoneInfo containmentZoneInfo) {
        // With a zone name such as Ward 5 the suffix is "(Ward 5)."; with no name it is a lone
        // period.
        String zoneNameSuffix = TextUtils.isEmpty(containmentZoneInfo.getContainmentZoneName()) ? "." :"(" + containmentZoneInfo.getContainmentZoneName() + ").";
        String message = "";
        Long distance = containmentZoneInfo.getDistanceToNearestZone();
        if (distance != null) {
            // Bands in metres: (750,1500] gives near, (350,750] very near, (0,350] about to enter,
            // 0 (or less) "in a containment zone". Beyond 1500 only the name is shown.
            if (distance <= 1500 && distance > 750) {
                message = "You are near to a containment zone -";
            } else if (distance <= 750 && distance > 350) {
                message = "You are very near to a containment zone -";
            } else if (distance <= 350 && distance > 0) {
                message = "You are about to enter the containment zone -";
            } else if (distance <= 0) {
                message = "You are in a containment zone -";
            }
        }
        // Example: distance 500 with name Ward 5 gives "You are very near to a containment zone
        // -(Ward 5).", while distance 2000 or null leaves only the suffix.
        message += zoneNameSuffix;

        final String channelId = "default";
        CharSequence channelName = "Containment Zone";
        Context context = request.context;
        String mapLink = containmentZoneInfo.getMapLink();
        CorePreferenceHelper.getInstance().getNotificationConfig(context);
        // getIdentifier returns 0 when the named resource is missing, which is why the colour is
        // applied only for a positive id.
        int colorResId = context.getResources().getIdentifier("com.mmi.beacon:color/mapsColorBgTertiary", null, null);
        int iconResId = context.getResources().getIdentifier("com.mmi.beacon:drawable/ic_notifications_safety", null, null);
        Intent intent = null;
        // Without a map link the tap target is an empty intent; with one, ACTION_VIEW opens the
        // link.
        if (TextUtils.isEmpty(mapLink)) {
            intent = new Intent();
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mapLink));
        }
        // Request code 1003 is fixed, and FLAG_UPDATE_CURRENT lets a matching earlier pending
        // intent take the new extras instead of a new one being created.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1003, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Secret visibility keeps the notice off a secure lock screen, and auto-cancel removes it
        // once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notifications_safety)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notifications_safety))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setAutoCancel(true)
                .setContentTitle("");

        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
        }
        if (colorResId > 0) {
            builder.setColor(context.getResources().getColor(colorResId));
        }

        builder.setContentIntent(pendingIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and below that NotificationCompat ignores the channel
        // id. Creating the channel on every call is allowed, and an existing channel keeps its
        // settings.
        if (mNotificationManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            // The channel is silent, with no sound, lights or vibration.
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        if (mNotificationManager != null) {
            // The id 10102 is fixed, so each new notice replaces the previous one instead of
            // stacking.
            mNotificationManager.notify(10102, builder.build());
        }
    }

    /**
     * Setters are package-private and return this for chaining. Unset fields stay null, 0 or
     * false, so without setNotify(true) no notification is shown.
     */
    public static class ContainmentZoneRequestBuilder extends BaseConfig {
        private Context context;
        private String layerName;
        private long timestamp;
        private List<LatLng> points;
        private int radius;
        private boolean notify;

        /**
         * This context builds the service, is used for the network check and posts the
         * notification.
         */
        public ContainmentZoneRequestBuilder(Context context) {
            this.context = context;
        }

        ContainmentZoneRequestBuilder setLayerName(String layerName) {
            this.layerName = layerName;
            return this;
        }

        ContainmentZoneRequestBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        ContainmentZoneRequestBuilder setPoints(List<LatLng> points) {
            this.points = points;
            return this;
        }

        ContainmentZoneRequestBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        ContainmentZoneRequestBuilder setNotify(boolean notify) {
            this.notify = notify;
            return this;
        }
    }
}
