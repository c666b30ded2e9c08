// Stand-in for Huawei Mobile Services (not served by any registry here): one identified activity
// and its possibility (0-100).
package com.huawei.hms.location;

public class ActivityIdentificationData {

    private int identificationActivity;
    private int possibility;

    public int getIdentificationActivity() {
        return identificationActivity;
    }

    public int getPossibility() {
        return possibility;
    }
}
