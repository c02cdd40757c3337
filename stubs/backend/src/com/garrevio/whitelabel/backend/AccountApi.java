/*
 * Registers the account routes of a local test backend on BackendServer: start-up data, login and
 * session restore, password and profile changes, delivery addresses, marketing and retailer
 * answers, subscription holidays and verification codes. Handlers read the request through
 * BackendServer.Call, change the in-memory Data and the caller's session, and answer with JSON
 * built on ok() or fail(). login, restoreSession and setBasketAddresses set the session's
 * memberId, which other handlers read back through c.member().
 */
package com.garrevio.whitelabel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.UUID;

import static com.garrevio.whitelabel.backend.BackendServer.fail;
import static com.garrevio.whitelabel.backend.BackendServer.ok;
import static com.garrevio.whitelabel.backend.Data.b;
import static com.garrevio.whitelabel.backend.Data.d;
import static com.garrevio.whitelabel.backend.Data.i;
import static com.garrevio.whitelabel.backend.Data.s;

/** Start-up data, sessions, login and the member's account. */
final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String BAD_LOGIN = "Login credentials invalid";

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.route("getBusinessProfile", c -> {
            JsonObject r = c.data.business.deepCopy();
            r.addProperty("status", true);
            r.add("storeProfiles", c.data.storeProfiles(c.data.stores));
            r.add("storeLogoPaths", c.data.seed.get("storeLogoPaths"));
            r.addProperty("orderPlacedPreviously", !OrderApi.ordersOf(c).isEmpty());
            return r;
        });
        server.route("facebookShare", c -> {
            // the app reports a post its customer shared on Facebook (A16), for the business it names
            return Integer.valueOf(i(c.data.business, "businessId")).equals(c.integer("businessId")) ? ok() : fail("Unknown business");
        });
        server.route("checkAppStyleUpdate", c -> {
            JsonObject r = ok();
            r.add("lastUpdated", c.data.seed.getAsJsonObject("appStyle").get("lastUpdated"));
            return r;
        });
        server.route("getAppStyle", c -> {
            JsonObject r = c.data.seed.getAsJsonObject("appStyle").deepCopy();
            r.addProperty("status", true);
            return r;
        });
        server.route("getGallery", c -> {
            JsonObject r = c.data.seed.getAsJsonObject("gallery").deepCopy();
            r.addProperty("status", true);
            return r;
        });
        server.route("getHelpSlides", c -> {
            JsonObject slides = c.data.seed.getAsJsonObject("helpSlides").getAsJsonObject(String.valueOf(c.str("type")));
            if (slides == null) return fail("No slides of type " + c.str("type"));
            JsonObject r = slides.deepCopy();
            r.addProperty("status", true);
            return r;
        });
        server.route("restoreSession", c -> restoreSession(server, c));
        server.route("login", c -> login(server, c));
        server.route("logout", c -> {
            c.session.memberId = null;
            c.session.deliveryAddressId = null;
            c.session.redeemedPoints = 0;
            JsonObject r = ok();
            r.addProperty("iterableUserId", c.session.token);
            return r;
        });
        server.route("sendPasswordResetCode", c -> {
            if (!c.useNonce(server)) return fail("Invalid nonce");
            JsonObject m = c.data.memberByEmail(c.str("username"));
            if (m == null) return fail("INVALIDEMAIL");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            m.addProperty("resetCode", code);
            System.out.println("Password reset code for " + s(m, "email") + ": " + code);
            return ok();
        });
        server.route("passwordReset", c -> {
            if (!c.useNonce(server)) return fail("Invalid nonce");
            String code = c.str("resetCode");
            JsonObject m = null;
            for (JsonObject each : c.data.members) {
                if (code != null && code.equals(s(each, "resetCode"))) m = each;
            }
            if (m == null) return fail("INVALIDRESETCODE");
            String password = c.str("newPassword");
            if (password == null || password.length() < 6) return fail("INVALIDPASSWORD");
            m.addProperty("password", password);
            m.remove("resetCode");
            c.session.memberId = s(m, "id");
            JsonObject r = ok();
            r.add("member", member(c.data, m));
            return r;
        });
        server.route("setBasketAddresses", c -> setBasketAddresses(server, c));
        server.route("getMemberAccountSummary", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            JsonObject r = ok();
            int points = i(m, "loyaltyPoints");
            r.addProperty("loyaltyPoints", points);
            r.addProperty("orderPoints", points);
            r.addProperty("pointsValue", Data.money(points * d(c.data.business, "loyaltyCurrencyPerPoint")));
            r.addProperty("placedOrders", OrderApi.ordersOf(c).size());
            r.addProperty("referFriendBalance", d(m, "referFriendBalance"));
            int offers = 0;
            for (JsonObject coupon : c.data.coupons) {
                if (Basket.couponProblem(coupon, c.session, Double.MAX_VALUE) == null) offers++;
            }
            r.addProperty("offers", offers);
            r.addProperty("specialOffers", 0);
            r.addProperty("stripeSources", 0);
            return r;
        });
        server.route("getMemberLoyaltyForSelectedStore", c -> {
            JsonObject m = c.member();
            JsonObject store = c.data.store(c.integer("storeId") != null ? c.integer("storeId") : c.session.storeId);
            if (store == null) return fail("Store not found");
            JsonObject r = ok();
            // the store takes part in the business's loyalty scheme, for guests (asked to register) as for members
            r.addProperty("storeEnabled", !"none".equals(s(c.data.business, "loyalty_system")));
            r.addProperty("displayText", m == null ? "Register to collect " + s(c.data.business, "loyaltyPointsName")
                    : i(m, "loyaltyPoints") + " " + s(c.data.business, "loyaltyPointsName"));
            JsonArray rewards = new JsonArray();
            for (JsonObject coupon : c.data.coupons) {
                if (m != null && s(m, "id").equals(s(coupon, "forMember")) && Basket.couponProblem(coupon, c.session, Double.MAX_VALUE) == null) {
                    JsonObject reward = new JsonObject();
                    reward.addProperty("code", s(coupon, "code"));
                    reward.addProperty("name", s(coupon, "name"));
                    reward.addProperty("description", s(coupon, "description"));
                    reward.addProperty("expiry", s(coupon, "validTo"));
                    rewards.add(reward);
                }
            }
            r.add("rewardCoupons", rewards);
            return r;
        });
        server.route("updateProfile", c -> {
            if (!c.useNonce(server)) return fail("Invalid nonce");
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            String password = c.str("password");
            if (password != null && !password.isEmpty() && password.length() < 6) return fail("INVALIDPASSWORD");
            for (String key : new String[]{"firstName", "lastName", "addressLine1", "addressLine2", "town", "postcode", "country", "telephone"}) {
                if (c.str(key) != null) m.addProperty(key, c.str(key));
            }
            m.addProperty("marketing_opt_in", c.bool("marketing_opt_in"));
            if (c.bool("clearDob")) m.remove("dob");
            else if (c.str("dob") != null) m.addProperty("dob", c.str("dob"));
            if (password != null && !password.isEmpty()) m.addProperty("password", password);
            JsonObject r = ok();
            r.addProperty("message", "user updated");
            return r;
        });
        server.route("getMemberDeliveryAddresses", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            Integer onlyStore = c.integer("onlyDeliveryCompatibilityForStoreId");
            JsonArray out = new JsonArray();
            for (JsonElement e : addresses(m)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                JsonArray stores = new JsonArray();
                double[] at = c.data.postcode(s(a, "postcode"));
                for (JsonObject store : c.data.stores) {
                    if (at != null && b(store, "active") && c.data.delivers(store, at[0], at[1])
                            && (onlyStore == null || onlyStore == i(store, "id"))) {
                        JsonObject ds = new JsonObject();
                        ds.addProperty("id", i(store, "id"));
                        ds.addProperty("cost", d(store, "deliveryCost"));
                        stores.add(ds);
                    }
                }
                a.add("deliveryStores", stores);
                if (onlyStore == null || stores.size() > 0) out.add(a);
            }
            JsonObject r = ok();
            r.add("addresses", out);
            return r;
        });
        server.route("updateMemberDeliveryAddress", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            JsonArray list = addresses(m);
            Integer delete = c.integer("deleteAddressId");
            if (delete != null && delete > 0) {
                for (int n = 0; n < list.size(); n++) {
                    if (i(list.get(n).getAsJsonObject(), "id") == delete) {
                        list.remove(n);
                        if (delete.equals(c.session.deliveryAddressId)) c.session.deliveryAddressId = null;
                        return ok();
                    }
                }
                return fail("Address not found");
            }
            if (c.str("address1") == null || c.str("postcode") == null) return fail("Address and postcode are required");
            if (!Data.validPostcode(c.str("postcode"))) return fail("invalid postcode");
            Integer id = c.integer("addressId");
            JsonObject a = null;
            for (JsonElement e : list) {
                if (id != null && i(e.getAsJsonObject(), "id") == id) a = e.getAsJsonObject();
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", c.data.nextAddressId++);
                a.addProperty("firstname", s(m, "firstName"));
                a.addProperty("lastname", s(m, "lastName"));
                a.addProperty("country", s(m, "country"));
                list.add(a);
            }
            a.addProperty("address1", c.str("address1"));
            a.addProperty("address2", c.str("address2"));
            a.addProperty("city", c.str("city"));
            a.addProperty("postcode", c.str("postcode"));
            a.addProperty("company_name", c.str("companyName"));
            a.addProperty("driver_instructions", c.str("driverInstructions"));
            return ok();
        });
        server.route("getDisplayedMarketingOptions", c -> {
            JsonObject r = ok();
            r.addProperty("message", "Fetched Options");
            r.add("options", marketingOptions(c, c.member()));
            return r;
        });
        server.route("checkRetailerMembership", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            Integer storeId = c.integer("storeId") == null || c.integer("storeId") == 0 ? c.session.storeId : c.integer("storeId");
            JsonObject r = retailerState(c, m, c.bool("allAnsweredRetailers") ? null : storeId, c.bool("unansweredQuestionsOnly"));
            r.addProperty("marketing_opt_in", b(m, "marketing_opt_in"));
            r.add("options", marketingOptions(c, m));
            return r;
        });
        server.route("triggerForgetMemberEmail", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            m.addProperty("forgetCode", code);
            System.out.println("Forget member code for " + s(m, "email") + ": " + code);
            return ok();
        });
        server.route("submitForgetMemberCode", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            if (c.str("code") == null || !c.str("code").equals(s(m, "forgetCode"))) return fail("INVALIDCODE");
            c.data.members.remove(m);
            c.session.memberId = null;
            JsonObject r = ok();
            r.addProperty("iterableUserId", c.session.token);
            return r;
        });
        server.route("getSubscriptionHolidays", c -> holidays(c.requireMember()));
        server.route("addSubscriptionHoliday", c -> {
            JsonObject m = c.requireMember();
            LocalDate start, end;
            try {
                start = LocalDate.parse(c.str("start"));
                end = LocalDate.parse(c.str("end"));
            } catch (RuntimeException e) {
                return fail("INVALIDDATES");
            }
            if (end.isBefore(start) || start.isBefore(LocalDate.now())) return fail("INVALIDDATES");
            JsonArray list = holidayList(m);
            int id = 1;
            for (JsonElement e : list) {
                JsonObject h = e.getAsJsonObject();
                if (!end.isBefore(LocalDate.parse(s(h, "start"))) && !start.isAfter(LocalDate.parse(s(h, "end")))) return fail("HOLIDAYOVERLAP");
                id = Math.max(id, i(h, "id") + 1);
            }
            JsonObject h = new JsonObject();
            h.addProperty("id", id);
            h.addProperty("start", start.toString());
            h.addProperty("end", end.toString());
            list.add(h);
            return holidays(m);
        });
        server.route("deleteSubscriptionHoliday", c -> {
            JsonObject m = c.requireMember();
            JsonArray list = holidayList(m);
            for (int n = 0; n < list.size(); n++) {
                if (c.integer("holidayId") != null && i(list.get(n).getAsJsonObject(), "id") == c.integer("holidayId")) {
                    list.remove(n);
                    return holidays(m);
                }
            }
            return fail("Holiday not found");
        });
        server.route("requestVerificationCode", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            if (s(m, "telephone") == null || s(m, "telephone").isEmpty()) return fail("Add a mobile number to your profile first");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            m.addProperty("mobileCode", code);
            System.out.println("Mobile verification code for " + s(m, "telephone") + ": " + code);
            JsonObject r = ok();
            r.addProperty("inviteVerificationStatus", "SENT");
            return r;
        });
        server.route("checkMobileVerificationCode", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            if (c.str("verificationCode") == null || !c.str("verificationCode").equals(s(m, "mobileCode"))) return fail("INVALID_MOBILE_VERIFICATION_CODE");
            m.remove("mobileCode");
            m.addProperty("mobileVerified", true);
            boolean invited = c.data.members.stream().anyMatch(o -> o != m && s(m, "inviteCode") != null && s(m, "inviteCode").equals(s(o, "refer_friend_code")));
            if (invited && !b(m, "inviteCredited")) {
                m.addProperty("referFriendBalance", d(m, "referFriendBalance") + d(c.data.business, "referFriendNewCustomerReward"));
                m.addProperty("inviteCredited", true);
            }
            JsonObject r = ok();
            r.addProperty("verificationMessage", "Your mobile number is verified");
            r.addProperty("referFriendBalance", d(m, "referFriendBalance"));
            return r;
        });
        for (String otpRoute : new String[]{"triggerOTPEmail", "triggerOTPSMS"}) {
            server.route(otpRoute, c -> {
                JsonObject m = c.data.memberByEmail(c.str("email"));
                if (m == null) return fail("INVALIDEMAIL");
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                m.addProperty("otpPassword", code);
                System.out.println("One-time password for " + s(m, "email") + ": " + code);
                return ok();
            });
        }
        server.route("checkMobileValidationState", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            JsonObject r = ok();
            r.addProperty("validationState", b(m, "mobileVerified") ? "member_verified" : s(m, "mobileCode") != null ? "code_sent" : "code_not_sent");
            return r;
        });
        server.route("fetchIterableUserId", c -> {
            JsonObject r = ok();
            r.addProperty("userId", "it-" + c.session.token);
            return r;
        });
        server.route("getIterableJWTToken", c -> {
            if (c.str("userId") == null || c.str("userId").isEmpty()) return fail("userId is required");
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            JsonObject claims = new JsonObject();
            claims.addProperty("userId", c.str("userId"));
            claims.addProperty("email", c.str("email"));
            long now = System.currentTimeMillis() / 1000;
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 3600);
            JsonObject r = ok();
            // The token's third part is the bytes of a random UUID, not an HMAC-SHA256 over header
            // and claims as its HS256 header states, so a JWT library that verifies signatures
            // rejects it.
            r.addProperty("jwtToken", b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
                    + "." + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
            return r;
        });
        server.route("updateRetailerMemberAnswers", c -> {
            JsonObject m = c.member();
            if (m == null) return fail("Not logged in");
            JsonObject given = new JsonObject();
            if (c.body.has("retailerMemberAnswers") && c.body.get("retailerMemberAnswers").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("retailerMemberAnswers")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject retailer = retailer(c.data, i(a, "retailerId"));
                    if (retailer == null) return fail("Unknown retailer " + i(a, "retailerId"));
                    JsonObject answers = a.has("answers") && a.get("answers").isJsonObject() ? a.getAsJsonObject("answers") : new JsonObject();
                    for (String question : answers.keySet()) {
                        if (question(retailer, question) == null) return fail("Unknown question " + question);
                    }
                    given.add(String.valueOf(i(a, "retailerId")), answers);
                }
            }
            if (!m.has("retailerAnswers")) m.add("retailerAnswers", new JsonObject());
            JsonObject kept = m.getAsJsonObject("retailerAnswers");
            for (String retailerId : given.keySet()) {
                if (!kept.has(retailerId)) kept.add(retailerId, new JsonObject());
                given.getAsJsonObject(retailerId).entrySet().forEach(e -> kept.getAsJsonObject(retailerId).add(e.getKey(), e.getValue()));
            }
            m.addProperty("marketing_opt_in", c.bool("mainMarketingOptIn"));
            if (c.body.has("marketingChannels") && c.body.get("marketingChannels").isJsonObject()) {
                if (!m.has("marketingChannels")) m.add("marketingChannels", new JsonObject());
                JsonObject channels = m.getAsJsonObject("marketingChannels");
                c.body.getAsJsonObject("marketingChannels").entrySet().forEach(e -> channels.add(e.getKey(), e.getValue()));
            }
            return ok();
        });
        server.route("registerGCMRegisterId", c -> {
            String id = c.str("registerId");
            if (id == null || id.isEmpty()) return fail("registerId is required");
            c.session.registerId = id;
            c.session.promoOptOut = c.integer("promoOptOut") == null ? 0 : c.integer("promoOptOut");     // 0 unknown, 1 blocked, 2 enabled
            JsonObject m = c.member();
            if (m != null) {
                if (!m.has("marketingChannels")) m.add("marketingChannels", new JsonObject());
                m.getAsJsonObject("marketingChannels").addProperty("notification", c.session.promoOptOut != 1);
            }
            return ok();
        });
        server.route("lookupPostcode", c -> {
            String postcode = c.str("postcode");
            if (!Data.validPostcode(postcode)) return fail("Enter a full postcode");
            String key = Data.normalisePostcode(postcode);
            JsonObject r = ok();
            JsonArray locations = new JsonArray();
            r.add("locations", locations);
            double[] at = c.data.postcode(key);
            boolean delivered = true;
            if (c.integer("deliveryCheckStoreId") != null) {
                JsonObject store = c.data.store(c.integer("deliveryCheckStoreId"));
                delivered = store != null && at != null && c.data.delivers(store, at[0], at[1]);
            } else if (c.integer("deliveryCheckBusinessId") != null) {
                delivered = at != null && c.data.stores.stream().anyMatch(st -> b(st, "active") && c.data.delivers(st, at[0], at[1]));
            }
            if (!delivered) {
                r.addProperty("message", "business cannot deliver to postcode");
                return r;
            }
            JsonArray known = c.data.seed.getAsJsonObject("postcodeAddresses").getAsJsonArray(key);
            if (known == null) return r;
            for (JsonElement e : known) {
                JsonObject location = e.getAsJsonObject().deepCopy();
                location.addProperty("postcode", key.substring(0, key.length() - 3) + " " + key.substring(key.length() - 3));
                locations.add(location);
            }
            return r;
        });
        server.route("recordPopupDisplay", c -> {
            Integer id = c.integer("campaignId");
            if (id == null || c.data.campaign(id) == null) return fail("Unknown campaign");
            c.data.popupDisplays.merge(id, 1, Integer::sum);
            return ok();
        });
    }

    /**
     * A promoter link's reward (promoterUuid of the request): a new member registered with a seeded promoter's id
     * gets the business's promoterNewCustomerReward as credit; an unknown id, or an existing member, gets the reason
     * there is none.
     */
    private static void promoterReward(BackendServer.Call c, JsonObject m, boolean newMember, JsonObject r) {
        String uuid = c.str("promoterUuid");
        if (uuid == null || uuid.isEmpty()) return;
        boolean known = false;
        for (JsonElement e : c.data.seed.getAsJsonArray("promoters")) known |= uuid.equals(s(e.getAsJsonObject(), "uuid"));
        if (!known) {
            r.addProperty("creditApplicationError", "Unknown promoter " + uuid);
        } else if (!newMember) {
            r.addProperty("creditApplicationError", "Promoter rewards are for new customers only");
        } else {
            double reward = d(c.data.business, "promoterNewCustomerReward");
            m.addProperty("referFriendBalance", d(m, "referFriendBalance") + reward);
            m.addProperty("promoterUuid", uuid);
            r.addProperty("verifiedPromoterUuid", uuid);
            r.addProperty("givenPromoterReward", reward);
        }
    }

    static JsonObject retailer(Data data, int id) {
        for (JsonElement e : data.seed.getAsJsonArray("retailers")) {
            if (i(e.getAsJsonObject(), "retailerId") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject question(JsonObject retailer, String id) {
        for (JsonElement e : retailer.getAsJsonArray("questions")) {
            if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The member's retailer membership: the seeded retailers (all of them, or those of one store) with their
     * questions and the member's answers, and the answers alone (retailerQuestions); unansweredOnly leaves out the
     * questions the member has answered.
     */
    private static JsonObject retailerState(BackendServer.Call c, JsonObject m, Integer storeId, boolean unansweredOnly) {
        JsonObject kept = m.has("retailerAnswers") ? m.getAsJsonObject("retailerAnswers") : new JsonObject();
        JsonArray retailers = new JsonArray();
        JsonArray answered = new JsonArray();
        for (JsonElement e : c.data.seed.getAsJsonArray("retailers")) {
            JsonObject seeded = e.getAsJsonObject();
            if (storeId != null && !seeded.getAsJsonArray("storeIds").contains(new JsonPrimitive(storeId))) continue;
            JsonObject answers = kept.has(s(seeded, "retailerId")) ? kept.getAsJsonObject(s(seeded, "retailerId")) : new JsonObject();
            JsonObject retailer = new JsonObject();
            retailer.add("retailerId", seeded.get("retailerId"));
            retailer.add("retailerName", seeded.get("retailerName"));
            JsonArray questions = new JsonArray();
            for (JsonElement q : seeded.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                String id = s(question, "id");
                if (answers.has(id)) {
                    question.add("answer", answers.get(id));
                    JsonObject a = new JsonObject();
                    a.addProperty("id", id);
                    a.add("answer", answers.get(id));
                    answered.add(a);
                    if (unansweredOnly) continue;
                }
                questions.add(question);
            }
            retailer.add("questions", questions);
            retailers.add(retailer);
        }
        int placed = 0;
        for (JsonObject o : c.data.orders) {
            if (s(m, "id").equals(s(o, "memberId")) && s(o, "retailerMembershipId") != null) placed++;
        }
        JsonObject r = ok();
        r.addProperty("retailerHasMembership", s(m, "retailerMembershipId") != null);
        r.addProperty("retailerMembershipId", s(m, "retailerMembershipId"));
        r.addProperty("placedOrdersWithRetailerMembership", placed);
        r.add("retailers", retailers);
        r.add("retailerQuestions", answered);
        return r;
    }

    /** The member's (or, logged out, the device's notification) marketing channels as the app's JOption list. */
    private static JsonArray marketingOptions(BackendServer.Call c, JsonObject m) {
        JsonObject channels = m != null && m.has("marketingChannels") ? m.getAsJsonObject("marketingChannels") : new JsonObject();
        JsonArray options = new JsonArray();
        for (String type : new String[]{"notification", "email", "sms", "telephone", "directMail"}) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("optIn", "notification".equals(type) && m == null
                    ? c.session.promoOptOut != 1 && c.session.registerId != null : b(channels, type));
            options.add(o);
        }
        return options;
    }

    private static JsonArray holidayList(JsonObject m) {
        if (!m.has("subscriptionHolidays")) m.add("subscriptionHolidays", new JsonArray());
        return m.getAsJsonArray("subscriptionHolidays");
    }

    private static JsonObject holidays(JsonObject m) {
        JsonObject r = ok();
        r.add("holidays", holidayList(m).deepCopy());
        return r;
    }

    static JsonArray addresses(JsonObject m) {
        if (!m.has("deliveryAddresses")) m.add("deliveryAddresses", new JsonArray());
        return m.getAsJsonArray("deliveryAddresses");
    }

    /** The member as the app's JMember. */
    static JsonObject member(Data data, JsonObject m) {
        JsonObject j = new JsonObject();
        j.addProperty("id", s(m, "id"));
        j.addProperty("uuid", s(m, "uuid"));
        j.addProperty("email", s(m, "email"));
        j.addProperty("type", s(m, "type"));
        j.addProperty("dob", s(m, "dob"));
        j.addProperty("refer_friend_balance", d(m, "referFriendBalance"));
        j.addProperty("refer_friend_code", s(m, "refer_friend_code"));
        j.addProperty("marketing_opt_in", b(m, "marketing_opt_in"));
        j.addProperty("last_postcode", s(m, "postcode"));
        j.addProperty("deliveryAddressCount", addresses(m).size());
        j.addProperty("canRequestUnassignedOrders", b(m, "canRequestUnassignedOrders"));
        j.addProperty("canRefundItems", b(m, "canRefundItems"));
        j.addProperty("endDriverShiftRestrictions", s(m, "endDriverShiftRestrictions"));
        j.addProperty("automaticEnRouteDetection", b(m, "automaticEnRouteDetection"));
        // a member whose mobile is not verified yet (mobileVerified false) is asked to verify it, as is an invited one
        if (m.has("mobileVerified") && !b(m, "mobileVerified")) j.addProperty("mobileNotValidated", s(m, "mobileCode") != null ? "code_sent" : "code_not_sent");
        j.addProperty("inviteNotValidated", s(m, "inviteCode") != null && !b(m, "mobileVerified"));
        j.add("billingDetails", billing(m));
        return j;
    }

    static JsonObject billing(JsonObject m) {
        JsonObject bd = new JsonObject();
        bd.addProperty("firstName", s(m, "firstName"));
        bd.addProperty("lastName", s(m, "lastName"));
        bd.addProperty("email", s(m, "email"));
        bd.addProperty("telephone", s(m, "telephone"));
        bd.addProperty("addressLine1", s(m, "addressLine1"));
        bd.addProperty("addressLine2", s(m, "addressLine2"));
        bd.addProperty("town", s(m, "town"));
        bd.addProperty("postcode", s(m, "postcode"));
        bd.addProperty("country", s(m, "country"));
        return bd;
    }

    /** Per-store driver settings for a driver's stores; empty for customers. */
    static JsonArray driverAppSettings(Data data, JsonObject m) {
        JsonArray out = new JsonArray();
        if (!Data.isDriver(m)) return out;
        JsonArray storeIds = m.getAsJsonArray("storeIds");
        for (JsonElement e : data.seed.getAsJsonArray("driverAppSettings")) {
            if (storeIds.contains(e.getAsJsonObject().get("storeId"))) out.add(e);
        }
        return out;
    }

    /** The member whose email and password these are, or null. */
    static JsonObject check(Data data, String username, String password) {
        JsonObject m = data.memberByEmail(username);
        return m != null && password != null && password.equals(s(m, "password")) ? m : null;
    }

    private static JsonObject login(BackendServer server, BackendServer.Call c) {
        if (!c.useNonce(server)) return fail("Invalid nonce");
        if (c.str("fbAccessToken") != null) return fail("Facebook login failed");
        JsonObject m = check(c.data, c.str("username"), c.str("password"));
        JsonObject known = c.data.memberByEmail(c.str("username"));
        if (m == null && known != null && c.str("otpPassword") != null && c.str("otpPassword").equals(s(known, "otpPassword"))) {
            m = known;
            m.remove("otpPassword");
        }
        if (m == null) return fail(BAD_LOGIN);
        c.session.memberId = s(m, "id");
        ShopApi.loadSubscription(c.data, c.session);
        Integer storeId = c.integer("retailerMembershipStoreId");
        JsonObject r = retailerState(c, m, storeId == null || storeId == 0 ? c.session.storeId : storeId, false);
        r.add("member", member(c.data, m));
        r.add("driverAppSettings", driverAppSettings(c.data, m));
        r.addProperty("memberRegisteredViaLogin", false);
        promoterReward(c, m, false, r);
        return r;
    }

    private static JsonObject restoreSession(BackendServer server, BackendServer.Call c) {
        String username = c.str("username");
        if (c.str("fbAccessToken") != null) {
            c.session.memberId = null;
            return fail("Facebook login failed");
        }
        if (username != null && c.str("password") != null) {
            if (!c.useNonce(server)) return fail("Invalid nonce");
            JsonObject m = check(c.data, username, c.str("password"));
            if (m == null) {
                c.session.memberId = null;
                return fail(BAD_LOGIN);
            }
            c.session.memberId = s(m, "id");
        } else if (c.str("uuid") != null || c.str("otpPassword") != null && !c.str("otpPassword").isEmpty()) {
            c.session.memberId = null;
            return fail(BAD_LOGIN);
        }
        JsonObject m = c.member();
        Integer addressId = c.integer("deliveryAddressId");
        if (m != null && addressId != null) ShopApi.useMemberAddress(c, m, addressId);
        ShopApi.loadSubscription(c.data, c.session);
        JsonObject r = ok();
        if (m != null) r.add("member", member(c.data, m));
        r.add("driverAppSettings", driverAppSettings(c.data, m));
        r.add("basket", Basket.render(c.data, c.session));
        JsonObject store = c.data.store(c.session.storeId);
        if (store != null) r.add("storeProfile", c.data.storeProfile(store));
        return r;
    }

    /**
     * Keeps the checkout details on the basket. With updateUser=1 and nobody logged in it registers
     * a new member from them and logs the session in.
     */
    private static JsonObject setBasketAddresses(BackendServer server, BackendServer.Call c) {
        if (!c.useNonce(server)) return fail("Invalid nonce");
        String email = c.str("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("INVALIDEMAIL");
        JsonObject known = c.data.memberByEmail(email);
        if (c.bool("memberEmailCheck") && c.member() == null && known != null && !Integer.valueOf(1).equals(c.integer("updateUser"))) {
            JsonObject f = fail("GUEST_USER_REGISTERED");
            f.addProperty("mobileOption", s(known, "telephone") == null ? "" : s(known, "telephone").replaceAll(".(?=.{3})", "*"));
            return f;
        }
        JsonObject result = ok();
        if (c.integer("updateUser") != null && c.integer("updateUser") == 1 && c.member() == null) {
            if (email == null || email.isEmpty()) return fail("INVALIDEMAIL");
            if (c.data.memberByEmail(email) != null) return fail("USEREXISTS");
            String password = c.str("password");
            if (password == null || password.length() < 6) {
                JsonObject f = fail("INVALIDPASSWORD");
                f.addProperty("message_detail", "Passwords need at least 6 characters");
                return f;
            }
            // registering for the store's free-delivery promotion (B12): the coupon goes on the first delivery to the given address
            JsonObject freeDelivery = c.body.has("freeDeliveryAddress") && c.body.get("freeDeliveryAddress").isJsonObject()
                    ? c.body.getAsJsonObject("freeDeliveryAddress") : null;
            JsonObject promotion = new JsonObject();
            if (freeDelivery != null) {
                String problem = ShopApi.freeDeliveryTo(c, s(freeDelivery, "deliveryAddress"), s(freeDelivery, "deliveryTown"), s(freeDelivery, "deliveryPostcode"));
                promotion.addProperty("messageTitle", "Free delivery");
                promotion.addProperty("messageBody", problem != null ? problem
                        : "Welcome, " + c.str("firstName") + ": your first delivery to " + s(freeDelivery, "deliveryAddress") + " is free");
                if (problem != null) {
                    JsonObject f = fail("PROMOTION_ERROR");
                    f.add("registrationPromotion", promotion);
                    return f;
                }
                result.add("registrationPromotion", promotion);
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", "m" + UUID.randomUUID().toString().substring(0, 8));
            m.addProperty("uuid", UUID.randomUUID().toString());
            m.addProperty("email", email.trim());
            m.addProperty("password", password);
            m.addProperty("type", "customer");
            for (String key : new String[]{"firstName", "lastName", "telephone", "addressLine1", "addressLine2", "town", "postcode", "country", "dob", "inviteCode"}) {
                m.addProperty(key, c.str(key));
            }
            m.addProperty("marketing_opt_in", c.bool("marketing_opt_in"));
            if (c.body.has("marketingChannels") && c.body.get("marketingChannels").isJsonObject()) {
                m.add("marketingChannels", c.body.getAsJsonObject("marketingChannels"));
            }
            m.addProperty("loyaltyPoints", 0);
            m.addProperty("refer_friend_code", (c.str("firstName") == null ? "FRIEND" : c.str("firstName").toUpperCase()) + (c.data.members.size() + 1));
            if (c.str("telephone") != null && !c.str("telephone").isEmpty()) m.addProperty("mobileVerified", false);
            c.data.members.add(m);
            c.session.memberId = s(m, "id");
            result.addProperty("member_id", s(m, "id"));
            result.addProperty("refer_friend_code", s(m, "refer_friend_code"));
            promoterReward(c, m, true, result);
        }
        JsonObject billing = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "email", "telephone", "addressLine1", "addressLine2", "town", "postcode", "country"}) {
            billing.addProperty(key, c.str(key));
        }
        c.session.billing = billing;
        String deliveryPostcode = c.str("deliveryPostcode");
        if (deliveryPostcode != null && !deliveryPostcode.isEmpty() && "delivery".equals(c.session.method)) {
            double[] at = c.data.postcode(deliveryPostcode);
            JsonObject store = c.data.store(c.session.storeId);
            if (at == null) return fail("postcode could not be found");
            if (store != null && !c.data.delivers(store, at[0], at[1])) {
                JsonObject f = fail("OUT_OF_DELIVERY_AREA");
                f.addProperty("message_detail", s(store, "name") + " does not deliver to " + deliveryPostcode);
                return f;
            }
            c.session.lat = at[0];
            c.session.lng = at[1];
            JsonObject delivery = new JsonObject();
            delivery.addProperty("addressLine1", c.str("deliveryAddressLine1"));
            delivery.addProperty("addressLine2", c.str("deliveryAddressLine2"));
            delivery.addProperty("town", c.str("deliveryTown"));
            delivery.addProperty("postcode", deliveryPostcode);
            c.session.deliveryDetails = delivery;
        }
        c.session.retailerMembershipId = c.str("retailerMembershipId");
        result.add("basket", Basket.render(c.data, c.session));
        return result;
    }
}
