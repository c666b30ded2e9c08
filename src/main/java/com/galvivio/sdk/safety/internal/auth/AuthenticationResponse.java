package com.galvivio.sdk.safety.internal.auth;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 client-credentials token reply of the outpost token endpoint.
 */
public class AuthenticationResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
