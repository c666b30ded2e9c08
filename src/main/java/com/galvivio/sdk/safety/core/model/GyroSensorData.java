/*
 * Holds one gyroscope sample: three axis rates plus a timestamp, fixed at construction. Each field
 * is marked for Gson serialization under a key matching its own name.
 */
package com.galvivio.sdk.safety.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GyroSensorData {

    @Expose
    @SerializedName("gyroX")
    double gyroX;


    @Expose
    @SerializedName("gyroY")
    double gyroY;


    @Expose
    @SerializedName("gyroZ")
    double gyroZ;

    @Expose
    @SerializedName("timeStamp")
    long timeStamp;


    public GyroSensorData(double gyroX, double gyroY, double gyroZ, long timeStamp) {
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.timeStamp = timeStamp;
    }
}
