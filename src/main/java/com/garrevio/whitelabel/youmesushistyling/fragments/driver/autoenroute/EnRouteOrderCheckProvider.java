/*
 * Stores the en-route checks in a SQLite table. update is the only public entry point and runs on
 * the executor. It creates the table if missing, reads every row into check objects through read,
 * and applies the caller's change. It then replaces the whole table in one transaction with the
 * returned list, converted by toValues. read and toValues must agree on column names, on the 0/1
 * encoding of flags and on SQL NULL for absent values.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.youmesushistyling.models.EnRouteOrderCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Keeps the en-route checks in a local table so their radius flags survive a restart. Every change
 * is a read-change-write on one background thread, so changes never interleave; the result is
 * posted to the main thread.
 */
public class EnRouteOrderCheckProvider {
    private static final String TABLE = "enRouteOrderCheckTable";
    /**
     * orderId is the primary key, so each order has at most one row. Adding a column requires
     * matching edits in both read and toValues.
     */
    private static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + "orderId INTEGER PRIMARY KEY, enteredStoreRadius INTEGER, leftStoreRadius INTEGER, "
            + "storeRadius INTEGER, storeLat REAL, storeLng REAL, startCheckingTime INTEGER, "
            + "customerRadius INTEGER, customerLat REAL, customerLng REAL, enRoute INTEGER)";

    /**
     * A single thread runs update tasks one at a time in submission order, so a later change
     * always reads the rows written by an earlier one.
     */
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so onComplete runs on the UI thread, where the presenter replaces
     * its in-memory list.
     */
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    @Inject DBHelper dbHelper;

    public EnRouteOrderCheckProvider() {
        DI.getAppComponent().inject(this);
    }

    /**
     * change receives the stored checks and returns the checks to store instead.
     */
    public void update(Func1<List<EnRouteOrderCheck>, List<EnRouteOrderCheck>> change,
                       Action1<List<EnRouteOrderCheck>> onComplete) {
        // update returns at once, before the change is read or written, so callers learn of the
        // result only through onComplete.
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Creating the table before reading lets the first update on a fresh database find an
            // empty table instead of failing.
            db.execSQL(SQL_CREATE_TABLE);
            // change runs on the database thread and must not touch views. It may modify and
            // return the list it is given.
            List<EnRouteOrderCheck> checks = change.call(read(db));

            db.beginTransaction();
            try {
                // Deleting every row and then inserting the list leaves the table holding exactly
                // what change returned. An empty list clears it.
                db.delete(TABLE, null, null);
                for (EnRouteOrderCheck check : checks) {
                    db.insert(TABLE, null, toValues(check));
                }
                db.setTransactionSuccessful();
            } finally {
                // If an insert throws before setTransactionSuccessful, endTransaction rolls back
                // and the previous rows remain.
                db.endTransaction();
            }

            if (onComplete != null) {
                // onComplete receives the list change returned, not a fresh read of the table.
                uiThreadHandler.post(() -> onComplete.call(checks));
            }
        });
    }

    private static List<EnRouteOrderCheck> read(SQLiteDatabase db) {
        List<EnRouteOrderCheck> checks = new ArrayList<>();
        try (Cursor c = db.query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                // Flags stored as 0 or 1 are read back with != 0, and the arguments must follow
                // the constructor's parameter order exactly.
                checks.add(new EnRouteOrderCheck(
                        c.getInt(c.getColumnIndexOrThrow("orderId")),
                        c.getInt(c.getColumnIndexOrThrow("enteredStoreRadius")) != 0,
                        c.getInt(c.getColumnIndexOrThrow("leftStoreRadius")) != 0,
                        c.getInt(c.getColumnIndexOrThrow("storeRadius")),
                        getFloat(c, "storeLat"),
                        getFloat(c, "storeLng"),
                        c.isNull(c.getColumnIndexOrThrow("startCheckingTime")) ? null
                                : new DateTime(c.getLong(c.getColumnIndexOrThrow("startCheckingTime"))),
                        c.getInt(c.getColumnIndexOrThrow("customerRadius")),
                        getFloat(c, "customerLat"),
                        getFloat(c, "customerLng"),
                        c.getInt(c.getColumnIndexOrThrow("enRoute")) != 0));
            }
        }
        return checks;
    }

    private static Float getFloat(Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        // A NULL column becomes null instead of 0.0, so a missing coordinate stays distinct from
        // latitude 0. The presenter skips a radius test when its coordinates are null.
        return c.isNull(index) ? null : c.getFloat(index);
    }

    private static ContentValues toValues(EnRouteOrderCheck check) {
        ContentValues values = new ContentValues();
        values.put("orderId", check.getOrderId());
        values.put("enteredStoreRadius", check.enteredStoreRadius() ? 1 : 0);
        values.put("leftStoreRadius", check.leftStoreRadius() ? 1 : 0);
        values.put("storeRadius", check.getStoreCheckingRadiusMetres());
        values.put("storeLat", check.getStoreLatitude());
        values.put("storeLng", check.getStoreLongitude());
        // The time is stored as epoch milliseconds, and null stays SQL NULL, which read turns back
        // into null.
        Long startCheckingTime = check.getStartEnRouteRadiusCheckingTime() != null
                ? check.getStartEnRouteRadiusCheckingTime().getMillis() : null;
        values.put("startCheckingTime", startCheckingTime);
        values.put("customerRadius", check.getEnRouteCheckingRadiusMetres());
        values.put("customerLat", check.getCustomerLatitude());
        values.put("customerLng", check.getCustomerLongitude());
        values.put("enRoute", check.isEnRoute() ? 1 : 0);
        return values;
    }
}
