/*
 * Room database holding LocationModel rows, with MetaDataSerializer registered as a type converter
 * for fields Room cannot store directly. getDatabase lazily builds one process-wide instance under
 * the class lock, and getLocationDao gives access to the rows.
 */
package com.galvivio.sdk.safety.core.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.galvivio.sdk.safety.core.db.dao.LocationDao;
import com.galvivio.sdk.safety.core.db.vo.LocationModel;
import com.galvivio.sdk.safety.core.utils.MetaDataSerializer;

@Database(entities = {LocationModel.class}, version = 3, exportSchema = false)
@TypeConverters(MetaDataSerializer.class)
public abstract class BeaconDatabase extends RoomDatabase {
  private static BeaconDatabase instance;

  static synchronized BeaconDatabase getDatabase(Context context) {
    if (instance == null) {
      // The application context keeps the cached instance from referencing a shorter-lived
      // context. The destructive fallback means a schema version change with no migration drops
      // and recreates the tables, losing any stored rows.
      instance = Room.databaseBuilder(context.getApplicationContext(), BeaconDatabase.class, "BeaconDb")
          .fallbackToDestructiveMigration().build();
    }
    return instance;
  }

  public abstract LocationDao getLocationDao();
}
