/*
 * Room database implementation for two tables, accessibility and finished_word, at schema version
 * 2. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, and hands it to the configured SQLite open-helper factory. The invalidation tracker
 * watches the same two tables. The DAO accessors lazily build one DAO of each kind per database
 * and reuse it. clearAllTables empties both tables in one transaction, then checkpoints and
 * vacuums the file.
 */
package ru.brinelio.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AccessibilityDao;
import app.db.dao.AbstractFinishedWordDao;
import app.db.dao.FinishedWordDao;
import app.db.dao.AbstractAccessibilityDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's annotation processor would generate for {@link CachedWordsDatabase}
 * (Room 2.6.1, schema version 2), written by hand because the build runs no processor.
 * Room.databaseBuilder finds it by name. The identity hash (and the legacy hash after it) are the
 * ones Room computes for the two tables below; they have to stay in step with createAllTables and
 * onValidateSchema, or Room refuses to open databases written by an earlier build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedWordsDatabase_Impl extends CachedWordsDatabase {
    // Cached DAO. It is volatile so that the unsynchronised null check in accessibilityDao sees a
    // fully built instance published by another thread.
    private volatile AbstractAccessibilityDao _accessibilityDao;

    // Same lazy, shared caching as the accessibility DAO, filled by finishedWordDao.
    private volatile AbstractFinishedWordDao _finishedWordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 2 is the schema version Room compares with the file's stored version to decide
        // whether a migration is needed. The two hashes passed after the delegate are compared
        // with the value stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // id is the sole primary-key column; both columns reject NULL, and has_access is
                // stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accessibility` (`id` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // A separate non-unique index on id, which onValidateSchema expects under exactly
                // this name with ascending order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_accessibility_id` ON `accessibility` (`id`)");
                // word_id is a TEXT primary key, so each word_id has at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `finished_word` (`word_id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; INSERT OR REPLACE overwrites any earlier value,
                // so a recreated database carries the current hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6292653fbe71f4cac8980722b8932a9')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped and room_master_table stays. Registered
                // callbacks hear about the destructive migration only after the drop.
                db.execSQL("DROP TABLE IF EXISTS `accessibility`");
                db.execSQL("DROP TABLE IF EXISTS `finished_word`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered, hence the check before
                // notifying them of a freshly created database.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before user
                // callbacks run, so both see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected shape: the primary-key position is 1 for id, the only key column, and 0
                // for has_access, which is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsAccessibility = new HashMap<String, TableInfo.Column>(2);
                _columnsAccessibility.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccessibility.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccessibility = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccessibility = new HashSet<TableInfo.Index>(1);
                _indicesAccessibility.add(new TableInfo.Index("index_accessibility_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoAccessibility = new TableInfo("accessibility", _columnsAccessibility, _foreignKeysAccessibility, _indicesAccessibility);
                // TableInfo.read inspects the live table. Any difference from the expected
                // columns, keys or indices fails the open, with both shapes in the message.
                final TableInfo _existingAccessibility = TableInfo.read(db, "accessibility");
                if (!_infoAccessibility.equals(_existingAccessibility)) {
                    return new RoomOpenHelper.ValidationResult(false, "accessibility(app.db.entity.Accessibility).\n"
                            + " Expected:\n" + _infoAccessibility + "\n"
                            + " Found:\n" + _existingAccessibility);
                }
                // This check is reached only when accessibility matched, so a file with both
                // tables wrong reports accessibility alone.
                final HashMap<String, TableInfo.Column> _columnsFinishedWord = new HashMap<String, TableInfo.Column>(2);
                _columnsFinishedWord.put("word_id", new TableInfo.Column("word_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFinishedWord.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFinishedWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFinishedWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFinishedWord = new TableInfo("finished_word", _columnsFinishedWord, _foreignKeysFinishedWord, _indicesFinishedWord);
                final TableInfo _existingFinishedWord = TableInfo.read(db, "finished_word");
                if (!_infoFinishedWord.equals(_existingFinishedWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "finished_word(app.db.entity.FinishedWord).\n"
                            + " Expected:\n" + _infoFinishedWord + "\n"
                            + " Found:\n" + _existingFinishedWord);
                }
                // Both tables matched the expected shapes, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a6292653fbe71f4cac8980722b8932a9", "aa05ce9ae4ba4e61c16018afa346a0f5");
        // The open helper gets the configured context, file name and the Room callback above. A
        // null config.name gives an in-memory database with SQLite open helpers.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: neither table has shadow tables or dependent views, so change
        // notifications cover just the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accessibility", "finished_word");
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread check runs before the writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `accessibility`");
            _db.execSQL("DELETE FROM `finished_word`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even when a DELETE fails. A full WAL checkpoint writes pending pages back
            // to the main file, and the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each abstract DAO type maps to the type-converter classes its implementation reports
        // through getDependencies.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AbstractAccessibilityDao.class, AccessibilityDao.getDependencies());
        _typeConvertersMap.put(AbstractFinishedWordDao.class, FinishedWordDao.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a fresh empty set. Together with the empty list from getAutoMigrations, Room has
        // no automatic migrations to apply.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public AbstractAccessibilityDao accessibilityDao() {
        // Double-checked locking: the volatile fast path skips the lock once the DAO exists, and
        // the second check inside the lock stops two threads from each building one.
        if (_accessibilityDao != null) {
            return _accessibilityDao;
        } else {
            synchronized (this) {
                if (_accessibilityDao == null) {
                    _accessibilityDao = new AccessibilityDao(this);
                }
                return _accessibilityDao;
            }
        }
    }

    @Override
    public AbstractFinishedWordDao finishedWordDao() {
        // Same double-checked creation as accessibilityDao, locking on the same database monitor.
        if (_finishedWordDao != null) {
            return _finishedWordDao;
        } else {
            synchronized (this) {
                if (_finishedWordDao == null) {
                    _finishedWordDao = new FinishedWordDao(this);
                }
                return _finishedWordDao;
            }
        }
    }
}
