/*
 * Keeps the app's style data (colours, texts, display settings and image URLs) in four public
 * SparseArrays keyed by numeric id, and moves it between three sources. setCachedStyleFromJson
 * fills the arrays on the caller's thread from a fetched style result, with some sections taken
 * from a bundled JSON asset instead. saveCachedStyleToDatabase writes the arrays to SQLite, and
 * setCachedStyleFromDatabase reads them back. Database work runs on one background thread, so
 * queued loads and saves run in the order they were submitted. Both fill methods set the
 * initialized flag and publish true to observers on the main thread.
 */
package com.garrevio.whitelabel.models.appstyle;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.util.PerfUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

public final class AppStyleProvider  {

    /**
     * Injected in the constructor through DI, before any database task can be submitted.
     */
    @Inject DBHelper dbHelper;
    /**
     * A single thread runs every load and save in submission order, so a load queued after a save
     * reads the rows that save wrote.
     */
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    /**
     * Callbacks from the database methods are posted here so they run on the main thread.
     */
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * The constructor arguments are only initial capacities, and the arrays grow as needed.
     * Putting an id twice keeps the later value.
     */
    public final SparseArray<Colour> colours = new SparseArray<>(33);
    public final SparseArray<AppText> texts = new SparseArray<>(10);
    public final SparseArray<StaticDisplaySetting> staticDisplaySettings = new SparseArray<>(12);
    public final SparseArray<String> imageScaledPaths = new SparseArray<>(7);

    /**
     * The PublishSubject is wrapped in a SerializedSubject because onNext is called from both the
     * database thread and the caller's thread. A PublishSubject does not replay, so a subscriber
     * that joins after a fill misses it and should check isInitialized().
     */
    private final Subject<Boolean, Boolean> appStyleSubject = new SerializedSubject<>(PublishSubject.<Boolean>create());
    /**
     * Events arrive on the main thread, whichever thread called onNext.
     */
    public Observable<Boolean> appStyleSubjectStateObservableOnMain() {
       return appStyleSubject.observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Set to true after either fill method finishes. It never goes back to false.
     */
    private boolean isInitialized = false;

    private final Gson gson;
    private final Application application;
    @Inject Constants constants;

    public AppStyleProvider(final Application application, final Gson gson) {
        // Field injection runs first, so dbHelper and constants are set before this constructor
        // returns.
        DI.getAppComponent().inject(this);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Replaces the in-memory style with the four SQLite tables. Each array is cleared just before
     * its table is read, so an empty table leaves that array empty. The subject fires on the
     * database thread, and the optional callback runs afterwards on the main thread.
     */
    public void setCachedStyleFromDatabase(final Action0 callback){
        this.databaseThreadService.submit(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // update colours
                Cursor cursor = query(db, "colours", new String[]{"colourId", "colourValue"});
                // clean out old objects
                colours.clear();
                int columnColourId = cursor.getColumnIndex("colourId");
                int columnColourValue = cursor.getColumnIndex("colourValue");

                // moveToFirst returns false for an empty table, which skips the loop. A do/while
                // is used so the first row is not skipped.
                if (cursor.moveToFirst()) {
                    do {
                        int colourId = cursor.getInt(columnColourId);
                        int colourValue = cursor.getInt(columnColourValue);
                        colours.put(colourId ,new Colour(colourId ,colourValue));
                    } while (cursor.moveToNext());
                }
                cursor.close(); // clean up

                // update image paths
                cursor = query(db, "imagePaths", new String[]{"imageId", "path"});
                // clean out old objects
                imageScaledPaths.clear();
                int columnImageId = cursor.getColumnIndex("imageId");
                int columnPath = cursor.getColumnIndex("path");

                if (cursor.moveToFirst()) {
                    do {
                        int imageId = cursor.getInt(columnImageId);
                        String path = cursor.getString(columnPath);
                        imageScaledPaths.put(imageId ,path);
                    } while (cursor.moveToNext());
                }
                cursor.close(); // clean up

                // update static display settings
                String[] settingsProjection = {"settingId", "stringValue", "boolValue", "integerValue", "doubleValue"};
                // Makes sure the settings table exists before the query, so a database without it
                // gives an empty settings array.
                createTableIfNull(db, "displaysettings", DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
                cursor = query(db, "displaysettings", settingsProjection);
                // clean out old objects
                staticDisplaySettings.clear();
                int columnSettingId = cursor.getColumnIndex("settingId");
                int columnStringValue = cursor.getColumnIndex("stringValue");
                int columnBoolValue = cursor.getColumnIndex("boolValue");
                int columnIntegerValue = cursor.getColumnIndex("integerValue");
                int columnDoubleValue = cursor.getColumnIndex("doubleValue");

                if (cursor.moveToFirst()) {
                    do {
                        int settingId = cursor.getInt(columnSettingId);
                        String stringValue = cursor.getString(columnStringValue);
                        // Booleans are stored as 1 or 0 (see the save method), so any positive
                        // value reads back as true.
                        boolean boolValue = cursor.getInt(columnBoolValue) > 0;
                        int integerValue = cursor.getInt(columnIntegerValue);
                        double doubleValue = cursor.getDouble(columnDoubleValue);

                        staticDisplaySettings.put(settingId ,new StaticDisplaySetting(settingId, stringValue, boolValue, integerValue, doubleValue));
                    } while (cursor.moveToNext());
                }
                cursor.close(); // clean up

                // update texts
                cursor = query(db, "texts", new String[]{"textId", "title", "htmlString"});
                // clean out old objects
                texts.clear();
                int columnTextId = cursor.getColumnIndex("textId");
                int columnTitle = cursor.getColumnIndex("title");
                int columnHtmlString = cursor.getColumnIndex("htmlString");

                if (cursor.moveToFirst()) {
                    do {
                        int textId = cursor.getInt(columnTextId);
                        String title = cursor.getString(columnTitle);
                        String htmlString = cursor.getString(columnHtmlString);
                        texts.put(textId ,new AppText(textId, title, htmlString));
                    } while (cursor.moveToNext());
                }
                cursor.close(); // clean up
                // The flag and the event follow all four reads, so observers see a complete set of
                // arrays.
                isInitialized = true;
                appStyleSubject.onNext(true);

                uiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null){
                            callback.call();
                        }
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the four tables from the current arrays: it drops and recreates them, then inserts
     * one row per entry. It does not set the flag or emit on the subject. The callback may be
     * null, and it is posted to the main thread.
     */
    public void saveCachedStyleToDatabase(final Action0 callback){
        this.databaseThreadService.submit(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                int start = PerfUtil.start();
                // clean the slate & bring in the new data set
                db.execSQL("DROP TABLE IF EXISTS colours");
                db.execSQL("DROP TABLE IF EXISTS texts");
                db.execSQL("DROP TABLE IF EXISTS displaysettings");
                db.execSQL("DROP TABLE IF EXISTS imagePaths");
                db.execSQL(DBContract.ColourTable.SQL_CREATE_TABLE);
                db.execSQL(DBContract.AppTextTable.SQL_CREATE_TABLE);
                db.execSQL(DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
                db.execSQL(DBContract.ImagePathTable.SQL_CREATE_TABLE);
                ContentValues values;

                // update colours
                int size = colours.size();
                // valueAt with an index from 0 to size minus 1 walks the entries in ascending key
                // order.
                for (int i = 0; i < size; ++i) {
                    Colour colour = colours.valueAt(i);
                    values = new ContentValues();
                    values.put("colourId", colour.colorId);
                    values.put("colourValue", colour.color);
                    db.insert("colours", null, values);
                }

                // update image paths
                size = imageScaledPaths.size();
                for (int i = 0; i < size; ++i) {
                    int key = imageScaledPaths.keyAt(i);
                    String path = imageScaledPaths.valueAt(i);
                    values = new ContentValues();
                    values.put("imageId", key);
                    values.put("path", path);
                    db.insert("imagePaths", null, values);
                }

                //update static display settings
                size = staticDisplaySettings.size();
                for (int i = 0; i < size; ++i) {
                    StaticDisplaySetting setting = staticDisplaySettings.valueAt(i);
                    values = new ContentValues();
                    values.put("settingId", setting.settingId);
                    values.put("stringValue", setting.stringValue);
                    // ContentValues stores a Boolean, which SQLite keeps as 1 or 0. The load
                    // method turns it back with getInt > 0.
                    values.put("boolValue", setting.boolValue);
                    values.put("integerValue", setting.integerValue);
                    values.put("doubleValue", setting.doubleValue);

                    db.insert("displaysettings", null, values);
                }

                //update texts
                size = texts.size();
                for (int i = 0; i < size; ++i) {
                    AppText text = texts.valueAt(i);
                    values = new ContentValues();
                    values.put("textId", text.textId);
                    values.put("title", text.title);
                    values.put("htmlString", text.rawHtml);
                    db.insert("texts", null, values);
                }
                PerfUtil.end(start, "DB update done in");

                // The callback runs only after all the inserts on the database thread are done.
                uiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null){
                            callback.call();
                        }
                    }
                });
            }
        });

    }

    /**
     * Reads the bundled AppStyles.json as UTF-8. readLine drops the line breaks, so the lines are
     * joined with no separator. On an IOException it logs the error and returns null.
     */
    private String loadJSONFromAsset() {
        String json = null;

        try (InputStream is = application.getAssets().open("AppStyles.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {

            StringBuilder stringBuilder = new StringBuilder();
            String str;
            while ((str = reader.readLine()) != null) {
                stringBuilder.append(str);
            }
            json = stringBuilder.toString();
        } catch (IOException e) {
            Log.e("AssetLoading", "Error reading JSON file: ", e);
        }
        return json;
    }

    /**
     * Fills the arrays synchronously on the calling thread. Colours and settings come from the
     * bundled asset when constants.isSnappyShopperBusinessId() is true and the asset has that
     * section. Otherwise they come from res, but only if res has a non-empty array. Texts and
     * images always come from res. Each array is cleared first, so a missing section in the chosen
     * source leaves it empty. Here the callback is called directly, so it must be non-null.
     */
    public void setCachedStyleFromJson(UCGetAppStyle.Result res, Action0 callback){
        // update colours
        colours.clear();
        String jsonData = loadJSONFromAsset();
        // The asset is parsed on every call, even when the business-id check later makes it
        // unused.
        UCGetAppStyle.Result assetStyle = gson.fromJson(jsonData, UCGetAppStyle.Result.class);

        if (constants.isSnappyShopperBusinessId() && assetStyle.colours != null) {
            UCGetAppStyle.JColour[] _colours = assetStyle.colours;
            for (UCGetAppStyle.JColour jColour : _colours) {
                // Color.argb packs the four 0–255 channels into one ARGB int, alpha in the top
                // byte.
                colours.put(jColour.colour_id ,new Colour(jColour.colour_id, Color.argb(jColour.alpha, jColour.red, jColour.green, jColour.blue)));

            }
        } else if (res.colours != null && res.colours.length > 0) {
            UCGetAppStyle.JColour[] _colours = res.colours;
            for (UCGetAppStyle.JColour jColour : _colours) {
                colours.put(jColour.colour_id ,new Colour(jColour.colour_id, Color.argb(jColour.alpha, jColour.red, jColour.green, jColour.blue)));

            }
        }
        // update texts
        texts.clear();
        if(res.texts != null && res.texts.length > 0) {
            UCGetAppStyle.JText[] _texts = res.texts;
            for (UCGetAppStyle.JText jText : _texts) {
                texts.put(jText.text_id ,new AppText(jText.text_id, jText.title, jText.contentHTMLString));
            }
        }
        // update static display settings
        staticDisplaySettings.clear();
        if (constants.isSnappyShopperBusinessId() && assetStyle.settings != null) {
            UCGetAppStyle.JSetting[] _settings = assetStyle.settings;
            for (UCGetAppStyle.JSetting jSetting : _settings) {
                staticDisplaySettings.put(jSetting.setting_id ,new StaticDisplaySetting(jSetting));
            }
        } else if (res.settings != null && res.settings.length > 0) {
            UCGetAppStyle.JSetting[] _settings = res.settings;
            for (UCGetAppStyle.JSetting jSetting : _settings) {
                staticDisplaySettings.put(jSetting.setting_id ,new StaticDisplaySetting(jSetting));
            }
        }
        imageScaledPaths.clear();

        // update image paths
        if (res.imagePaths != null && res.imagePaths.length > 0 && res.images !=null && res.images.length >0) {
            // Maps each scale to its path segment. If a scale appears twice, the later entry wins.
            // Lookups use the exact double value of the chosen scale.
            HashMap<Double, String> pathsHashMap = new HashMap<>(res.imagePaths.length);
            for (UCGetAppStyle.JImagePath jPath : res.imagePaths) {
                pathsHashMap.put(jPath.scale, jPath.path);
            }
            // The search for each image starts at this scale.
            double n0 = constants.SCALE_FACTOR;
            String assetDomain = constants.getAssetDomain();

            for (UCGetAppStyle.JImage image : res.images) {
                boolean scaleFound = false;
                double targetScale = n0;
                // flags if scalable 1x,1.5x,2x,3x is available
                boolean hasScale1 = image.mdpi_1x_available == 1;
                boolean hasScale1_5 = image.hdpi_1_5x_available == 1;
                boolean hasScale2 = image.xhdpi_2x_available == 1;
                boolean hasScale3 = image.xxhdpi_3x_available == 1;
                // The search first moves up through 1, 1.5, 2 and 3. When 3 is unavailable it
                // turns round and moves down from 2 to 1. Example: start 1.5, with only 1x and 3x
                // available: 1.5 fails, then 2 fails, then 3 is found. Example: start 2, with only
                // 1x available: 2, 3, 2, 1.5 fail, then 1 is found. With no scale available it
                // ends at 1 going down and breaks with scaleFound false.
                boolean goUp = true;
                // search upwards from the device scale first, then downwards
                while (!scaleFound) {
                    if (targetScale == 1) {
                        if (hasScale1) {
                            scaleFound = true;
                        } else {
                            // Going up past 1 is only possible when the search started at 1. On
                            // the way down there is nothing below 1.
                            if (goUp) {
                                targetScale = 1.5;
                            } else {
                                // no lower scale left
                                break;
                            }
                        }
                    } else if (targetScale == 1.5) {
                        if (hasScale1_5) {
                            scaleFound = true;
                        } else {
                            if (goUp) {
                                targetScale = 2.0;
                            } else {
                                targetScale = 1.0;
                            }
                        }
                    } else if (targetScale == 2) {
                        if (hasScale2) {
                            scaleFound = true;
                        } else {
                            if (goUp) {
                                targetScale = 3.0;
                            } else {
                                targetScale = 1.5;
                            }
                        }
                    } else if (targetScale == 3) {
                        if (hasScale3) {
                            scaleFound = true;
                        } else {
                            //now we require lower density pictures
                            goUp = false;
                            targetScale = 2.0;
                        }
                    }
                }
                if (scaleFound) {
                    // The URL is the asset domain, then the chosen scale's path segment, then "/"
                    // and the filename. Example: domain D, scale 2 mapped to "p2", filename
                    // logo.png gives "Dp2/logo.png".
                    imageScaledPaths.put(image.image_id ,assetDomain + pathsHashMap.get(targetScale) + "/" + image.filename);
                } else {
                    // handle case where no scale is available for this image
                    Timber.e("no image scaling available for image: %s", image.filename);
                }
            }
        }
        isInitialized = true;
        appStyleSubject.onNext(true);
        // The callback runs after the subject has emitted, on the same thread.
        callback.call();
    }

    /**
     * Reads every row of the given columns, with no filter or ordering.
     */
    private Cursor query(SQLiteDatabase db, String tableName, String[] tableProjection){
        return db.query(tableName, tableProjection, null, null, null, null, null);
    }

    /**
     * Checks sqlite_master for a table with this name and runs the create script only when no row
     * comes back.
     */
    private void createTableIfNull(SQLiteDatabase db, String tableName, String createTableScript){
        // check if table exists, if not create it
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
        if (cursor.getCount() < 1){
            db.execSQL(createTableScript);
        }
        cursor.close();
    }

    /**
     * resourceKeyId names an integer resource whose value is the colour id looked up in colours.
     * If the style has no such colour, the colour resource is returned instead.
     */
    public int getStyledColour(Context context, int resourceKeyId, int resourceColorId) {
        Colour colour = colours.get(context.getResources().getInteger(resourceKeyId));
        if (colour != null) {
            return colour.color;
        } else {
            return ContextCompat.getColor(context, resourceColorId);
        }
    }

    /**
     * Lets callers that subscribed late, and so missed the subject's event, find out whether a
     * fill has already finished.
     */
    public boolean isInitialized() {
        return this.isInitialized;
    }
}
