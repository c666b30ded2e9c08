/*
 * Defines the Room database holding the BDevice and ProximityRecord tables at schema version 2.
 * Calling the companion's invoke returns one shared instance per process, built lazily under a
 * lock. Upgrading from version 1 runs MIGRATION_1_2. Any other version change without a migration
 * drops and recreates the tables.
 */
package com.lanbetix.nearbypoc.storage

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.storage.dao.BluetoothDeviceDao
import com.lanbetix.nearbypoc.storage.dao.RecordDao
import com.lanbetix.nearbypoc.storage.entities.BDevice
import com.lanbetix.nearbypoc.storage.entities.ProximityRecord

@Database(entities = arrayOf(BDevice::class, ProximityRecord::class), version = 2)
abstract class ReddyDataBase : RoomDatabase() {

    abstract fun deviceDao(): BluetoothDeviceDao
    abstract fun recordDao() : RecordDao

    companion object {

        @Volatile
        private var instance: ReddyDataBase? = null
        private val LOCK = Any()

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The safe call skips marking a new install when no storage handler is available.
                BeaconApp.getLocalStorageHandler()?.setNewInstall(true)
                // The NOT NULL column needs a DEFAULT, so existing rows get 0 instead of failing
                // the ALTER.
                database.execSQL(
                    "ALTER TABLE BDevice " +
                            " ADD COLUMN is_less_than_limit INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * This is double-checked locking. The volatile read is the fast path, and the second check
         * inside the lock ensures only one thread builds and stores the database.
         */
        operator fun invoke(context: Context) = instance
            ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        /**
         * The builder allows queries on the main thread, which is what the non-suspend DAO methods
         * depend on.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, ReddyDataBase::class.java, "reddy_db.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .build()
    }
}
