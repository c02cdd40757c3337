package com.garrevio.whitelabel.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** What the server keeps per session token: who is logged in, where they are, and their basket. */
final class Session {

    /** One basket line: an item in one size with chosen option values. */
    static final class Line {
        int id;
        int itemId;
        Integer sizeId;
        Map<Integer, int[]> options = new TreeMap<>();
        int quantity;
        String instructions;
        Integer weekday;
        String prescriptionDescription;
        com.google.gson.JsonObject pharmacistAnswers = new com.google.gson.JsonObject();

        /** The line as a member's saved subscription keeps it. */
        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("itemId", itemId);
            o.addProperty("sizeId", sizeId);
            o.addProperty("quantity", quantity);
            o.addProperty("weekday", weekday);
            o.addProperty("instructions", instructions);
            JsonObject values = new JsonObject();
            for (Map.Entry<Integer, int[]> e : options.entrySet()) values.add(String.valueOf(e.getKey()), BackendServer.GSON.toJsonTree(e.getValue()));
            o.add("options", values);
            return o;
        }

        /** A line from a saved subscription; its id is the basket's to give. */
        static Line fromJson(JsonObject o) {
            Line l = new Line();
            l.itemId = Data.i(o, "itemId");
            l.sizeId = Data.s(o, "sizeId") == null ? null : Data.i(o, "sizeId");
            l.quantity = Data.i(o, "quantity");
            l.weekday = Data.s(o, "weekday") == null ? null : Data.i(o, "weekday");
            l.instructions = Data.s(o, "instructions");
            if (o.has("options")) {
                for (Map.Entry<String, com.google.gson.JsonElement> e : o.getAsJsonObject("options").entrySet()) {
                    l.options.put(Integer.valueOf(e.getKey()), BackendServer.GSON.fromJson(e.getValue(), int[].class));
                }
            }
            return l;
        }
    }

    final String token;
    String memberId;
    Double lat;
    Double lng;
    String postcode;
    Integer storeId;
    String method = "delivery";
    Integer deliveryAddressId;
    String registerId;
    int promoOptOut;

    final List<Line> lines = new ArrayList<>();
    int nextLineId = 1;
    String couponCode;
    double driverTip;
    final Set<Integer> removedSurcharges = new HashSet<>();
    int redeemedPoints;
    JsonObject billing;
    JsonObject deliveryDetails;
    String retailerMembershipId;
    /** The subscription cycle the basket is for (the store's cycleType), or null for a one-off order. */
    String subscriptionType;
    /** The prescription's patient and GP practice (updatePrescriptionPatient), or null. */
    JsonObject prescriptionPatient;

    Session(String token) {
        this.token = token;
    }

    void clearBasket() {
        lines.clear();
        couponCode = null;
        driverTip = 0;
        removedSurcharges.clear();
        redeemedPoints = 0;
        prescriptionPatient = null;
    }
}
