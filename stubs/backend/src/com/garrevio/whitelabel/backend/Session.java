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
        com.google.gson.JsonObject pharmacistAnswers = new com.google.gson.JsonObject();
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
    /** The saved subscription's lines, or null without one. */
    List<Line> subscription;

    Session(String token) {
        this.token = token;
    }

    static List<Line> copy(List<Line> lines) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines) {
            Line c = new Line();
            c.id = l.id;
            c.itemId = l.itemId;
            c.sizeId = l.sizeId;
            c.options = new TreeMap<>(l.options);
            c.quantity = l.quantity;
            c.instructions = l.instructions;
            c.weekday = l.weekday;
            out.add(c);
        }
        return out;
    }

    void clearBasket() {
        lines.clear();
        couponCode = null;
        driverTip = 0;
        removedSurcharges.clear();
        redeemedPoints = 0;
    }
}
