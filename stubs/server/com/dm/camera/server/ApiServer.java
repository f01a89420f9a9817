/*
 * Stand-in for the app's backend (the real server is not available).
 *
 * A small, working HTTP+JSON server on 127.0.0.1 (free port) built on the JDK's
 * com.sun.net.httpserver and Gson. It is started in-process by the start class and
 * by the tests; all state (users, tokens, orders, VIP flags) lives in memory.
 * Static data (goods, intro texts, regions) comes from the *.json files beside this class.
 *
 * Replies: success  {"result":"success","msg":"","data":...}
 *          business failure (HTTP 200) {"result":"fail","msg":"..."}
 *          refusal (non-200) {"code":status,"msg":"..."}
 */
package com.dm.camera.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** A refusal: answered with a non-200 status and {"code","msg"}. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Refusal(int status, String msg) { super(msg); this.status = status; }
    }

    private static final class User {
        String id, wxid, nickname, avatar, regTime;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String APP_ID = "wx0standin", PARTNER_ID = "1900000001";

    private final JsonArray goods, fpIntro, regions;
    private final JsonObject payIntro;

    private final Map<String, User> usersByWxid = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> activeTokens = new HashMap<>();   // token -> user id
    private final Set<String> vipWxids = new HashSet<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private Map<String, String> lastHeaders = new HashMap<>();
    private int userSeq, orderSeq;
    private volatile long clockSkew;

    private HttpServer server;
    private ExecutorService executor;

    public ApiServer() {
        goods = load("goods.json").getAsJsonArray();
        fpIntro = load("fp_intro.json").getAsJsonArray();
        regions = load("regions.json").getAsJsonArray();
        payIntro = load("pay_intro.json").getAsJsonObject();
    }

    private static JsonElement load(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing data file " + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    /** Starts the server and returns its base URL, e.g. "http://127.0.0.1:40123/". */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The only way a user becomes VIP; takes effect at the user's next login. */
    public synchronized void setVip(String wxid, boolean vip) {
        if (vip) vipWxids.add(wxid); else vipWxids.remove(wxid);
    }

    /** Sets how far this server's clock runs ahead of the machine's (negative: behind). */
    public void setClockSkew(long millis) {
        clockSkew = millis;
    }

    /** Headers (lower-case names) of the last request served. */
    public synchronized Map<String, String> lastHeaders() {
        return new HashMap<>(lastHeaders);
    }

    /** Orders recorded so far: orderid, userid, goodid, price, state. */
    public synchronized List<Map<String, Object>> orders() {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> o : orders) copy.add(new LinkedHashMap<>(o));
        return copy;
    }

    public synchronized int orderCount() {
        return orders.size();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) ->
                    headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            synchronized (this) { lastHeaders = headers; }
            // a request stamped more than 5 minutes off this server's clock is stale
            String stamp = headers.getOrDefault("timestamp", "");
            if (stamp.matches("\\d+") && Math.abs(System.currentTimeMillis() + clockSkew - Long.parseLong(stamp)) > 300_000) {
                throw new Refusal(408, "timeout");
            }

            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String token = headers.getOrDefault("token", "");
            switch (path) {
                case "login":               reply = login(post(ex, method)); break;
                case "traffic_userlogout":  reply = logout(post(ex, method), token); break;
                case "traffic_wx_preorder": reply = preorder(post(ex, method), token); break;
                case "getgoods":            get(method); reply = success(goods.deepCopy()); break;
                case "traffic_get_fp_intro": get(method); reply = success(fpIntro.deepCopy()); break;
                case "getregioninfo":       get(method); reply = success(regions.deepCopy()); break;
                case "traffic_get_pay_inro":
                    get(method);
                    reply = success(payIntro.get("lines").deepCopy());
                    reply.add("remark", payIntro.get("remark").deepCopy());
                    break;
                default: throw new Refusal(404, "not found");
            }
        } catch (Refusal r) {
            status = r.status;
            reply = new JsonObject();
            reply.addProperty("code", r.status);
            reply.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private static void get(String method) {
        if (!method.equals("GET")) throw new Refusal(405, "method not allowed");
    }

    /** Checks for POST and parses the JSON object body (an empty body counts as {}). */
    private static JsonObject post(HttpExchange ex, String method) throws IOException {
        if (!method.equals("POST")) throw new Refusal(405, "method not allowed");
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new Refusal(400, "invalid json body");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Refusal(400, "invalid json body");
        }
    }

    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.addProperty("msg", "");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "fail");
        o.addProperty("msg", msg);
        return o;
    }

    /** Returns the user id of an active token, else refuses with 401. */
    private String userOf(String token) {
        String userId = token == null || token.isEmpty() ? null : activeTokens.get(token);
        if (userId == null) throw new Refusal(401, "token invalid");
        return userId;
    }

    // ---------------------------------------------------------------- endpoints

    private synchronized JsonObject login(JsonObject body) {
        String wxid = str(body, "wxid");
        if (wxid == null || wxid.isEmpty()) throw new Refusal(400, "wxid is required");
        User u = usersByWxid.get(wxid);
        if (u == null) {
            u = new User();
            u.id = "u" + (++userSeq);
            u.wxid = wxid;
            u.regTime = LocalDate.now().toString();
            usersByWxid.put(wxid, u);
            usersById.put(u.id, u);
        }
        if (str(body, "nickname") != null) u.nickname = str(body, "nickname");
        if (str(body, "avatar") != null) u.avatar = str(body, "avatar");
        String token = UUID.randomUUID().toString().replace("-", "");
        activeTokens.put(token, u.id);

        JsonObject data = new JsonObject();
        data.addProperty("_id", u.id);
        data.addProperty("nickname", u.nickname == null ? "" : u.nickname);
        data.addProperty("avatar", u.avatar == null ? "" : u.avatar);
        data.addProperty("token", token);
        data.addProperty("regTime", u.regTime);
        data.addProperty("isVip", vipWxids.contains(wxid));
        return success(data);
    }

    private synchronized JsonObject logout(JsonObject body, String token) {
        String userId = userOf(token);
        if (!userId.equals(str(body, "userid"))) return fail("user mismatch");
        activeTokens.remove(token);
        return success(null);
    }

    private synchronized JsonObject preorder(JsonObject body, String token) {
        String userId = userOf(token);
        if (!userId.equals(str(body, "userid"))) throw new Refusal(400, "unknown user");
        String goodId = str(body, "goodid");
        JsonObject good = null;
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("_id").getAsString().equals(goodId)) good = g.getAsJsonObject();
        }
        if (good == null) throw new Refusal(404, "unknown good");

        String orderId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", ++orderSeq);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderid", orderId);
        order.put("userid", userId);
        order.put("goodid", goodId);
        order.put("price", good.get("price").getAsDouble());
        order.put("state", "unpaid");
        orders.add(order);

        byte[] nonce = new byte[8];
        RANDOM.nextBytes(nonce);
        String nonceStr = hex(nonce).toLowerCase(Locale.ROOT);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + orderId;
        String signed = "appid=" + APP_ID + "&noncestr=" + nonceStr + "&package=Sign=WXPay"
                + "&partnerid=" + PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + timestamp;

        JsonObject data = new JsonObject();
        data.addProperty("appid", APP_ID);
        data.addProperty("partnerid", PARTNER_ID);
        data.addProperty("prepayid", prepayId);
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", nonceStr);
        data.addProperty("timestamp", timestamp);
        data.addProperty("sign", sha256(signed));
        return success(data);
    }

    private static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
