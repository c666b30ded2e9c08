package com.lanbetix.nearbypoc.restapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanbetix.nearbypoc.BeaconApp;
import com.lanbetix.nearbypoc.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the app's API: with the stored token (AuthInterceptor) or without it.
 * The host is the api_base_url setting (a system property of that name overrides it); replies are
 * handed to the callbacks on the main thread.
 */
public class RestClient {

    private Retrofit authClient;
    private Retrofit noAuthClient;

    public Retrofit getAuthClient() {
        if (authClient == null) {
            authClient = build(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build());
        }
        return authClient;
    }

    public Retrofit getNoAuthClient() {
        if (noAuthClient == null) {
            noAuthClient = build(new OkHttpClient());
        }
        return noAuthClient;
    }

    private static Retrofit build(OkHttpClient client) {
        Context context = BeaconApp.getContext();
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api_base_url", context.getString(R.string.api_base_url)))
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
