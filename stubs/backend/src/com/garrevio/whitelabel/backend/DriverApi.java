package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.garrevio.whitelabel.backend.BackendServer.Failure;
import static com.garrevio.whitelabel.backend.BackendServer.fail;
import static com.garrevio.whitelabel.backend.BackendServer.ok;
import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.money;
import static com.garrevio.whitelabel.backend.Data.s;

/**
 * The driver side: a driver's orders and their moves pending → accepted → enRoute (or
 * customerArrived for collections) → processed, or unableToDeliver. The app's driver responses
 * have no status field, so a refused move answers with an HTTP error.
 */
final class DriverApi {

    private DriverApi() {
    }

    /** The app's captureDate: its "ssZZZZZ" writes +0000 on the JDK, +00:00 or Z on a device. */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]");

    static void register(BackendServer server) {
        // The seed's delivered orders were delivered as the server started: today's, wherever and whenever the app runs.
        for (JsonObject o : server.data.driverOrders) {
            if ("processed".equals(s(o, "status")) && !o.has("estimatedDeliveryTime")) {
                o.addProperty("estimatedDeliveryTime", Data.ISO.format(Data.now(server.data.store(i(o, "storeId")))));
            }
        }
        server.flatRoute("getDriverOrders", c -> {
            JsonObject m = driver(c);
            if (c.bool("startingShift")) m.addProperty("onShift", true);
            if (c.bool("getUnassignedOrders")) {
                for (JsonObject o : c.data.driverOrders) {
                    if (o.get("driverId").isJsonNull() && "pending".equals(s(o, "status")) && worksAt(m, i(o, "storeId"))) {
                        o.addProperty("driverId", s(m, "id"));
                        touch(o);
                    }
                }
            }
            return orders(c, m, new JsonObject());
        });
        server.flatRoute("updateDriverOrder", DriverApi::update);
        server.flatRoute("assignDriverOrder", c -> {
            JsonObject m = driver(c);
            JsonObject o = null;
            Integer businessOrderId = c.integer("businessOrderId");
            for (JsonObject each : c.data.driverOrders) {
                if (businessOrderId != null && i(each, "businessOrderId") == businessOrderId) o = each;
            }
            String problem = o == null ? "Order not found"
                    : !worksAt(m, i(o, "storeId")) ? "This order belongs to another store"
                    : "processed".equals(s(o, "status")) || "unableToDeliver".equals(s(o, "status")) ? "This order is finished"
                    : !o.get("driverId").isJsonNull() && !s(m, "id").equals(s(o, "driverId")) ? "Another driver has this order"
                    : null;
            JsonObject r = new JsonObject();
            r.addProperty("canAssign", problem == null);
            r.addProperty("message", problem);
            boolean assign = problem == null && !c.bool("checkOnly");
            if (assign) {
                o.addProperty("driverId", s(m, "id"));
                o.addProperty("status", "accepted");
                touch(o);
                mirror(c.data, o);
                r.add("order", view(c.data, o));
            }
            r.addProperty("assigned", assign);
            return r;
        });
        server.route("endDriverShift", c -> {
            JsonObject m = driver(c);
            String restriction = s(m, "endDriverShiftRestrictions") == null ? "none" : s(m, "endDriverShiftRestrictions");
            boolean pending = false;
            for (JsonObject o : mine(c.data, m)) {
                String st = s(o, "status");
                pending |= "accepted".equals(st) || "enRoute".equals(st) || "customerArrived".equals(st);
            }
            double cash = 0;
            for (JsonElement e : cashOwed(c.data, m)) cash += d(e.getAsJsonObject(), "cash");
            if (pending && restriction.contains("pending_deliveries")) return fail("PENDING_DELIVERIES");
            if (cash > 0 && restriction.startsWith("cash_owed")) return fail("CASH_OWED");
            for (JsonObject o : mine(c.data, m)) {
                if ("pending".equals(s(o, "status"))) {
                    o.add("driverId", null);
                    touch(o);
                }
                if ("processed".equals(s(o, "status"))) o.addProperty("cashSettled", true);
            }
            m.addProperty("onShift", false);
            return ok();
        });
        server.flatRoute("updateDriverLocation", c -> {
            JsonObject m = driver(c);
            JsonArray locations = c.body.has("locations") ? c.body.getAsJsonArray("locations") : new JsonArray();
            JsonArray trail = new JsonArray();
            for (JsonElement e : locations) {
                JsonObject l = e.getAsJsonObject();
                double lat = d(l, l.has("lat") ? "lat" : "latitude");
                double lng = d(l, l.has("lng") ? "lng" : "longitude");
                c.data.driverLocations.put(s(m, "id"), new double[]{lat, lng});
                JsonObject point = new JsonObject();
                point.addProperty("driverLat", lat);
                point.addProperty("driverLng", lng);
                trail.add(point);
            }
            JsonArray confirmed = new JsonArray();
            if (c.body.has("enRouteOrders") && c.body.get("enRouteOrders").isJsonArray()) {
                for (JsonElement id : c.body.getAsJsonArray("enRouteOrders")) {
                    JsonObject o = c.data.driverOrder(id.getAsInt());
                    if (o == null || !s(m, "id").equals(s(o, "driverId")) || b(o, "isCollectionOrder")) continue;
                    if ("accepted".equals(s(o, "status"))) enRoute(c.data, o);
                    if ("enRoute".equals(s(o, "status"))) confirmed.add(id);
                }
            }
            if (!trail.isEmpty()) {
                trail.remove(trail.size() - 1);         // the last point is where the driver is now
                for (JsonObject o : mine(c.data, m)) {
                    if ("enRoute".equals(s(o, "status"))) publish(c.data, o, trail);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("status", true);
            r.add("confirmedEnRoutes", confirmed);
            return r;
        });
    }

    private static JsonObject driver(BackendServer.Call c) {
        JsonObject m = c.requireMember();
        if (!Data.isDriver(m)) throw new Failure(403, "Not a driver");
        return m;
    }

    private static boolean worksAt(JsonObject driver, int storeId) {
        for (JsonElement e : driver.getAsJsonArray("storeIds")) {
            if (e.getAsInt() == storeId) return true;
        }
        return false;
    }

    private static List<JsonObject> mine(Data data, JsonObject driver) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : data.driverOrders) {
            if (s(driver, "id").equals(s(o, "driverId"))) out.add(o);
        }
        return out;
    }

    private static void touch(JsonObject o) {
        o.addProperty("lastUpdatedTime", java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now()));
    }

    private static JsonObject view(Data data, JsonObject o) {
        if (!o.has("lastUpdatedTime")) touch(o);
        JsonObject store = data.store(i(o, "storeId"));
        if (!o.has("estimatedDeliveryTime")) {
            o.addProperty("estimatedDeliveryTime", Data.ISO.format(Data.now(store).plusMinutes(i(store, "deliveryTimeMinutes")).withNano(0)));
        }
        JsonObject v = o.deepCopy();
        String requested = s(o, "requestedDeliveryTime");
        if (requested == null || !requested.contains("T")) {
            // The app reads it as a date-time (today's tips): a slot time is today's, ASAP is the estimate.
            v.addProperty("requestedDeliveryTime", requested != null && requested.matches("\\d{1,2}:\\d{2}")
                    ? Data.ISO.format(Data.now(store).with(java.time.LocalTime.parse(requested.length() == 4 ? "0" + requested : requested)))
                    : s(o, "estimatedDeliveryTime"));
        }
        v.addProperty("storeName", s(store, "name"));
        v.addProperty("storeContactNumber", s(store, "contact_no"));
        return v;
    }

    /** Cash taken on the driver's processed cash orders not yet handed in, by store. */
    private static JsonArray cashOwed(Data data, JsonObject driver) {
        Map<Integer, Double> byStore = new TreeMap<>();
        for (JsonObject o : mine(data, driver)) {
            if ("processed".equals(s(o, "status")) && "cash".equals(s(o, "paymentType")) && !b(o, "cashSettled")) {
                byStore.merge(i(o, "storeId"), d(o, "totalCost"), Double::sum);
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Double> e : byStore.entrySet()) {
            JsonObject owed = new JsonObject();
            owed.addProperty("storeId", e.getKey());
            owed.addProperty("name", s(data.store(e.getKey()), "name"));
            owed.addProperty("cash", money(e.getValue()));
            a.add(owed);
        }
        return a;
    }

    /** The driver's orders the app doesn't have at their latest version, and the ones it should drop. */
    private static JsonObject orders(BackendServer.Call c, JsonObject driver, JsonObject r) {
        JsonObject known = c.body.has("knownOrders") && c.body.get("knownOrders").isJsonObject()
                ? c.body.getAsJsonObject("knownOrders") : new JsonObject();
        JsonArray changed = new JsonArray();
        JsonArray stores = new JsonArray();
        List<Integer> storeIds = new ArrayList<>();
        List<String> mineIds = new ArrayList<>();
        for (JsonObject o : mine(c.data, driver)) {
            JsonObject v = view(c.data, o);
            String id = String.valueOf(i(o, "id"));
            mineIds.add(id);
            if (!known.has(id) || known.get(id).isJsonNull() || !known.get(id).getAsString().equals(s(o, "lastUpdatedTime"))) changed.add(v);
            if (!storeIds.contains(i(o, "storeId"))) {
                storeIds.add(i(o, "storeId"));
                stores.add(c.data.storeProfile(c.data.store(i(o, "storeId"))));
            }
        }
        JsonArray removed = new JsonArray();
        for (String id : known.keySet()) {
            if (!mineIds.contains(id)) removed.add(Integer.parseInt(id));
        }
        r.add("newOrUpdated", changed);
        r.add("removed", removed);
        r.add("storeProfiles", stores);
        r.add("cashOwed", cashOwed(c.data, driver));
        return r;
    }

    private static void enRoute(Data data, JsonObject o) {
        o.addProperty("status", "enRoute");
        o.addProperty("estimatedDeliveryTime", Data.ISO.format(ZonedDateTime.now().plusMinutes(15).withNano(0)));
        touch(o);
        mirror(data, o);
    }

    /** Keeps the customer's own order status in step with the driver's. */
    private static void mirror(Data data, JsonObject o) {
        JsonObject order = data.order(i(o, "businessOrderId"));
        if (order == null) return;
        String status = switch (s(o, "status")) {
            case "accepted", "customerArrived" -> "accepted";
            case "enRoute" -> "enRoute";
            case "processed" -> "deliveryfinished";
            case "unableToDeliver" -> "deliveryissue";
            default -> s(order, "status");
        };
        if (!status.equals(s(order, "status"))) {
            order.addProperty("checkOutStatus", status);
            publish(data, o, null);
        }
        order.addProperty("status", status);
    }

    /**
     * Tells whoever tracks the order (Pusher channel order-<id>) its delivery status and where its driver is, with
     * the trail of points the driver covered since the last update, if any.
     */
    private static void publish(Data data, JsonObject o, JsonArray trail) {
        JsonObject update = new JsonObject();
        update.addProperty("orderDeliveryStatus", String.valueOf(OrderApi.deliveryStatus(s(o, "status"))));
        double[] at = data.driverLocations.get(s(o, "driverId"));
        if (at != null) {
            update.addProperty("driverLat", at[0]);
            update.addProperty("driverLng", at[1]);
        }
        if (trail != null) update.add("driverLocationMovementData", trail);
        data.channels.publish("order-" + i(o, "id"), "driver-update", update);
    }

    private static void require(boolean condition, String message) {
        if (!condition) throw new Failure(409, message);
    }

    private static JsonObject update(BackendServer.Call c) {
        JsonObject m = driver(c);
        Integer id = c.integer("orderId");
        JsonObject o = id == null ? null : c.data.driverOrder(id);
        if (o == null || !s(m, "id").equals(s(o, "driverId"))) throw new Failure(404, "Order not found");
        String current = s(o, "status");
        boolean collection = b(o, "isCollectionOrder");
        String status = c.str("status") == null ? "" : c.str("status");
        switch (status) {
            case "accepted" -> {
                require("pending".equals(current), "Only an offered order can be accepted");
                o.addProperty("status", "accepted");
            }
            case "declined" -> {
                require("pending".equals(current), "Only an offered order can be declined");
                o.add("driverId", null);
            }
            case "enroute" -> {
                require("accepted".equals(current) && !collection, "Only an accepted delivery can go en route");
                enRoute(c.data, o);
            }
            case "customerArrived" -> {
                require("accepted".equals(current) && collection, "Only an accepted collection can have its customer arrive");
                o.addProperty("status", "customerArrived");
            }
            case "processed" -> {
                if ("processed".equals(current)) break;
                require(collection ? "customerArrived".equals(current) || "accepted".equals(current)
                        : "enRoute".equals(current) || "accepted".equals(current), "This order can't be completed from " + current);
                checkProofOfAge(c, o);
                o.addProperty("status", "processed");
                o.addProperty("processedEndTime", Data.ISO.format(c.str("captureDate") != null
                        ? OffsetDateTime.parse(c.str("captureDate"), APP_DATE) : ZonedDateTime.now()));
                JsonObject proof = new JsonObject();
                proof.addProperty("customerDob", c.str("customerDob"));
                proof.add("customerDobIds", c.body.get("customerDobIds"));
                proof.addProperty("signed", c.str("svgCustomerSignature") != null);
                o.add("proofOfAge", proof);
            }
            case "unableToDeliver" -> {
                require(!"processed".equals(current), "This order is already completed");
                if (c.str("reason") == null || c.str("reason").isEmpty()) throw new Failure(422, "A reason is required");
                o.addProperty("status", "unableToDeliver");
                o.addProperty("undeliveredType", c.str("reason"));
                o.addProperty("undeliveredNotes", c.str("notes"));
            }
            case "notes_or_partial_refund" -> notesAndRefunds(c, m, o);
            default -> throw new Failure(400, "Unknown status " + status);
        }
        touch(o);
        mirror(c.data, o);
        JsonObject r = new JsonObject();
        if (c.bool("returnOnlyUpdatedOrder") && !o.get("driverId").isJsonNull()) {
            r.add("order", view(c.data, o));
        }
        if (c.bool("returnNoOrder") || c.bool("returnOnlyUpdatedOrder")) {
            r.add("cashOwed", cashOwed(c.data, m));
            return r;
        }
        return orders(c, m, r);
    }

    /** Age-restricted items need a date of birth old enough and a real ID, unless the driver judged by look; some stores want a signature every time. */
    private static void checkProofOfAge(BackendServer.Call c, JsonObject o) {
        JsonObject settings = null;
        for (JsonElement e : c.data.seed.getAsJsonArray("driverAppSettings")) {
            if (i(e.getAsJsonObject(), "storeId") == i(o, "storeId")) settings = e.getAsJsonObject();
        }
        if (settings == null) return;
        int required = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (d(e.getAsJsonObject(), "refundAmount") == 0) required = Math.max(required, i(e.getAsJsonObject(), "ageRequirement"));
        }
        boolean signatureNeeded = "always".equals(s(settings, "recordSignature")) || required > 0 && "proof_of_age".equals(s(settings, "recordSignature"));
        if (signatureNeeded && c.str("svgCustomerSignature") == null) throw new Failure(422, "SIGNATURE_REQUIRED");
        if (required == 0 || !b(settings, "recordDOBForProofOfAge")) return;
        int minimum = Math.max(required, i(settings, "minimumProofOfAge"));
        String dob = c.str("customerDob");
        // Neither a date of birth nor an ID: the driver judged the customer older than the proof age (the age check's Yes).
        if (dob == null && !(c.body.has("customerDobIds") && c.body.get("customerDobIds").isJsonArray())) return;
        if (dob == null || Data.age(dob, LocalDate.now()) < minimum) throw new Failure(422, "PROOF_OF_AGE_REQUIRED");
        boolean realId = false;
        if (c.body.has("customerDobIds") && c.body.get("customerDobIds").isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray("customerDobIds")) realId |= i(e.getAsJsonObject(), "id") != 0;
        }
        if (b(settings, "recordDOBIdTypes") && !realId) throw new Failure(422, "PROOF_OF_AGE_REQUIRED");
    }

    private static JsonObject item(JsonObject o, int lineId) {
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (i(e.getAsJsonObject(), "id") == lineId) return e.getAsJsonObject();
        }
        throw new Failure(422, "Unknown line " + lineId);
    }

    private static void notesAndRefunds(BackendServer.Call c, JsonObject driver, JsonObject o) {
        require(!"processed".equals(s(o, "status")), "A completed order can't be changed");
        if (!o.has("driverNotes")) o.add("driverNotes", new JsonArray());
        JsonArray notes = o.getAsJsonArray("driverNotes");
        if (c.body.has("notesArray") && c.body.get("notesArray").isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray("notesArray")) {
                JsonObject n = new JsonObject();
                int lineId = i(e.getAsJsonObject(), "lineId");
                n.addProperty("lineId", lineId);          // 0: the order's own note
                n.add("note", e.getAsJsonObject().get("note"));
                notes.add(n);
            }
        }
        JsonArray refunds = c.body.has("refundStates") && c.body.get("refundStates").isJsonArray() ? c.body.getAsJsonArray("refundStates") : new JsonArray();
        JsonArray substitutions = c.body.has("substitutionStates") && c.body.get("substitutionStates").isJsonArray() ? c.body.getAsJsonArray("substitutionStates") : new JsonArray();
        if (refunds.size() + substitutions.size() == 0) return;
        if (!b(driver, "canRefundItems")) throw new Failure(403, "This driver can't refund items");
        int open = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            if (!"refunded".equals(s(e.getAsJsonObject(), "pickerState"))) open++;
        }
        if (refunds.size() >= open) throw new Failure(422, "Every item can't be refunded; mark the order undeliverable instead");
        double refunded = 0;
        for (JsonElement e : refunds) {
            JsonObject item = item(o, i(e.getAsJsonObject(), "lineId"));
            double refund = money(d(item, "pricePaid") * i(item, "quantity"));      // pricePaid is the unit price
            refunded += refund;
            item.addProperty("refundAmount", money(d(item, "refundAmount") + refund));
            item.addProperty("pickerState", "refunded");              // the app then shows the line refunded
            JsonObject n = new JsonObject();
            n.addProperty("lineId", i(item, "id"));
            n.add("refundState", e.getAsJsonObject().get("reason"));
            notes.add(n);
        }
        for (JsonElement e : substitutions) {
            JsonObject item = item(o, i(e.getAsJsonObject(), "lineId"));
            int quantity = i(item, "quantity");
            int left = i(e.getAsJsonObject(), "q");
            if (left <= 0 || left >= quantity) throw new Failure(422, "The new quantity must be lower than " + quantity);
            double refund = money(d(item, "pricePaid") * (quantity - left));
            refunded += refund;
            item.addProperty("refundAmount", money(d(item, "refundAmount") + refund));
            item.addProperty("quantity", left);
            JsonObject n = new JsonObject();
            n.addProperty("lineId", i(item, "id"));
            n.add("refundState", e.getAsJsonObject().get("reason"));
            notes.add(n);
        }
        o.addProperty("totalCost", money(d(o, "totalCost") - refunded));
        JsonObject order = c.data.order(i(o, "businessOrderId"));
        if (order != null) order.addProperty("totalAvailableForCredit", money(d(order, "totalAvailableForCredit") + refunded));
    }

    /** A placed order becomes an unassigned driver order at its store. */
    static void addDriverOrder(Data data, JsonObject order, JsonObject store, Session session, JsonObject billing) {
        JsonObject o = new JsonObject();
        o.addProperty("id", data.nextDriverOrderId++);
        o.addProperty("businessOrderId", i(order, "businessOrderId"));
        o.add("driverId", null);
        o.addProperty("status", "pending");
        o.addProperty("storeId", i(store, "id"));
        o.addProperty("isCollectionOrder", !"delivery".equals(session.method));
        o.add("firstname", billing.get("firstName"));
        o.add("lastname", billing.get("lastName"));
        o.add("email", billing.get("email"));
        o.add("contactNumber", billing.get("telephone"));
        if (session.deliveryDetails != null && "delivery".equals(session.method)) {
            o.add("addressLine1", session.deliveryDetails.get("addressLine1"));
            o.add("addressLine2", session.deliveryDetails.get("addressLine2"));
            o.add("city", session.deliveryDetails.get("town"));
            o.add("postcode", session.deliveryDetails.get("postcode"));
            o.addProperty("latitude", session.lat);
            o.addProperty("longitude", session.lng);
        }
        o.addProperty("totalCost", d(order, "totalCost"));
        o.addProperty("paymentType", "cash".equals(s(order, "paymentGateway")) ? "cash" : "card");
        o.add("message", order.get("orderMessage"));
        o.add("gift", order.get("gift"));
        o.add("substitutionsAllowed", order.get("substitutionsAllowed"));
        String time = s(order.getAsJsonObject("delivery"), "requestedTime");
        o.addProperty("requestedDeliveryTime", time);
        o.addProperty("asap", "ASAP".equals(time));
        o.addProperty("driverTip", d(order.getAsJsonObject("delivery"), "driverTip"));
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = data.item(i(line, "itemId"));
            JsonObject di = new JsonObject();
            di.addProperty("id", i(line, "lineId"));
            di.addProperty("name", s(line, "shortDescription") + (s(line, "size") == null ? "" : " " + s(line, "size")));
            di.addProperty("quantity", i(line, "quantity"));
            di.addProperty("pricePaid", d(line, "unitPrice"));         // the driver app reads it as the unit price
            if (i(item, "age_restriction_years_old") > 0) di.addProperty("ageRequirement", i(item, "age_restriction_years_old"));
            items.add(di);
        }
        o.add("items", items);
        touch(o);
        data.driverOrders.add(o);
    }
}
