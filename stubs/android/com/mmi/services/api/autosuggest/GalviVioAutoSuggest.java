// Stand-in for the maker's closed services SDK (not served by any registry here): a typeahead place
// search, one call per build(), asked of the stand-in server's GET /places/autosuggest.
package com.mmi.services.api.autosuggest;

import com.mmi.services.api.PlacesService;
import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class GalviVioAutoSuggest {

    private final Call<AutoSuggestAtlasResponse> call;

    private GalviVioAutoSuggest(Call<AutoSuggestAtlasResponse> call) {
        this.call = call;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isExecuted() {
        return call.isExecuted();
    }

    public void cancelCall() {
        call.cancel();
    }

    public void enqueueCall(Callback<AutoSuggestAtlasResponse> callback) {
        call.enqueue(callback);
    }

    public static class Builder {
        private String location;
        private String filter;
        private String pod;
        private Boolean tokenizeAddress;
        private Double zoom;
        private String query;

        public Builder setLocation(double latitude, double longitude) {
            location = latitude + "," + longitude;
            return this;
        }

        public Builder filter(String filter) {
            this.filter = filter;
            return this;
        }

        public Builder pod(String pod) {
            this.pod = pod;
            return this;
        }

        public Builder tokenizeAddress(Boolean tokenizeAddress) {
            this.tokenizeAddress = tokenizeAddress;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public GalviVioAutoSuggest build() {
            return new GalviVioAutoSuggest(PlacesService.create()
                    .autoSuggest(query, location, pod, filter, zoom, tokenizeAddress));
        }
    }
}
