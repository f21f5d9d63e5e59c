/*
 * Room database in the file words.db at schema version 2, exposing two DAOs and shared through one
 * lazily built process-wide instance. An upgrade from version 1 runs migration1To2, which adds the
 * accessibility table keyed by id and an index on that column.
 */
package ru.brinelio.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.dao.AbstractFinishedWordDao
import app.db.dao.AbstractAccessibilityDao
import ru.brinelio.cache.model.Word

@Database(version = 2, entities = [Word::class])
abstract class CachedWordsDatabase : RoomDatabase() {

    abstract fun accessibilityDao(): AbstractAccessibilityDao

    abstract fun finishedWordDao(): AbstractFinishedWordDao

    companion object {

        private val migration1To2 = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS " +
                        "accessibility (" +
                        "id INTEGER NOT NULL, " +
                        "has_access INTEGER NOT NULL, " +
                        "PRIMARY KEY(id))")
                database.execSQL("CREATE  INDEX `index_accessibility_id` ON accessibility (id)")
            }

        }

        private val lock = Any()
        @Volatile
        private var instance: CachedWordsDatabase? = null

        /**
         * Double-checked locking: once the database is built, the volatile read skips the lock,
         * and the second check inside the lock stops two racing threads from building two
         * databases. The application context is used so the singleton holds no Activity.
         */
        fun getDatabase(context: Context): CachedWordsDatabase {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = Room
                                .databaseBuilder(context.applicationContext, CachedWordsDatabase::class.java, "words.db")
                                .addMigrations(migration1To2)
                                .build()
                    }
                    return instance as CachedWordsDatabase
                }
            }
            return instance as CachedWordsDatabase
        }

    }

}
