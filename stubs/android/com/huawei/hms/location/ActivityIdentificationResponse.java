// Stand-in for Huawei Mobile Services (not served by any registry here): on a device without HMS
// no intent carries identification data.
package com.huawei.hms.location;

import android.content.Intent;

import java.util.List;

public class ActivityIdentificationResponse {

    private final List<ActivityIdentificationData> datas;

    private ActivityIdentificationResponse(List<ActivityIdentificationData> datas) {
        this.datas = datas;
    }

    public static ActivityIdentificationResponse getDataFromIntent(Intent intent) {
        return null;
    }

    public List<ActivityIdentificationData> getActivityIdentificationDatas() {
        return datas;
    }
}
