// Stand-in for the map SDK fork (not served by any registry here): the map of a MapView, drawing
// nothing. It keeps the camera, the markers and the shown interactive layers; a tap on the view
// is a tap at the camera's target, and reports the zone of a shown layer found there. Its
// interactive layers are the fixed few below (the real map loads them from its own servers).
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.covid.InteractiveItemDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapboxMap {

    public interface OnInteractiveLayerClickListener {
        void onInteractiveLayerClicked(InteractiveItemDetails interactiveItemDetails);
    }

    public interface InteractiveLayerLoadingListener {
        void onLayersLoaded(List<InteractiveLayer> layers);
    }

    private static final List<InteractiveLayer> LAYERS = Arrays.asList(
            new InteractiveLayer("HSPCOV", "Containment zones",
                    new InteractiveItemDetails("Ghansi Bazaar containment area", "Hyderabad", new LatLng(17.3630, 78.4760), 400),
                    new InteractiveItemDetails("Chandni Chowk containment area", "Central Delhi", new LatLng(28.6560, 77.2300), 500),
                    new InteractiveItemDetails("Andheri East containment area", "Mumbai Suburban", new LatLng(19.1150, 72.8720), 600)),
            new InteractiveLayer("HSPTST", "Testing centres",
                    new InteractiveItemDetails("Madhapur testing centre", "Hyderabad", new LatLng(17.4480, 78.3800), 250)));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 0).getCameraPosition();
    private final List<Marker> markers = new ArrayList<>();
    private final List<InteractiveLayer> shownLayers = new ArrayList<>();
    private OnInteractiveLayerClickListener interactiveLayerClickListener;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The real map shows the safety of the device's own location; this one draws nothing. */
    public void showCurrentLocationSafety() {
    }

    /** The real map shows a zone's info window on a tap; this one draws nothing. */
    public void showInteractiveLayerInfoWindow(boolean show) {
    }

    public void getInteractiveLayer(InteractiveLayerLoadingListener listener) {
        handler.post(() -> listener.onLayersLoaded(new ArrayList<>(LAYERS)));
    }

    public void showInteractiveLayer(InteractiveLayer layer) {
        if (!shownLayers.contains(layer)) {
            shownLayers.add(layer);
        }
    }

    public void hideInteractiveLayer(InteractiveLayer layer) {
        shownLayers.remove(layer);
    }

    public void setOnInteractiveLayerClickListener(OnInteractiveLayerClickListener listener) {
        interactiveLayerClickListener = listener;
    }

    void onTap() {
        for (InteractiveLayer layer : shownLayers) {
            for (InteractiveItemDetails item : layer.items) {
                if (item.contains(cameraPosition.target) && interactiveLayerClickListener != null) {
                    interactiveLayerClickListener.onInteractiveLayerClicked(item);
                    return;
                }
            }
        }
    }
}
