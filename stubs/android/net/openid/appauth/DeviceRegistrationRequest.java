// Stand-in for the device-registration request of the sign-in library's fork (not in any AppAuth
// release, not served here): holds what SSOLoginActivity builds; DeviceAuthorizationService (the
// sign-in stand-in beside it) completes it.
package net.openid.appauth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRegistrationRequest {

  private final JSONObject json = new JSONObject();

  private DeviceRegistrationRequest(Builder builder) {
    try {
      json.put("registrationEndpoint", String.valueOf(builder.configuration.registrationEndpoint));
      json.put("redirectUri", String.valueOf(builder.redirectUri));
      json.put("deviceName", builder.deviceName);
      json.put("userDevice", builder.userDevice);
      json.put("template", builder.template);
      json.put("activationEndpoint", String.valueOf(builder.activationEndpoint));
      json.put("scope", builder.scope);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public String toString() {
    return json.toString();
  }

  public static class Builder {
    private final AuthorizationServiceConfiguration configuration;
    private final Uri redirectUri;
    private final String deviceName;
    private final String userDevice;
    private final String template;
    private final Uri activationEndpoint;
    private String scope;

    public Builder(AuthorizationServiceConfiguration configuration, Uri redirectUri, String deviceName,
        String userDevice, String template, Uri activationEndpoint) {
      this.configuration = configuration;
      this.redirectUri = redirectUri;
      this.deviceName = deviceName;
      this.userDevice = userDevice;
      this.template = template;
      this.activationEndpoint = activationEndpoint;
    }

    public Builder setScope(String scope) {
      this.scope = scope;
      return this;
    }

    public DeviceRegistrationRequest build() {
      return new DeviceRegistrationRequest(this);
    }
  }
}
