/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * StubServer: start/stop and the public accessors, HTTP plumbing on the JDK's HttpServer (routing
 * with path parameters, query/JSON/form/multipart parsing, the BaseBean envelope, token checks),
 * files and pages the app opens, and operator actions under /stub/ (what a payment provider, a
 * warehouse or a back-office clerk would do).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    enum Auth { NONE, OPTIONAL, REQUIRED }
    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, String[] segs, int literals, Auth auth, Handler h) {}
    record Part(String name, String filename, String contentType, byte[] data) {}
    /** A non-envelope answer (file, page, plain text) or a Dataoke-style envelope. */
    record Out(int status, String type, byte[] body) {}

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }
    static ApiError bad(String msg) { return new ApiError(400, msg); }
    static ApiError notFound(String msg) { return new ApiError(404, msg); }

    /** One parsed request. Query and form fields share {@link #q}. */
    static final class Req {
        String method, path, token;
        final Map<String, String> q = new HashMap<>(), p = new HashMap<>();
        JsonObject json = new JsonObject();
        List<Part> parts = new ArrayList<>();
        State.Member me;

        State.Member me() { if (me == null) throw new ApiError(400004, "登录已失效，请重新登录"); return me; }
        String str(String k) { String v = q.get(k); return v == null || v.isEmpty() || v.equals("null") ? null : v; }
        Integer intq(String k) {
            String v = str(k);
            try { return v == null ? null : Integer.valueOf(v.trim()); } catch (NumberFormatException e) { throw bad("参数 " + k + " 格式错误"); }
        }
        int intq(String k, int def) { Integer v = intq(k); return v == null ? def : v; }
        int path(String k) {
            try { return Integer.parseInt(p.get(k)); } catch (NumberFormatException e) { throw notFound("记录不存在"); }
        }
        JsonElement je(String k) { JsonElement e = json.get(k); return e == null || e.isJsonNull() ? null : e; }
        String js(String k) { JsonElement e = je(k); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        Integer ji(String k) {
            JsonElement e = je(k);
            try { return e == null || e.getAsString().isBlank() ? null : (int) Math.round(e.getAsDouble()); } catch (RuntimeException x) { throw bad("参数 " + k + " 格式错误"); }
        }
        Double jd(String k) {
            JsonElement e = je(k);
            try { return e == null || e.getAsString().isBlank() ? null : e.getAsDouble(); } catch (RuntimeException x) { throw bad("参数 " + k + " 格式错误"); }
        }
        List<Integer> jints(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = je(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsInt());
            return out;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    volatile State state;
    private volatile List<Route> routes = new ArrayList<>();
    static volatile boolean verbose = Boolean.getBoolean("stub.verbose");

    private StubServer(HttpServer http, ExecutorService pool, State state) { this.http = http; this.pool = pool; this.state = state; }

    /** Binds 127.0.0.1:port (0 picks a free port), loads a fresh state from the seed, returns once listening. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; });
            StubServer s = new StubServer(http, pool, null);
            s.reset();
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Drops all state and routes and loads the seed again, as a freshly started server. */
    public synchronized void reset() {
        routes = new ArrayList<>();
        state = State.load("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        MoneyApi.register(this);
        registerOwn();
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int port() { return http.getAddress().getPort(); }
    /** http://127.0.0.1:PORT/ : the Retrofit base URL and api.resource.url of this instance. */
    public String baseUrl() { return state.base; }

    /** The last SMS code "sent" to this phone (login or register), or null. */
    public String lastSmsCode(String phone) { synchronized (state) { return state.lastSms.get(phone); } }
    /** What the payment provider's notification does: marks the order with this trade number (= orderCode) paid. */
    public boolean confirmPayment(String tradeNo) { synchronized (state) { return OrderApi.confirm(state, tradeNo); } }
    /** Back office: "pay" (same as confirmPayment), "ship", "complete" or "invoice" (issue the requested invoice). */
    public void orderAction(int orderId, String action) { synchronized (state) { OrderApi.orderAction(state, orderId, action); } }
    /** Back office on an after-sales request: "approve", "receive" (goods back), "refund" or "reject". */
    public void returnAction(int returnOrderId, String action) { synchronized (state) { OrderApi.returnAction(state, returnOrderId, action); } }
    /** Back office on a withdrawal: "approve", "pay" or "reject" (refunds amount plus charge). */
    public void withdrawalAction(int withdrawalId, String action) { synchronized (state) { MoneyApi.withdrawalAction(state, withdrawalId, action); } }
    /** Moves this server's clock (sign-in days, payment deadlines, coupon dates). */
    public void shiftClock(Duration by) { synchronized (state) { state.shift = state.shift.plus(by); } }

    public static void main(String[] args) throws Exception {
        verbose = true;
        StubServer s = start(configuredPort());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub] backend stand-in listening on " + s.baseUrl());
        System.out.println("[stub] seeded members: 13800138000 (invitation code YL8888), 13800138001, 13800138002, 13800138003; SMS codes are printed here");
        new CountDownLatch(1).await();
    }

    /** -Dstub.port, else the port of api.base.url in src/main/assets/config.properties, else 8089. */
    static int configuredPort() {
        String p = System.getProperty("stub.port");
        if (p != null && !p.isBlank()) return Integer.parseInt(p.trim());
        Path cfg = Path.of("src/main/assets/config.properties");
        if (Files.isRegularFile(cfg)) {
            try (Reader rd = Files.newBufferedReader(cfg, StandardCharsets.UTF_8)) {
                Properties pr = new Properties();
                pr.load(rd);
                String url = pr.getProperty("api.base.url");
                if (url != null && !url.isBlank()) {
                    int port = URI.create(url.trim()).getPort();
                    if (port > 0) return port;
                }
            } catch (IOException | IllegalArgumentException e) {
                System.err.println("[stub] cannot read " + cfg + ": " + e.getMessage());
            }
        }
        return 8089;
    }

    // ---- routing ----
    void route(String method, String path, Auth auth, Handler h) {
        String[] segs = path.split("/");
        int lit = 0;
        for (String s : segs) if (!s.startsWith("{")) lit++;
        routes.add(new Route(method, segs, lit, auth, h));
    }

    private Route match(Req r, String[] segs) {
        Route best = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            if (rt.segs.length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) ok = rt.segs[i].startsWith("{") || rt.segs[i].equals(segs[i]);
            if (!ok) continue;
            pathKnown = true;
            if (rt.method.equals(r.method) && (best == null || rt.literals > best.literals)) best = rt;
        }
        if (best == null) throw pathKnown ? new ApiError(405, "不支持的请求方式") : notFound("接口不存在");
        for (int i = 0; i < segs.length; i++) if (best.segs[i].startsWith("{")) r.p.put(best.segs[i].substring(1, best.segs[i].length() - 1), segs[i]);
        return best;
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            String raw = latin1ToUtf8(ex.getRequestURI().getRawPath());
            String[] segs = raw.replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            r.path = String.join("/", segs);
            parseQuery(latin1ToUtf8(ex.getRequestURI().getRawQuery()), r.q);
            r.token = ex.getRequestHeaders().getFirst("Authorization");
            if (r.token != null) r.token = r.token.trim();
            if (r.token != null && (r.token.isEmpty() || r.token.equals("null"))) r.token = null;
            byte[] in = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (ctype.contains("multipart/form-data")) r.parts = parseMultipart(in, boundary(ex.getRequestHeaders().getFirst("Content-Type")));
            else if (ctype.contains("application/x-www-form-urlencoded")) parseQuery(new String(in, StandardCharsets.UTF_8), r.q);
            else if (in.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.json = e.getAsJsonObject();
                } catch (RuntimeException e) { throw bad("请求体不是有效的 JSON"); }
            }
            Object result;
            synchronized (state) {
                Route rt = match(r, segs);
                if (rt.auth != Auth.NONE && r.token != null) {
                    r.me = state.member(state.tokens.get(r.token));
                    if (r.me == null) throw new ApiError(400004, "登录已失效，请重新登录");
                }
                if (rt.auth == Auth.REQUIRED) r.me();
                OrderApi.sweep(state);
                result = rt.h.handle(r);
            }
            if (result instanceof Out o) { status = o.status; type = o.type; body = o.body; }
            else body = envelope(200, state.gson.toJsonTree(result), "操作成功", 0, "");
        } catch (ApiError e) {
            status = e.code == 404 && r.path != null && !r.path.startsWith("v0/") && !r.path.startsWith("api/") && !r.path.startsWith("vcp/") ? 404 : 200;
            body = envelope(e.code, JsonNull.INSTANCE, e.getMessage(), e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            body = envelope(500, JsonNull.INSTANCE, "服务器内部错误", 500, "服务器内部错误");
        }
        if (verbose) System.out.println("[stub] " + r.method + " /" + r.path + " -> " + status + " " + (type.startsWith("application/json") ? abbreviate(new String(body, StandardCharsets.UTF_8)) : type));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Unencoded UTF-8 in a request line arrives as ISO-8859-1 characters; clients that percent-encode are unaffected. */
    private static String latin1ToUtf8(String s) {
        if (s == null || s.chars().allMatch(ch -> ch < 0x80)) return s;
        return s.chars().allMatch(ch -> ch < 0x100) ? new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : s;
    }

    static byte[] envelope(long code, JsonElement data, String message, long errorCode, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMessage", errorMessage);
        String s = o.toString();
        return ("{\"code\":" + code + ",\"data\":" + (data == null ? "null" : data.toString()) + "," + s.substring(s.indexOf("\"message\""))).getBytes(StandardCharsets.UTF_8);
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String abbreviate(String s) { return s.length() <= 160 ? s : s.substring(0, 160) + "…"; }

    static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) return p.substring(9).replace("\"", "");
        }
        throw bad("multipart 请求缺少 boundary");
    }

    /** RFC 7578 multipart/form-data: parts separated by "--boundary", headers, blank line, content, CRLF. */
    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int hdrEnd = indexOf(body, crlf2, start);
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String name = null, filename = null, ptype = "application/octet-stream";
                for (String line : new String(body, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String low = line.toLowerCase();
                    if (low.startsWith("content-disposition:")) { name = param(line, "name"); filename = param(line, "filename"); }
                    else if (low.startsWith("content-type:")) ptype = line.substring(13).trim();
                }
                parts.add(new Part(name, filename, ptype, Arrays.copyOfRange(body, Math.min(hdrEnd + 4, end), end)));
            }
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Out html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body style=\"font-family:sans-serif;padding:16px;line-height:1.6\"><h2>" + title + "</h2>" + bodyHtml + "</body></html>";
        return new Out(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour PNG (colour from the name) so every image URL in the seed loads. */
    static byte[] png(String name, int w, int h) {
        int c = name.hashCode();
        byte rr = (byte) (0x60 | (c & 0x9f)), gg = (byte) (0x60 | ((c >> 8) & 0x9f)), bb = (byte) (0x60 | ((c >> 16) & 0x9f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = rr; raw[i++] = gg; raw[i++] = bb; }
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        int n = data.length;
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }

    private static final Map<String, String[]> AGREEMENTS = Map.of(
            "clause.html", new String[]{"隐私政策", "<p>易生活重视您的隐私。我们仅在提供服务所必需的范围内收集手机号、收货地址和订单信息，用于登录、配送和售后。</p><p>未经您的同意，我们不会向第三方提供您的个人信息。您可以在“设置-账号与安全”中注销账号。</p>"},
            "treaty.html", new String[]{"服务协议", "<p>欢迎使用易生活。注册即表示您同意遵守本协议。会员可通过邀请码邀请好友，获得易呗与积分奖励。</p><p>易呗可用于购物抵扣、转赠和提现，提现将收取相应手续费。</p>"},
            "descriptionofpermissions.html", new String[]{"权限说明", "<ul><li>相机：拍摄头像、售后凭证</li><li>存储：选择图片、保存二维码、下载更新</li><li>通知：订单和活动消息提醒</li></ul>"},
            "thirdpartysdk.html", new String[]{"第三方SDK说明", "<ul><li>支付宝SDK：用于订单支付</li><li>微信OpenSDK：用于分享</li><li>友盟SDK：用于统计分析</li><li>阿里云推送：用于消息推送</li></ul>"});

    /** Files, pages and operator actions that are not part of the app's Retrofit interfaces. */
    private void registerOwn() {
        State st = state;
        route("GET", "agreement/{name}", Auth.NONE, r -> {
            String[] a = AGREEMENTS.get(r.p.get("name"));
            if (a == null) throw notFound("页面不存在");
            return html(a[0], a[1]);
        });
        // Any name gets a freshly drawn 120 by 120 one-colour PNG, whether or not an image of that
        // name was seeded or uploaded, so no image URL under this path ever answers 404.
        route("GET", "files/img/{name}", Auth.NONE, r -> new Out(200, "image/png", png(r.p.get("name"), 120, 120)));
        route("GET", "files/upload/{name}", Auth.NONE, r -> {
            State.Blob b = st.uploads.get(r.p.get("name"));
            if (b == null) throw notFound("文件不存在");
            return new Out(200, b.type, b.bytes);
        });
        // Every name gets the same 24 bytes: a file-type header with no media data after it, so a
        // player opening any video URL finds nothing to play.
        route("GET", "files/video/{name}", Auth.NONE, r -> new Out(200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'}));
        route("GET", "files/YiLife.apk", Auth.NONE, r -> new Out(200, "application/vnd.android.package-archive", st.apk));
        route("GET", "files/invoice/{name}", Auth.NONE, r -> {
            String code = r.p.get("name").replace(".html", "");
            State.Order o = st.orders.values().stream().filter(x -> x.orderCode.equals(code) && x.invoiceFile != null).findFirst().orElseThrow(() -> notFound("发票不存在"));
            return html("电子发票", "<p>订单号：" + o.orderCode + "</p><p>抬头：" + (o.titleType != null && o.titleType == 1 ? "个人" : State.nz(o.title)) + "</p><p>税号：" + State.nz(o.taxNo) + "</p><p>金额：¥" + String.format("%.2f", o.pay) + "</p><p>开票时间：" + o.invoiceTime + "</p>");
        });
        route("GET", "banner/{id}", Auth.NONE, r -> {
            String id = r.p.get("id").replace(".html", "");
            State.Banner b = st.banners.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> notFound("活动不存在"));
            return html(b.title, "<p><img src=\"" + b.pic + "\" style=\"width:100%\"></p><p>活动期间全场商品可使用易呗抵扣，邀请好友注册再得积分。</p>");
        });
        route("GET", "dtk/{kind}/{goodsId}", Auth.NONE, r -> {
            State.DtkGoods g = st.dtk.stream().filter(x -> x.goodsId.equals(r.p.get("goodsId"))).findFirst().orElseThrow(() -> notFound("商品不存在"));
            return html(g.dtitle, "<p>" + g.title + "</p><p>券后价 ¥" + g.actualPrice + "（" + ("coupon".equals(r.p.get("kind")) ? "已领取 " + g.couponPrice + " 元券" : "原价 ¥" + g.originalPrice) + "）</p>");
        });
        route("POST", "stub/reset", Auth.NONE, r -> { reset(); return null; });
        route("GET", "stub/sms", Auth.NONE, r -> st.o("phone", r.str("phone"), "code", st.lastSms.get(r.str("phone"))));
        route("POST", "stub/order/{id}/{action}", Auth.NONE, r -> { OrderApi.orderAction(st, r.path("id"), r.p.get("action")); return null; });
        route("POST", "stub/return/{id}/{action}", Auth.NONE, r -> { OrderApi.returnAction(st, r.path("id"), r.p.get("action")); return null; });
        route("POST", "stub/withdrawal/{id}/{action}", Auth.NONE, r -> { MoneyApi.withdrawalAction(st, r.path("id"), r.p.get("action")); return null; });
        // Publishes the latest version with another upgrade policy (1 = forced), as the back office would
        route("POST", "stub/update", Auth.NONE, r -> { st.cfg.update.upgradePolicy = r.intq("upgradePolicy", st.cfg.update.upgradePolicy); return null; });
        route("POST", "stub/clock", Auth.NONE, r -> { st.shift = st.shift.plusMinutes(r.intq("minutes", 0)); return st.o("now", st.ts()); });
    }
}
