package com.galvivio.sdk.plugins.places.autocomplete;

import androidx.lifecycle.Observer;

import com.galvivio.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase;
import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;

import java.util.List;

/**
 * Class that observes and provides an interface controlling search history interaction.
 *
 */
class HistoryObserver implements Observer<List<SearchHistoryEntity>> {

    final HistoryRepository repository;
    final SearchHistoryDatabase database;

    /**
     * Construct a new instance
     *
     * @param repository the repository holding the search history
     * @param database  the database holding search history
     */
    HistoryObserver(HistoryRepository repository, SearchHistoryDatabase database) {
        this.repository = repository;
        this.database = database;
    }

    @Override
    public void onChanged(List<SearchHistoryEntity> historyEntries) {
        // Entries are passed on only once the database's own history LiveData holds a value; while
        // it is still null, changes are dropped. postValue lets this run off the main thread.
        if (database.getHistory().getValue() != null) {
            repository.historyLiveData.postValue(historyEntries);
        }
    }
}
