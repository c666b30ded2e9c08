// Stand-in for the device-registration sign-in service of the sign-in library's fork (not in any
// AppAuth release, not served here), a plain stand-in for the organisation's sign-in: no browser
// and no identity provider. It completes every request at once with the employee that the
// settings sso_employee_id and sso_employee_name name (a system property of the same name
// overrides each) as the signed-in one, handed to the completion intent as the extras
// "employeeId" and "name".
package net.openid.appauth;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanbetix.nearbypoc.R;

public class DeviceAuthorizationService {

  private final Context context;

  public DeviceAuthorizationService(Context context) {
    this.context = context;
  }

  public CustomTabsIntent.Builder createCustomTabsIntentBuilder() {
    return new CustomTabsIntent.Builder();
  }

  public void performDeviceRegistrationRequest(DeviceRegistrationRequest request,
      PendingIntent completedIntent, CustomTabsIntent customTabsIntent) {
    Intent signedIn = new Intent()
        .putExtra("employeeId", System.getProperty("sso_employee_id", context.getString(R.string.sso_employee_id)))
        .putExtra("name", System.getProperty("sso_employee_name", context.getString(R.string.sso_employee_name)));
    try {
      completedIntent.send(context, 0, signedIn);
    } catch (PendingIntent.CanceledException e) {
      Log.e("DeviceAuthorization", "completion intent cancelled", e);
    }
  }

  /** Nothing is held open (no browser connection). */
  public void dispose() {
  }
}
