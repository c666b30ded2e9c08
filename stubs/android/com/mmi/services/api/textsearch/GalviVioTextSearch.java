// Stand-in for the maker's closed services SDK (not served by any registry here): a free-text place
// search, one call per build(), asked of the stand-in server's GET /places/textsearch.
package com.mmi.services.api.textsearch;

import com.mmi.services.api.PlacesService;
import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class GalviVioTextSearch {

    private final Call<AutoSuggestAtlasResponse> call;

    private GalviVioTextSearch(Call<AutoSuggestAtlasResponse> call) {
        this.call = call;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void enqueueCall(Callback<AutoSuggestAtlasResponse> callback) {
        call.enqueue(callback);
    }

    public static class Builder {
        private String location;
        private String query;

        public Builder setLocation(double latitude, double longitude) {
            location = latitude + "," + longitude;
            return this;
        }

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public GalviVioTextSearch build() {
            return new GalviVioTextSearch(PlacesService.create().textSearch(query, location));
        }
    }
}
