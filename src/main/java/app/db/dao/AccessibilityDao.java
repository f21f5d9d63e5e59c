/*
 * Room-backed access to the accessibility table, whose rows pair an id with a has_access flag
 * stored as 0 or 1. The read methods return RxJava Flowables that re-run their query whenever Room
 * reports a change to that table, and the batch insert, update and delete methods each run inside
 * one database transaction. The constructor builds the insert and update adapters on the given
 * RoomDatabase, which every method then shares.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.db.entity.Accessibility;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccessibilityDao extends AbstractAccessibilityDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Accessibility> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<Accessibility> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public AccessibilityDao(RoomDatabase database) {
        this.database = database;
        // Under INSERT OR IGNORE, SQLite skips any row that would break a table constraint instead
        // of failing the whole batch.
        this.insertAdapter = new EntityInsertionAdapter<Accessibility>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `accessibility` (`id`,`has_access`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Accessibility accessibility) {
                statement.bindLong(1, accessibility.getId());
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers
                // map any nonzero value back to true.
                statement.bindLong(2, accessibility.hasAccess() ? 1L : 0L);
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Accessibility>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `accessibility` SET `id` = ?,`has_access` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Accessibility accessibility) {
                // Positions 1 and 2 set the new values and position 3 picks the row by id; both
                // ids come from getId(), so an update never moves a row to another id.
                statement.bindLong(1, accessibility.getId());
                statement.bindLong(2, accessibility.hasAccess() ? 1L : 0L);
                statement.bindLong(3, accessibility.getId());
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM accessibility WHERE id=?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<Accessibility>> getAll() {
        // One pooled query object serves every re-run of this Flowable; it is released only in
        // finalize() below, not after each run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM accessibility", 0);
        // Any committed write to the accessibility table makes Room run call() again and emit a
        // fresh list; false means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"accessibility"}, new Callable<List<Accessibility>>() {
            public List<Accessibility> call() {
                // Each run opens its own cursor and closes it in finally, even if a column lookup
                // throws.
                Cursor cursor = DBUtil.query(AccessibilityDao.this.database, statement, false, null);

                List<Accessibility> result;
                try {
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hasAccessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");

                    // An empty table gives an empty list rather than null.
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumnIndex);
                        boolean hasAccess = cursor.getInt(hasAccessColumnIndex) != 0;
                        result.add(new Accessibility(id, hasAccess));
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<Accessibility> getById(long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM accessibility WHERE id=?", 1);
        // The id is bound once, so every re-run of this Flowable reads the same row.
        statement.bindLong(1, id);
        return RxRoom.createFlowable(this.database, false, new String[]{"accessibility"}, new Callable<Accessibility>() {
            public Accessibility call() {
                Accessibility result = null;
                Cursor cursor = DBUtil.query(AccessibilityDao.this.database, statement, false, null);

                try {
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hasAccessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");

                    // Only the first matching row is read; with no match, call() returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumnIndex);
                        boolean hasAccess = cursor.getInt(hasAccessColumnIndex) != 0;
                        result = new Accessibility(id, hasAccess);
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertAll(List<Accessibility> items) {
        // Both calls precede the try, so if either throws, endTransaction() is not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(items);
            // Reached only when every item was handled without an exception; endTransaction() runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<Accessibility> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // handleMultiple runs the UPDATE once per item; an item whose id matches no row
            // changes nothing, and the batch commits only when setTransactionSuccessful() is
            // reached.
            this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<Accessibility> accessibilities) {
        // Unlike insertAll and updateAll, no assertNotSuspendingTransaction() call precedes beginTransaction() here.
        this.database.beginTransaction();

        try {
            // The superclass performs the row deletes; the transaction here makes them commit or
            // roll back as one.
            super.deleteAll(accessibilities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
