package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.money;
import static com.garrevio.whitelabel.backend.Data.s;

/** Prices a session's basket and renders it as the app's JBasket. */
final class Basket {

    /** The computed money of a basket. */
    static final class Totals {
        double subtotal;
        double couponDeduct;
        double removedDeliveryCost;
        double loyaltyDeduct;
        double surcharges;
        double delivery;
        double afterDeductions;
        double total;
        int pointsToEarn;
    }

    private Basket() {
    }

    static JsonObject size(JsonObject item, Integer sizeId) {
        if (!item.has("sizes")) return null;
        for (JsonElement e : item.getAsJsonArray("sizes")) {
            JsonObject size = e.getAsJsonObject();
            if (sizeId == null ? b(size, "default") : i(size, "id") == sizeId) return size;
        }
        return null;
    }

    static JsonObject option(JsonObject item, int optionId) {
        if (!item.has("options")) return null;
        for (JsonElement e : item.getAsJsonArray("options")) {
            if (i(e.getAsJsonObject(), "id") == optionId) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject optionValue(JsonObject option, int valueId) {
        for (JsonElement e : option.getAsJsonArray("values")) {
            if (i(e.getAsJsonObject(), "id") == valueId) return e.getAsJsonObject();
        }
        return null;
    }

    /** Price of one unit: the size's price (or the item's) plus each chosen option value's extra cost. */
    static double unitPrice(JsonObject item, Session.Line line) {
        JsonObject size = size(item, line.sizeId);
        double price = size != null ? d(size, "price") : d(item, "price");
        for (Map.Entry<Integer, int[]> choice : line.options.entrySet()) {
            JsonObject option = option(item, choice.getKey());
            for (int valueId : choice.getValue()) {
                JsonObject value = optionValue(option, valueId);
                double extra = d(value, "extraCost");
                if (size != null && value.has("extraSizeCosts")) {
                    for (JsonElement e : value.getAsJsonArray("extraSizeCosts")) {
                        if (i(e.getAsJsonObject(), "sizeId") == i(size, "id")) extra = d(e.getAsJsonObject(), "extraCost");
                    }
                }
                price += extra;
            }
        }
        return money(price);
    }

    /**
     * Checks a line against its item: the size must be the item's, each option value must belong to
     * its option, mutually exclusive options take one value, and required options must be chosen.
     * Returns the problem, or null when the line is valid.
     */
    static String validate(JsonObject item, Session.Line line) {
        if (line.sizeId != null && size(item, line.sizeId) == null) return "Unknown size for " + s(item, "name");
        for (Map.Entry<Integer, int[]> choice : line.options.entrySet()) {
            JsonObject option = option(item, choice.getKey());
            if (option == null) return "Unknown option for " + s(item, "name");
            for (int valueId : choice.getValue()) {
                if (optionValue(option, valueId) == null) return "Unknown choice for " + s(option, "name");
            }
            if (b(option, "mutuallyExclusive") && choice.getValue().length > 1) return "Choose one " + s(option, "name");
            int instances = i(option, "instances");
            if (instances > 0 && choice.getValue().length > instances) return "Choose at most " + instances + " " + s(option, "name");
        }
        if (item.has("options")) {
            for (JsonElement e : item.getAsJsonArray("options")) {
                JsonObject option = e.getAsJsonObject();
                int[] chosen = line.options.get(i(option, "id"));
                if ((chosen == null ? 0 : chosen.length) < i(option, "minSelected")) return "Please choose " + s(option, "name");
            }
        }
        return null;
    }

    static double subtotal(Data data, Session session) {
        double sum = 0;
        for (Session.Line line : session.lines) sum += unitPrice(data.item(line.itemId), line) * line.quantity;
        return money(sum);
    }

    /** Why a coupon can't be used on this basket (the app's error codes), or null when it can. */
    static String couponProblem(JsonObject coupon, Session session, double subtotal) {
        if (coupon == null) return "CODE_NOT_RECOGNISED";
        String today = Data.today();
        if (today.compareTo(s(coupon, "validFrom")) < 0) return "CODE_NOT_STARTED";
        if (today.compareTo(s(coupon, "validTo")) > 0) return "CODE_EXPIRED";
        if (s(coupon, "registrationRequirement") != null && session.memberId == null) return "COUPON_FOR_ONLY_MEMBERS";
        // a reward coupon is its member's alone, and good for one order
        if (s(coupon, "forMember") != null && !s(coupon, "forMember").equals(session.memberId)) return "CODE_NOT_RECOGNISED";
        if (b(coupon, "used")) return "ALREADY_USED_FOR_THIS_MEMBER";
        if (b(coupon, "forDeliveryOnly") && !"delivery".equals(session.method)) return "FOR_DELIVERY_ONLY";
        if (subtotal < d(coupon, "minSpend")) return "MIN_SPEND_NOT_MET";
        return null;
    }

    static JsonObject member(Data data, Session session) {
        return session.memberId == null ? null : data.member(session.memberId);
    }

    static Totals totals(Data data, Session session) {
        Totals t = new Totals();
        JsonObject store = data.store(session.storeId);
        t.subtotal = subtotal(data, session);
        JsonObject coupon = data.coupon(session.couponCode);
        if (coupon != null && couponProblem(coupon, session, t.subtotal) != null) {
            session.couponCode = null;
            coupon = null;
        }
        boolean delivery = "delivery".equals(session.method) && store != null;
        double deliveryCost = 0;
        if (delivery && !session.lines.isEmpty()) {
            double freeOver = d(store, "freeDeliveryOver");
            deliveryCost = freeOver > 0 && t.subtotal >= freeOver ? 0 : d(store, "deliveryCost");
        }
        if (coupon != null) {
            switch (s(coupon, "type")) {
                case "percent" -> t.couponDeduct = money(t.subtotal * d(coupon, "value") / 100);
                case "fixed" -> t.couponDeduct = Math.min(t.subtotal, d(coupon, "value"));
                case "free_delivery" -> t.removedDeliveryCost = deliveryCost;
                default -> { }
            }
        }
        t.delivery = money(deliveryCost - t.removedDeliveryCost);
        if (!session.lines.isEmpty()) {
            for (JsonElement e : data.seed.getAsJsonArray("surcharges")) {
                JsonObject sc = e.getAsJsonObject();
                if (charged(sc, session) && !session.removedSurcharges.contains(i(sc, "type_id"))) t.surcharges += d(sc, "cost");
            }
        }
        t.surcharges = money(t.surcharges);
        JsonObject member = member(data, session);
        double perPoint = d(data.business, "loyaltyCurrencyPerPoint");
        if (member == null) session.redeemedPoints = 0;
        session.redeemedPoints = Math.min(session.redeemedPoints, member == null ? 0 : i(member, "loyaltyPoints"));
        // points pay for the order as the app offers them: up to its whole total, surcharges and delivery too (not the tip)
        t.loyaltyDeduct = money(Math.min(session.redeemedPoints * perPoint, payableByPoints(t)));
        t.afterDeductions = money(Math.max(0, t.subtotal - t.couponDeduct - t.loyaltyDeduct));
        double tip = delivery ? session.driverTip : 0;
        t.total = money(payableByPoints(t) - t.loyaltyDeduct + tip);
        t.pointsToEarn = member == null ? 0 : (int) Math.floor(t.afterDeductions * d(data.business, "loyaltyPointsPerCurrency"));
        return t;
    }

    /** What the order costs before points and the tip: what points can pay for. */
    static double payableByPoints(Totals t) {
        return money(t.subtotal - t.couponDeduct + t.surcharges + t.delivery);
    }

    /** Whether the surcharge applies at the session's store: some stores are excepted. */
    static boolean charged(JsonObject surcharge, Session session) {
        if (!surcharge.has("exceptStores")) return true;
        for (JsonElement e : surcharge.getAsJsonArray("exceptStores")) if (session.storeId != null && e.getAsInt() == session.storeId) return false;
        return true;
    }

    static JsonObject line(Data data, Session.Line line) {
        JsonObject item = data.item(line.itemId);
        JsonObject size = size(item, line.sizeId);
        double unit = unitPrice(item, line);
        JsonObject l = new JsonObject();
        l.addProperty("id", line.id);
        l.addProperty("itemId", line.itemId);
        l.addProperty("quantity", line.quantity);
        l.addProperty("size", size == null ? "" : s(size, "name"));
        l.addProperty("sizeId", size == null ? 0 : i(size, "id"));
        l.addProperty("unitPrice", unit);
        l.addProperty("pricePaid", money(unit * line.quantity));
        l.addProperty("shortDescription", s(item, "name"));
        JsonArray description = new JsonArray();
        description.add(s(item, "name"));          // the apps read entry 0 as the item's name, the rest as its options
        JsonObject values = new JsonObject();
        for (Map.Entry<Integer, int[]> choice : line.options.entrySet()) {
            JsonArray ids = new JsonArray();
            for (int valueId : choice.getValue()) {
                ids.add(valueId);
                description.add(s(optionValue(option(item, choice.getKey()), valueId), "name"));
            }
            values.add(String.valueOf(choice.getKey()), ids);
        }
        l.add("arrayDescription", description);
        l.add("optionValues", values.size() == 0 ? null : values);
        l.addProperty("customerInstructions", line.instructions);
        l.addProperty("compatibleMethods", s(item, "compatibleMethods"));
        l.addProperty("isAlcohol", i(item, "age_restriction_years_old") > 0);
        l.addProperty("timeSaleRestriction", b(item, "timeSaleRestriction"));
        l.addProperty("allowSubstitution", b(item, "allowSubstitution"));
        l.addProperty("weekday", line.weekday);
        if (b(item, "pharmacistItem")) l.addProperty("pharmacistItem", true);
        if (b(item, "prescriptionItem")) l.addProperty("prescriptionItem", true);
        l.addProperty("prescriptionDescription", line.prescriptionDescription);
        for (Map.Entry<String, JsonElement> answer : line.pharmacistAnswers.entrySet()) l.add(answer.getKey(), answer.getValue());
        return l;
    }

    /** The session's basket as the app's JBasket, with every total worked out. */
    static JsonObject render(Data data, Session session) {
        Totals t = totals(data, session);
        JsonObject store = data.store(session.storeId);
        JsonObject bk = new JsonObject();
        bk.addProperty("store_id", session.storeId == null ? 0 : session.storeId);
        bk.addProperty("menuGroupId", store == null ? 0 : i(store, "menu_group_id"));
        JsonArray lines = new JsonArray();
        JsonArray conflicts = new JsonArray();
        for (Session.Line line : session.lines) {
            lines.add(line(data, line));
            String methods = s(data.item(line.itemId), "compatibleMethods");
            if (methods != null && !"all".equals(methods) && !methods.contains(session.method)) {
                JsonObject c = new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(line.id);
                c.add("lineIds", ids);
                c.addProperty("message", s(data.item(line.itemId), "name") + " is only available for " + methods);
                conflicts.add(c);
            }
        }
        bk.add("lines", lines);
        bk.add("checkoutConflicts", conflicts);
        bk.addProperty("cost_subtotal", t.subtotal);
        bk.addProperty("cost_subtotal_after_deductions", t.afterDeductions);
        bk.addProperty("cost_total", t.total);
        JsonObject coupon = data.coupon(session.couponCode);
        if (coupon != null) {
            JsonObject c = new JsonObject();
            c.addProperty("code", s(coupon, "code"));
            c.addProperty("name", s(coupon, "name"));
            c.addProperty("type", s(coupon, "type"));
            c.addProperty("value", d(coupon, "value"));
            c.addProperty("deductCost", t.couponDeduct);
            c.addProperty("free_delivery", "free_delivery".equals(s(coupon, "type")));
            c.addProperty("removed_delivery_cost", t.removedDeliveryCost);
            c.addProperty("registration_requirement", s(coupon, "registrationRequirement"));
            bk.add("coupon", c);
        }
        JsonObject tax = new JsonObject();
        tax.addProperty("name", "VAT");
        tax.addProperty("percent", 20);
        tax.addProperty("total", money(t.total - t.total / 1.2));
        bk.add("tax", tax);
        JsonObject surcharges = new JsonObject();
        JsonArray surchargeLines = new JsonArray();
        if (!session.lines.isEmpty()) {
            for (JsonElement e : data.seed.getAsJsonArray("surcharges")) {
                if (!charged(e.getAsJsonObject(), session)) continue;
                JsonObject sc = e.getAsJsonObject().deepCopy();
                sc.addProperty("removed", session.removedSurcharges.contains(i(sc, "type_id")));
                surchargeLines.add(sc);
            }
        }
        surcharges.addProperty("cost", t.surcharges);
        surcharges.add("lines", surchargeLines);
        bk.add("surcharges", surcharges);
        JsonObject delivery = new JsonObject();
        boolean forDelivery = "delivery".equals(session.method);
        delivery.addProperty("order_method", session.method);
        delivery.addProperty("delivery_name", forDelivery ? "Delivery" : "Collection");
        delivery.addProperty("delivery_cost", t.delivery);
        if (store != null) {
            delivery.addProperty("delivery_min_spend", forDelivery ? d(store, "minimumDeliverySpend") : 0);
            delivery.addProperty("delivery_time", forDelivery ? i(store, "deliveryTimeMinutes") : i(store, "collection_time_mins"));
            delivery.addProperty("build_time", i(store, "buildTimeMinutes"));
            boolean available = !forDelivery || session.lat == null || data.delivers(store, session.lat, session.lng);
            delivery.addProperty("delivery_available", available ? 1 : 0);
            if (session.lat != null) delivery.addProperty("deliveryDistanceMetres", Math.round(Data.distanceTo(store, session.lat, session.lng)));
        }
        delivery.addProperty("driverTip", forDelivery ? session.driverTip : 0);
        bk.add("delivery", delivery);
        JsonObject member = member(data, session);
        if (member != null) {
            JsonObject lp = new JsonObject();
            lp.addProperty("loyaltySystem", s(data.business, "loyalty_system"));
            lp.addProperty("loyaltyPointsName", s(data.business, "loyaltyPointsName"));
            lp.addProperty("loyaltyPoints", session.redeemedPoints);      // the app reads it as the points redeemed on this basket
            lp.addProperty("accumulatedPoints", i(member, "loyaltyPoints"));
            lp.addProperty("pointsToBeEarned", t.pointsToEarn);
            lp.addProperty("pointsToCurrencyRatio", d(data.business, "loyaltyCurrencyPerPoint"));
            lp.addProperty("currencyToPointsRatio", d(data.business, "loyaltyPointsPerCurrency"));
            lp.addProperty("minimumPointsSpend", i(data.business, "loyaltyMinimumPointsSpend"));
            lp.addProperty("maximumPointsSpend", i(member, "loyaltyPoints"));
            lp.addProperty("minimumBasketValue", d(data.business, "loyalty_minimum_basket_value"));
            lp.addProperty("deductCost", t.loyaltyDeduct);
            bk.add("loyaltyPoints", lp);
            bk.addProperty("memberHasDeliveryAddressSaved", member.has("deliveryAddresses") && member.getAsJsonArray("deliveryAddresses").size() > 0);
        }
        if (!ShopApi.offersCycle(store, session.subscriptionType)) session.subscriptionType = null;
        bk.addProperty("subscriptionType", session.subscriptionType);
        JsonObject subscription = ShopApi.subscription(data, session);
        boolean subscribed = subscription != null && java.util.Objects.equals(ShopApi.storeOf(subscription), session.storeId);
        bk.addProperty("hasSubscription", subscribed);
        bk.addProperty("unsavedSubscriptionUpdate", subscribed && (!sameLines(ShopApi.subscriptionLines(subscription), session.lines)
                || !java.util.Objects.equals(s(subscription, "cycleType"), session.subscriptionType)));
        if (session.prescriptionPatient != null) {
            JsonArray patients = new JsonArray();
            patients.add(session.prescriptionPatient);
            bk.add("prescriptionPatients", patients);
        }
        if (!session.lines.isEmpty()) bk.add("recommendations", recommendations(data, session));
        bk.add("billingDetails", session.billing);
        bk.add("deliveryDetails", session.deliveryDetails);
        bk.addProperty("store_pause_message", store != null && b(store, "orderPause") ? s(store, "order_overload_message") : null);
        return bk;
    }

    private static boolean sameLines(java.util.List<Session.Line> a, java.util.List<Session.Line> b) {
        if (a.size() != b.size()) return false;
        for (int n = 0; n < a.size(); n++) {
            Session.Line x = a.get(n), y = b.get(n);
            if (x.itemId != y.itemId || x.quantity != y.quantity || !java.util.Objects.equals(x.sizeId, y.sizeId)
                    || !java.util.Objects.equals(x.weekday, y.weekday)) return false;
        }
        return true;
    }

    /** The seed's recommended items that the basket lacks, on sale and on the store's menu, as the app's JRecommendations. */
    private static JsonObject recommendations(Data data, Session session) {
        JsonArray items = new JsonArray();
        for (JsonElement id : data.seed.getAsJsonArray("recommendedItemIds")) {
            JsonObject item = data.item(id.getAsInt());
            boolean inBasket = session.lines.stream().anyMatch(line -> line.itemId == id.getAsInt());
            if (item != null && !inBasket && i(item, "sold_out") != 1 && data.onMenu(item, session.storeId)) items.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        r.add("imagePaths", ShopApi.imagePaths("item"));
        r.add("markerImagePaths", ShopApi.imagePaths("marker"));
        return r;
    }

    /** Age-restricted lines that can't be sold now, going by the store's sale window. */
    static boolean restrictedNow(Data data, Session.Line line, JsonObject store) {
        JsonObject item = data.item(line.itemId);
        if (!b(item, "timeSaleRestriction") || store == null || s(store, "saleStartTimeForRestrictedItems") == null) return false;
        String now = Data.now(store).toLocalTime().toString();
        return now.compareTo(s(store, "saleStartTimeForRestrictedItems")) < 0
                || now.compareTo(s(store, "saleEndTimeForRestrictedItems")) >= 0;
    }
}
