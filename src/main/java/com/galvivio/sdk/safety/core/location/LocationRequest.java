/*
 * Holds the update settings both backends read through the getters; only the nested Builder writes
 * the fields, and build hands back the instance it filled.
 */
package com.galvivio.sdk.safety.core.location;

/**
 * How often and how precisely location updates are wanted (intervals in ms, displacement in m,
 * priority 100 = high accuracy as in the platform services).
 */
public class LocationRequest {

    /**
     * The platform backend picks GPS only for this value; the fused backend receives whatever
     * priority is set, unchanged.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private long maxWaitTime;
    private float smallestDisplacement;
    private int priority;

    /**
     * Private, so requests are only made through the Builder.
     */
    private LocationRequest() {
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public int getPriority() {
        return priority;
    }

    public static class Builder {
        private final LocationRequest request = new LocationRequest();

        /**
         * The interval is the one value the builder demands; fastest interval, max wait time,
         * displacement and priority stay 0 unless set.
         */
        public Builder(long interval) {
            request.interval = interval;
        }

        public Builder setFastestInterval(long fastestInterval) {
            request.fastestInterval = fastestInterval;
            return this;
        }

        public Builder setMaxWaitTime(long maxWaitTime) {
            request.maxWaitTime = maxWaitTime;
            return this;
        }

        public Builder setSmallestDisplacement(float smallestDisplacement) {
            request.smallestDisplacement = smallestDisplacement;
            return this;
        }

        public Builder setPriority(int priority) {
            request.priority = priority;
            return this;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
