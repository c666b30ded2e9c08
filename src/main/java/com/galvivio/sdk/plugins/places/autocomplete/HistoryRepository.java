/*
 * A single shared repository: the first getInstance call creates it and registers a permanent
 * observer on the database's history. insert queues each write on one worker thread, so writes
 * reach the database one at a time and in call order.
 */
package com.galvivio.sdk.plugins.places.autocomplete;

import androidx.lifecycle.MutableLiveData;

import com.galvivio.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase;
import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The search history: historyLiveData follows the database's history (through HistoryObserver),
 * and insert writes to the database off the main thread. Created on the main thread.
 */
public class HistoryRepository {

    private static HistoryRepository instance;

    final MutableLiveData<List<SearchHistoryEntity>> historyLiveData = new MutableLiveData<>();
    private final SearchHistoryDatabase database;
    /**
     * A single worker thread keeps database writes off the main thread and serialises them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HistoryRepository(SearchHistoryDatabase database) {
        this.database = database;
        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process.
        database.getHistory().observeForever(new HistoryObserver(this, database));
    }

    /**
     * Only the first call uses its database argument. Later calls return the existing instance,
     * whatever they pass.
     */
    public static synchronized HistoryRepository getInstance(SearchHistoryDatabase database) {
        if (instance == null) {
            instance = new HistoryRepository(database);
        }
        return instance;
    }

    public void insert(SearchHistoryEntity entity) {
        executor.execute(() -> database.searchHistoryDao().insert(entity));
    }
}
