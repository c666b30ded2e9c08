/*
 * Exposes the safety SDK as a single shared object. Credentials are checked and passed to the SDK
 * manager, and every other action is forwarded to the plugin engine that PluginEngineFactory
 * returns for the stored context. The context comes from setAppContext; until it runs, each
 * forwarded call hands the factories a null context. initialize reads the credentials from
 * GalviVioAccountManager and throws when either is missing.
 */
package com.galvivio.sdk.safety;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.sdk.safety.callbacks.ISafetyListener;
import com.galvivio.sdk.safety.internal.callbacks.IAuthListener;
import com.galvivio.sdk.safety.internal.error.SafetyException;
import com.galvivio.sdk.safety.internal.manager.SdkManagerFactory;
import com.galvivio.sdk.safety.plugin.PluginEngineFactory;
import com.mmi.services.account.GalviVioAccountManager;

public class GalviVioSafetyPlugin {

    public static final String ACTIVITY_EXTRA_LOCATION = "com.mmi.beacon.ACTIVITY_EXTRA_LOCATION";
    public static final String BROADCAST_ACTION_LOCATION = "com.mmi.beacon.BROADCAST_ACTION_LOCATION";
    /**
     * Has no initializer, so it holds 0, alongside OPTIMAL at 2 and SLOW at 1.
     */
    public static int PRIORITY_FAST;
    public static int PRIORITY_OPTIMAL = 2;
    public static int PRIORITY_SLOW = 1;
    private static String TAG = "GalviVioSafetyPlugin";
    static GalviVioSafetyPlugin ourInstance;
    private Context mContext;

    private String deviceCode = null;

    private GalviVioSafetyPlugin() {
    }

    private void enableSafetyPlugin(boolean containmentZonesNotification, ISafetyListener iSafetyListener) {
        // Each call obtains the engine from PluginEngineFactory with the current mContext rather
        // than holding one in a field.
        PluginEngineFactory.create(mContext).startSafetyPlugin(containmentZonesNotification, iSafetyListener);
    }

    /**
     * Creates the instance on first use and returns that same object on later calls; the context
     * is not set here.
     */
    public static GalviVioSafetyPlugin getInstance() {
        if (ourInstance == null) {
            ourInstance = new GalviVioSafetyPlugin();
        }
        return ourInstance;
    }

    private void init(String clientId, String clientSecret, IAuthListener authListener) {
        // TextUtils.isEmpty treats null and an empty string alike, so either missing value throws
        // SafetyException before the SDK manager is reached.
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(clientSecret)) {
            throw new SafetyException("You must provide valid client credentials");
        } else {
            SdkManagerFactory.create(mContext).initialize(clientId, clientSecret, authListener);
        }
    }

    public void getCurrentLocationSafety(ISafetyListener iBeaconSafetyListener) {
        PluginEngineFactory.create(mContext).getCurrentLocationSafety(iBeaconSafetyListener);
    }

    /**
     * The credentials are the Atlas client id and secret held by GalviVioAccountManager, so they
     * must be set there before this call.
     */
    public void initialize(IAuthListener authListener) {
        init(GalviVioAccountManager.getInstance().getAtlasClientId(),
                GalviVioAccountManager.getInstance().getAtlasClientSecret(),
                authListener);
    }

    public boolean isInitialized() {
        return PluginEngineFactory.create(mContext).isInitialized();
    }

    public boolean isRunning() {
        return PluginEngineFactory.create(mContext).isRunning();
    }

    void setAppContext(Context context) {
        // Package-private; the context given here is used by every later factory call until it is
        // replaced.
        this.mContext = context;
    }

    public void setDeviceName(String deviceName) {
        PluginEngineFactory.create(mContext).setDeviceName(deviceName);
    }

    /**
     * The one-argument form always passes true as the containment-zone notification flag.
     */
    public void startSafetyPlugin(ISafetyListener iBeaconSafetyListener) {
        enableSafetyPlugin(true, iBeaconSafetyListener);
    }

    public void stopSafetyPlugin() {
        PluginEngineFactory.create(mContext).stopSafetyPlugin();
    }

    /**
     * The boolean is passed straight through as the notification flag of startSafetyPlugin.
     */
    public void startSafetyPlugin(boolean containmentZonesNotification, ISafetyListener iBeaconSafetyListener) {
        enableSafetyPlugin(containmentZonesNotification, iBeaconSafetyListener);
    }
}
