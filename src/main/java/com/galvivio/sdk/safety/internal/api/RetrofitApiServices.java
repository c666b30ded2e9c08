/*
 * Declares the Retrofit endpoints the SDK calls. Device registration and token requests are
 * form-encoded POSTs whose fields come from a map. The layer lookup posts a JSON list of
 * coordinates with query parameters. Every path is an absolute URL, so the base URL of whichever
 * Retrofit instance creates this interface is ignored for these calls.
 */
package com.galvivio.sdk.safety.internal.api;

import com.galvivio.sdk.safety.containmentlayer.vo.ContainmentZoneResponse;
import com.galvivio.sdk.safety.containmentlayer.vo.LatLng;
import com.galvivio.sdk.safety.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.safety.internal.auth.AuthenticationResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitApiServices {
    /**
     * Created through createInTouchService, whose client adds the bearer header and can retry
     * after a 401.
     */
    @POST("https://intouch.platform.example/iot/api/device/")
    @FormUrlEncoded
    Call<DeviceResponse> createDevice(@FieldMap HashMap<String, String> params);

    /**
     * Created through createOutpostService, whose client adds no bearer header to the token
     * request.
     */
    @POST("https://outpost.platform.example/api/security/oauth/token")
    @FormUrlEncoded
    Call<AuthenticationResponse> getOutPostToken(@FieldMap Map<String, String> params);

    /**
     * @param keywords          comma-separated layer keywords
     * @param distance          search distance
     * @param rings_inside_ring value sent as the "range" query parameter
     * @param body              list of Lat and Lng objects
     */
    @POST("https://atlas.platform.example/api/places/layers/json?")
    Call<ContainmentZoneResponse> getLayer(@Query("keywords") String keywords,
                                           @Query("distance") long distance,
                                           @Query("range") int rings_inside_ring,
                                           @Body List<LatLng> body);
}
