/*
 * Implements the search screen. onCreate reads the PlaceOptions from the intent, builds the view
 * model, and wires three sources into one list adapter. The repository's history LiveData supplies
 * the history list. The view model's results supply search results. Each edit of the query field
 * chooses between the two. The query text decides what is shown: when it is empty the history list
 * wins, and late search results are ignored. Choosing a row records the place and finishes with it
 * as the result.
 */
package com.galvivio.sdk.plugins.places.autocomplete;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvivio.sdk.plugins.places.autocomplete.data.entity.SearchHistoryEntity;
import com.galvivio.sdk.plugins.places.autocomplete.model.PlaceOptions;
import com.galvivio.sdk.plugins.places.autocomplete.viewmodel.PlaceSearchViewModel;
import com.galvivio.sdk.plugins.places.common.model.Resource;
import com.galvivio.sdk.safety.R;
import com.google.gson.Gson;
import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.mmi.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The place search screen: with an empty query it lists the injected places and the history
 * (newest first); typing searches (PlaceSearchViewModel) and lists the places found, or shows the
 * error. Picking a place saves it to the history and returns it to the caller.
 */
public class PlaceAutocompleteActivity extends AppCompatActivity {

    private PlaceSearchViewModel viewModel;
    private ArrayAdapter<ELocation> adapter;
    private List<ELocation> history = new ArrayList<>();
    private EditText query;
    private ProgressBar progress;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_autocomplete);
        // The options that PlaceAutocomplete.IntentBuilder put under this key.
        PlaceOptions options = (PlaceOptions) getIntent().getSerializableExtra(PlaceAutocomplete.EXTRA_PLACE_OPTIONS);
        // The factory gives the view model the application and these options. ViewModelProvider
        // keeps one view model per activity, and applyOptions runs on every onCreate.
        viewModel = new ViewModelProvider(this, new PlaceSearchViewModel.PlaceSearchViewModelFactory(
                getApplication(), options)).get(PlaceSearchViewModel.class);
        viewModel.applyOptions();

        query = findViewById(R.id.place_query);
        progress = findViewById(R.id.place_progress);
        message = findViewById(R.id.place_message);
        ListView list = findViewById(R.id.place_list);
        // simple_list_item_2 has text1 and text2. super.getView fills text1 from toString, then
        // text1 is overwritten with the place name and text2 with the address.
        adapter = new ArrayAdapter<ELocation>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getPlaceName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getPlaceAddress());
                return row;
            }
        };
        list.setAdapter(adapter);
        // The clicked row's place is taken from the adapter, so it is whatever the last show()
        // call put there.
        list.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));

        // Rebuilds the history list in the order of the entries received, newest first. It redraws
        // only when the query is empty, so arriving history never replaces search results being
        // shown.
        HistoryRepository.getInstance(viewModel.getHistoryDatabase()).historyLiveData.observe(this, entries -> {
            history = new ArrayList<>();
            for (SearchHistoryEntity entry : entries) {
                history.add(entry.place);
            }
            if (query.length() == 0) {
                showHistory();
            }
        });
        viewModel.results.observe(this, this::showResults);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit before deciding what to show. Clearing the field therefore
                // also cancels a pending suggestion request.
                viewModel.cancelAutoSuggest();
                if (s.length() == 0) {
                    showHistory();
                } else {
                    viewModel.search(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // First draw. The history may still be empty here until the observer delivers it, and then
        // it redraws.
        showHistory();
    }

    private void showHistory() {
        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        List<ELocation> places = viewModel.getInjectedPlaces();
        // Injected places come first, then the history places.
        places.addAll(history);
        show(places);
    }

    private void showResults(Resource<AutoSuggestAtlasResponse> resource) {
        // Results that arrive after the field was cleared are dropped, so they don't replace the
        // history list.
        if (query.length() == 0) {
            return;
        }
        // The progress bar shows only while LOADING, and the message only on ERROR. message is
        // null for LOADING and SUCCESS, but the view is hidden then.
        progress.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        message.setVisibility(resource.status == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
        message.setText(resource.message);
        List<ELocation> places = new ArrayList<>();
        // A SUCCESS with no suggested locations, or any non-success state, shows an empty list.
        if (resource.status == Resource.Status.SUCCESS && resource.data.getSuggestedLocations() != null) {
            places.addAll(resource.data.getSuggestedLocations());
        }
        show(places);
    }

    private void show(List<ELocation> places) {
        // Each call replaces the whole list rather than appending to it.
        adapter.clear();
        adapter.addAll(places);
    }

    private void pick(ELocation place) {
        viewModel.saveToHistory(place);
        // The result must be set before finish() for the caller to receive it. The place travels
        // as a Gson JSON string.
        setResult(RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_ELOCATION, new Gson().toJson(place)));
        finish();
    }
}
