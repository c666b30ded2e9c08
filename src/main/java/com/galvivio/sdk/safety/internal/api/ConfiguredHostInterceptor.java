package com.galvivio.sdk.safety.internal.api;

import android.content.Context;

import com.galvivio.sdk.safety.R;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the SDK's requests for its three hosts to the servers named in the settings
 * (sdk_outpost_url, sdk_intouch_url, sdk_atlas_url; a system property of the same name overrides
 * each). The path and query stay as the service interface wrote them.
 */
class ConfiguredHostInterceptor implements Interceptor {

    private final Context context;

    ConfiguredHostInterceptor(Context context) {
        this.context = context;
    }

    private HttpUrl configured(String host) {
        switch (host) {
            case "outpost.platform.example":
                return HttpUrl.get(System.getProperty("sdk_outpost_url", context.getString(R.string.sdk_outpost_url)));
            case "intouch.platform.example":
                return HttpUrl.get(System.getProperty("sdk_intouch_url", context.getString(R.string.sdk_intouch_url)));
            case "atlas.platform.example":
                return HttpUrl.get(System.getProperty("sdk_atlas_url", context.getString(R.string.sdk_atlas_url)));
            default:
                return null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = configured(request.url().host());
        if (target != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
        }
        return chain.proceed(request);
    }
}
