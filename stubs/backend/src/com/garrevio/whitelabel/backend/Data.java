package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The server's state, loaded from seed.json and changed by the calls. */
final class Data {

    /**
     * Every date-time the app reads: its SimpleDateFormat "yyyy-MM-dd'T'HH:mm:ssZZZZZ" (Util.getDate, DatePresenter)
     * reads an offset like +0000 on the JDK and on a device, neither Z nor +01:00 on the JDK; Joda reads it too.
     */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final int DAYS_AHEAD = 7;

    final JsonObject seed;
    final JsonObject business;
    final List<JsonObject> stores;
    final List<JsonObject> categories;
    final List<JsonObject> items;
    final List<JsonObject> coupons;
    final List<JsonObject> members;
    final List<JsonObject> orders;
    final List<JsonObject> driverOrders;
    final List<JsonObject> campaigns;
    /** Last known position of each driver (member id to lat, lng). */
    final Map<String, double[]> driverLocations = new HashMap<>();
    /** Cash taken by each driver during the current shift, by store id. */
    final Map<String, Map<Integer, Double>> cashOwed = new HashMap<>();
    final Map<Integer, Integer> popupDisplays = new HashMap<>();
    /** Card orders awaiting payment, by pending order id. */
    final Map<Integer, OrderApi.Pending> pendingOrders = new HashMap<>();
    /** Where the live updates of each tracked order go out (channel order-<driver order id>). */
    final PusherChannels channels = new PusherChannels();
    int nextBusinessOrderId = 10001;
    int nextPendingOrderId = 50001;
    int nextDriverOrderId = 7101;
    int nextAddressId = 601;
    /** This server's address, ending in "/": the delivery agents' pages are served under it. */
    String base;

    Data(JsonObject seed) {
        this.seed = seed;
        business = seed.getAsJsonObject("business");
        stores = list("stores");
        categories = list("categories");
        items = list("items");
        coupons = list("coupons");
        members = list("members");
        orders = list("orders");
        driverOrders = list("driverOrders");
        campaigns = list("campaigns");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject byKey(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            String v = s(o, key);
            if (v != null && (value instanceof String ? v.equalsIgnoreCase((String) value)
                    : Double.parseDouble(v) == ((Number) value).doubleValue())) return o;
        }
        return null;
    }

    JsonObject store(Integer id) {
        return id == null ? null : byKey(stores, "id", id);
    }

    JsonObject item(int id) {
        return byKey(items, "id", id);
    }

    JsonObject category(int id) {
        return byKey(categories, "id", id);
    }

    /** Whether the item's category (and each one above it) is on the store's menu: some are kept to certain stores. */
    boolean onMenu(JsonObject item, Integer storeId) {
        return categoryOnMenu(category(i(item, "categoryId")), storeId);
    }

    boolean categoryOnMenu(JsonObject cat, Integer storeId) {
        for (; cat != null; cat = category(i(cat, "parentId"))) {
            if (!atStore(cat, storeId)) return false;
        }
        return true;
    }

    /** Whether the seed's entry (a category, a meal deal) is sold at the store: one without storeIds is sold at every store. */
    boolean atStore(JsonObject entry, Integer storeId) {
        return !entry.has("storeIds") || storeId != null && entry.getAsJsonArray("storeIds").contains(new com.google.gson.JsonPrimitive(storeId));
    }

    JsonObject member(String id) {
        return byKey(members, "id", id);
    }

    JsonObject memberByEmail(String email) {
        return email == null ? null : byKey(members, "email", email.trim());
    }

    JsonObject coupon(String code) {
        return code == null ? null : byKey(coupons, "code", code.trim());
    }

    JsonObject order(int businessOrderId) {
        return byKey(orders, "businessOrderId", businessOrderId);
    }

    JsonObject driverOrder(int id) {
        return byKey(driverOrders, "id", id);
    }

    JsonObject campaign(int id) {
        return byKey(campaigns, "id", id);
    }

    static String normalisePostcode(String postcode) {
        return postcode == null ? "" : postcode.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    static boolean validPostcode(String postcode) {
        return normalisePostcode(postcode).matches("[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}");
    }

    /** Coordinates of a known postcode, or null. */
    double[] postcode(String postcode) {
        JsonElement e = seed.getAsJsonObject("postcodes").get(normalisePostcode(postcode));
        if (e == null) return null;
        JsonArray a = e.getAsJsonArray();
        return new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble()};
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distanceTo(JsonObject store, double lat, double lng) {
        return distance(d(store, "latitude"), d(store, "longitude"), lat, lng);
    }

    boolean delivers(JsonObject store, double lat, double lng) {
        return b(store, "has_deliveries") && distanceTo(store, lat, lng) <= d(store, "deliveryRadiusMetres");
    }

    static ZonedDateTime now(JsonObject store) {
        return ZonedDateTime.now(ZoneId.of(s(store, "time_zone")));
    }

    /** The store's opening segments for a method on a date, from its weekly hours. */
    static List<ZonedDateTime[]> segments(JsonObject store, String method, LocalDate date) {
        List<ZonedDateTime[]> out = new ArrayList<>();
        boolean delivery = !"collection".equals(method);
        if (!b(store, delivery ? "has_deliveries" : "has_collections")) return out;
        JsonObject hours = store.getAsJsonObject("hours").getAsJsonObject(delivery ? "delivery" : "collection");
        String day = date.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT);
        if (hours == null || !hours.has(day)) return out;
        ZoneId zone = ZoneId.of(s(store, "time_zone"));
        for (JsonElement seg : hours.getAsJsonArray(day)) {
            JsonArray a = seg.getAsJsonArray();
            out.add(new ZonedDateTime[]{at(date, a.get(0).getAsString(), zone), at(date, a.get(1).getAsString(), zone)});
        }
        return out;
    }

    /** A time of the seed's hours on a date; "24:00" is the end of the day, the next day's start. */
    private static ZonedDateTime at(LocalDate date, String time, ZoneId zone) {
        return time.equals("24:00") ? date.plusDays(1).atStartOfDay(zone) : ZonedDateTime.of(date, LocalTime.parse(time), zone);
    }

    /** Whether the day's hours for the method are the whole day (00:00 to 24:00): open at any time that day. */
    private static boolean wholeDay(JsonObject store, String method, LocalDate date) {
        List<ZonedDateTime[]> segments = segments(store, method, date);
        return segments.size() == 1 && segments.get(0)[0].toLocalTime().equals(LocalTime.MIDNIGHT)
                && segments.get(0)[1].equals(segments.get(0)[0].plusDays(1));
    }

    static boolean isOpen(JsonObject store, String method, ZonedDateTime at) {
        if (b(store, "orderPause")) return false;
        for (ZonedDateTime[] seg : segments(store, method, at.toLocalDate())) {
            if (!at.isBefore(seg[0]) && at.isBefore(seg[1])) return true;
        }
        return false;
    }

    /** The first moment from now at which the store takes orders for the method, or null within a week. */
    static ZonedDateTime nextOpen(JsonObject store, String method) {
        ZonedDateTime now = now(store);
        for (int day = 0; day < DAYS_AHEAD; day++) {
            for (ZonedDateTime[] seg : segments(store, method, now.toLocalDate().plusDays(day))) {
                if (seg[1].isAfter(now)) return seg[0].isAfter(now) ? seg[0] : now;
            }
        }
        return null;
    }

    /** The store as the app's JStoreProfile: the seed fields plus a timetable for the coming week. */
    JsonObject storeProfile(JsonObject store) {
        JsonObject p = store.deepCopy();
        p.remove("hours");
        JsonArray days = new JsonArray();
        LocalDate today = now(store).toLocalDate();
        for (int day = 0; day < DAYS_AHEAD; day++) {
            LocalDate date = today.plusDays(day);
            JsonObject d = new JsonObject();
            d.addProperty("date", date.toString());
            d.addProperty("canSelectSlot", b(store, "useTimeTableSlots"));
            // a whole day goes as the app's 24-hour day, which it takes as open at any time of the dates its segment
            // starts and ends on: the segment runs to the next midnight, so a time just past it counts too
            for (String method : new String[]{"delivery", "collection"}) {
                d.add(method + "Times", times(segments(store, method, date)));
                if (wholeDay(store, method, date)) d.addProperty(method.equals("delivery") ? "is24HourDelivery" : "is24HourCollection", true);
            }
            days.add(d);
        }
        // the app reads one day's timetable (storeTimes) under the plain timetable models, the week (storeDays) under the others
        String model = s(business, "order_time_model") == null ? "" : s(business, "order_time_model").replace("_", "").toLowerCase(Locale.ROOT);
        if (model.startsWith("nextworkingdays") || model.equals("preordersameday")) p.add("storeDays", days);
        else p.add("storeTimes", days.get(0));
        // a delivery agent's page is served here, so its address is made whole with this server's
        if (p.has("deliveryRedirect")) p.getAsJsonObject("deliveryRedirect").addProperty("url", base + s(store.getAsJsonObject("deliveryRedirect"), "url"));
        // the restricted-items sale window of today, as date-times like the timetable's
        for (String key : new String[]{"saleStartTimeForRestrictedItems", "saleEndTimeForRestrictedItems"})
            if (s(store, key) != null)
                p.addProperty(key, ISO.format(ZonedDateTime.of(today, LocalTime.parse(s(store, key)), now(store).getZone())));
        return p;
    }

    private static JsonArray times(List<ZonedDateTime[]> segments) {
        JsonArray a = new JsonArray();
        for (ZonedDateTime[] seg : segments) {
            JsonObject t = new JsonObject();
            t.addProperty("startTime", ISO.format(seg[0]));
            t.addProperty("endTime", ISO.format(seg[1]));
            a.add(t);
        }
        return a;
    }

    JsonArray storeProfiles(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject s : list) a.add(storeProfile(s));
        return a;
    }

    /** Active stores within the business's search radius of a point, nearest first. */
    List<JsonObject> storesNear(double lat, double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stores) {
            if (b(s, "active") && distanceTo(s, lat, lng) <= d(business, "searchRadiusMetres")) out.add(s);
        }
        out.sort(Comparator.comparingDouble(s -> distanceTo(s, lat, lng)));
        return out;
    }

    /** What each store offers at a point (the app's JStoreUserLocationData). */
    JsonArray locationInfos(List<JsonObject> list, double lat, double lng) {
        JsonArray a = new JsonArray();
        for (JsonObject s : list) {
            JsonObject info = new JsonObject();
            info.addProperty("storeId", i(s, "id"));
            info.addProperty("canDeliver", delivers(s, lat, lng));
            info.addProperty("distanceMetres", Math.round(distanceTo(s, lat, lng)));
            info.addProperty("deliveryCost", d(s, "deliveryCost"));
            info.addProperty("deliveryTimeMinutes", i(s, "deliveryTimeMinutes"));
            info.addProperty("buildTimeMinutes", i(s, "buildTimeMinutes"));
            info.addProperty("minimumDeliverySpend", d(s, "minimumDeliverySpend"));
            info.addProperty("advancedOrderDelayTimeMins", 0);
            ZonedDateTime delivery = nextOpen(s, "delivery");
            ZonedDateTime collection = nextOpen(s, "collection");
            info.addProperty("nextOpenDelivery", delivery == null ? null : ISO.format(delivery));
            info.addProperty("earliestSlotDeliveryTime", delivery == null ? null
                    : ISO.format(delivery.plusMinutes(i(s, "deliveryTimeMinutes"))));
            info.addProperty("earliestSlotCollectionTime", collection == null ? null
                    : ISO.format(collection.plusMinutes(i(s, "collection_time_mins"))));
            a.add(info);
        }
        return a;
    }

    static JsonObject location(double lat, double lng) {
        JsonObject l = new JsonObject();
        l.addProperty("lat", lat);
        l.addProperty("lng", lng);
        return l;
    }

    static boolean isDriver(JsonObject member) {
        return member != null && "driver".equals(s(member, "type"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static int age(String dob, LocalDate on) {
        return java.time.Period.between(LocalDate.parse(dob), on).getYears();
    }
}
