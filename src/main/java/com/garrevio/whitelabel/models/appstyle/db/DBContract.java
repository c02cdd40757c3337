package com.garrevio.whitelabel.models.appstyle.db;

/**
 * Tables of the app's SQLite cache: the app style (colours, texts, display settings, image
 * paths), dismissed campaigns and driver order updates waiting to be sent.
 */
public final class DBContract {
    private DBContract() {
    }

    public static final class ColourTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS colours ("
                + "colourId INTEGER PRIMARY KEY, colourValue INTEGER)";
    }

    public static final class AppTextTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS texts ("
                + "textId INTEGER PRIMARY KEY, title TEXT, htmlString TEXT)";
    }

    public static final class StaticDisplaySettingTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS displaysettings ("
                + "settingId INTEGER PRIMARY KEY, stringValue TEXT, boolValue INTEGER, "
                + "integerValue INTEGER, doubleValue REAL)";
    }

    public static final class ImagePathTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS imagePaths ("
                + "imageId INTEGER PRIMARY KEY, path TEXT)";
    }

    public static final class DismissedCampaignTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS dismissedCampaigns ("
                + "campaignId INTEGER PRIMARY KEY, dateCreatedTimestamp INTEGER)";
    }

    /**
     * One row per order: a newer update of the same order replaces the older one.
     */
    public static final class DelayedDriverOrderUpdateTable {
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS delayedDriverOrderUpdateTable ("
                + "orderId INTEGER PRIMARY KEY, status TEXT, captureTimestamp TEXT, locationLat TEXT, "
                + "locationLng TEXT, signature TEXT, dobIdentification TEXT, dob TEXT)";
    }
}
