/*
 * Holds the state of a place search screen: it turns a typed query into an autosuggest or
 * text-search request and publishes loading, success and error states through one LiveData.
 * applyOptions copies PlaceOptions into fresh request builders, and search and searchText reuse
 * those builders for each query. Both request kinds report back through this object's onResponse
 * and onFailure. Injected places and saved history also come from the same PlaceOptions, and the
 * nested factory supplies the application and options that the package-private constructor needs.
 */
package com.galvivio.sdk.plugins.places.autocomplete.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mapbox.geojson.Point;
import com.galvivio.sdk.plugins.places.autocomplete.HistoryRepository;
import com.galvivio.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase;
import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;
import com.galvivio.sdk.plugins.places.autocomplete.model.PlaceOptions;
import com.galvivio.sdk.plugins.places.common.model.Resource;
import com.mmi.services.api.autosuggest.GalviVioAutoSuggest;
import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.mmi.services.api.autosuggest.model.ELocation;
import com.mmi.services.api.textsearch.GalviVioTextSearch;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PlaceSearchViewModel extends AndroidViewModel implements Callback<AutoSuggestAtlasResponse> {

    /**
     * Observers see loading first on each non-empty query, then one success or error from the
     * callbacks; setValue is used throughout, so updates must happen on the main thread.
     */
    public final MutableLiveData<Resource<AutoSuggestAtlasResponse>> results;
    private GalviVioAutoSuggest.Builder autoSuggestBuilder;
    private GalviVioTextSearch.Builder textSearchBuilder;
    /**
     * Only the latest autosuggest call is kept, so cancelAutoSuggest can reach it; each search
     * replaces it.
     */
    private GalviVioAutoSuggest autoSuggestCall;
    private PlaceOptions placeOptions;

    PlaceSearchViewModel(Application application, PlaceOptions options) {
        super(application);
        this.placeOptions = options;
        results = new MutableLiveData<>();
    }

    /**
     * Builds new builders on every call, so options set by an earlier call are dropped, and
     * options that are null leave the builder's defaults in place. Location feeds both builders,
     * while filter, pod, tokenizeAddress and zoom reach only autosuggest.
     */
    public void applyOptions() {
        autoSuggestBuilder = GalviVioAutoSuggest.builder();
        textSearchBuilder = GalviVioTextSearch.builder();

        Point location = placeOptions.location();
        if (location != null) {
            autoSuggestBuilder.setLocation(location.latitude(), location.longitude());
            textSearchBuilder.setLocation(location.latitude(), location.longitude());
        }

        String filter = placeOptions.filter();
        if (filter != null) {
            autoSuggestBuilder.filter(filter);
        }

        String pod = placeOptions.pod();
        if (pod != null) {
            autoSuggestBuilder.pod(pod);
        }

        Boolean tokenizeAddress = placeOptions.tokenizeAddress();
        if (tokenizeAddress != null) {
            autoSuggestBuilder.tokenizeAddress(tokenizeAddress);
        }

        Double zoom = placeOptions.zoom();
        if (zoom != null) {
            autoSuggestBuilder.zoom(zoom);
        }
    }

    public void cancelAutoSuggest() {
        // A call that has not been executed is left alone; a cancelled one ends in onFailure,
        // which then returns without posting an error.
        if (autoSuggestCall != null && autoSuggestCall.isExecuted()) {
            autoSuggestCall.cancelCall();
        }
    }

    public SearchHistoryDatabase getHistoryDatabase() {
        return SearchHistoryDatabase.getInstance(getApplication().getApplicationContext());
    }

    /**
     * Returns a new list, empty when the options hold null or nothing, so callers may change it
     * without touching the options.
     */
    public List<ELocation> getInjectedPlaces() {
        List<ELocation> places = placeOptions.injectedPlaces();
        List<ELocation> eLocations = new ArrayList<>();
        if (places != null && !places.isEmpty()) {
            eLocations.addAll(places);
        }
        return eLocations;
    }

    @Override
    public void onFailure(Call<AutoSuggestAtlasResponse> call, Throwable t) {
        // Cancellation follows cancelAutoSuggest, so it posts nothing and loading stays as the
        // last value.
        if (call.isCanceled()) {
            return;
        }
        Timber.e(t);
        results.setValue(Resource.error("Something Went wrong", null));
    }

    @Override
    public void onResponse(Call<AutoSuggestAtlasResponse> call, Response<AutoSuggestAtlasResponse> response) {
        // isSuccessful covers 2xx codes: 200 delivers the body, 204 becomes the no-result error,
        // and any other 2xx or any non-2xx code gives the generic error.
        if (response.isSuccessful()) {
            if (response.code() == 200) {
                results.setValue(Resource.success(response.body()));
            } else if (response.code() == 204) {
                results.setValue(Resource.error("No result found", null));
            } else {
                results.setValue(Resource.error("Something Went wrong", null));
            }
        } else {
            results.setValue(Resource.error("Something Went wrong", null));
        }
    }

    public void search(CharSequence queryParam) {
        String query = queryParam.toString();
        // An empty query returns before the loading state, so results keep their previous value.
        if (query.isEmpty()) {
            return;
        }

        results.setValue(Resource.loading(null));

        // Queries of up to 44 characters go to autosuggest and 45 or more to text search; for
        // example a 44-character query enqueues autosuggest, while a 45-character one calls
        // searchText.
        if (query.length() < 45) {
            // Without applyOptions the builder is created bare, with no location or filter, and it
            // is kept for later queries.
            if (autoSuggestBuilder != null) {
                // The shared builder takes the new query, so each build carries the latest text
                // along with the options set earlier.
                autoSuggestCall = autoSuggestBuilder.query(query).build();
                autoSuggestCall.enqueueCall(this);
            } else {
                autoSuggestBuilder = GalviVioAutoSuggest.builder();
                autoSuggestCall = autoSuggestBuilder.query(query).build();
                autoSuggestCall.enqueueCall(this);
            }
        } else {
            searchText(query);
        }
    }

    //Make call to Text Search API
    public void searchText(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        results.setValue(Resource.loading(null));

        // The result arrives through this object's onResponse and onFailure, the same path as
        // autosuggest; the call is not kept, so cancelAutoSuggest acts only on autosuggest.
        if (textSearchBuilder != null) {
            GalviVioTextSearch textSearchCall = textSearchBuilder.query(query).build();
            textSearchCall.enqueueCall(this);
        } else {
            textSearchBuilder = GalviVioTextSearch.builder();
            GalviVioTextSearch textSearchCall = textSearchBuilder.query(query).build();
            textSearchCall.enqueueCall(this);
        }
    }

    public void saveToHistory(ELocation eLocation) {
        // Nothing is stored unless the options enable history; each entry uses the place id and
        // the current time in milliseconds.
        if (placeOptions.saveHistory()) {
            SearchHistoryEntity historyItem = new SearchHistoryEntity(
                    eLocation.getPlaceId(), eLocation, System.currentTimeMillis());
            HistoryRepository.getInstance(getHistoryDatabase()).insert(historyItem);
        }
    }

    public static class PlaceSearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final PlaceOptions placeOptions;
        private final Application application;

        public PlaceSearchViewModelFactory(Application application, PlaceOptions placeOptions) {
            this.application = application;
            this.placeOptions = placeOptions;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored: every request yields a PlaceSearchViewModel, so the unchecked
            // cast holds only when that class is asked for.
            return (T) new PlaceSearchViewModel(application, placeOptions);
        }
    }
}
