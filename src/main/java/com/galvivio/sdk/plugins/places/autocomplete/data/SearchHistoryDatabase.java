/*
 * Implements a Room database with a single table of search-history rows, shared through one
 * process-wide instance. Callers get it from getInstance. They read the history through
 * getHistory, and write through searchHistoryDao. Converters store each ELocation column as JSON
 * text.
 */
package com.galvivio.sdk.plugins.places.autocomplete.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.galvivio.sdk.plugins.places.autocomplete.data.dao.SearchHistoryDao;
import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;
import com.google.gson.Gson;
import com.mmi.services.api.autosuggest.model.ELocation;

import java.util.List;

/** The places picked on the search screen, in one shared database. */
@Database(entities = {SearchHistoryEntity.class}, version = 1, exportSchema = false)
@TypeConverters(SearchHistoryDatabase.Converters.class)
public abstract class SearchHistoryDatabase extends RoomDatabase {

    private static SearchHistoryDatabase instance;
    private LiveData<List<SearchHistoryEntity>> history;

    public static synchronized SearchHistoryDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the static instance never holds on to the
            // Activity passed in. Only the first call's context is used.
            instance = Room.databaseBuilder(context.getApplicationContext(), SearchHistoryDatabase.class,
                    "SearchHistoryDb").build();
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();

    /** One LiveData for the whole history, newest first, so every reader sees the same value. */
    public synchronized LiveData<List<SearchHistoryEntity>> getHistory() {
        // Created on first call and cached, so every observer shares one query. synchronized keeps
        // two threads from creating two.
        if (history == null) {
            history = searchHistoryDao().getAll();
        }
        return history;
    }

    /** Places are stored as their JSON. */
    public static class Converters {
        private static final Gson GSON = new Gson();

        /**
         * Gson turns the place into JSON for storage, and toPlace parses it back into an
         * ELocation.
         */
        @TypeConverter
        public static String fromPlace(ELocation place) {
            return GSON.toJson(place);
        }

        @TypeConverter
        public static ELocation toPlace(String json) {
            return GSON.fromJson(json, ELocation.class);
        }
    }
}
