/*
 * Shows a map screen with interactive layers, a place search and the device's last known location.
 * onCreate builds the layer adapter, whose selection callback shows or hides a layer, then asks
 * for the map asynchronously. onMapReady stores the map in galviVioMap, which the adapter
 * callback, addMarker and the search result all go through. The search view opens the autocomplete
 * screen, and its result comes back in onActivityResult as JSON that is parsed into an ELocation,
 * marked and centred on. Each activity lifecycle callback forwards to the matching MapView method.
 */
package com.lanbetix.nearbypoc.ui.home

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.home.fragments.ItemDetailBottomsheet
import com.mapbox.android.core.location.LocationEngineListener
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.InteractiveLayer
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.covid.InteractiveItemDetails
import com.galvivio.sdk.plugins.places.autocomplete.PlaceAutocomplete
import com.mmi.services.api.autosuggest.model.ELocation

class ContainmentZoneActivity : AppCompatActivity(), OnMapReadyCallback,
    PermissionsListener, LocationEngineListener {

    private lateinit var mapView: MapView
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until onMapReady. Calls made through ?. do nothing before then, while addMarker
     * uses !! and throws.
     */
    private var galviVioMap: MapboxMap? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: InteractiveLayerAdapter? = null
    private var location: Location? = null
    private var toggleInfoWindow: SwitchCompat? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component_zone)
        mapView = findViewById(R.id.map_view)
        // The MapView must get onCreate with the saved state before getMapAsync and the other
        // forwarded lifecycle calls.
        mapView.onCreate(savedInstanceState)
        adapter = InteractiveLayerAdapter()
        adapter?.setOnLayerSelected(object : InteractiveLayerAdapter.OnLayerSelected {
            override fun onLayerSelected(layer: InteractiveLayer?, isSelected: Boolean) {
                // A selected layer is dereferenced with !!, so a null layer throws here, while the
                // hide branch passes the layer through unchanged.
                if (isSelected) {
                    Log.e("xoxo", "selected layer: " + layer!!.name + " " + layer.id)
                    galviVioMap?.showInteractiveLayer(layer)
                } else {
                    galviVioMap?.hideInteractiveLayer(layer)
                }
            }
        })
        mapView.getMapAsync(this)
        // onMapReady reads fusedLocationClient, which is lateinit and assigned in init, so init
        // has to run before the map callback arrives.
        init()
    }

    fun init() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        findViewById<TextView>(R.id.search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = PlaceAutocomplete.IntentBuilder().build(this@ContainmentZoneActivity)
                // The request code must equal the one checked in onActivityResult, or the result
                // is ignored.
                startActivityForResult(intent, 49374)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK is handled, and every other result stops after the
        // super call.
        if (requestCode == 49374) {
            if (resultCode == Activity.RESULT_OK) {
                val gson = Gson()
                val place = gson.fromJson<ELocation>(
                    data?.getStringExtra("com.galvivio.sdk.plugins.places.eLocation"),
                    ELocation::class.java
                )
                addMarker(place.latitude.toDouble(), place.longitude.toDouble())
                // moveCamera jumps to zoom 12 without animation, replacing any camera position set
                // earlier.
                galviVioMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            place.latitude.toDouble(),
                            place.longitude.toDouble()
                        ), 12.0
                    )
                )
            }
        }
    }

    /**
     * Requires the map to be ready, because !! throws on a null galviVioMap. It is called from the
     * search result and from the last-location success listener.
     */
    fun addMarker(lati: Double, longi: Double) {
        galviVioMap!!.addMarker(MarkerOptions().position(LatLng(lati, longi)))
    }

    override fun onMapError(errorCode: Int, error: String?) {
        Log.e("----", "map error: $error")
    }

    override fun onMapReady(mapboxMap: MapboxMap?) {
        galviVioMap = mapboxMap
        // Starts with an animated move to (28, 77) at zoom 5. The last-location listener below
        // later replaces it with zoom 16 if a location arrives.
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    28.0,
                    77.0
                ), 5.0
            )
        )
        mapboxMap?.showCurrentLocationSafety()
        mapboxMap?.setOnInteractiveLayerClickListener(object :
            MapboxMap.OnInteractiveLayerClickListener {
            override fun onInteractiveLayerClicked(interactiveItemDetails: InteractiveItemDetails?) {
                try {
                    // Both values are forced non-null, so if either is null the exception is
                    // caught and no bottom sheet is shown.
                    val description: String = interactiveItemDetails?.description!!
                    val districtName: String = interactiveItemDetails.districtName!!
                    ItemDetailBottomsheet.newInstance(description, districtName).show(supportFragmentManager, "")
                } catch (e: Exception) {
                }
            }

        })
        // While toggleInfoWindow is null, the elvis operator passes false.
        mapboxMap?.showInteractiveLayerInfoWindow(toggleInfoWindow?.isChecked ?: false)
        mapboxMap?.getInteractiveLayer(object : MapboxMap.InteractiveLayerLoadingListener {
            override fun onLayersLoaded(layers: List<InteractiveLayer>?) {
                // layers!![0] needs a non-null, non-empty list, and only the first layer is shown
                // automatically.
                Log.e("xoxo", "onLayersLoaded: " + layers!![0].name + " " + layers[0].id)
                // Handler() binds to the current thread's Looper, so the first layer is shown
                // there 2000 ms after loading.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        mapboxMap.showInteractiveLayer(layers[0])
                    }

                }, 2000)
            }

        })
        // The last known location can be null, and in that case nothing below runs. There is no
        // marker, no zoom-16 move and no listener on iv_locate.
        fusedLocationClient.getLastLocation()
            .addOnSuccessListener(object : OnSuccessListener<Location?> {
                override fun onSuccess(location: Location?) {
                    if (location != null) {
                        addMarker(location.latitude, location.longitude)
                        mapboxMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude, location.longitude),
                                16.0
                            )
                        )
                        // The locate button recentres on the location captured at this moment, and
                        // later position changes do not update it.
                        findViewById<AppCompatImageView>(R.id.iv_locate).setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    mapboxMap!!.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(location.latitude, location.longitude),
                                            16.0
                                        )
                                    )
                                }
                            })
                    }
                }
            })
    }

    /**
     * From here on, each lifecycle callback calls super and then the MapView method of the same
     * name, keeping the map in step with the activity.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        TODO("not implemented")
    }

    override fun onPermissionResult(granted: Boolean) {
        TODO("not implemented")
    }

    override fun onLocationChanged(location: Location?) {
        TODO("not implemented")
    }

    override fun onConnected() {
        TODO("not implemented")
    }
}
