/*
 * Holds one accelerometer sample: three axis readings and a timestamp, all set once by the
 * constructor. Gson's Expose and SerializedName annotations make all four fields serialize under
 * keys equal to their own names.
 */
package com.galvivio.sdk.safety.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceleroSensorData {


    @Expose
    @SerializedName("accelerationX")
    double accelerationX;


    @Expose
    @SerializedName("accelerationY")
    double accelerationY;


    @Expose
    @SerializedName("accelerationZ")
    double accelerationZ;

    @Expose
    @SerializedName("timeStamp")
    long timeStamp;


    public AcceleroSensorData(double accelerationX, double accelerationY, double accelerationZ, long timeStamp) {
        this.accelerationX = accelerationX;
        this.accelerationY = accelerationY;
        this.accelerationZ = accelerationZ;
        this.timeStamp = timeStamp;
    }
}
