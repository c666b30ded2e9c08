// Stand-in for the maker's closed services SDK (not served by any registry here): its place-search
// service. It asks the server of the places_url setting (a system property of the same name
// overrides it; the stand-in server answers there) and calls back on the main thread.
package com.mmi.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mmi.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesService {

    @GET("places/autosuggest")
    Call<AutoSuggestAtlasResponse> autoSuggest(@Query("query") String query, @Query("location") String location,
            @Query("pod") String pod, @Query("filter") String filter, @Query("zoom") Double zoom,
            @Query("tokenizeAddress") Boolean tokenizeAddress);

    @GET("places/textsearch")
    Call<AutoSuggestAtlasResponse> textSearch(@Query("query") String query, @Query("location") String location);

    static PlacesService create() {
        Context context = ServicesInitProvider.context;
        String url = System.getProperty("places_url", context.getString(
                context.getResources().getIdentifier("places_url", "string", context.getPackageName())));
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post).build().create(PlacesService.class);
    }
}
