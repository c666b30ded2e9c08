package com.galvivio.sdk.safety.containmentlayer.vo;

import java.util.List;

/**
 * Reply of the layer endpoint: for each queried point, the nearest containment zone (whether the
 * point is within it, its name, distance in metres, map link) and the zone the point lies in.
 */
public class ContainmentZoneResponse {

    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        private Containment containment;
        private Zone zone;

        public Containment getContainment() {
            return containment;
        }

        public Zone getZone() {
            return zone;
        }
    }

    public static class Containment {
        private Boolean within;
        private String containmentName;
        private Long distance;
        private String mapLink;

        public Boolean getWithin() {
            return within;
        }

        public String getContainmentName() {
            return containmentName;
        }

        public Long getDistance() {
            return distance;
        }

        public String getMapLink() {
            return mapLink;
        }
    }

    public static class Zone {
        private String districtName;
        private String zoneName;

        public String getDistrictName() {
            return districtName;
        }

        public String getZoneName() {
            return zoneName;
        }
    }
}
