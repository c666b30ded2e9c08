package com.galvivio.sdk.safety.core.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvivio.sdk.safety.core.db.dao.LocationDao;

public abstract class BeaconDatabase extends RoomDatabase {
  private static BeaconDatabase instance;

  /**
   * Opens one shared "BeaconDb" with the application context. A version change without a migration
   * drops and recreates the tables, so stored rows are lost.
   */
  static BeaconDatabase getDatabase(Context context) {
    if (instance == null) {
      instance = Room.databaseBuilder(context.getApplicationContext(), BeaconDatabase.class, "BeaconDb")
          .fallbackToDestructiveMigration().build();
    }
    return instance;
  }

  public abstract LocationDao getLocationDao();
}
