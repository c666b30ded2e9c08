/*
 * Sends stored location records to an MQTT broker in the background. A ConnectTask marks
 * LocationStorage as sending, connects the shared client with up to four tries, and then
 * publishes. Each publish step compresses a snapshot of the unsynced records as JSON, encrypts it,
 * sends it and marks it sent, and it repeats while records remain. When the task ends, whether it
 * finished or was cancelled, it clears the sending flag and schedules the next send.
 */
package com.galvivio.sdk.safety.core.db;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.gson.Gson;
import com.galvivio.sdk.safety.R;
import com.galvivio.sdk.safety.core.db.vo.SendLocationModel;
import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.core.utils.CorePreferenceHelper;
import com.galvivio.sdk.safety.core.utils.CoreUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

final class MqttUploader {

    private static final String MQTT_STAGING_BROKER_HOST = "mqtt-staging.example";
    private static final String MQTT_PRODUCTION_BROKER_HOST = "mqtt.example";
    private static final String MQTT_STAGING_BROKER_USERNAME = "<MQTT_STAGING_USERNAME>";
    private static final String MQTT_PRODUCTION_BROKER_USERNAME = "<MQTT_PRODUCTION_USERNAME>";
    private static final String MQTT_STAGING_BROKER_PASSWORD = "<MQTT_STAGING_PASSWORD>";
    private static final String MQTT_PRODUCTION_BROKER_PASSWORD = "<MQTT_PRODUCTION_PASSWORD>";
    private static final String UP_LINK_TOPIC = "/galvivio/iot/secure/uplink/v1/";

    /**
     * The client, persistence and clientId are held by this single instance, so every ConnectTask
     * reuses one connection and one client identity.
     */
    private static MqttUploader instance = null;
    private MqttClient client;
    private final Charset charset = Charset.forName("UTF-8");

    private MemoryPersistence persistence;
    private String clientId;
    /**
     * Counts failed connect attempts. Starting from zero, failures raise it to 1, 2 and 3, each
     * followed by a one-second wait and a retry; the fourth failure makes it 4 and stops, so a run
     * makes four attempts at most.
     */
    private int reconnectCount = 0;
    /**
     * Chooses the credential pair that doInBackground uses; false selects the production pair.
     */
    private boolean devMode = false;

    /**
     * The client id is generated once per instance, and the session state built up under it is
     * kept in memory only.
     */
    MqttUploader() {
        clientId = MqttClient.generateClientId();
        persistence = new MemoryPersistence();
    }

    public static synchronized MqttUploader getInstance() {
        if (instance == null) {
            instance = new MqttUploader();
        }
        return instance;
    }

    class ConnectTask extends AsyncTask<Void, Void, Void> {

        private final Context context;

        ConnectTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Raising the flag here, on the calling thread before the background work starts, is
            // what lets LocationStorage see that a send is in progress.
            LocationStorage.getInstance().setBeingSend(true);
        }

        /**
         * Retries by recursion; a failure that leaves the count at four or above returns without
         * throwing, so the caller must check isConnected afterwards.
         */
        private void connectWithRetry(MqttClient client, MqttConnectOptions connectOptions) {
            try {
                client.connect(connectOptions);
            } catch (MqttException e) {
                reconnectCount++;
                if (reconnectCount >= 4) {//give up after four failed attempts
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    connectWithRetry(client, connectOptions);
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // the broker named in the settings (a system property of the same name overrides it)
                String brokerUrl = System.getProperty("mqtt_broker_url", context.getString(R.string.mqtt_broker_url));

                CorePreferenceHelper.getInstance().getTrackingCode(context);

                MqttConnectOptions options = new MqttConnectOptions();
                options.setUserName(devMode ? MQTT_STAGING_BROKER_USERNAME : MQTT_PRODUCTION_BROKER_USERNAME);
                options.setPassword(devMode ? MQTT_STAGING_BROKER_PASSWORD.toCharArray() : MQTT_PRODUCTION_BROKER_PASSWORD.toCharArray());
                options.setAutomaticReconnect(true);
                // With clean session off, the broker keeps session state for this client id
                // between connections.
                options.setCleanSession(false);

                // The client is built on the first run only, so a broker URL changed later has no
                // effect on this instance.
                if (client == null) {
                    client = new MqttClient(brokerUrl, clientId, persistence);
                }

                if (!client.isConnected()) {
                    connectWithRetry(client, options);
                }

                // Publishing is skipped when all connect attempts failed, but the post-execute
                // steps still run.
                if (client.isConnected()) {
                    publishLocations(context);
                }

            } catch (Exception ignored) {
            }
            // Every exception is swallowed and null is returned, so onPostExecute runs after a
            // failure just as it does after a success.
            return null;
        }

        @Override
        protected void onPostExecute(final Void success) {
            super.onPostExecute(success);
            LocationStorage.getInstance().setBeingSend(false);
            LocationStorage.getInstance().setLastTimeSuccessfullySent(System.currentTimeMillis());
            // schedule the next send
            LocationStorage.getInstance().scheduleSendingLocation();
        }

        /**
         * On cancellation the last-sent time is left as it was, but the flag is cleared and the
         * next send is still scheduled.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            LocationStorage.getInstance().setBeingSend(false);
            // schedule the next send
            LocationStorage.getInstance().scheduleSendingLocation();
        }
    }

    /**
     * Runs on the task's background thread. It publishes the records in batches until
     * LocationStorage reports none pending or a publish throws.
     */
    private void publishLocations(Context context) {

        if (!client.isConnected()) {
            return;
        }
        // Copying gives a fixed snapshot, so records added during the publish are not marked sent
        // by mistake.
        ArrayList<SendLocationModel> toBeSentList = new ArrayList<>(LocationStorage.getInstance().getLocations());

        DeviceResponse initializationConfig = CorePreferenceHelper.getInstance().getInitializationConfig(context);

        if (toBeSentList.size() == 0) {
            return;
        }

        // Both charset branches give UTF-8 bytes. The JSON is compressed before it is encrypted,
        // so the receiving side must decrypt first and then decompress.
        byte[] encoded = CoreUtils.compress(new Gson().toJson(toBeSentList).getBytes(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? StandardCharsets.UTF_8 : charset));
        String topic;

        byte[] encrypted = CoreUtils.encrypt(encoded, CoreUtils.getSecretKey(initializationConfig.getKey()));
        MqttMessage message = new MqttMessage(encrypted);
        // QoS 0 sends with no acknowledgement, so a publish that returns normally does not prove
        // the broker stored the message; retained makes the broker keep this payload as the
        // topic's last message.
        message.setQos(0);
        message.setRetained(true);
        // The topic is the uplink prefix followed by the tracking code and a slash, so each
        // tracking code gets its own topic.
        topic = UP_LINK_TOPIC + CorePreferenceHelper.getInstance().getTrackingCode(context) + "/";

        MqttTopic mqttTopic = client.getTopic(topic);

        try {
            mqttTopic.publish(message);
            // Only the snapshot's records are marked sent. If publish throws, nothing is marked
            // and the same rows are offered again on the next send.
            if (toBeSentList.size() > 0) {
                LocationStorage.getInstance().locationSuccessfullySent(toBeSentList);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }

            // Records that arrived during the pause or were still pending trigger another round;
            // each round adds a level of recursion and pauses one second.
            if (LocationStorage.getInstance().getLocations().size() > 0) {
                publishLocations(context);
            }

        } catch (MqttException e) {
        }
    }
}
