package app.db.dao;

import Y.B_2;
import Y.h_2;
import Y.i_2;
import Y.u_2;
import Y.x_2;
import Y.y_2;

import android.database.Cursor;

import app.db.entity.Accessibility;

import c0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccessibilityDao extends WordDao {
    private final u_2 database;
    private final i_2<Accessibility> insertAdapter;
    private final h_2<Accessibility> updateAdapter;
    private final B_2 deleteStatement;

    public AccessibilityDao(u_2 database) {
        this.database = database;
        this.insertAdapter = new i_2<Accessibility>(database) {
            @Override
            public String e() {
                // OR IGNORE: a row that breaks a constraint, such as a duplicate key, is skipped
                // without error, not replaced.
                return "INSERT OR IGNORE INTO `accessibility` (`id`,`has_access`) VALUES (?,?)";
            }

            @Override
            public void i(k_2 statement, Accessibility accessibility) {
                statement.a0(1, accessibility.getId());
                // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
                statement.a0(2, accessibility.hasAccess() ? 1L : 0L);
            }
        };

        this.updateAdapter = new h_2<Accessibility>(database) {
            @Override
            public String e() {
                // Binding the id twice, as new value and in WHERE, leaves ids unchanged; a row
                // that would break a constraint is skipped.
                return "UPDATE OR IGNORE `accessibility` SET `id` = ?,`has_access` = ? WHERE `id` = ?";
            }

            @Override
            public void i(k_2 statement, Accessibility accessibility) {
                statement.a0(1, accessibility.getId());
                statement.a0(2, accessibility.hasAccess() ? 1L : 0L);
                statement.a0(3, accessibility.getId());
            }
        };

        this.deleteStatement = new B_2(database) {
            @Override
            public String e() {
                return "DELETE FROM accessibility WHERE id=?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public r2.h_2<List<Accessibility>> getAll() {
        // Built once outside the callable, so each run of call() reuses the same statement.
        final x_2 statement = x_2.f("SELECT * FROM accessibility", 0);
        return y_2.a(this.database, false, new String[]{"accessibility"}, new Callable<List<Accessibility>>() {
            public List<Accessibility> call() {
                Cursor cursor = a0.b_2.b(AccessibilityDao.this.database, statement, false, null);

                List<Accessibility> result;
                try {
                    int idColumnIndex = a0.a_2.e(cursor, "id");
                    int hasAccessColumnIndex = a0.a_2.e(cursor, "has_access");

                    // Presized to the row count; an empty table yields an empty list, never null.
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
                statement.v();
            }
        });
    }

    @Override
    public r2.h_2<Accessibility> getById(long id) {
        // Bound once, so every run of the callable queries this same id.
        final x_2 statement = x_2.f("SELECT * FROM accessibility WHERE id=?", 1);
        statement.a0(1, id);
        return y_2.a(this.database, false, new String[]{"accessibility"}, new Callable<Accessibility>() {
            public Accessibility call() {
                Accessibility result = null;
                Cursor cursor = a0.b_2.b(AccessibilityDao.this.database, statement, false, null);

                try {
                    int idColumnIndex = a0.a_2.e(cursor, "id");
                    int hasAccessColumnIndex = a0.a_2.e(cursor, "has_access");

                    // Only the first row is read; with no match the result stays null.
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
                statement.v();
            }
        });
    }

    @Override
    public void insertAll(List<Accessibility> items) {
        // Both calls precede the try, so if either throws, i() is not run.
        this.database.d();
        this.database.e();

        try {
            this.insertAdapter.j(items);
            // Reached only when every item was handled without an exception; i() runs either way.
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updateAll(List<Accessibility> items) {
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
    public void deleteAll(List<Accessibility> accessibilities) {
        // Unlike insertAll and updateAll, no d() call precedes e() here.
        this.database.e();

        try {
            super.deleteAll(accessibilities);
            this.database.A();
        } finally {
            this.database.i();
        }

    }
}
