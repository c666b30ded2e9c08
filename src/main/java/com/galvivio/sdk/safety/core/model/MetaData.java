package com.galvivio.sdk.safety.core.model;

/**
 * Vehicle type and gender from the configuration, stored with each row as JSON.
 */
public class MetaData {

    private String vehicleType;
    private String gender;

    public MetaData(String vehicleType, String gender) {
        this.vehicleType = vehicleType;
        this.gender = gender;
    }
}
