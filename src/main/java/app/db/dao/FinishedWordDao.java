package app.db.dao;

import Y.B_2;
import Y.h_2;
import Y.i_2;
import Y.u_2;
import Y.x_2;
import Y.y_2;

import android.database.Cursor;

import app.db.entity.FinishedWord;

import c0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FinishedWordDao extends AccessibilityDao2 {
    private final u_2 database;
    private final i_2<FinishedWord> insertAdapter;
    private final h_2<FinishedWord> updateAdapter;
    private final B_2 deleteStatement;

    public FinishedWordDao(u_2 database) {
        this.database = database;
        this.insertAdapter = new i_2<FinishedWord>(database) {
            @Override
            public String e() {
                // OR IGNORE skips, without error, a row that breaks a constraint such as a
                // duplicate word_id.
                return "INSERT OR IGNORE INTO `finished_word` (`word_id`,`is_finished`) VALUES (?,?)";
            }

            @Override
            public void i(k_2 statement, FinishedWord finishedWord) {
                // A null word id goes through G() instead of t().
                if (finishedWord.getWordId() == null) {
                    statement.G(1);
                } else {
                    statement.t(1, finishedWord.getWordId());
                }

                statement.a0(2, finishedWord.isFinished() ? 1L : 0L);
            }
        };

        this.updateAdapter = new h_2<FinishedWord>(database) {
            @Override
            public String e() {
                // WHERE word_id = ? never matches NULL in SQL, so an item with a null word id
                // updates no row.
                return "UPDATE OR IGNORE `finished_word` SET `word_id` = ?,`is_finished` = ? WHERE `word_id` = ?";
            }

            @Override
            public void i(k_2 statement, FinishedWord finishedWord) {
                if (finishedWord.getWordId() == null) {
                    statement.G(1);
                } else {
                    statement.t(1, finishedWord.getWordId());
                }

                statement.a0(2, finishedWord.isFinished() ? 1L : 0L);
                if (finishedWord.getWordId() == null) {
                    statement.G(3);
                } else {
                    statement.t(3, finishedWord.getWordId());
                }
            }
        };

        this.deleteStatement = new B_2(database) {
            @Override
            public String e() {
                return "DELETE FROM finished_word WHERE word_id=?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public r2.h_2<List<FinishedWord>> getAll() {
        // Only finished rows are returned; rows stored with is_finished=0 never appear, so each
        // item read has isFinished true.
        final x_2 statement = x_2.f("SELECT * FROM finished_word WHERE is_finished=1", 0);
        return y_2.a(this.database, false, new String[]{"finished_word"}, new Callable<List<FinishedWord>>() {
            public List<FinishedWord> call() {
                Cursor cursor = a0.b_2.b(FinishedWordDao.this.database, statement, false, null);

                List<FinishedWord> result;
                try {
                    int wordIdColumnIndex = a0.a_2.e(cursor, "word_id");
                    int isFinishedColumnIndex = a0.a_2.e(cursor, "is_finished");

                    // Presized to the row count; no matching rows yields an empty list, never
                    // null.
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String wordId;
                        // A NULL word_id becomes a null wordId.
                        if (cursor.isNull(wordIdColumnIndex)) {
                            wordId = null;
                        } else {
                            wordId = cursor.getString(wordIdColumnIndex);
                        }

                        boolean isFinished = cursor.getInt(isFinishedColumnIndex) != 0;
                        result.add(new FinishedWord(wordId, isFinished));
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                statement.v();
            }
        });
    }

    @Override
    public void insertAll(List<FinishedWord> items) {
        this.database.d();
        // d() and e() both run before the try, so a throw from either skips i().
        this.database.e();

        try {
            this.insertAdapter.j(items);
            // Reached only if every item was handled without exception; i() runs regardless.
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updateAll(List<FinishedWord> items) {
        this.database.d();
        this.database.e();

        try {
            this.updateAdapter.j(items);
            this.database.A();
        } finally {
            this.database.i();
        }

    }

    @Override
    public void deleteAll(List<FinishedWord> finishedWords) {
        // No d() call precedes e() here, unlike insertAll and updateAll.
        this.database.e();

        try {
            super.deleteAll(finishedWords);
            this.database.A();
        } finally {
            this.database.i();
        }

    }
}
