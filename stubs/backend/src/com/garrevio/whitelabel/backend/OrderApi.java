package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.garrevio.whitelabel.backend.BackendServer.fail;
import static com.garrevio.whitelabel.backend.BackendServer.ok;
import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.money;
import static com.garrevio.whitelabel.backend.Data.s;

/** Placing orders, past orders, credit decisions, reviews and the customer's view of the driver. */
final class OrderApi {

    /** A card order checked by createSourceOrder and awaiting its payment; placed once paid. */
    static final class Pending {
        final int id;
        final Session session;
        final JsonObject request;
        final JsonObject store;
        final String gateway;
        final ZonedDateTime when;
        final String requestedTime;
        final double amount;
        /** Set by the hosted payment page when it takes the payment. */
        boolean paid;

        Pending(int id, Session session, JsonObject request, JsonObject store, String gateway, ZonedDateTime when, String requestedTime, double amount) {
            this.id = id;
            this.session = session;
            this.request = request;
            this.store = store;
            this.gateway = gateway;
            this.when = when;
            this.requestedTime = requestedTime;
            this.amount = amount;
        }

        long pence() {
            return Math.round(amount * 100);
        }
    }

    private OrderApi() {
    }

    static void register(BackendServer server) {
        server.route("createSourceOrder", OrderApi::createSourceOrder);
        server.route("getPastOrders", c -> {
            if (c.member() == null && ordersOf(c).isEmpty()) return fail("Not logged in");
            JsonArray list = new JsonArray();
            List<JsonObject> mine = ordersOf(c);
            for (int n = mine.size() - 1; n >= 0; n--) list.add(view(mine.get(n)));
            JsonObject r = ok();
            r.add("orders", list);
            return r;
        });
        server.route("getPastOrder", c -> {
            Integer id = c.integer("orderId");
            JsonObject order = id == null ? null : c.data.order(id);
            if (order == null || !s(order, "orderToken").equals(c.str("orderToken"))) return fail("Order not found");
            JsonObject r = ok();
            r.add("order", view(order));
            return r;
        });
        server.route("repeatPastOrder", OrderApi::repeat);
        server.route("searchGeneralPractitionerPractices", c -> {
            String name = c.str("searchName") == null ? "" : c.str("searchName").trim().toLowerCase(java.util.Locale.ROOT);
            JsonArray practices = new JsonArray();
            for (JsonElement e : c.data.seed.getAsJsonArray("gpPractices")) {
                if (s(e.getAsJsonObject(), "name").toLowerCase(java.util.Locale.ROOT).contains(name)) practices.add(e);
            }
            JsonObject r = ok();
            r.add("practices", practices);
            return r;
        });
        server.route("updatePrescriptionPatient", c -> {
            for (String field : new String[]{"name", "dateOfBirth", "relationship", "practiceId"}) {
                if (c.str(field) == null || c.str(field).isEmpty()) return fail("Missing " + field);
            }
            for (JsonElement e : c.data.seed.getAsJsonArray("gpPractices")) {
                JsonObject practice = e.getAsJsonObject();
                if (String.valueOf(i(practice, "id")).equals(c.str("practiceId"))) {
                    // the basket's patient until the order is placed, which then keeps them
                    JsonObject patient = new JsonObject();
                    for (String field : new String[]{"name", "dateOfBirth", "relationship", "medicalNumber"}) patient.addProperty(field, c.str(field));
                    patient.addProperty("practiceId", i(practice, "id"));
                    patient.addProperty("practiceDescription", s(practice, "name"));
                    c.session.prescriptionPatient = patient;
                    return ok();
                }
            }
            return fail("Practice not found");
        });
        server.route("processCreditDecision", c -> {
            JsonObject order = mine(c, c.integer("businessOrderId"));
            if (order == null) return fail("Order not found");
            double amount = d(order, "totalAvailableForCredit");
            if (amount <= 0) return fail("Nothing to credit or refund on this order");
            if (c.bool("creditChosen")) {
                JsonObject m = c.member();
                if (m == null) return fail("Log in to take store credit");
                m.addProperty("referFriendBalance", money(d(m, "referFriendBalance") + amount));
                order.addProperty("totalCredited", money(d(order, "totalCredited") + amount));
            } else {
                order.addProperty("refundedToCard", money(d(order, "refundedToCard") + amount));
                order.addProperty("checkOutStatus", "refunded");
            }
            order.addProperty("totalAvailableForCredit", 0);
            JsonObject r = ok();
            r.add("order", view(order));
            return r;
        });
        server.route("submitStoreReview", c -> {
            Integer id = c.integer("orderId");
            JsonObject order = id == null ? null : c.data.order(id);
            if (order == null || !s(order, "orderToken").equals(c.str("hash"))) return fail("Order not found");
            if (order.has("review")) return fail("This order has been reviewed already");
            int stars = c.integer("starRating") == null ? 0 : c.integer("starRating");
            if (stars < 1 || stars > 5) return fail("Rating must be from 1 to 5");
            JsonObject review = new JsonObject();
            review.addProperty("starRating", stars);
            review.addProperty("comment", c.str("comment"));
            order.add("review", review);
            JsonObject store = c.data.store(i(order, "storeId"));
            int count = i(store, "customerRatingNumber");
            store.addProperty("averageCustomerRating", money((d(store, "averageCustomerRating") * count + stars) / (count + 1)));
            store.addProperty("customerRatingNumber", count + 1);
            return ok();
        });
        server.route("confirmPayment", c -> {
            Pending held = c.data.pendingOrders.get(c.integer("orderId"));
            if (held == null) return fail("Order not found");
            return held.paid ? placed(c, held) : fail("Payment not received");
        });
        server.route("verifyPayment", c -> {
            if (!c.useNonce(server)) return fail("Invalid nonce");
            Pending held = c.data.pendingOrders.get(c.integer("orderId"));
            if (held == null || held.session != c.session) return fail("Order not found");
            String token = c.str("googlePayToken");
            if (token == null || token.isEmpty()) return fail("Payment not authorised");
            // This stub reads the amount from a transactionInfo object parsed out of the token
            // itself and checks no signature; a Google Pay payment token, by contrast, is a signed
            // envelope (protocolVersion, signature, signedMessage) whose payment data is encrypted
            // and which holds no transactionInfo.
            JsonObject transaction = JsonParser.parseString(token).getAsJsonObject().getAsJsonObject("transactionInfo");
            if (Math.abs(d(transaction, "totalPrice") - held.amount) >= 0.005) return fail("The payment does not match the order total");
            return placed(c, held);
        });
        server.flatRoute("getRealexHPPProducerData", c -> {
            Pending held = c.data.pendingOrders.get(c.integer("order_id"));
            if (held == null) return fail("Order not found");
            // This stub's producer data has neither MERCHANT_ID nor SHA1HASH, unlike a Realex
            // Hosted Payment Page request, which needs both; that hash is computed with the shared
            // secret over the timestamp, merchant id, order id, amount and currency.
            JsonObject r = new JsonObject();
            r.addProperty("ACCOUNT", s(held.store, "realexMerchantAccount"));
            r.addProperty("ORDER_ID", String.valueOf(held.id));
            r.addProperty("AMOUNT", String.valueOf(held.pence()));
            r.addProperty("CURRENCY", s(held.store, "currencyCode"));
            r.addProperty("TIMESTAMP", java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Data.now(held.store)));
            r.addProperty("AUTO_SETTLE_FLAG", "1");
            return r;
        });
        server.flatRoute("realexconsumer", c -> {
            Pending held = c.data.pendingOrders.get(c.integer(BackendServer.PATH_ID));
            JsonObject r;
            // Only ORDER_ID, RESULT and AMOUNT are compared here; the SHA1HASH that Realex sends
            // with each HPP response is not checked in this stub, whereas Realex's server SDK
            // rejects a response whose hash does not match.
            if (held == null || !String.valueOf(held.id).equals(c.str("ORDER_ID"))) r = fail("Order not found");
            else if (!"00".equals(c.str("RESULT"))) r = fail(c.str("MESSAGE"));
            else if (!String.valueOf(held.pence()).equals(c.str("AMOUNT"))) r = fail("The payment does not match the order total");
            else {
                r = placed(c, held);
                r.addProperty("sessionToken", held.session.token);
            }
            r.addProperty("status", b(r, "status") ? "1" : "0");
            return r;
        });
        server.route("getDriverLocationForOrder", OrderApi::driverLocation);
        server.route("checkShowCollectionArrivalPrompt", c -> {
            JsonObject order = mine(c, c.integer("businessOrderId"));
            if (order == null) return fail("Order not found");
            JsonObject store = c.data.store(i(order, "storeId"));
            boolean pending = b(order.getAsJsonObject("delivery"), "isCollection")
                    && !List.of("deliveryfinished", "cancelled", "refunded", "cashorderdeclined").contains(s(order, "status"));
            String lat = c.str("latitude"), lng = c.str("longitude");
            boolean near = lat == null || lng == null
                    || Data.distanceTo(store, Double.parseDouble(lat), Double.parseDouble(lng)) <= 1000;
            JsonObject r = ok();
            r.addProperty("collectionStatus", pending ? "pending" : "collected");
            r.addProperty("showArrivalPrompt", pending && near && !b(order, "customerArrived"));
            r.addProperty("collectionMessage", "Let " + s(store, "name") + " know you're here to collect order " + i(order, "businessOrderId") + ".");
            return r;
        });
        server.route("setCustomerArrival", c -> {
            JsonObject order = mine(c, c.integer("businessOrderId"));
            if (order == null || !b(order.getAsJsonObject("delivery"), "isCollection")) return fail("Order not found");
            order.addProperty("customerArrived", true);
            for (JsonObject o : c.data.driverOrders) {
                if (i(o, "businessOrderId") == i(order, "businessOrderId") && "accepted".equals(s(o, "status"))) o.addProperty("status", "customerArrived");
            }
            return ok();
        });
    }

    /** An order as the customer sees it: without the session it was placed from. */
    private static JsonObject view(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.remove("sessionToken");
        return v;
    }

    /** The session's orders, oldest first: a member's by member id, a guest's by session. */
    static List<JsonObject> ordersOf(BackendServer.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : c.data.orders) {
            if (c.session.memberId != null ? c.session.memberId.equals(s(o, "memberId")) : c.session.token.equals(s(o, "sessionToken"))) out.add(o);
        }
        return out;
    }

    private static JsonObject mine(BackendServer.Call c, Integer businessOrderId) {
        for (JsonObject o : ordersOf(c)) {
            if (businessOrderId != null && i(o, "businessOrderId") == businessOrderId) return o;
        }
        return null;
    }

    static int ordersInSlot(Data data, int storeId, String date, String time) {
        int n = 0;
        for (JsonObject o : data.orders) {
            JsonObject delivery = o.getAsJsonObject("delivery");
            if (i(o, "storeId") == storeId && date.equals(s(delivery, "requestedDate")) && time.equals(s(delivery, "requestedTime"))) n++;
        }
        return n;
    }

    private static JsonObject refuse(BackendServer.Call c, String message, String detail) {
        JsonObject r = fail(message);
        r.addProperty("message_detail", detail);
        r.add("basket", Basket.render(c.data, c.session));
        return r;
    }

    /**
     * Checks the basket against the store (hours, area, minimum spend, conflicts, payment) and turns
     * it into an order. Cash and loyalty-point orders are placed at once and empty the basket; card
     * gateways get a pending order id and nothing is placed until they pay.
     */
    private static JsonObject createSourceOrder(BackendServer.Call c) {
        Session session = c.session;
        JsonObject store = c.data.store(c.integer("storeId") != null ? c.integer("storeId") : session.storeId);
        if (store == null || !java.util.Objects.equals(i(store, "id"), session.storeId)) return refuse(c, "STORE_NOT_SELECTED", "Choose a store first");
        if (session.lines.isEmpty()) return refuse(c, "BASKET_EMPTY", "Your basket is empty");
        boolean delivery = "delivery".equals(session.method);
        Basket.Totals t = Basket.totals(c.data, session);
        if (delivery) {
            if (session.lat == null) return refuse(c, "DELIVERY_ADDRESS_REQUIRED", "Enter a delivery address");
            if (!c.data.delivers(store, session.lat, session.lng)) return refuse(c, "OUT_OF_DELIVERY_AREA", s(store, "name") + " does not deliver to this address");
            if (t.afterDeductions < d(store, "minimumDeliverySpend")) {
                return refuse(c, "MINIMUM_SPEND_NOT_MET", "The minimum spend for delivery is " + d(store, "minimumDeliverySpend"));
            }
        }
        JsonArray conflicts = Basket.render(c.data, session).getAsJsonArray("checkoutConflicts");
        if (conflicts.size() > 0) return refuse(c, "CHECKOUT_CONFLICTS", conflicts.get(0).getAsJsonObject().get("message").getAsString());
        for (Session.Line line : session.lines) {
            if (Basket.restrictedNow(c.data, line, store)) return refuse(c, "RESTRICTED_ITEMS", s(c.data.item(line.itemId), "name") + " can't be sold now");
        }
        ZonedDateTime now = Data.now(store);
        ZonedDateTime when;
        // a store with an indeterminate time takes the order whenever it comes, with no time chosen
        boolean timeless = s(store, "indeterminateTimeText") != null;
        if (timeless || c.bool("asap") || c.str("orderTime") == null) {
            when = now;
        } else {
            try {
                LocalDate date = c.str("orderDate") == null ? now.toLocalDate() : LocalDate.parse(c.str("orderDate"));
                when = ZonedDateTime.of(date, LocalTime.parse(c.str("orderTime").substring(0, 5)), now.getZone());
            } catch (RuntimeException e) {
                return refuse(c, "INVALID_TIME", "Unreadable order time");
            }
            // a time without a date is the next one to come: a slot of the next day's, listed late in the day
            if (c.str("orderDate") == null && when.isBefore(now.minusMinutes(1))) when = when.plusDays(1);
            if (when.isBefore(now.minusMinutes(1))) return refuse(c, "INVALID_TIME", "That time has passed");
        }
        if (!timeless && !Data.isOpen(store, session.method, when)) return refuse(c, "STORE_CLOSED", s(store, "name") + " is closed for " + session.method + " then");
        String requestedTime = when == now ? "ASAP" : when.toLocalTime().toString();
        if (when != now && ordersInSlot(c.data, i(store, "id"), when.toLocalDate().toString(), requestedTime) >= i(store, "slotCapacity")) {
            JsonObject r = refuse(c, "TIME_SLOT_FULL", "That time is fully booked");
            r.addProperty("store_time_slot_full", true);
            return r;
        }
        // the store's order printer is out of order (its back office says so): the order can't reach the store
        if (b(store, "posPrinterFault")) return refuse(c, "POS_PRINTER_FAULT", s(store, "name") + " can't take orders right now");
        String gateway = c.str("paymentGateway") == null ? "" : c.str("paymentGateway");
        switch (gateway) {
            case "cash":
                if (!b(store, "accepts_cash_payments")) return refuse(c, "CASH_NOT_ACCEPTED", s(store, "name") + " does not take cash");
                break;
            case "loyalty_points":
                if (t.total > 0) return refuse(c, "POINTS_DO_NOT_COVER_TOTAL", "Your points don't cover the total");
                break;
            default:
                Pending held = new Pending(c.data.nextPendingOrderId++, session, c.body, store, gateway, when, requestedTime, t.total);
                c.data.pendingOrders.put(held.id, held);
                JsonObject pending = ok();
                pending.addProperty("message", "Awaiting payment");
                pending.addProperty("orderId", held.id);
                if ("checkoutcom".equals(gateway) && !"google_pay".equals(c.str("digitalWallet"))) {
                    JsonObject redirect = new JsonObject();
                    redirect.addProperty("href", c.base + HostedPaymentPage.PATH + held.id);
                    JsonObject links = new JsonObject();
                    links.add("redirect", redirect);
                    JsonObject checkout = new JsonObject();
                    checkout.add("links", links);
                    pending.add("checkoutcom", checkout);
                }
                pending.add("basket", Basket.render(c.data, session));
                return pending;
        }
        return placed(c, store, t, gateway, when, requestedTime);
    }

    /** Places a paid card order from the request and session it was made with, as a cash order is placed. */
    private static JsonObject placed(BackendServer.Call c, Pending held) {
        c.data.pendingOrders.remove(held.id);
        return placed(new BackendServer.Call(held.request, held.session, c.data, c.base), held.store,
                Basket.totals(c.data, held.session), held.gateway, held.when, held.requestedTime);
    }

    private static JsonObject placed(BackendServer.Call c, JsonObject store, Basket.Totals t, String gateway, ZonedDateTime when, String requestedTime) {
        Session session = c.session;
        JsonObject order = place(c, store, t, gateway, when, requestedTime);
        JsonObject member = Basket.member(c.data, session);
        if (session.subscriptionType != null && member != null) {
            // a subscription order starts (or renews) the member's subscription, and the basket stays as it
            ShopApi.saveSubscription(member, session);
            session.couponCode = null;
            session.redeemedPoints = 0;
            session.prescriptionPatient = null;
        } else {
            session.clearBasket();
        }
        JsonObject r = ok();
        r.addProperty("message", "Order generated");
        r.addProperty("businessOrderId", i(order, "businessOrderId"));
        r.addProperty("orderId", i(order, "businessOrderId"));
        r.addProperty("pointsEarned", t.pointsToEarn);
        r.add("basket", Basket.render(c.data, session));
        return r;
    }

    private static JsonObject place(BackendServer.Call c, JsonObject store, Basket.Totals t, String gateway, ZonedDateTime when, String requestedTime) {
        Session session = c.session;
        boolean delivery = "delivery".equals(session.method);
        JsonObject basket = Basket.render(c.data, session);
        JsonObject order = new JsonObject();
        int id = c.data.nextBusinessOrderId++;
        order.addProperty("businessOrderId", id);
        order.addProperty("orderToken", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("memberId", session.memberId);
        order.addProperty("sessionToken", session.token);
        order.addProperty("businessId", i(c.data.business, "businessId"));
        order.addProperty("storeId", i(store, "id"));
        order.addProperty("storeName", s(store, "name"));
        order.addProperty("storePostcode", s(store, "postcode"));
        order.addProperty("storeContactNumber", s(store, "contact_no"));
        order.addProperty("status", "notaccepted");
        order.addProperty("checkOutStatus", "placed");
        order.addProperty("orderTime", Data.ISO.format(Data.now(store)));
        order.addProperty("paymentGateway", gateway);
        order.addProperty("orderMessage", c.str("orderMessage"));
        order.addProperty("gift", c.bool("gift"));
        order.addProperty("substitutionsAllowed", c.bool("substitutionsAllowed"));
        if (session.subscriptionType != null) order.addProperty("subscriptionType", session.subscriptionType);
        if (s(store, "indeterminateTimeText") != null) {
            JsonObject times = new JsonObject();
            times.addProperty("customerContactableTimes", c.str("customerContactableTimes"));
            times.addProperty("customerDeliveryAvailability", c.str("customerDeliveryAvailability"));
            order.add("indeterminateTimes", times);
            JsonObject info = new JsonObject();
            info.addProperty("prescriptionRequested", c.str("prescriptionRequestTime"));
            order.add("prescriptionInfo", info);
        }
        if (session.prescriptionPatient != null) {
            JsonArray patients = new JsonArray();
            patients.add(session.prescriptionPatient.deepCopy());
            order.add("prescriptionPatients", patients);
        }
        order.addProperty("currencyCode", s(store, "currencyCode"));
        order.addProperty("currencyCharSymbol", s(store, "currencyCharSymbol"));
        order.addProperty("totalCost", t.total);
        order.addProperty("totalCredited", 0);
        order.addProperty("totalAvailableForCredit", 0);
        JsonArray lines = new JsonArray();
        for (JsonElement e : basket.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject pl = new JsonObject();
            pl.addProperty("lineId", i(l, "id"));
            pl.addProperty("itemId", i(l, "itemId"));
            pl.addProperty("quantity", i(l, "quantity"));
            pl.add("size", l.get("size"));
            pl.addProperty("sizeId", i(l, "sizeId"));
            pl.add("description", l.get("shortDescription"));
            pl.add("shortDescription", l.get("shortDescription"));
            pl.add("arrayDescription", l.get("arrayDescription"));
            pl.add("note", l.get("customerInstructions"));
            pl.addProperty("pricePaid", d(l, "pricePaid"));
            pl.addProperty("unitPrice", d(l, "unitPrice"));
            pl.add("optionValues", l.get("optionValues"));
            lines.add(pl);
        }
        order.add("lines", lines);
        JsonArray surcharges = new JsonArray();
        for (JsonElement e : basket.getAsJsonObject("surcharges").getAsJsonArray("lines")) {
            JsonObject sc = e.getAsJsonObject();
            if (!b(sc, "removed")) {
                JsonObject ps = new JsonObject();
                ps.add("name", sc.get("name"));
                ps.add("cost", sc.get("cost"));
                surcharges.add(ps);
            }
        }
        order.add("surcharges", surcharges);
        if (basket.has("coupon")) {
            JsonObject coupon = basket.getAsJsonObject("coupon");
            JsonObject pc = new JsonObject();
            pc.add("code", coupon.get("code"));
            pc.add("name", coupon.get("name"));
            pc.add("freeDelivery", coupon.get("free_delivery"));
            pc.addProperty("couponDeduct", t.couponDeduct);
            order.add("coupon", pc);
            JsonObject used = c.data.coupon(s(coupon, "code"));
            if (s(used, "forMember") != null) used.addProperty("used", true);
        }
        JsonObject pd = new JsonObject();
        pd.addProperty("isCollection", !delivery);
        pd.addProperty("name", delivery ? "Delivery" : "Collection");
        pd.addProperty("cost", t.delivery);
        pd.addProperty("requestedDate", when.toLocalDate().toString());
        pd.addProperty("requestedTime", requestedTime);
        pd.addProperty("driverTip", delivery ? session.driverTip : 0);
        JsonObject billing = session.billing == null ? new JsonObject() : session.billing;
        if (delivery && session.deliveryDetails != null) {
            JsonObject address = new JsonObject();
            address.add("firstname", billing.get("firstName"));
            address.add("lastname", billing.get("lastName"));
            address.add("address1", session.deliveryDetails.get("addressLine1"));
            address.add("address2", session.deliveryDetails.get("addressLine2"));
            address.add("city", session.deliveryDetails.get("town"));
            address.add("postcode", session.deliveryDetails.get("postcode"));
            pd.add("deliveryAddress", address);
        }
        order.add("delivery", pd);
        JsonObject member = Basket.member(c.data, session);
        if (member != null) {
            JsonObject lp = new JsonObject();
            lp.addProperty("pointsEarned", t.pointsToEarn);
            lp.addProperty("deductCost", t.loyaltyDeduct);
            lp.addProperty("pointsRedeemed", session.redeemedPoints);
            order.add("loyaltyPoints", lp);
            member.addProperty("loyaltyPoints", i(member, "loyaltyPoints") - session.redeemedPoints + t.pointsToEarn);
        }
        c.data.orders.add(order);
        DriverApi.addDriverOrder(c.data, order, store, session, billing);
        return order;
    }

    private static JsonObject repeat(BackendServer.Call c) {
        JsonObject order = mine(c, c.integer("businessOrderId"));
        if (order == null) return fail("Order not found");
        if (c.bool("clearBasket")) c.session.clearBasket();
        JsonObject store = c.data.store(i(order, "storeId"));
        if (c.session.storeId == null || !c.bool("keepSelectedStore")) c.session.storeId = i(store, "id");
        if (c.str("deliveryMethodType") != null) c.session.method = c.str("deliveryMethodType");
        List<String> missing = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject pl = e.getAsJsonObject();
            JsonObject item = c.data.item(i(pl, "itemId"));
            if (item == null || i(item, "sold_out") == 1) {
                missing.add(s(pl, "shortDescription"));
                continue;
            }
            Session.Line line = new Session.Line();
            line.itemId = i(item, "id");
            line.sizeId = i(pl, "sizeId") == 0 ? null : i(pl, "sizeId");
            if (pl.has("optionValues") && pl.get("optionValues").isJsonObject()) {
                for (Map.Entry<String, JsonElement> o : pl.getAsJsonObject("optionValues").entrySet()) {
                    JsonArray ids = o.getValue().getAsJsonArray();
                    int[] values = new int[ids.size()];
                    for (int n = 0; n < values.length; n++) values[n] = ids.get(n).getAsInt();
                    line.options.put(Integer.parseInt(o.getKey()), values);
                }
            }
            if (Basket.validate(item, line) != null) {
                missing.add(s(pl, "shortDescription"));
                continue;
            }
            line.id = c.session.nextLineId++;
            line.quantity = i(pl, "quantity");
            c.session.lines.add(line);
        }
        JsonObject r = ShopApi.basket(c);
        if (!missing.isEmpty()) r.addProperty("message", "No longer available: " + String.join(", ", missing));
        r.add("storeProfile", c.data.storeProfile(c.data.store(c.session.storeId)));
        return r;
    }

    /** Driver order states as the app's DeliveryStatus numbers (0 no news, 1 en route, 2 delivered, 3 failed). */
    static int deliveryStatus(String status) {
        return switch (status) {
            case "enRoute" -> 1;
            case "processed" -> 2;
            case "unableToDeliver" -> 3;
            default -> 0;
        };
    }

    private static JsonObject driverLocation(BackendServer.Call c) {
        JsonObject driverOrder = null;
        Integer businessOrderId = c.integer("businessOrderId");
        Integer orderId = c.integer("orderId");
        for (JsonObject o : c.data.driverOrders) {
            if (businessOrderId != null ? i(o, "businessOrderId") == businessOrderId : orderId != null && i(o, "id") == orderId) driverOrder = o;
        }
        if (driverOrder == null || mine(c, i(driverOrder, "businessOrderId")) == null) return fail("Order not found");
        JsonObject store = c.data.store(i(driverOrder, "storeId"));
        JsonObject r = ok();
        r.addProperty("order_id", i(driverOrder, "id"));
        r.addProperty("delivery_status", deliveryStatus(s(driverOrder, "status")));
        r.addProperty("pusher_app_key", PusherChannels.APP_KEY);
        r.addProperty("pusher_cluster_server", PusherChannels.CLUSTER);
        r.addProperty("store_latitude", d(store, "latitude"));
        r.addProperty("store_longitude", d(store, "longitude"));
        r.addProperty("delivery_latitude", d(driverOrder, "latitude"));
        r.addProperty("delivery_longitude", d(driverOrder, "longitude"));
        String driverId = s(driverOrder, "driverId");
        double[] at = driverId == null ? null : c.data.driverLocations.get(driverId);
        if (at != null) {
            r.addProperty("driver_latitude", at[0]);
            r.addProperty("driver_longitude", at[1]);
        }
        JsonObject driver = driverId == null ? null : c.data.member(driverId);
        r.addProperty("driver_first_name", driver == null ? null : s(driver, "firstName"));
        return r;
    }
}
