/*
 * Keeps the OAuth access token in a private SharedPreferences file. A single eager instance shares
 * it among the interceptor, the authenticator and AuthClient. The preferences handle is taken from
 * the first context passed in and reused after that.
 */
package com.galvivio.sdk.safety.internal.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class TokenStorage {

    private static final TokenStorage INSTANCE = new TokenStorage();
    private SharedPreferences preferences;

    private TokenStorage() {
    }

    public static TokenStorage getInstance() {
        return INSTANCE;
    }

    public String getAccessToken(Context context) {
        if( context==null )
            throw new IllegalArgumentException("Please pass valid context");

        if (preferences==null) {
            preferences = context.getSharedPreferences("galvivio.intouch.security.settings", Context.MODE_PRIVATE);
        }
        // Returns null until a token has been saved.
        return preferences.getString("access_token", null);
    }

    @SuppressLint("ApplySharedPref")
    public void saveAccessToken(Context context,String accessToken) {
        if( context==null )
            throw new IllegalArgumentException("Please pass valid context");

        if (preferences==null) {
            preferences = context.getSharedPreferences("galvivio.intouch.security.settings", Context.MODE_PRIVATE);
        }

        // commit() writes synchronously and returns only after the value is stored.
        preferences.edit().putString("access_token", accessToken).commit();
    }
}
