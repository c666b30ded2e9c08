/*
 * Provides Room's access to the search_history table: one write and one observable read of all
 * rows.
 */
package com.galvivio.sdk.plugins.places.autocomplete.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    /**
     * REPLACE overwrites a row with the same placeId. With getAll's ordering, a place picked again
     * moves to the top.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryEntity entity);

    /** Newest first. */
    @Query("SELECT * FROM search_history ORDER BY timestamp DESC")
    LiveData<List<SearchHistoryEntity>> getAll();
}
