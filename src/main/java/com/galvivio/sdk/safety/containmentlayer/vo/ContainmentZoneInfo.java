/*
 * Implements a plain holder that is filled through setters and read through getters. Every field
 * is a boxed type or a String, so each stays null until its setter is called.
 */
package com.galvivio.sdk.safety.containmentlayer.vo;

/**
 * The safety answer handed to ISafetyListener.onResult for one location.
 */
public class ContainmentZoneInfo {

    /**
     * A Boolean, not a boolean: this can return null, so callers unboxing it must check for null
     * first.
     */
    private Boolean insideContainmentZone;
    private String containmentZoneName;
    /**
     * A Long that may be null when no distance was set; unboxing it to a long without a check
     * would throw.
     */
    private Long distanceToNearestZone;
    private String mapLink;
    private String districtName;
    private String zoneType;

    public Boolean getInsideContainmentZone() {
        return insideContainmentZone;
    }

    public void setInsideContainmentZone(Boolean insideContainmentZone) {
        this.insideContainmentZone = insideContainmentZone;
    }

    public String getContainmentZoneName() {
        return containmentZoneName;
    }

    public void setContainmentZoneName(String containmentZoneName) {
        this.containmentZoneName = containmentZoneName;
    }

    public Long getDistanceToNearestZone() {
        return distanceToNearestZone;
    }

    public void setDistanceToNearestZone(Long distanceToNearestZone) {
        this.distanceToNearestZone = distanceToNearestZone;
    }

    public String getMapLink() {
        return mapLink;
    }

    public void setMapLink(String mapLink) {
        this.mapLink = mapLink;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }
}
