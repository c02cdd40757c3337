/*
 * Answers both sides of the referral flow from one shared Data object. register builds the request
 * the app is told to send and stores a token on the member. serve plays the service under the Data
 * lock: it finds members by that token, and finds referred friends by their invite code in
 * data.members. Unlike the hosted Mention Me service, which knows only what merchants send it,
 * this stub reads the merchant's own members, orders and coupons directly, and marks reported
 * orders on them.
 */
package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.garrevio.whitelabel.backend.BackendServer.fail;
import static com.garrevio.whitelabel.backend.BackendServer.ok;
import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.s;

/**
 * Stand-in for the Mention Me referral service, which can't be had here, served on this server under
 * {@code mentionme/}. The app's {@code mentionMe.json} hands out the request the app then sends to the service
 * ({@code mentionme/api/entry-point/<dashboard|referee|offer>} answers a call to action and its page,
 * {@code mentionme/api/consumer/order} takes a placed order); the pages are the member's referral dashboard, the
 * offer after an order and the referee page, whose friend search ends on a link carrying the referee coupon
 * ({@code ?code=}), which the app's referee dialog takes. Settings come from seed.json's {@code mentionMe}.
 */
final class MentionMe {

    static final String CONTEXT = "mentionme/";

    private MentionMe() {
    }

    private static JsonObject settings(Data data) {
        return data.seed.getAsJsonObject("mentionMe");
    }

    /** The app's server side: what to ask the service, built from the caller's member or order. */
    static void register(BackendServer server) {
        server.route("mentionMe", c -> {
            if (!b(c.data.business, "mentionMeEnabled")) return fail("Mention Me is not enabled");
            String type = c.str("requestType");
            if (type == null || !type.matches("dashboard|referee|offer|consumer_order")) return fail("Unknown request type " + type);
            JsonObject m = c.member();
            JsonObject customer = new JsonObject();
            JsonObject order = null;
            if (type.equals("offer") || type.equals("consumer_order")) {
                Integer id = c.integer("businessOrderId");
                for (JsonObject o : OrderApi.ordersOf(c)) {
                    if (id != null && i(o, "businessOrderId") == id) order = o;
                }
                if (order == null) return fail("Unknown order " + id);
                JsonObject orderJson = new JsonObject();
                orderJson.addProperty("currencyCode", s(order, "currencyCode"));
                orderJson.addProperty("orderIdentifier", String.valueOf(i(order, "businessOrderId")));
                orderJson.addProperty("total", String.format(Locale.ROOT, "%.2f", d(order, "totalCost")));
                orderJson.addProperty("dateString", s(order, "orderTime"));
                order = orderJson;
            } else if (type.equals("dashboard") && m == null) {
                return fail("Log in to see your referrals");
            }
            JsonObject who = m != null ? AccountApi.billing(m) : c.session.billing;
            if (who != null) {
                customer.add("emailAddress", who.get("email"));
                customer.add("firstname", who.get("firstName"));
                customer.add("surname", who.get("lastName"));
            }
            if (m != null && s(m, "mentionMeToken") == null) m.addProperty("mentionMeToken", UUID.randomUUID().toString().replace("-", ""));
            JsonObject request = new JsonObject();
            request.addProperty("partnerCode", s(settings(c.data), "partnerCode"));
            request.addProperty("situation", "app-" + type);
            request.addProperty("localeCode", c.str("localeCode"));
            request.addProperty("userDeviceIdentifier", c.str("userDeviceIdentifier"));
            request.addProperty("deviceType", c.str("deviceType"));
            request.addProperty("appName", s(c.data.business, "whiteLabelName"));
            request.addProperty("appVersion", c.str("appVersion"));
            request.addProperty("authenticationToken", m == null ? null : s(m, "mentionMeToken"));
            JsonObject implementation = new JsonObject();
            implementation.addProperty("wrapContentWithBranding", true);
            implementation.addProperty("showCloseIcon", true);
            JsonObject handed = new JsonObject();
            handed.add("customer", customer);
            handed.add("implementation", implementation);
            handed.add("request", request);
            handed.add("order", order);
            JsonObject r = ok();
            r.addProperty("requestURL", c.base + CONTEXT + (type.equals("consumer_order") ? "api/consumer/order" : "api/entry-point/" + type));
            r.add("request", handed);
            r.addProperty("openInBrowser", !type.equals("referee"));
            if (type.equals("referee")) r.addProperty("applyCoupon", true);
            return r;
        });
    }

    /** The service's side: its API (POST) and its pages (GET). */
    static void serve(HttpExchange ex, Data data, String base) throws IOException {
        String path = ex.getRequestURI().getPath().substring(("/" + CONTEXT).length());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        synchronized (data) {
            if (path.startsWith("api/")) {
                JsonElement answer;
                try {
                    JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    answer = api(data, base, path.substring("api/".length()), body);
                } catch (RuntimeException e) {
                    answer = null;
                }
                byte[] bytes = (answer == null ? "{\"errors\":[\"Bad request\"]}" : BackendServer.GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(answer == null ? 400 : 200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
                return;
            }
            String[] parts = path.split("/");
            String html;
            if (parts[0].equals("dashboard") && parts.length == 2 && byToken(data, parts[1]) != null) {
                html = dashboard(data, byToken(data, parts[1]));
            } else if (parts[0].equals("offer") && parts.length == 2 && byToken(data, parts[1]) != null) {
                JsonObject m = byToken(data, parts[1]);
                html = "<h1>Thanks, " + esc(s(m, "firstName")) + "</h1><p>Give your friends " + esc(refereeOffer(data))
                        + " off their first order with your code <b>" + esc(s(m, "refer_friend_code")) + "</b>, and get "
                        + money(data, d(settings(data), "referrerReward")) + " for each friend who orders.</p>";
            } else if (path.equals("referee")) {
                html = referee(data, base, query.get("friend"));
            } else if (path.equals("referee/coupon")) {
                html = query.get("code") == null ? "<p>No offer this time.</p>" : "<p>Your code: <b>" + esc(query.get("code")) + "</b></p>";
            } else {
                html = null;
            }
            byte[] bytes = ("<!DOCTYPE html><html><body>" + (html == null ? "<p>Nothing here</p>" : html) + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** A call to action with its page (entry-point/<type>), or the errors of a reported order (consumer/order, none: []). */
    private static JsonElement api(Data data, String base, String call, JsonObject body) {
        JsonObject request = body.getAsJsonObject("request");
        JsonObject customer = body.has("customer") && body.get("customer").isJsonObject() ? body.getAsJsonObject("customer") : new JsonObject();
        if (request == null || !s(settings(data), "partnerCode").equals(s(request, "partnerCode"))) return null;
        JsonObject m = byToken(data, s(request, "authenticationToken"));
        if (m != null && !s(m, "email").equalsIgnoreCase(String.valueOf(s(customer, "emailAddress")))) m = null;
        JsonObject r = new JsonObject();
        switch (call) {
            case "entry-point/dashboard":
                if (m == null) return null;
                r.addProperty("url", base + CONTEXT + "dashboard/" + s(m, "mentionMeToken"));
                r.addProperty("defaultCallToAction", "Refer friends, get " + money(data, d(settings(data), "referrerReward")) + " each");
                return r;
            case "entry-point/offer":
                if (m == null) return null;
                r.addProperty("url", base + CONTEXT + "offer/" + s(m, "mentionMeToken"));
                r.addProperty("defaultCallToAction", "Give your friends " + refereeOffer(data) + " off");
                return r;
            case "entry-point/referee":
                r.addProperty("url", base + CONTEXT + "referee");
                r.addProperty("defaultCallToAction", "Been referred by a friend? Get " + refereeOffer(data) + " off");
                return r;
            case "consumer/order":
                JsonObject order = body.getAsJsonObject("order");
                String id = order == null ? null : s(order, "orderIdentifier");
                JsonObject placed = id == null || !id.matches("\\d+") ? null : data.order(Integer.parseInt(id));
                JsonArray errors = new JsonArray();
                if (placed == null) errors.add("Unknown order " + id);
                else if (b(placed, "mentionMeReported")) errors.add("Order " + id + " was reported already");
                else placed.addProperty("mentionMeReported", true);
                return errors;
            default:
                return null;
        }
    }

    /** The member's referral dashboard: their share code and the friends who registered with it. */
    private static String dashboard(Data data, JsonObject m) {
        StringBuilder friends = new StringBuilder();
        int count = 0;
        for (JsonObject o : data.members) {
            if (s(m, "refer_friend_code") != null && s(m, "refer_friend_code").equalsIgnoreCase(s(o, "inviteCode"))) {
                friends.append("<li>").append(esc(s(o, "firstName"))).append("</li>");
                count++;
            }
        }
        return "<h1>" + esc(s(m, "firstName")) + "'s referrals</h1><p>Your share code: <b>" + esc(s(m, "refer_friend_code"))
                + "</b></p><p>Friends referred: " + count + "</p><ul>" + friends + "</ul><p>Rewards earned: "
                + money(data, count * d(settings(data), "referrerReward")) + "</p>";
    }

    /** The referee page: the friend is found by share code, email or name, and the offer's link carries the coupon. */
    private static String referee(Data data, String base, String friend) {
        String form = "<form method=\"get\" action=\"" + base + CONTEXT + "referee\"><p>Your friend's name, email or code</p>"
                + "<input name=\"friend\"><button type=\"submit\">Find</button></form>";
        if (friend == null || friend.trim().isEmpty()) {
            return "<h1>Been referred by a friend?</h1>" + form;
        }
        String wanted = friend.trim();
        for (JsonObject o : data.members) {
            String name = s(o, "firstName") + " " + s(o, "lastName");
            if (!Data.isDriver(o) && (wanted.equalsIgnoreCase(s(o, "refer_friend_code")) || wanted.equalsIgnoreCase(s(o, "email")) || wanted.equalsIgnoreCase(name))) {
                String code = s(settings(data), "refereeCouponCode");
                return "<h1>" + esc(s(o, "firstName")) + " sent you " + esc(refereeOffer(data)) + " off</h1><a href=\"" + base + CONTEXT
                        + "referee/coupon?code=" + URLEncoder.encode(code, StandardCharsets.UTF_8) + "\">Use code " + esc(code) + "</a>";
            }
        }
        return "<h1>We could not find " + esc(wanted) + "</h1>" + form;
    }

    /** What the referee coupon takes off, as the coupon says. */
    private static String refereeOffer(Data data) {
        JsonObject coupon = data.coupon(s(settings(data), "refereeCouponCode"));
        return coupon == null ? "" : "percent".equals(s(coupon, "type")) ? i(coupon, "value") + "%" : money(data, d(coupon, "value"));
    }

    private static String money(Data data, double value) {
        return s(data.business, "currency_symbol") + String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject byToken(Data data, String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject m : data.members) {
            if (token.equals(s(m, "mentionMeToken"))) return m;
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
