/*
 * Gives both backends one result type: a single fix or a provider's list becomes a private list,
 * with null turned into an empty list, and the getters read it without exposing it for change.
 */
package com.galvivio.sdk.safety.core.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fixes of one delivery, oldest first; empty when none was available.
 */
public class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    static LocationResult create(Location location) {
        return new LocationResult(location == null ? Collections.<Location>emptyList() : Collections.singletonList(location));
    }

    static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? Collections.<Location>emptyList() : new ArrayList<>(locations));
    }

    public Location getLastLocation() {
        // The newest fix is the last element, e.g. index 2 of three; an empty result gives null.
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public List<Location> getLocations() {
        return Collections.unmodifiableList(locations);
    }
}
