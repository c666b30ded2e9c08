package com.galvivio.sdk.safety.core.db;

import android.content.Context;

import com.galvivio.sdk.safety.core.callbacks.IStorageEngine;

/**
 * Hands out the storage engine. The SDK's start-up provider gives it the application context; the
 * engine is initialised with it on first use (that opens the database and starts the upload).
 */
public class LocationStorageProvider {

    private static Context pendingContext;

    public static synchronized void setContext(Context context) {
        pendingContext = context;
    }

    public static synchronized IStorageEngine getStorageEngine() {
        IStorageEngine engine = LocationStorageProxy.getInstance();
        if (pendingContext != null) {
            Context context = pendingContext;
            pendingContext = null;
            engine.init(context);
        }
        return engine;
    }
}
