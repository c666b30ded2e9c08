package com.galvivio.sdk.safety;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.galvivio.sdk.safety.core.db.LocationStorageProvider;

/**
 * Declared in the manifest, so the system creates it when the app's process starts: hands the
 * application context to GalviVioSafetyPlugin and to the location storage. It serves no data.
 */
public class GalviVioSafetyInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        GalviVioSafetyPlugin.getInstance().setAppContext(context);
        LocationStorageProvider.setContext(context);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
