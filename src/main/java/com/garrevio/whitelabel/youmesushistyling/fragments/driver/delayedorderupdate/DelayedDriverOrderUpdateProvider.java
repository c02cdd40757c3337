/*
 * Stores delayed driver order updates in a local SQLite table so they can be saved, listed and
 * removed later. Every operation runs as a task on one shared single-thread executor, so database
 * work stays off the main thread and runs in the order it was submitted; a save followed by a read
 * sees the saved row. Callbacks are posted back to the main looper. Coordinates are stored as text
 * and DOB identification as a Gson JSON array, and both are parsed back when rows are read.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class DelayedDriverOrderUpdateProvider {
    /**
     * A single worker thread runs the tasks one at a time, so no two database operations of this
     * class overlap.
     */
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    @Inject DBHelper dbHelper;
    @Inject Gson gson;

    public DelayedDriverOrderUpdateProvider() {
        // Injection runs in the constructor, so dbHelper and gson are set before any method can
        // submit work.
        DI.getAppComponent().inject(this);
    }

    public void save(DelayedDriverOrderUpdate delayedDriverOrderUpdate, Action0 onComplete) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Runs the table's creation statement before every insert.
            db.execSQL(DBContract.DelayedDriverOrderUpdateTable.SQL_CREATE_TABLE);

            // prepare values
            int orderId = delayedDriverOrderUpdate.getOrderId();
            String status = delayedDriverOrderUpdate.getStatus();
            String captureTimestamp = delayedDriverOrderUpdate.getCaptureTimestamp();
            // Latitude and longitude are stored as text, or as null when absent; for example,
            // 51.5f is stored as "51.5".
            String locationLat = delayedDriverOrderUpdate.getLocationLatitude() != null ?
                    String.valueOf(delayedDriverOrderUpdate.getLocationLatitude()) :
                    null;
            String locationLng = delayedDriverOrderUpdate.getLocationLongitude() != null ?
                    String.valueOf(delayedDriverOrderUpdate.getLocationLongitude()) :
                    null;
            String svgCustomerSignature = delayedDriverOrderUpdate.getSvgCustomerSignature();

            // All DOB identification entries go into one JSON array string, which
            // getDelayedDriverOrderUpdates reads back as a JDobIDType array.
            String customerDobIdsJson = delayedDriverOrderUpdate.getCustomerDobIds() != null ?
                    gson.toJson(delayedDriverOrderUpdate.getCustomerDobIds()) :
                    null;

            String customerDob = delayedDriverOrderUpdate.getCustomerDob();

            ContentValues contentValues = new ContentValues();

            contentValues.put("orderId", orderId);
            contentValues.put("status", status);
            contentValues.put("captureTimestamp", captureTimestamp);
            contentValues.put("locationLat", locationLat);
            contentValues.put("locationLng", locationLng);
            contentValues.put("signature", svgCustomerSignature);
            contentValues.put("dobIdentification", customerDobIdsJson);
            contentValues.put("dob", customerDob);

            // With CONFLICT_REPLACE, a new row that clashes with an existing one on the table's
            // unique constraints replaces that row instead of failing.
            db.insertWithOnConflict("delayedDriverOrderUpdateTable", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);

            // The callback runs on the main thread after the insert finishes; a null callback is
            // allowed.
            uiThreadHandler.post(() -> {
                if (onComplete != null) {
                    onComplete.call();
                }
            });
        });
    }

    public void remove(int orderId, Action1<Integer> onComplete) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // The order id is an int, so the where clause holds plain digits, such as
            // "orderId=42". deleteResult is the number of rows removed, which is zero when none
            // matched.
            int deleteResult = db.delete("delayedDriverOrderUpdateTable", "orderId=" + orderId, null);

            uiThreadHandler.post(() -> {
                if (onComplete != null) {
                    onComplete.call(deleteResult);
                }
            });
        });
    }

    public void getDelayedDriverOrderUpdates(Action1<List<DelayedDriverOrderUpdate>> onComplete) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            final List<DelayedDriverOrderUpdate> result = new ArrayList<>();

            String[] projection = new String[] {
                    "orderId",
                    "status",
                    "captureTimestamp",
                    "locationLat",
                    "locationLng",
                    "signature",
                    "dobIdentification",
                    "dob",
            };

            // Reads every row with no filter and no sort, so rows come back in SQLite's default
            // order.
            Cursor cursor = db.query("delayedDriverOrderUpdateTable", projection,
                    null, null, null, null, null);


            // Looks up the column indices once, outside the loop, from the projection above.
            int indexOrderId = cursor.getColumnIndex("orderId");
            int indexStatus = cursor.getColumnIndex("status");
            int indexCaptureTimestamp = cursor.getColumnIndex("captureTimestamp");
            int indexLat = cursor.getColumnIndex("locationLat");
            int indexLng = cursor.getColumnIndex("locationLng");
            int indexSignature = cursor.getColumnIndex("signature");
            int indexDobIdentification = cursor.getColumnIndex("dobIdentification");
            int indexDob = cursor.getColumnIndex("dob");

            // An empty table makes moveToFirst return false, so the result is an empty list.
            if (cursor.moveToFirst()) {
                do {
                   int orderId = cursor.getInt(indexOrderId);
                   String status = cursor.getString(indexStatus);
                   String captureTimestamp = cursor.getString(indexCaptureTimestamp);
                   String latitude = cursor.getString(indexLat);
                   String longitude = cursor.getString(indexLng);
                   String signature = cursor.getString(indexSignature);
                   String dobIdentificationJson = cursor.getString(indexDobIdentification);
                   String dob = cursor.getString(indexDob);

                   // Parses the stored text back to Float; null columns stay null.
                   Float locationLat = latitude != null ? Float.valueOf(latitude) : null;
                   Float locationLng = longitude != null ? Float.valueOf(longitude) : null;
                   JDriverAppSettings.JDobIDType[] customerDobIdentification = null;

                   if (dobIdentificationJson != null) {
                       customerDobIdentification = gson.fromJson(dobIdentificationJson, JDriverAppSettings.JDobIDType[].class);
                   }

                   result.add(new DelayedDriverOrderUpdate(
                           orderId,
                           status,
                           captureTimestamp,
                           locationLat,
                           locationLng,
                           signature,
                           customerDobIdentification,
                           dob
                   ));
                    
                } while (cursor.moveToNext());
            }

            // Closes the cursor before handing off the list, which is complete by this point.
            cursor.close();
            // Unlike save and remove, this callback is called without a null check, so callers
            // must pass one.
            uiThreadHandler.post(() -> onComplete.call(result));
        });
    }


}
