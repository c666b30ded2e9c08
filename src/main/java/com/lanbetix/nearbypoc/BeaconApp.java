/*
 * Sets up shared state at process start: the context and a LocalStorageHandler go into static
 * fields, Firebase is initialized unless an app exists, and two periodic workers are scheduled.
 * startAdvertising reads the device UUID and major and minor ids from that storage to build a
 * 23-byte beacon frame, then scans for frames with the same prefix. Each scanned frame is parsed
 * back in that layout, turned into an id and a distance, and written through the repository on one
 * background thread before devicesFound is posted.
 */
package com.lanbetix.nearbypoc;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.lanbetix.nearbypoc.aws.SyncWorker;
import com.lanbetix.nearbypoc.storage.LocalStorageHandler;
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The application: global state (local storage, Bluetooth/location/new-device live data), this
 * phone as an iBeacon (the stored device UUID, major and minor ids), the scan that stores every
 * nearby beacon as a proximity record, and the two periodic sync workers.
 */
public class BeaconApp extends Application implements Configuration.Provider {

    private static final String TAG = "BeaconApp";
    /** Manufacturer id under which iBeacon frames are sent. */
    private static final int IBEACON_MANUFACTURER = 0x004C;
    /** Frame type and length that open an iBeacon frame. */
    private static final byte[] IBEACON_PREFIX = {0x02, 0x15};
    /** Calibrated signal strength at 1 m, sent in the frame. */
    private static final byte TX_POWER_AT_1M = -59;

    public static LocalStorageHandler localStorageHandler;
    /**
     * This class posts only to devicesFound, with true after each stored beacon; the other two are
     * never written here.
     */
    public static MutableLiveData<Boolean> locationLiveData = new MutableLiveData<>();
    public static MutableLiveData<Boolean> bluetoothLiveData = new MutableLiveData<>();
    public static MutableLiveData<Boolean> devicesFound = new MutableLiveData<>();

    private static Context context;

    /**
     * Remembered so a repeated startAdvertising stops the previous advertisement before starting a
     * new one.
     */
    private AdvertiseCallback advertiseCallback;

    public interface AdvertiseListener {
        void onAdvertiseStatus(boolean status);
    }

    public static LocalStorageHandler getLocalStorageHandler() {
        return localStorageHandler;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        localStorageHandler = new LocalStorageHandler(this);
        // An existing app means initialization already ran; initializeApp gives null when no
        // Firebase options are found, which is only logged, so the app runs on without it.
        if (FirebaseApp.getApps(this).isEmpty() && FirebaseApp.initializeApp(this) == null) {
            Log.w(TAG, "Firebase is not configured");
        }
        scheduleWorkers();
    }

    /** WorkManager's set-up where its initializer has not run first (it is declared in the manifest). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private void scheduleWorkers() {
        // Both workers wait for a connected network; 15 minutes is the shortest period WorkManager
        // allows.
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkManager workManager = WorkManager.getInstance(this);
        // KEEP leaves existing work with the same unique name as it is, so rescheduling on every
        // process start does not reset its period.
        workManager.enqueueUniquePeriodicWork("proximity_upload", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SyncWorker.class, 15, TimeUnit.MINUTES).setConstraints(online).build());
        workManager.enqueueUniquePeriodicWork("device_status", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SyncWorker2.class, 15, TimeUnit.MINUTES).setConstraints(online).build());
    }

    /**
     * Advertises this phone as an iBeacon and scans for the others. Returns whether it could
     * start; the listener hears later whether the advertising really began.
     */
    public boolean startAdvertising(final AdvertiseListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String deviceUUID = localStorageHandler.getDeviceUUID();
        // These returns happen before any callback is made, so the listener is heard only after a
        // true return.
        if (adapter == null || !adapter.isEnabled() || deviceUUID == null) {
            return false;
        }
        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            return false;
        }
        UUID uuid;
        try {
            // The frame has exactly 16 id bytes, so an id not in UUID text form is logged and
            // refused.
            uuid = UUID.fromString(deviceUUID);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "device id is no UUID: " + deviceUUID);
            return false;
        }
        // Layout: 2 prefix bytes, 16 UUID bytes (high half first, big-endian), 2 major, 2 minor, 1
        // power = 23, read back in this order by onBeaconSeen. The short casts keep only the low
        // 16 bits, e.g. a major of 65537 is sent as 1.
        byte[] frame = ByteBuffer.allocate(23)
                .put(IBEACON_PREFIX)
                .putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits())
                .putShort((short) localStorageHandler.getMajorId())
                .putShort((short) localStorageHandler.getMinorId())
                .put(TX_POWER_AT_1M)
                .array();
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                .setConnectable(false)
                .build();
        AdvertiseData data = new AdvertiseData.Builder()
                .addManufacturerData(IBEACON_MANUFACTURER, frame)
                .build();
        if (advertiseCallback != null) {
            advertiser.stopAdvertising(advertiseCallback);
        }
        advertiseCallback = new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                listener.onAdvertiseStatus(true);
            }

            @Override
            public void onStartFailure(int errorCode) {
                Log.e(TAG, "advertising failed: " + errorCode);
                listener.onAdvertiseStatus(false);
            }
        };
        advertiser.startAdvertising(settings, data, advertiseCallback);
        // The scan starts without waiting for onStartSuccess, so it runs even if advertising later
        // fails.
        startScanning(adapter);
        return true;
    }

    private void startScanning(BluetoothAdapter adapter) {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        // With mask 0xff 0xff only the first two data bytes must equal the prefix; the rest of the
        // frame may be anything.
        ScanFilter iBeacons = new ScanFilter.Builder()
                .setManufacturerData(IBEACON_MANUFACTURER, IBEACON_PREFIX, new byte[]{(byte) 0xff, (byte) 0xff})
                .build();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build();
        // Stopping the same callback first lets a repeated start go through, since starting a scan
        // with a callback already in use fails.
        scanner.stopScan(scanCallback);
        scanner.startScan(Collections.singletonList(iBeacons), settings, scanCallback);
    }

    /** Stores the seen beacons, one at a time. */
    private final ExecutorService storeQueue = Executors.newSingleThreadExecutor();

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onBeaconSeen(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onBeaconSeen(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "scan failed: " + errorCode);
        }
    };

    /**
     * Stores a seen iBeacon under the id the server knows the other phone by, "major-minor-uuid",
     * with its distance estimated from the signal strength and the frame's strength at 1 m.
     */
    private void onBeaconSeen(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] frame = record == null ? null : record.getManufacturerSpecificData(IBEACON_MANUFACTURER);
        // The filter already matches the prefix, but this check also rejects frames too short for
        // the 23-byte reads below.
        if (frame == null || frame.length < 23 || frame[0] != IBEACON_PREFIX[0] || frame[1] != IBEACON_PREFIX[1]) {
            return;
        }
        // The view starts after the prefix, so the reads cover 16 + 2 + 2 + 1 = 21 bytes.
        ByteBuffer buffer = ByteBuffer.wrap(frame, 2, 21);
        UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
        // Masking reads major and minor as unsigned, e.g. bytes 0xff 0xfe give 65534, not -2;
        // txPower stays signed, e.g. -59.
        int major = buffer.getShort() & 0xffff;
        int minor = buffer.getShort() & 0xffff;
        int txPower = buffer.get();
        // Major 1 and minor 2 give an id starting "1-2-". In the formula below, txPower -59 and
        // rssi -79 give 10^(20/20) = 10 m; equal values give 1 m.
        String deviceId = major + "-" + minor + "-" + uuid;
        // log-distance path loss in free space: 20 dB less for every tenfold distance
        double distance = Math.pow(10, (txPower - result.getRssi()) / 20.0);
        // one after another: the repository looks the device up and then inserts it
        storeQueue.execute(() -> {
            try {
                // runBlocking holds the queue's thread until the suspend insert has finished, so
                // each lookup and insert completes before the next beacon is handled.
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                        DeviceRecordRepository.INSTANCE.insertNewDeviceRecord(this, deviceId, distance, continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // postValue because this runs off the main thread; several posts in quick succession
            // may reach observers as one change.
            devicesFound.postValue(true);
        });
    }
}
