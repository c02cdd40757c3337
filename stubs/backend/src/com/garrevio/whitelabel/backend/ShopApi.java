package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.garrevio.whitelabel.backend.BackendServer.fail;
import static com.garrevio.whitelabel.backend.BackendServer.ok;
import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.s;

/** Store finding, the menu, the basket and checkout times. */
final class ShopApi {

    private ShopApi() {
    }

    static void register(BackendServer server) {
        server.route("setUserLocation", ShopApi::setUserLocation);
        server.route("changeSelectedStore", ShopApi::changeSelectedStore);
        server.route("getCategoriesAndItems", ShopApi::categoriesAndItems);
        server.route("getItem", c -> {
            Integer id = c.integer("itemId");
            JsonObject item = id == null ? null : c.data.item(id);
            if (item == null) return fail("Item not found");
            JsonObject r = ok();
            r.add("item", item);
            r.add("imagePaths", imagePaths("items"));
            r.add("markerImagePaths", imagePaths("markers"));
            return r;
        });
        server.route("globalSearch", ShopApi::globalSearch);
        server.route("getGlobalSearchDetails", c -> {
            Integer id = c.integer("categoryId");
            if (id == null || c.data.category(id) == null) return fail("Category not found");
            JsonArray pages = new JsonArray();
            for (JsonObject cat = c.data.category(id); cat != null; cat = c.data.category(i(cat, "parentId"))) {
                JsonObject page = new JsonObject();
                page.addProperty("categoryId", i(cat, "id"));
                page.addProperty("categoryTitle", s(cat, "name"));
                JsonArray subCategories = new JsonArray();
                for (JsonObject sub : c.data.categories) if (i(sub, "parentId") == i(cat, "id")) subCategories.add(sub);
                JsonArray items = new JsonArray();
                for (JsonObject item : c.data.items) if (i(item, "categoryId") == i(cat, "id")) items.add(item);
                page.add("subCategories", subCategories);
                page.add("items", items);
                page.add("bannerAdvertisements", new JsonArray());
                pages.add(page);
            }
            JsonObject paths = new JsonObject();
            for (String kind : new String[]{"item", "category", "banner", "marker", "listHeader", "bannerAdvertisement"}) {
                paths.add(kind + "ImagePaths", imagePaths(kind.toLowerCase(Locale.ROOT)));
            }
            JsonObject r = ok();
            r.add("pages", pages);
            r.add("imagePaths", paths);
            return r;
        });
        server.route("changeItemBasketQuantity", ShopApi::changeItemQuantity);
        server.route("changeBasketLineQuantity", c -> {
            Session.Line line = line(c.session, c.integer("basketLineId"));
            if (line == null) return basketFail("Basket line not found");
            JsonObject item = c.data.item(line.itemId);
            int quantity = line.quantity + (c.integer("quantityChange") == null ? 0 : c.integer("quantityChange"));
            if (item.has("stock") && quantity > i(item, "stock")) return fail("INSUFFICIENT_STOCK");
            line.quantity = quantity;
            if (quantity <= 0) c.session.lines.remove(line);
            return basket(c);
        });
        server.route("applyCoupon", c -> {
            String code = c.str("couponCode");
            JsonObject coupon = c.data.coupon(code);
            String problem = Basket.couponProblem(coupon, c.session, Basket.subtotal(c.data, c.session));
            if (problem != null) {
                JsonObject r = fail(problem);
                if ("MIN_SPEND_NOT_MET".equals(problem)) {
                    JsonObject failed = new JsonObject();
                    failed.addProperty("min_spend", d(coupon, "minSpend"));
                    r.add("coupon", failed);
                }
                r.add("basket", Basket.render(c.data, c.session));
                return r;
            }
            c.session.couponCode = s(coupon, "code");
            JsonObject r = basket(c);
            r.addProperty("displayMessage", s(coupon, "name") + " applied");
            return r;
        });
        server.route("removeCoupon", c -> {
            if (c.session.couponCode == null) return basketFail("No coupon is applied");
            c.session.couponCode = null;
            return basket(c);
        });
        server.route("getBasket", ShopApi::basket);
        server.route("clearBasket", c -> {
            c.session.clearBasket();
            return basket(c);
        });
        server.route("removeBasketLine", c -> {
            Session.Line line = line(c.session, c.integer("basketLineId"));
            if (line == null) return basketFail("Basket line not found");
            c.session.lines.remove(line);
            return basket(c);
        });
        server.route("toggleSurcharge", c -> {
            Integer type = c.integer("surcharge_type_id");
            JsonObject surcharge = null;
            for (JsonElement e : c.data.seed.getAsJsonArray("surcharges")) {
                if (type != null && i(e.getAsJsonObject(), "type_id") == type) surcharge = e.getAsJsonObject();
            }
            if (surcharge == null) return basketFail("Unknown surcharge");
            if (!b(surcharge, "can_remove")) return basketFail(s(surcharge, "name") + " can't be removed");
            if (!c.session.removedSurcharges.remove(type)) c.session.removedSurcharges.add(type);
            return basket(c);
        });
        server.route("redeemLoyaltyPoints", c -> {
            JsonObject m = c.member();
            if (m == null) return basketFail("Log in to use your points");
            Basket.Totals t = Basket.totals(c.data, c.session);
            if (t.subtotal < d(c.data.business, "loyalty_minimum_basket_value")) return basketFail("Basket is below the minimum for points");
            int minimum = i(c.data.business, "loyaltyMinimumPointsSpend");
            int wanted = c.integer("points") != null ? c.integer("points") : i(m, "loyaltyPoints");
            int cap = (int) Math.floor(Basket.payableByPoints(t) / d(c.data.business, "loyaltyCurrencyPerPoint") + 1e-6);
            int points = Math.min(Math.min(wanted, i(m, "loyaltyPoints")), cap);
            if (points < minimum) return basketFail("At least " + minimum + " points are needed");
            c.session.redeemedPoints = points;
            return basket(c);
        });
        server.route("removeLoyaltyPoints", c -> {
            c.session.redeemedPoints = 0;
            return basket(c);
        });
        server.route("removeRestrictedItems", c -> {
            c.session.lines.removeIf(line -> b(c.data.item(line.itemId), "timeSaleRestriction"));
            return basket(c);
        });
        server.route("updateSubscription", c -> {
            if (c.member() == null) return basketFail("Log in to keep a subscription");
            if (c.session.lines.isEmpty()) return basketFail("The basket is empty");
            saveSubscription(c.member(), c.session);
            return basket(c);
        });
        server.route("cancelSubscription", c -> {
            if (subscription(c.data, c.session) == null) return basketFail("There is no subscription");
            c.member().remove("subscription");
            return basket(c);
        });
        server.route("revertToCurrentSubscription", c -> {
            JsonObject saved = subscription(c.data, c.session);
            if (saved == null) return basketFail("There is no subscription");
            c.session.lines.clear();
            c.session.subscriptionType = s(saved, "cycleType");
            for (Session.Line line : subscriptionLines(saved)) {
                line.id = c.session.nextLineId++;
                c.session.lines.add(line);
            }
            return basket(c);
        });
        server.route("setDriverTip", c -> {
            double tip = c.num("driverTip", -1);
            JsonObject store = c.data.store(c.session.storeId);
            if (tip < 0) return basketFail("Invalid tip");
            if (store == null || !b(store, "driverTipsEnabled") || !"delivery".equals(c.session.method)) return basketFail("Tips are not taken for this order");
            c.session.driverTip = Data.money(tip);
            return basket(c);
        });
        server.route("getStoreTimeSlots", ShopApi::timeSlots);
        server.route("getNotificationAction", ShopApi::notificationAction);
        server.route("iterableDeepLinkAction", ShopApi::iterableDeepLinkAction);
        server.route("getLocationMatchingCampaign", c -> {
            if (c.str("lat") == null || c.str("long") == null) return fail("Location is required");
            JsonObject found = campaignNear(c, c.num("lat", 0), c.num("long", 0));
            return found != null ? found : fail("No campaign here");
        });
        server.route("storePromotionsCheck", c -> {
            // free delivery on a first delivery order: guests are asked to register, members for their address
            JsonObject coupon = c.data.coupon("FREEDEL");
            JsonObject r = ok();
            if (coupon != null && "delivery".equals(c.session.method) && OrderApi.ordersOf(c).isEmpty()) {
                JsonObject promotion = new JsonObject();
                promotion.addProperty("messageTitle", s(coupon, "name"));
                promotion.addProperty("messageBody", c.member() == null ? "Register now and your first delivery is free"
                        : "Confirm your delivery address and your first delivery is free");
                promotion.addProperty("action", c.member() == null ? "register_and_delivery_address" : "delivery_address");
                r.add("memberFreeDeliveryCoupon", promotion);
            }
            return r;
        });
        server.route("freeDeliveryCoupon", c -> {
            if (c.member() == null) return fail("Log in to claim free delivery");
            String problem = freeDeliveryTo(c, c.str("deliveryAddress"), c.str("deliveryTown"), c.str("deliveryPostcode"));
            if (problem != null) return fail(problem);
            JsonObject r = basket(c);
            r.addProperty("message", "Your first delivery to " + c.str("deliveryAddress") + " is free");
            return r;
        });
        server.route("comingSoonSubmission", c -> {
            String email = c.str("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                JsonObject r = fail("INVALIDEMAIL");
                JsonObject errors = new JsonObject();
                errors.addProperty("email", "Enter a valid email address");
                r.add("errors", errors);
                return r;
            }
            return c.str("postcode") == null || c.str("postcode").isBlank() ? fail("Postcode is required") : ok();
        });
    }

    /**
     * Puts the free-delivery coupon on a first delivery order to this address, when the selected store delivers there,
     * and makes the address the order's delivery address; gives the reason it can't, or null.
     */
    static String freeDeliveryTo(BackendServer.Call c, String line1, String town, String postcode) {
        JsonObject coupon = c.data.coupon("FREEDEL");
        JsonObject store = c.data.store(c.session.storeId);
        if (coupon == null || store == null || !"delivery".equals(c.session.method) || !OrderApi.ordersOf(c).isEmpty()) {
            return "Free delivery is for a first delivery order";
        }
        double[] at = postcode == null ? null : c.data.postcode(postcode);
        if (at == null || !c.data.delivers(store, at[0], at[1])) return s(store, "name") + " does not deliver to " + postcode;
        c.session.couponCode = s(coupon, "code");
        JsonObject delivery = new JsonObject();
        delivery.addProperty("addressLine1", line1);
        delivery.addProperty("town", town);
        delivery.addProperty("postcode", postcode);
        c.session.deliveryDetails = delivery;
        return null;
    }

    static JsonObject basket(BackendServer.Call c) {
        JsonObject r = ok();
        r.add("basket", Basket.render(c.data, c.session));
        return r;
    }

    private static JsonObject basketFail(String detail) {
        JsonObject r = fail("BASKET_ERROR");
        r.addProperty("message_detail", detail);
        return r;
    }

    private static Session.Line line(Session session, Integer id) {
        for (Session.Line line : session.lines) {
            if (id != null && line.id == id) return line;
        }
        return null;
    }

    /** The member's saved subscription ({storeId, method, cycleType, lines}), or null. */
    static JsonObject subscription(Data data, Session session) {
        JsonObject m = Basket.member(data, session);
        return m == null || !m.has("subscription") ? null : m.getAsJsonObject("subscription");
    }

    static Integer storeOf(JsonObject subscription) {
        return Data.s(subscription, "storeId") == null ? null : i(subscription, "storeId");
    }

    static List<Session.Line> subscriptionLines(JsonObject subscription) {
        List<Session.Line> lines = new ArrayList<>();
        for (JsonElement e : subscription.getAsJsonArray("lines")) lines.add(Session.Line.fromJson(e.getAsJsonObject()));
        return lines;
    }

    /** Keeps the basket as the member's subscription: its store, method, cycle and lines. */
    static void saveSubscription(JsonObject member, Session session) {
        JsonObject saved = new JsonObject();
        saved.addProperty("storeId", session.storeId);
        saved.addProperty("method", session.method);
        saved.addProperty("cycleType", session.subscriptionType);
        JsonArray lines = new JsonArray();
        for (Session.Line line : session.lines) lines.add(line.toJson());
        saved.add("lines", lines);
        member.add("subscription", saved);
    }

    /** Fills an empty basket at the subscription's store and method with the member's saved subscription. */
    static void loadSubscription(Data data, Session session) {
        JsonObject saved = subscription(data, session);
        if (saved == null || !session.lines.isEmpty() || session.storeId == null || !session.storeId.equals(storeOf(saved))
                || !session.method.equals(s(saved, "method"))) return;
        session.subscriptionType = s(saved, "cycleType");
        for (Session.Line line : subscriptionLines(saved)) {
            line.id = session.nextLineId++;
            session.lines.add(line);
        }
    }

    /** Whether the store offers this subscription cycle (its storeSubscription). */
    static boolean offersCycle(JsonObject store, String cycleType) {
        if (store == null || cycleType == null || !store.has("storeSubscription")) return false;
        for (JsonElement e : store.getAsJsonArray("storeSubscription")) {
            if (cycleType.equalsIgnoreCase(s(e.getAsJsonObject(), "cycleType"))) return true;
        }
        return false;
    }

    /** Outside a weekday cycle the lines have no day: the same items of several days become one line. */
    private static void dropWeekdays(Session session) {
        List<Session.Line> merged = new ArrayList<>();
        for (Session.Line line : session.lines) {
            line.weekday = null;
            Session.Line into = merged.stream().filter(m -> same(m, line)).findFirst().orElse(null);
            if (into == null) merged.add(line);
            else into.quantity += line.quantity;
        }
        session.lines.clear();
        session.lines.addAll(merged);
    }

    static JsonArray imagePaths(String kind) {
        JsonArray a = new JsonArray();
        for (double scale : new double[]{1, 1.5, 2, 3}) {
            JsonObject p = new JsonObject();
            p.addProperty("path", "assets/" + kind + "/" + (scale == Math.floor(scale) ? String.valueOf((int) scale) : String.valueOf(scale)) + "x/");
            p.addProperty("scale", scale);
            a.add(p);
        }
        return a;
    }

    private static JsonObject setUserLocation(BackendServer.Call c) {
        double lat, lng;
        String postcode = c.str("postcode");
        if (postcode != null && !postcode.isEmpty()) {
            // a full address (full-address search) is looked up by the postcode in it
            java.util.regex.Matcher inAddress = java.util.regex.Pattern.compile("\\b[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}\\b")
                    .matcher(postcode.toUpperCase(Locale.ROOT));
            if (!Data.validPostcode(postcode) && postcode.contains(",") && inAddress.find()) postcode = inAddress.group();
            if (!Data.validPostcode(postcode)) return fail("invalid postcode");
            double[] at = c.data.postcode(postcode);
            if (at == null) return fail("postcode could not be found");
            lat = at[0];
            lng = at[1];
        } else if (c.str("lat") != null && c.str("long") != null) {
            lat = c.num("lat", 0);
            lng = c.num("long", 0);
        } else {
            return fail("Could not find destination");
        }
        c.session.lat = lat;
        c.session.lng = lng;
        c.session.postcode = postcode;
        List<JsonObject> near = c.data.storesNear(lat, lng);
        JsonObject r = ok();
        r.add("stores", c.data.locationInfos(near, lat, lng));
        r.add("storeProfiles", c.data.storeProfiles(near));
        r.add("storeTypes", c.data.seed.get("storeTypes"));
        r.add("location", Data.location(lat, lng));
        if (c.bool("returnCampaign")) {
            JsonObject campaign = campaignNear(c, lat, lng);
            if (campaign != null) r.add("campaign", campaign);
        }
        return r;
    }

    /** The first campaign around a point that the caller has not dismissed, as the app's campaign result. */
    static JsonObject campaignNear(BackendServer.Call c, double lat, double lng) {
        JsonArray dismissed = c.body.has("dismissedCampaignIds") && c.body.get("dismissedCampaignIds").isJsonArray()
                ? c.body.getAsJsonArray("dismissedCampaignIds") : new JsonArray();
        for (JsonObject campaign : c.data.campaigns) {
            if (campaign.has("latitude") && !dismissed.contains(campaign.get("id"))
                    && Data.distance(d(campaign, "latitude"), d(campaign, "longitude"), lat, lng) <= d(campaign, "radiusMetres")) {
                JsonObject link = new JsonObject();
                link.addProperty("campaign_id", i(campaign, "id"));
                link.addProperty("action", campaign.has("itemId") ? "add" : "view");
                link.addProperty("image", s(campaign, "image"));
                JsonObject found = ok();
                found.addProperty("displayMessage", s(campaign, "displayMessage"));
                found.add("deepLink", link);
                return found;
            }
        }
        return null;
    }

    /** Points the session's delivery at one of the member's saved addresses. */
    static boolean useMemberAddress(BackendServer.Call c, JsonObject member, int addressId) {
        for (JsonElement e : AccountApi.addresses(member)) {
            JsonObject a = e.getAsJsonObject();
            double[] at = c.data.postcode(s(a, "postcode"));
            if (i(a, "id") == addressId && at != null) {
                c.session.deliveryAddressId = addressId;
                c.session.lat = at[0];
                c.session.lng = at[1];
                c.session.postcode = s(a, "postcode");
                JsonObject details = new JsonObject();
                details.addProperty("addressLine1", s(a, "address1"));
                details.addProperty("addressLine2", s(a, "address2"));
                details.addProperty("town", s(a, "city"));
                details.addProperty("postcode", s(a, "postcode"));
                c.session.deliveryDetails = details;
                return true;
            }
        }
        return false;
    }

    private static JsonObject changeSelectedStore(BackendServer.Call c) {
        Integer storeId = c.integer("store_id");
        JsonObject store = c.data.store(storeId);
        if (store == null || !b(store, "active")) return fail("Store not found");
        String method = c.str("method") == null ? "delivery" : c.str("method");
        if ("delivery".equals(method) && !b(store, "has_deliveries")) return fail(s(store, "name") + " does not deliver");
        if ("collection".equals(method) && !b(store, "has_collections")) return fail(s(store, "name") + " does not take collections");
        Integer addressId = c.integer("deliveryAddressId");
        if (addressId != null) {
            JsonObject m = c.member();
            if (m == null || !useMemberAddress(c, m, addressId)) return fail("Address not found");
        }
        if (c.str("postcode") != null) {
            double[] at = c.data.postcode(c.str("postcode"));
            if (at == null) return fail("postcode could not be found");
            c.session.lat = at[0];
            c.session.lng = at[1];
            c.session.postcode = c.str("postcode");
        }
        if ("delivery".equals(method) && c.session.lat != null && !c.data.delivers(store, c.session.lat, c.session.lng)) {
            return fail(s(store, "name") + " does not deliver to this address");
        }
        c.session.storeId = storeId;
        c.session.method = method;
        String cycle = c.str("subscriptionType");
        c.session.subscriptionType = offersCycle(store, cycle) ? cycle.toLowerCase(Locale.ROOT) : null;
        if (c.session.subscriptionType != null && !"weekdays".equals(c.session.subscriptionType)) dropWeekdays(c.session);
        loadSubscription(c.data, c.session);
        JsonObject r = basket(c);
        r.add("storeProfiles", c.data.storeProfiles(List.of(store)));
        if (c.session.lat != null) {
            List<JsonObject> near = c.data.storesNear(c.session.lat, c.session.lng);
            r.add("stores", c.data.locationInfos(near, c.session.lat, c.session.lng));
            r.add("location", Data.location(c.session.lat, c.session.lng));
        }
        return r;
    }

    private static JsonObject categoriesAndItems(BackendServer.Call c) {
        Integer categoryId = c.integer("categoryId");
        Integer discountId = c.integer("discountId");
        Integer bannerAdvertId = c.integer("bannerAdvertId");
        Integer discountSectionId = c.integer("discountSectionId");
        JsonArray adverts = new JsonArray();
        for (JsonElement e : c.data.seed.getAsJsonArray("bannerAdverts")) {
            JsonObject advert = e.getAsJsonObject();
            if (c.session.storeId != null && advert.getAsJsonArray("storeIds").contains(new JsonPrimitive(c.session.storeId))) adverts.add(advert);
        }
        JsonArray subCategories = new JsonArray();
        JsonArray items = new JsonArray();
        JsonArray multibuy = c.data.seed.getAsJsonArray("multibuyDiscounts");
        JsonObject mealDeal = null, section = null;
        for (JsonElement e : c.data.seed.getAsJsonArray("mealDeals")) {
            if (discountId != null && i(e.getAsJsonObject(), "discountId") == discountId) mealDeal = e.getAsJsonObject();
            for (JsonElement sec : e.getAsJsonObject().getAsJsonArray("sections")) {
                if (discountSectionId != null && i(sec.getAsJsonObject(), "discountSectionId") == discountSectionId) section = sec.getAsJsonObject();
            }
        }
        if (discountSectionId != null) {
            // a multi-section meal deal's section: its items
            if (section == null) return fail("Discount section not found");
            for (JsonElement id : section.getAsJsonArray("itemIds")) items.add(c.data.item(id.getAsInt()));
        } else if (mealDeal != null) {
            // a multi-section meal deal: its sections, as categories the app opens by discountSectionId
            for (JsonElement e : mealDeal.getAsJsonArray("sections")) {
                JsonObject sub = new JsonObject();
                sub.add("discountSectionId", e.getAsJsonObject().get("discountSectionId"));
                sub.add("name", e.getAsJsonObject().get("name"));
                subCategories.add(sub);
            }
        } else if (discountId != null) {
            JsonObject discount = null;
            for (JsonElement e : multibuy) {
                if (i(e.getAsJsonObject(), "discountId") == discountId) discount = e.getAsJsonObject();
            }
            if (discount == null) return fail("Discount not found");
            for (JsonElement id : discount.getAsJsonArray("itemIds")) items.add(c.data.item(id.getAsInt()));
        } else if (bannerAdvertId != null) {
            JsonObject advert = null;
            for (JsonElement e : adverts) if (i(e.getAsJsonObject(), "id") == bannerAdvertId) advert = e.getAsJsonObject();
            if (advert == null) return fail("Banner advert not found");
            for (JsonElement id : advert.getAsJsonArray("itemIds")) items.add(c.data.item(id.getAsInt()));
        } else {
            int parent = categoryId == null ? 0 : categoryId;
            if (parent != 0 && c.data.category(parent) == null) return fail("Category not found");
            for (JsonObject cat : c.data.categories) {
                if (i(cat, "parentId") == parent && c.data.atStore(cat, c.session.storeId)) subCategories.add(cat);
            }
            // the store's meal deals, as categories the app opens by discountId and titles with their name
            for (JsonElement e : c.data.seed.getAsJsonArray("mealDeals")) {
                if (parent == 0 && c.data.atStore(e.getAsJsonObject(), c.session.storeId)) subCategories.add(e);
            }
            for (JsonObject item : c.data.items) {
                if (i(item, "categoryId") == parent) items.add(item);
            }
        }
        JsonObject r = ok();
        r.add("subCategories", subCategories);
        r.add("items", items);
        r.add("multibuyDiscounts", multibuy);
        for (String kind : new String[]{"item", "category", "banner", "marker", "listHeader", "bannerAdvertisement"}) {
            r.add(kind + "ImagePaths", imagePaths(kind.toLowerCase(Locale.ROOT)));
        }
        r.add("bannerAdvertisements", categoryId == null && discountId == null && bannerAdvertId == null && discountSectionId == null ? adverts : new JsonArray());
        // a category's allergen document, served by this server
        JsonObject category = categoryId == null ? null : c.data.category(categoryId);
        if (category != null && s(category, "importantButtonURL") != null) {
            r.addProperty("importantButtonTitle", s(category, "importantButtonTitle"));
            r.addProperty("importantButtonURL", c.base + s(category, "importantButtonURL"));
        }
        // a category's discount header text, when its back office sets one
        if (category != null) r.addProperty("discountText", s(category, "discountText"));
        return r;
    }

    private static JsonObject globalSearch(BackendServer.Call c) {
        String term = c.str("searchTerm") == null ? "" : c.str("searchTerm").trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        if (!term.isEmpty()) {
            for (JsonObject cat : c.data.categories) {
                if (s(cat, "name").toLowerCase(Locale.ROOT).contains(term) && c.data.categoryOnMenu(cat, c.session.storeId)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", i(cat, "id"));
                    r.addProperty("name", s(cat, "name"));
                    r.addProperty("menuSearchResultType", "category");
                    r.addProperty("cat_id", i(cat, "id"));
                    r.addProperty("app_image", s(cat, "app_image"));
                    results.add(r);
                }
            }
            for (JsonObject item : c.data.items) {
                String text = (s(item, "name") + " " + s(item, "description")).toLowerCase(Locale.ROOT);
                if (text.contains(term) && c.data.onMenu(item, c.session.storeId)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", i(item, "id"));
                    r.addProperty("item_id", i(item, "id"));
                    r.addProperty("name", s(item, "name"));
                    r.addProperty("price", d(item, "price"));
                    r.addProperty("menu_price", d(item, "menuPrice"));
                    r.addProperty("menuSearchResultType", "item");
                    r.addProperty("item_type", b(item, "quickAdd") ? "quick" : "complex");
                    r.addProperty("cat_id", i(item, "categoryId"));
                    r.addProperty("app_image", s(item, "appImage"));
                    results.add(r);
                }
            }
        }
        JsonObject r = ok();
        r.addProperty("searchTerm", c.str("searchTerm"));
        r.add("searchResult", results);
        r.add("itemImagePaths", imagePaths("item"));
        r.add("categoryImagePaths", imagePaths("category"));
        if (results.size() == 0) {
            JsonObject store = c.data.store(c.session.storeId);
            JsonObject hint = new JsonObject();
            hint.addProperty("label", "Nothing matches \"" + c.str("searchTerm") + "\". Call us and we'll help.");
            hint.addProperty("numberToCall", store == null ? null : s(store, "contact_no"));
            r.add("noItemFoundHint", hint);
        }
        return r;
    }

    /**
     * Adds quantityChange of the item as configured to its matching line, or to a new one. With basketLineId it
     * edits that line instead: the line takes the configuration and quantityChange as its whole quantity. A
     * weekday subscription item may come for several days at once (weekdaysQuantity: day to count), a line each.
     */
    private static JsonObject changeItemQuantity(BackendServer.Call c) {
        Integer itemId = c.integer("itemId");
        JsonObject item = itemId == null ? null : c.data.item(itemId);
        if (item == null) return basketFail("Item not found");
        if (i(item, "sold_out") == 1) return fail("INSUFFICIENT_STOCK");
        int change = c.integer("quantityChange") == null ? 0 : c.integer("quantityChange");
        Session.Line wanted = new Session.Line();
        wanted.itemId = itemId;
        JsonObject size = Basket.size(item, c.integer("sizeId"));
        wanted.sizeId = size == null ? null : i(size, "id");
        if (c.body.has("options") && c.body.get("options").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : c.body.getAsJsonObject("options").entrySet()) {
                JsonArray ids = e.getValue().getAsJsonArray();
                int[] values = new int[ids.size()];
                for (int n = 0; n < values.length; n++) values[n] = ids.get(n).getAsInt();
                Arrays.sort(values);
                if (values.length > 0) wanted.options.put(Integer.parseInt(e.getKey()), values);
            }
        } else if (item.has("options")) {
            wanted.options = defaultOptions(item);
        }
        wanted.instructions = c.str("instructions");
        wanted.weekday = c.integer("weekday");
        wanted.prescriptionDescription = c.str("prescriptionDescription");
        for (String answer : new String[]{"isMedicineUser", "medicineUserName", "medicineUserDOB", "medicineUserGender", "medicineUserKnownConditions", "medicineUserSymptoms", "questionsForPharmacist"}) {
            if (c.body.has(answer)) wanted.pharmacistAnswers.add(answer, c.body.get(answer));
        }
        String problem = Basket.validate(item, wanted);
        if (problem != null) return basketFail(problem);
        Session.Line edited = line(c.session, c.integer("basketLineId"));
        List<Session.Line> wantedLines = new ArrayList<>();
        if (edited == null && c.body.has("weekdaysQuantity") && c.body.get("weekdaysQuantity").isJsonObject()) {
            for (Map.Entry<String, JsonElement> day : c.body.getAsJsonObject("weekdaysQuantity").entrySet()) {
                Session.Line onDay = Session.Line.fromJson(wanted.toJson());
                onDay.weekday = Integer.valueOf(day.getKey());
                onDay.prescriptionDescription = wanted.prescriptionDescription;
                onDay.pharmacistAnswers = wanted.pharmacistAnswers;
                onDay.quantity = change * day.getValue().getAsInt();
                wantedLines.add(onDay);
            }
        } else {
            wanted.quantity = change;
            wantedLines.add(wanted);
        }
        int inBasket = 0;
        for (Session.Line each : c.session.lines) {
            if (each != edited && each.itemId == itemId) inBasket += each.quantity;
        }
        for (Session.Line w : wantedLines) inBasket += w.quantity;
        if (item.has("stock") && inBasket > i(item, "stock")) return fail("INSUFFICIENT_STOCK");
        if (edited != null) {
            wanted.id = edited.id;
            c.session.lines.set(c.session.lines.indexOf(edited), wanted);
            if (wanted.quantity <= 0) c.session.lines.remove(wanted);
            return basket(c);
        }
        for (Session.Line w : wantedLines) {
            Session.Line line = null;
            for (Session.Line each : c.session.lines) {
                if (same(each, w)) line = each;
            }
            if (line == null) {
                if (w.quantity <= 0) return basketFail(s(item, "name") + " is not in the basket");
                w.id = c.session.nextLineId++;
                c.session.lines.add(w);
                continue;
            }
            line.quantity += w.quantity;
            line.prescriptionDescription = w.prescriptionDescription;
            line.pharmacistAnswers = w.pharmacistAnswers;
            if (line.quantity <= 0) c.session.lines.remove(line);
        }
        return basket(c);
    }

    /** The option values marked as defaults, for a quick add that names none. */
    private static Map<Integer, int[]> defaultOptions(JsonObject item) {
        Map<Integer, int[]> out = new TreeMap<>();
        for (JsonElement e : item.getAsJsonArray("options")) {
            JsonObject option = e.getAsJsonObject();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement v : option.getAsJsonArray("values")) {
                for (int n = 0; n < i(v.getAsJsonObject(), "default"); n++) ids.add(i(v.getAsJsonObject(), "id"));
            }
            if (!ids.isEmpty()) out.put(i(option, "id"), ids.stream().mapToInt(Integer::intValue).sorted().toArray());
        }
        return out;
    }

    private static boolean same(Session.Line a, Session.Line b) {
        if (a.itemId != b.itemId || !java.util.Objects.equals(a.sizeId, b.sizeId)
                || !java.util.Objects.equals(a.instructions, b.instructions)
                || !java.util.Objects.equals(a.weekday, b.weekday)
                || !a.options.keySet().equals(b.options.keySet())) return false;
        for (Map.Entry<Integer, int[]> e : a.options.entrySet()) {
            if (!Arrays.equals(e.getValue(), b.options.get(e.getKey()))) return false;
        }
        return true;
    }

    /**
     * Slots every interval minutes through the store's hours on the chosen date, starting after the
     * preparation time; a slot holding slotCapacity orders already is listed as unavailable. Without a
     * chosen date they are the next slots: today's, or once none is left today (late in the day), the
     * next day's, whose labels carry that date.
     */
    private static JsonObject timeSlots(BackendServer.Call c) {
        JsonObject store = c.data.store(c.integer("storeId"));
        if (store == null) return fail("Store not found");
        String method = c.str("method") == null ? c.session.method : c.str("method");
        ZonedDateTime now = Data.now(store);
        boolean next = c.str("selectedDate") == null || c.str("selectedDate").isEmpty();
        LocalDate date = next ? now.toLocalDate() : LocalDate.parse(c.str("selectedDate").substring(0, 10));
        JsonObject r = timeSlots(c, store, method, now, date);
        if (next && r.getAsJsonArray("slots").size() == 0) r = timeSlots(c, store, method, now, date.plusDays(1));
        return r;
    }

    private static JsonObject timeSlots(BackendServer.Call c, JsonObject store, String method, ZonedDateTime now, LocalDate date) {
        int interval = Math.max(5, i(c.data.business, "orderRequestTimeMinutesInterval"));
        int lead = "collection".equals(method) ? i(store, "collection_time_mins") : i(store, "deliveryTimeMinutes");
        ZonedDateTime earliest = now.plusMinutes(lead);
        JsonArray slots = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (ZonedDateTime[] seg : Data.segments(store, method, date)) {
            for (ZonedDateTime t = seg[0]; t.plusMinutes(interval).compareTo(seg[1]) <= 0; t = t.plusMinutes(interval)) {
                if (t.isBefore(earliest)) continue;
                String value = t.toLocalTime().toString();
                JsonObject slot = new JsonObject();
                slot.addProperty("value", value);
                slot.addProperty("label", Data.ISO.format(t) + " - " + Data.ISO.format(t.plusMinutes(interval)));
                JsonArray deny = new JsonArray();
                if (Basket.member(c.data, c.session) == null && !b(store, "accepts_cash_payments")) deny.add("cash");
                slot.add("denyPayments", deny);
                slots.add(slot);
                if (OrderApi.ordersInSlot(c.data, i(store, "id"), date.toString(), value) >= i(store, "slotCapacity")) {
                    JsonObject full = new JsonObject();
                    full.addProperty(value, "Fully booked");
                    unavailable.add(full);
                }
            }
        }
        JsonObject r = ok();
        if (slots.size() == 0) r.addProperty("message", s(store, "name") + " is closed for " + method + " on " + date);
        r.add("slots", slots);
        r.add("unavailable", unavailable);
        return r;
    }

    /** A campaign's action: its item goes into the basket, its coupon is applied, its category is named. */
    private static JsonObject notificationAction(BackendServer.Call c) {
        Integer id = c.integer("campaignId");
        JsonObject campaign = id == null ? null : c.data.campaign(id);
        if (campaign == null) return fail("Campaign not found");
        JsonObject r = ok();
        if (c.session.storeId == null && c.str("lat") != null && c.str("long") != null) {
            double lat = c.num("lat", 0), lng = c.num("long", 0);
            List<JsonObject> near = c.data.storesNear(lat, lng);
            if (near.isEmpty()) return fail("No store near you");
            c.session.lat = lat;
            c.session.lng = lng;
            c.session.storeId = i(near.get(0), "id");
            JsonObject search = ok();
            search.add("stores", c.data.locationInfos(near, lat, lng));
            search.add("storeProfiles", c.data.storeProfiles(near));
            search.add("location", Data.location(lat, lng));
            r.add("locationSearch", search);
        }
        if (campaign.has("itemId")) {
            JsonObject item = c.data.item(i(campaign, "itemId"));
            String methods = s(item, "compatibleMethods");
            if (!c.bool("ignoreConflicts") && !c.session.lines.isEmpty() && methods != null && !"all".equals(methods)
                    && !methods.contains(c.session.method)) {
                JsonObject f = fail("CONFLICTS");
                JsonArray conflicts = new JsonArray();
                conflicts.add(s(item, "name") + " is only available for " + methods);
                f.add("conflicts", conflicts);
                return f;
            }
            Session.Line line = new Session.Line();
            line.id = c.session.nextLineId++;
            line.itemId = i(item, "id");
            line.quantity = 1;
            if (item.has("options")) line.options = defaultOptions(item);
            c.session.lines.add(line);
            r.addProperty("addedItemId", line.itemId);
            r.addProperty("deepLinkItemId", line.itemId);
        }
        if (campaign.has("categoryId")) r.addProperty("deepLinkCatId", i(campaign, "categoryId"));
        String code = s(campaign, "couponCode");
        if (code != null) {
            if (Basket.couponProblem(c.data.coupon(code), c.session, Basket.subtotal(c.data, c.session)) == null) {
                c.session.couponCode = code;
                r.addProperty("deepLinkCouponCode", code);
            } else {
                r.addProperty("deepLinkDelayedCouponCode", code);
            }
        }
        r.addProperty("locationPostcode", c.session.postcode);
        r.add("basket", Basket.render(c.data, c.session));
        return r;
    }

    /**
     * An Iterable link (string map): store_id selects that store (refused while another store's basket is
     * kept, unless clearStore), item_id names the item's category and, for addToBasket, adds it;
     * coupon_code is applied, or handed back as delayed when the basket does not qualify yet.
     */
    private static JsonObject iterableDeepLinkAction(BackendServer.Call c) {
        Integer storeId = c.integer("store_id");
        if (storeId == null && c.session.storeId == null) return fail("STORE_SEARCH_REQUIRED");
        JsonObject store = c.data.store(storeId != null ? storeId : c.session.storeId);
        if (store == null || !b(store, "active")) return fail("Store not found");
        boolean otherStore = storeId != null && !storeId.equals(c.session.storeId);
        if (otherStore && !c.session.lines.isEmpty() && !c.bool("clearStore")) return fail("INCOMPATIBLE_STORE");
        JsonObject item = c.integer("item_id") == null ? null : c.data.item(c.integer("item_id"));
        if (c.integer("item_id") != null && item == null) return fail("Item not found");
        if (otherStore) {
            c.session.lines.clear();
            c.session.couponCode = null;
            c.session.storeId = storeId;
        }
        JsonObject r = ok();
        double lat = d(store, "latitude"), lng = d(store, "longitude");
        JsonObject search = ok();
        search.add("stores", c.data.locationInfos(List.of(store), lat, lng));
        search.add("storeProfiles", c.data.storeProfiles(List.of(store)));
        search.add("location", Data.location(lat, lng));
        r.add("locationSearch", search);
        if (item != null) {
            r.addProperty("deepLinkCatId", i(item, "categoryId"));
            if ("addToBasket".equals(c.str("actionType"))) {
                Session.Line line = new Session.Line();
                line.id = c.session.nextLineId++;
                line.itemId = i(item, "id");
                line.quantity = 1;
                if (item.has("options")) line.options = defaultOptions(item);
                c.session.lines.add(line);
            }
        }
        String code = c.str("coupon_code");
        if (code != null) {
            if (Basket.couponProblem(c.data.coupon(code), c.session, Basket.subtotal(c.data, c.session)) == null) {
                c.session.couponCode = code;
                r.addProperty("deepLinkCouponCode", code);
            } else {
                r.addProperty("deepLinkDelayedCouponCode", code);
            }
        }
        r.add("basket", Basket.render(c.data, c.session));
        return r;
    }
}
