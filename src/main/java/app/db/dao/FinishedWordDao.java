/*
 * Room-backed access to the finished_word table, keyed by a string word_id with an is_finished
 * flag stored as 0 or 1. getAll returns an RxJava Flowable of finished entries only, re-emitting
 * after any change to the table, and the batch insert, update and delete methods each run in one
 * transaction. Word ids may be null: they are written as SQL NULL and read back as null.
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

import app.db.entity.FinishedWord;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FinishedWordDao extends AbstractFinishedWordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FinishedWord> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<FinishedWord> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public FinishedWordDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FinishedWord>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that would break a table constraint rather
                // than abort the whole batch.
                return "INSERT OR IGNORE INTO `finished_word` (`word_id`,`is_finished`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FinishedWord finishedWord) {
                // A null word id goes through bindNull() instead of bindString().
                if (finishedWord.getWordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, finishedWord.getWordId());
                }

                // true is stored as 1 and false as 0, matching the is_finished=1 filter in getAll.
                statement.bindLong(2, finishedWord.isFinished() ? 1L : 0L);
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FinishedWord>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `finished_word` SET `word_id` = ?,`is_finished` = ? WHERE `word_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FinishedWord finishedWord) {
                if (finishedWord.getWordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, finishedWord.getWordId());
                }

                statement.bindLong(2, finishedWord.isFinished() ? 1L : 0L);
                // The word id is bound twice, as the new value and in the WHERE clause; with a
                // null id the clause reads word_id = NULL, which SQL never treats as true, so no
                // row changes.
                if (finishedWord.getWordId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, finishedWord.getWordId());
                }
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM finished_word WHERE word_id=?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<FinishedWord>> getAll() {
        // Rows saved with is_finished=0 stay in the table but never appear in this list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM finished_word WHERE is_finished=1", 0);
        // Room runs call() again after any committed write to finished_word; false means the read
        // runs outside a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"finished_word"}, new Callable<List<FinishedWord>>() {
            public List<FinishedWord> call() {
                Cursor cursor = DBUtil.query(FinishedWordDao.this.database, statement, false, null);

                List<FinishedWord> result;
                try {
                    int wordIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
                    int isFinishedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_finished");

                    // An empty result gives an empty list, not null.
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String wordId;
                        // A SQL NULL in word_id becomes a null wordId on the entity.
                        if (cursor.isNull(wordIdColumnIndex)) {
                            wordId = null;
                        } else {
                            wordId = cursor.getString(wordIdColumnIndex);
                        }

                        // Given the WHERE filter each row holds 1 here, so 1 != 0 makes every
                        // returned entry finished.
                        boolean isFinished = cursor.getInt(isFinishedColumnIndex) != 0;
                        result.add(new FinishedWord(wordId, isFinished));
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the pooled query only when the callable is collected, since the Flowable
            // may run it many times.
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertAll(List<FinishedWord> items) {
        this.database.assertNotSuspendingTransaction();
        // assertNotSuspendingTransaction() and beginTransaction() both run before the try, so a throw from either skips endTransaction().
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(items);
            // Reached only if every item was handled without exception; endTransaction() runs regardless.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<FinishedWord> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Runs the UPDATE once per item; ids that match no row change nothing, and the batch
            // commits only if this returns normally.
            this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void deleteAll(List<FinishedWord> finishedWords) {
        // No assertNotSuspendingTransaction() call precedes beginTransaction() here, unlike insertAll and updateAll.
        this.database.beginTransaction();

        try {
            // The superclass performs the deletes; this transaction makes them commit or roll back
            // together.
            super.deleteAll(finishedWords);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
