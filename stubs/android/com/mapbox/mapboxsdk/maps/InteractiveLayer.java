// Stand-in for the map SDK fork (not served by any registry here): a layer of zones that the map
// can show and that answers taps.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.maps.covid.InteractiveItemDetails;

import java.util.Arrays;
import java.util.List;

public class InteractiveLayer {

    private final String id;
    private final String name;
    final List<InteractiveItemDetails> items;

    InteractiveLayer(String id, String name, InteractiveItemDetails... items) {
        this.id = id;
        this.name = name;
        this.items = Arrays.asList(items);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
