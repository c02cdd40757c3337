/*
 * Stores dismissed campaign ids with creation timestamps in a SQLite table and tracks the last
 * campaign shown. Writes and the purge go through one single-thread executor, so they run one at a
 * time in submission order, and their callbacks run on that thread. removeOldCampaigns rewrites
 * the table, keeping only entries from the last six months, so it should run before
 * containsCampaign is relied on. containsCampaign and the id getters read directly on the calling
 * thread. getDismissedAndLastCampaignIds merges the stored ids with the in-memory last shown id.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.deeplink.DismissedCampaign;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.functions.Action0;

public class DismissedCampaignProvider {

    // single threaded executor service to make sure that every task is sent one after another
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();

    /**
     * Kept only in memory and never persisted; it stays null until a dialog is shown and is lost
     * when this object is recreated.
     */
    private Integer lastShownCampaignId;

    @Inject
    DBHelper dbHelper;

    private final Handler uiThreadHandler;

    public DismissedCampaignProvider()
    {
        uiThreadHandler = new Handler(Looper.getMainLooper());
        DI.getAppComponent().inject(this);
    }

    // saves a dismissed campaign id, replacing an existing entry with the same id
    void saveDismissedCampaign(final int campaignId, Action0 callback) {
        // Runs on the database thread after any earlier submitted task, such as a pending purge;
        // the optional callback also runs on that thread.
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);

            // Stamped with the current time in milliseconds, which removeOldCampaigns later
            // compares against its cutoff.
            DismissedCampaign dismissedCampaign = new DismissedCampaign( campaignId, Util.getCurrentTime().getMillis());

            ContentValues table = new ContentValues();
            table.put("campaignId", dismissedCampaign.getCampaignId());
            table.put("dateCreatedTimestamp", dismissedCampaign.getDateCreatedTimeStamp());

            db.insertWithOnConflict("dismissedCampaigns", null, table, SQLiteDatabase.CONFLICT_REPLACE);

            if ( callback != null)
                callback.call();
        });
    }

    /**
     * The callback runs on the database thread only after the rewrite finishes, and
     * DeepLinkPresenter relies on this to check dismissals after cleanup.
     */
    void removeOldCampaigns(Action0 callback)
    {
        databaseThreadService.submit(() -> {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            List<DismissedCampaign> campaigns = getDismissedCampaigns(database);

            // have to remove all campaigns which are older than 6 months.
            long sixMonthsOldTimestamp = Util.getCurrentTime().minusMonths(6).getMillis();

            List<DismissedCampaign> remainingCampaigns = new ArrayList<>();

            for(DismissedCampaign campaign : campaigns)
            {
                // The test is strictly greater, so an entry stamped exactly at the cutoff is
                // dropped. Example: with cutoff T, an entry at T+1 is kept and one at T is
                // removed.
                if ( campaign.getDateCreatedTimeStamp() > sixMonthsOldTimestamp )
                    remainingCampaigns.add(campaign);
            }

            // just delete everything and save the remaining campaigns
            database.execSQL("DROP TABLE IF EXISTS dismissedCampaigns");
            // The table is recreated empty and then refilled, so surviving rows keep their
            // original timestamps instead of getting new ones.
            database.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);

            for(DismissedCampaign campaign : remainingCampaigns)
            {
                ContentValues table = new ContentValues();
                table.put("campaignId", campaign.getCampaignId());
                table.put("dateCreatedTimestamp", campaign.getDateCreatedTimeStamp());
                database.insert("dismissedCampaigns", null, table);
            }

            if ( callback != null)
                callback.call();
        });
    }

    void setLastShownCampaignId(int campaignId)
    {
        lastShownCampaignId = campaignId;
    }

    /**
     * Queries on the calling thread rather than through the executor, so it sees whatever the
     * database holds at that moment; a null cursor counts as not dismissed.
     */
    boolean containsCampaign(int campaignId) {
        String[] columns = { "campaignId", "dateCreatedTimestamp" };
        String whereClause = "campaignId=?";
        String[] whereArgs = { String.valueOf(campaignId)};

        Cursor cursor = dbHelper.getWritableDatabase().query("dismissedCampaigns", columns, whereClause, whereArgs, null, null, null);
        if (cursor != null) {
            boolean containsCampaign = cursor.getCount() > 0;

            cursor.close();

            return containsCampaign;
        }
        return false;
    }

    /**
     * Reads every row in query order; an empty table gives an empty list because moveToFirst
     * returns false.
     */
    private List<DismissedCampaign> getDismissedCampaigns(SQLiteDatabase database)
    {
        List<DismissedCampaign> campaigns = new ArrayList<>();

        String[] columns = { "campaignId", "dateCreatedTimestamp" } ;
        Cursor cursor = database.query("dismissedCampaigns",columns,null,null,null,null,null);

        int campaignIdIndex = cursor.getColumnIndex("campaignId");
        int dateCreatedIndex = cursor.getColumnIndex("dateCreatedTimestamp");

        if (cursor.moveToFirst()) {
            do {
                int campaignId = cursor.getInt(campaignIdIndex);
                long dateCreated = cursor.getLong(dateCreatedIndex);

                campaigns.add(new DismissedCampaign(campaignId, dateCreated));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return campaigns;
    }

    /**
     * Returns one id per stored row, in the same order that getDismissedCampaigns returns them.
     */
    private Integer[] getDismissedCampaignIds()
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<DismissedCampaign> campaigns = getDismissedCampaigns(db);

        Integer[] campaignIds = new Integer[campaigns.size()];

        for( int i = 0; i < campaigns.size(); i++)
        {
            campaignIds[i] = campaigns.get(i).getCampaignId();
        }

        return campaignIds;
    }

    /**
     * Stored ids come first, then the last shown id if set; that id is added even when it is
     * already stored, so it can appear twice.
     */
    public Integer[] getDismissedAndLastCampaignIds()
    {
        List<Integer> campaignsIds = new ArrayList<>();

        Collections.addAll(campaignsIds, getDismissedCampaignIds());

        if ( lastShownCampaignId != null)
            Collections.addAll(campaignsIds, lastShownCampaignId);

        Integer[] campaignIds = new Integer[campaignsIds.size()];
        return campaignsIds.toArray(campaignIds);
    }
}
