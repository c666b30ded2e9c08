package com.galvivio.sdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.galvivio.sdk.plugins.places.autocomplete.model.PlaceOptions;

/**
 * Opens the place search screen. Started for a result, it returns RESULT_OK with the picked place
 * as the JSON of an ELocation in the {@link #EXTRA_ELOCATION} extra, or RESULT_CANCELED when
 * nothing was picked.
 */
public final class PlaceAutocomplete {

    public static final String EXTRA_ELOCATION = "com.galvivio.sdk.plugins.places.eLocation";
    static final String EXTRA_PLACE_OPTIONS = "com.galvivio.sdk.plugins.places.placeOptions";

    private PlaceAutocomplete() {
    }

    public static class IntentBuilder {

        private final PlaceOptions placeOptions = new PlaceOptions();

        public Intent build(Activity activity) {
            return new Intent(activity, PlaceAutocompleteActivity.class)
                    .putExtra(EXTRA_PLACE_OPTIONS, placeOptions);
        }
    }
}
