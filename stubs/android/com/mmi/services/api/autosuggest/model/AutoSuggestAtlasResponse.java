// Stand-in for the maker's closed services SDK (not served by any registry here): the reply of an
// autosuggest or text search, the places found.
package com.mmi.services.api.autosuggest.model;

import java.util.List;

public class AutoSuggestAtlasResponse {

    private List<ELocation> suggestedLocations;

    public List<ELocation> getSuggestedLocations() {
        return suggestedLocations;
    }
}
