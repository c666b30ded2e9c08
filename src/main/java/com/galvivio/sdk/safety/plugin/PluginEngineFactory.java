/*
 * Each call returns a new delegate, but every one wraps the same engine singleton built from the
 * application context.
 */
package com.galvivio.sdk.safety.plugin;

import android.content.Context;

import com.galvivio.sdk.safety.callbacks.IPluginEngine;
import com.galvivio.sdk.safety.core.utils.Preconditions;

public class PluginEngineFactory {

    public static IPluginEngine create(Context context) {
        Preconditions.requireNonNull(context, "context == null");
        return new PluginEngineDelegate(SafetyPluginEngineImpl.getInstance(context.getApplicationContext()));
    }
}
