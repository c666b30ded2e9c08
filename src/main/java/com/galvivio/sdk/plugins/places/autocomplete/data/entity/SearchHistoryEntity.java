package com.galvivio.sdk.plugins.places.autocomplete.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.mmi.services.api.autosuggest.model.ELocation;

/**
 * A place picked on the search screen, one row per place id; picking it again replaces the row
 * with a newer timestamp.
 */
@Entity(tableName = "search_history")
public class SearchHistoryEntity {

    @PrimaryKey
    @NonNull
    public final String placeId;
    public final ELocation place;
    public final long timestamp;

    public SearchHistoryEntity(@NonNull String placeId, ELocation place, long timestamp) {
        this.placeId = placeId;
        this.place = place;
        this.timestamp = timestamp;
    }
}
