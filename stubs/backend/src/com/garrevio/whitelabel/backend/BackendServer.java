package com.garrevio.whitelabel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: every call is a POST of JSON to {@code <base><name>.json}
 * (getVersionURL under {@code mobile_api/}), answered from the state in {@link Data}.
 */
public final class BackendServer {

    /** A handler answers a call; a thrown {@link Failure} becomes an HTTP error. */
    interface Route {
        JsonObject handle(Call call);
    }

    /** A refused call that the app reads as a transport error (its response has no status). */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its body, its session and the server state. */
    static final class Call {
        final JsonObject body;
        final Session session;
        final Data data;
        final String base;

        Call(JsonObject body, Session session, Data data, String base) {
            this.body = body;
            this.session = session;
            this.data = data;
            this.base = base;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer integer(String key) {
            String s = str(key);
            return s == null || s.isEmpty() ? null : (int) Double.parseDouble(s);
        }

        double num(String key, double def) {
            String s = str(key);
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        }

        boolean bool(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return false;
            String s = e.getAsString();
            return "true".equals(s) || "1".equals(s);
        }

        JsonObject member() {
            return session.memberId == null ? null : data.member(session.memberId);
        }

        JsonObject requireMember() {
            JsonObject m = member();
            if (m == null) throw new Failure(401, "Not logged in");
            return m;
        }

        /** Takes a nonce handed out by getNonce.json; each one is good for a single call. */
        boolean useNonce(BackendServer server) {
            String nonce = str("nonce");
            return nonce != null && server.nonces.remove(nonce);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Data data;
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> flatRoutes = new HashMap<>();
    /** Calls whose requests carry no session token: they neither open a session nor hand one back. */
    private static final Set<String> SESSIONLESS = Set.of("getVersionURL", "getNonce", "checkAppStyleUpdate",
            "getAppStyle", "getBusinessProfile", "getGallery", "recordPopupDisplay", "getPastOrder",
            "confirmPayment", "getRealexHPPProducerData", "realexconsumer");
    /** Where a path names its route and then a numeric id (realexconsumer/&lt;orderId&gt;), the body gets the id under this key. */
    static final String PATH_ID = "pathId";
    private HttpServer http;
    private String base;
    private String pusherAddress;
    private TimeServer time;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the classpath");
            data = new Data(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        route("getVersionURL", c -> {
            JsonObject r = ok();
            r.addProperty("apiVersionDomain", c.base);
            r.addProperty("apiVersionURL", c.base);
            r.addProperty("assetVersionDomain", c.base);
            return r;
        });
        route("getNonce", c -> {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            nonces.add(nonce);
            JsonObject r = ok();
            r.addProperty("nonce", nonce);
            return r;
        });
        AccountApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        DriverApi.register(this);
        MentionMe.register(this);
    }

    void route(String name, Route route) {
        routes.put(name, route);
    }

    /** For the driver calls, whose responses carry their fields at the top level, not in result. */
    void flatRoute(String name, Route route) {
        flatRoutes.put(name, route);
    }

    static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        return r;
    }

    static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", false);
        r.addProperty("message", message);
        return r;
    }

    /**
     * Changes one of the business's settings (a key of seed.json's business), as its back office would. Settings
     * that exclude each other keep the value most jobs use in the seed; a test switches the other on.
     */
    public void setBusinessSetting(String key, Object value) {
        synchronized (data) {
            data.business.add(key, GSON.toJsonTree(value));
        }
    }

    /** Changes one setting of a store (a key of one of seed.json's stores), as the business's back office would. */
    public void setStoreSetting(int storeId, String key, Object value) {
        synchronized (data) {
            data.store(storeId).add(key, GSON.toJsonTree(value));
        }
    }

    /** Changes one setting of a menu category (a key of one of seed.json's categories), as the business's back office would. */
    public void setCategorySetting(int categoryId, String key, Object value) {
        synchronized (data) {
            data.category(categoryId).add(key, GSON.toJsonTree(value));
        }
    }

    /** Changes one setting of a member (a key of one of seed.json's members), as the business's back office would. */
    public void setMemberSetting(String email, String key, Object value) {
        synchronized (data) {
            data.memberByEmail(email).add(key, GSON.toJsonTree(value));
        }
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) and returns the base URL, ending in "/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/" + HostedPaymentPage.CONTEXT, ex -> HostedPaymentPage.serve(ex, data, base));
        http.createContext("/deliveryAgent/", this::serveAgentPage);
        http.createContext("/" + MentionMe.CONTEXT, ex -> MentionMe.serve(ex, data, base));
        http.createContext("/assets/", this::serveImage);
        http.createContext("/allergens", this::serveAllergens);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data.base = base;
        pusherAddress = data.channels.open();
        try {
            time = new TimeServer(http.getAddress().getPort());
        } catch (IOException e) {
            time = null;                        // the UDP port is taken: the app keeps its own clock, as without TrueTime
        }
        return base;
    }

    /** host:port of the Pusher replacement that start() opened, for the app's Pusher setting. */
    public String pusherAddress() {
        return pusherAddress;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
            data.channels.close();
            if (time != null) time.close();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.json$", "");
        int code = 200;
        JsonObject out;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String parent = path.substring(0, path.lastIndexOf('/'));
            if (name.matches("\\d+") && parent.contains("/")) {
                body.addProperty(PATH_ID, name);
                name = parent.substring(parent.lastIndexOf('/') + 1);
            }
            Route flat = flatRoutes.get(name);
            Route route = flat != null ? flat : routes.get(name);
            if (route == null) {
                code = 404;
                out = fail("Unknown endpoint " + name);
            } else {
                synchronized (data) {
                    boolean sessionless = SESSIONLESS.contains(name);
                    Session session = session(body, sessionless);
                    JsonObject result = route.handle(new Call(body, session, data, base));
                    if (flat != null) {
                        out = result;
                    } else {
                        out = new JsonObject();
                        out.add("result", result);
                    }
                    if (!sessionless) out.addProperty("sessionToken", session.token);
                    out.addProperty("minAndroidAppVersion", data.business.get("minAndroidAppVersion").getAsInt());
                }
            }
        } catch (Failure f) {
            code = f.code;
            out = fail(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = fail("Bad request: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The page a store's delivery redirect opens (deliveryAgent/<store id>): the agent that delivers for that store. */
    private void serveAgentPage(HttpExchange ex) throws IOException {
        String page;
        synchronized (data) {
            JsonObject store = data.store(Integer.valueOf(ex.getRequestURI().getPath().replaceFirst(".*/", "")));
            JsonObject agent = store == null ? null : store.getAsJsonObject("deliveryRedirect");
            page = agent == null ? "<p>No delivery agent here</p>"
                    : "<h1>" + Data.s(agent, "name") + "</h1><p>Delivering for " + Data.s(store, "name") + "</p>";
        }
        byte[] bytes = ("<!DOCTYPE html><html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * An image the seed names (style, gallery, logos, items, banners): assets/<kind>/[<scale>/]<file> gives the
     * placeholder of that file name under resources/images, whatever the kind and scale; an unknown name gets 404.
     */
    private void serveImage(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().replaceFirst(".*/", "");
        byte[] bytes = null;
        try (InputStream in = file.matches("[\\w.-]+") ? BackendServer.class.getResourceAsStream("/images/" + file) : null) {
            if (in != null) bytes = in.readAllBytes();
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.endsWith(".jpg") ? "image/jpeg" : "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The allergen document that a category's allergen row opens: the app style's "Allergens" text as a page. */
    private void serveAllergens(HttpExchange ex) throws IOException {
        String page = "<p>No allergen information</p>";
        synchronized (data) {
            for (JsonElement e : data.seed.getAsJsonObject("appStyle").getAsJsonArray("texts")) {
                if ("Allergens".equals(Data.s(e.getAsJsonObject(), "title"))) page = "<h1>Allergens</h1>" + Data.s(e.getAsJsonObject(), "contentHTMLString");
            }
        }
        byte[] bytes = ("<!DOCTYPE html><html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The caller's session by its token; an unknown or empty token opens a new one. */
    private Session session(JsonObject body, boolean sessionless) {
        JsonElement t = body.get("sessionToken");
        String token = t == null || t.isJsonNull() ? null : t.getAsString();
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            s = new Session(UUID.randomUUID().toString());
            if (!sessionless) sessions.put(s.token, s);
        }
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        BackendServer server = new BackendServer();
        System.out.println(server.start(port) + " Pusher " + server.pusherAddress());
    }
}
