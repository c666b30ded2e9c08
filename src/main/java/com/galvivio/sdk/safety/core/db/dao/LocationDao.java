/*
 * Room data-access interface for the locations table: inserts that replace rows on conflict, a
 * read of the rows not yet synced, and updates or deletes matched by timestamp.
 */
package com.galvivio.sdk.safety.core.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvivio.sdk.safety.core.db.vo.LocationModel;
import com.galvivio.sdk.safety.core.db.vo.SendLocationModel;

import java.util.List;

@Dao
public interface LocationDao {

    /**
     * REPLACE overwrites an existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLocation(LocationModel location);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLocations(List<LocationModel> locationModel);

    /**
     * The rows are read into SendLocationModel, so only columns that type maps are filled in.
     */
    @Query("SELECT * FROM locations WHERE isSyncedToServer = 0")
    List<SendLocationModel> getLocations();

    /**
     * Matches on timestamp, so every row that shares the given timestamp is deleted.
     */
    @Query("DELETE FROM locations WHERE timestamp = :createdAt")
    void deleteLocation(long createdAt);

    /**
     * Marks sent rows by timestamp; rows that share that timestamp are all flagged, and flagged
     * rows drop out of getLocations.
     */
    @Query("UPDATE locations SET isSyncedToServer = 1 WHERE timestamp = :createdAt")
    void updateLocations(long createdAt);

    @Delete
    void deleteLocations(List<LocationModel> locations);

}
