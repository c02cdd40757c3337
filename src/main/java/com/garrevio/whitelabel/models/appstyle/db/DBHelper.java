/*
 * Opens the app's SQLite database at version 1, creating six cache tables from DBContract's
 * statements on first open and, on a version change, dropping every listed table before running
 * the same creation again.
 */
package com.garrevio.whitelabel.models.appstyle.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrevio.whitelabel.WhitelabelApp;

/**
 * The app's SQLite cache. Every table holds data the server can send again, so an upgrade drops
 * them all and starts afresh (enRouteOrderCheckTable is created by EnRouteOrderCheckProvider).
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "whitelabel.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which wipes the
     * cache.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Drop list for onUpgrade; a table left out here would survive an upgrade with its old schema.
     */
    private static final String[] TABLES = {"colours", "texts", "displaysettings", "imagePaths",
            "dismissedCampaigns", "delayedDriverOrderUpdateTable", "enRouteOrderCheckTable"};

    public DBHelper(WhitelabelApp app) {
        super(app, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBContract.ColourTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.AppTextTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.ImagePathTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.DelayedDriverOrderUpdateTable.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop pass over tables that were never created on this device.
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }
}
