/*
 * STAND-IN SERVER FOR TESTS - not the real backend. It speaks the app's protocol on 127.0.0.1 and keeps
 * everything in memory, starting empty.
 * Start:  javac -cp gson-2.10.1.jar -d out stubs/server/stubserver/*.java
 *         java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]      (default port 8090)
 * In a test:  StandInServer s = StandInServer.start(0); ... s.apiUrl() / s.priUrl() ... s.stop();
 *
 * Protocol: every call is POST /api/<path> (form-urlencoded, multipart with files pic[0..n], JSON object, or
 * empty body) carrying the common fields (token, appName, version, imei, imei1, androidid, appChannel and,
 * when located, lng, lat, pst, loc, country, province, city, district, citycode, adcode, place, mock, acc,
 * hasAccuracy) and the header userToken. The user is the one owning `token` (or the userToken header).
 * A bodiless POST gets no common fields from the app's interceptor: then the userToken header and the
 * lat/lng headers (coordinates only) are used.
 * Every answer is HTTP 200 with {code, data, msg, time}: 1 ok, 2 ok + toast, 0 error toast, 201 not logged
 * in, 202 identity not verified, 210 no company, 251 personal account, 254 company not verified,
 * 801/803/804 paid/unpaid/error (service/getOrder). Unknown path -> code 0.
 * Uploaded files are kept in memory and served at GET /uploads/<name> (the name returned in pic1/pic2...).
 *
 * Endpoint names chosen here (the app's LogonViewModel calls them):
 *   verify/sendSmsCode  form username (or phone/mobile)      -> code 2, a 6-digit code "sent" (smsCodeFor)
 *   user/logon          form username (or phone/mobile), password (>= 6 chars), optional code
 *                       -> code 2 + UserInfo (with token). With the right code the mobile is verified at
 *                       once (mobile_verify 1); without it mobile_verify 0 and the user must text `random`
 *                       to the number from verify/getMbVrCd (deliverSms in a test), then verify/MbCheck.
 *
 * Test hooks (the only way payment, SMS and verification verdicts happen): markPaid, creditCoins,
 * deliverSms, smsCodeFor, setIdentityVerdict, setCompanyVerdict, sendBankMoney; read access: rows, tables,
 * upload, calls, pending, reset.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A table of stored rows; each row maps JSON field name -> value of the type the app's bean expects; "_x" keys are internal. */
    static final class Table {
        int next = 1;
        final LinkedHashMap<Integer, Map<String, Object>> rows = new LinkedHashMap<>();

        Map<String, Object> insert(Map<String, Object> fields) {
            Map<String, Object> row = new LinkedHashMap<>();
            int id = next++;
            row.put("id", id);
            fields.remove("id");
            row.putAll(fields);
            rows.put(id, row);
            return row;
        }

        Map<String, Object> get(Integer id) { return id == null ? null : rows.get(id); }

        List<Map<String, Object>> all() { return new ArrayList<>(rows.values()); }
    }

    /** One uploaded file part. */
    record Upload(String field, String filename, byte[] bytes) {}

    /** A request after parsing: its fields (first occurrence wins), files, JSON body and header token. */
    static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String headerToken, headerLat, headerLng;

        Req(String path) { this.path = path; }

        /** The field as sent, or null when absent, empty-null or the text "null". */
        String text(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? null : v;
        }

        Integer num(String k) {
            String v = text(k);
            if (v == null || v.isBlank()) return null;
            try { return new BigDecimal(v.trim()).intValueExact(); } catch (Exception e) { return null; }
        }

        Double dbl(String k) {
            String v = text(k);
            try { return v == null ? null : Double.valueOf(v.trim()); } catch (Exception e) { return null; }
        }

        boolean has(String k) { return p.containsKey(k); }
    }

    /** A location taken from the common fields (or a stored address). */
    record Loc(double lat, double lng, String country, String province, String city, String district,
               String citycode, String adcode, String place, String pst) {}

    /** A non-default answer: code, msg and data. */
    record Result(int code, String msg, Object data) {}

    /** Thrown by handlers: answers with this code and msg and no data. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Api { Object handle(Req r); }

    final Map<String, Table> tables = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> calls = new ArrayList<>();
    final Map<String, Api> routes = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final AtomicInteger open = new AtomicInteger();

    private StandInServer(int port) throws IOException {
        new AccountApi(this).register(routes);
        new CpnApi(this).register(routes);
        new ProjectNeedApi(this).register(routes);
        new KaiApi(this).register(routes);
        new MachineApi(this).register(routes);
        new PayApi(this).register(routes);
        resetData();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ------------------------------------------------------------------ public API

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not bind port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The Retrofit base URL. */
    public String apiUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The image host: images load from priUrl() + "uploads/<name>". */
    public String priUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StandInServer s = start(port);
        System.out.println("Stand-in server for tests (not the real backend)");
        System.out.println("apiUrl = " + s.apiUrl());
        System.out.println("priUrl = " + s.priUrl());
        new CountDownLatch(1).await();
    }

    /** Empties every table, token, upload and the call log (configuration data stays). */
    public synchronized void reset() { resetData(); }

    /** Names of the tables. */
    public synchronized Set<String> tables() { return new TreeSet<>(tables.keySet()); }

    /**
     * Copies of the stored rows of a table: users, cpns, locations, projects, needs, goods, kais, quotes,
     * kai_msgs, machines, repairs, services, bills, bank_infos, verify_sessions, sms_codes, sms_inbox,
     * cate_requests, actives.
     */
    public synchronized List<Map<String, Object>> rows(String table) {
        Table t = tables.get(table);
        if (t == null) throw new IllegalArgumentException("no table " + table + "; tables: " + tables.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t.all()) out.add(copy(r));
        return out;
    }

    /** The bytes stored under an upload name (as returned in pic1/pic2/licence_pic), or null. */
    public synchronized byte[] upload(String name) {
        byte[] b = uploads.get(name);
        return b == null ? null : b.clone();
    }

    /** The api paths called so far, in order. */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }

    /** How many requests are being answered now (received, their answer not yet sent). */
    public int pending() { return open.get(); }

    /** Marks the user's bill for a service (e.g. "GlobalNeed", "UserVerify") paid; returns the bill id. */
    public synchronized int markPaid(String userMobile, String serviceName) {
        Map<String, Object> u = userByMobileOrThrow(userMobile);
        Map<String, Object> price = Config.price(serviceName);
        if (price == null) throw new IllegalArgumentException("unknown service " + serviceName);
        Map<String, Object> bill = PayApi.openBill(this, u, price);
        PayApi.setPaid(this, bill, "test");
        return i(bill, "id");
    }

    /** Adds coins (1 coin = 1 yuan) to the user's balance; returns the new balance. */
    public synchronized int creditCoins(String mobile, int coins) {
        Map<String, Object> u = userByMobileOrThrow(mobile);
        u.put("_coins", i(u, "_coins") + coins);
        return i(u, "_coins");
    }

    /**
     * An SMS arrives at the platform's number from `fromMobile`. When it contains that user's `random`
     * code the mobile counts as verified at the next verify/MbCheck. Returns whether it matched a user.
     */
    public synchronized boolean deliverSms(String fromMobile, String text) {
        Map<String, Object> u = userByMobile(fromMobile);
        boolean match = u != null && text != null && !s(u, "random").isEmpty() && text.contains(s(u, "random"));
        table("sms_inbox").insert(row("from", fromMobile, "text", text, "matched", match, "time", nowSec()));
        if (match) u.put("_sms_ok", true);
        return match;
    }

    /** The registration code most recently "sent" to a mobile by verify/sendSmsCode, or null. */
    public synchronized String smsCodeFor(String mobile) {
        String code = null;
        for (Map<String, Object> r : table("sms_codes").all()) if (mobile.equals(r.get("mobile"))) code = s(r, "code");
        return code;
    }

    /**
     * The identity check's verdict for the user's open verification (started by verify/userVerify).
     * Passing sets person_verify 1; five failures use up the paid UserVerify order. Returns false when the
     * user has no open verification.
     */
    public synchronized boolean setIdentityVerdict(String mobile, boolean pass, String msg) {
        Map<String, Object> u = userByMobileOrThrow(mobile);
        return AccountApi.verdict(this, u, pass, msg);
    }

    /**
     * The platform's review verdict on the user's company (under review after cpn/submitVerify): pass ->
     * verify 1, fail -> verify 0 with verify_msg. Returns false when the company is not under review.
     */
    public synchronized boolean setCompanyVerdict(String mobile, boolean pass, String msg) {
        Map<String, Object> u = userByMobileOrThrow(mobile);
        return CpnApi.verdict(this, u, pass, msg);
    }

    /** The platform transfers a random small amount to the company account submitted by cpn/submitBankNumber. */
    public synchronized String sendBankMoney(String mobile) {
        return sendBankMoney(mobile, String.format(Locale.ROOT, "%d.%02d", rnd.nextInt(2), 1 + rnd.nextInt(99)));
    }

    /** As sendBankMoney(mobile) with a given amount such as "1.23"; returns the amount, or null if nothing is waiting. */
    public synchronized String sendBankMoney(String mobile, String amount) {
        return CpnApi.bankMoneySent(this, userByMobileOrThrow(mobile), amount);
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                byte[] b;
                synchronized (this) { b = uploads.get(path.substring("/uploads/".length())); }
                if (b == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", contentType(path));
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
                return;
            }
            byte[] out;
            if (path.startsWith("/api/")) {
                Req r = parse(ex, path.substring(5));
                out = answer(r).getBytes(StandardCharsets.UTF_8);
            } else {
                out = envelope(0, "未知地址 " + path, null).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
            open.decrementAndGet();
        }
    }

    private synchronized String answer(Req r) {
        calls.add(r.path);
        Api api = routes.get(r.path);
        if (api == null) return envelope(0, "未知接口 " + r.path, null);
        try {
            Object out = api.handle(r);
            if (out instanceof Result res) return envelope(res.code(), res.msg(), res.data());
            return envelope(1, "ok", out);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(0, "服务器错误：" + e, null);
        }
    }

    static String envelope(int code, String msg, Object data) {
        String d = data == null ? "null" : GSON.toJson(data instanceof JsonElement je ? je : GSON.toJsonTree(data));
        return "{\"code\":" + code + ",\"data\":" + d + ",\"msg\":" + GSON.toJson(msg == null ? "" : msg)
                + ",\"time\":" + nowSec() + "}";
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        r.headerToken = ex.getRequestHeaders().getFirst("userToken");
        r.headerLat = ex.getRequestHeaders().getFirst("lat");
        r.headerLng = ex.getRequestHeaders().getFirst("lng");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r);
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE)
                    .matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) parseMultipart(body, m.group(1), r);
        } else if (type.contains("json") || (body[0] == '{' && !type.contains("urlencoded"))) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    JsonElement v = en.getValue();
                    if (v.isJsonNull()) continue;
                    r.p.putIfAbsent(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String s, Req r) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.p.putIfAbsent(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, crlf2, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                String field = URLDecoder.decode(name.group(1).replace("+", "%2B"), StandardCharsets.UTF_8);
                if (file.find()) r.files.add(new Upload(field, file.group(1), content));
                else r.p.putIfAbsent(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ shared helpers for the areas

    private void resetData() {
        tables.clear();
        for (String t : List.of("users", "cpns", "locations", "projects", "needs", "goods", "kais", "quotes",
                "kai_msgs", "machines", "repairs", "services", "bills", "bank_infos", "verify_sessions",
                "sms_codes", "sms_inbox", "cate_requests", "actives")) tables.put(t, new Table());
        tokens.clear();
        uploads.clear();
        calls.clear();
        uploads.put("splash.png", png(320, 480, 0x1E88E5));
        uploads.put("gao/cpn_reg.png", png(200, 280, 0xEEEEEE));
    }

    Table table(String name) { return tables.get(name); }

    static Fail fail(String msg) { return new Fail(0, msg); }

    static Result done(String msg, Object data) { return new Result(2, msg, data); }

    static int nowSec() { return (int) (System.currentTimeMillis() / 1000); }

    static String nowStr() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    String token() {
        byte[] b = new byte[12];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a row from key, value pairs. */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static int i(Map<String, Object> r, String k) {
        Object v = r == null ? null : r.get(k);
        return v instanceof Number n ? n.intValue() : 0;
    }

    static String s(Map<String, Object> r, String k) {
        Object v = r == null ? null : r.get(k);
        return v == null ? "" : v.toString();
    }

    static boolean b(Map<String, Object> r, String k) { return r != null && Boolean.TRUE.equals(r.get(k)); }

    @SuppressWarnings("unchecked")
    static List<String> pics(Map<String, Object> r) {
        Object v = r.get("pic2");
        if (!(v instanceof List)) {
            v = new ArrayList<String>();
            r.put("pic2", v);
        }
        return (List<String>) v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> r) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.entrySet())
            c.put(e.getKey(), e.getValue() instanceof List<?> l ? new ArrayList<>(l) : e.getValue());
        return c;
    }

    /** The row as JSON without its internal ("_") fields and without null values. */
    static JsonObject view(Map<String, Object> r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : r.entrySet())
            if (!e.getKey().startsWith("_") && e.getValue() != null) o.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        return o;
    }

    Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : table("users").all()) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    private Map<String, Object> userByMobileOrThrow(String mobile) {
        Map<String, Object> u = userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user with mobile " + mobile);
        return u;
    }

    /** The token the request came with that belongs to a user, or null. */
    String tokenOf(Req r) {
        String t = r.text("token");
        if (t != null && tokens.containsKey(t)) return t;
        if (r.headerToken != null && tokens.containsKey(r.headerToken)) return r.headerToken;
        return null;
    }

    Map<String, Object> user(Req r) {
        String t = tokenOf(r);
        return t == null ? null : table("users").get(tokens.get(t));
    }

    Map<String, Object> needUser(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) throw new Fail(201, "请先登录");
        return u;
    }

    Map<String, Object> cpnOf(Map<String, Object> u) { return table("cpns").get(i(u, "cid") == 0 ? null : i(u, "cid")); }

    /** Company counts as verified: real company (type 1) verified (1-9), delayed and not expired (10-19), or exempt (40). */
    static boolean cpnVerified(Map<String, Object> c) {
        if (c == null || i(c, "type") != 1) return false;
        int v = i(c, "verify");
        return (v >= 1 && v <= 19) || v == 40;
    }

    /** The service gates, checked in this order: 202 identity, 210 company, 251 real company, 254 verified company. */
    void gate(Map<String, Object> u, boolean company, boolean realCompany, boolean verifiedCompany) {
        if (i(u, "person_verify") != 1) throw new Fail(202, "此功能需要用户身份通过核验后才能使用");
        Map<String, Object> c = cpnOf(u);
        if ((company || realCompany || verifiedCompany) && c == null) throw new Fail(210, "请先填写企业信息或选择非企业类型");
        if ((realCompany || verifiedCompany) && i(c, "type") != 1) throw new Fail(251, "个人用户不能使用此功能");
        if (verifiedCompany && !cpnVerified(c)) throw new Fail(254, "企业信息尚未验证，请先验证企业信息");
    }

    /** The row belongs to the user directly (uid) or through the user's company (cid). */
    static boolean owns(Map<String, Object> u, Map<String, Object> row) {
        if (row == null || u == null) return false;
        if (i(row, "uid") == i(u, "id")) return true;
        return i(u, "cid") > 0 && i(u, "cid") == i(row, "cid");
    }

    /** The user's own row addressed by `id` (and `key` when one is sent). */
    Map<String, Object> mine(String table, Req r, Map<String, Object> u) {
        Map<String, Object> row = table(table).get(r.num("id"));
        if (row == null || !owns(u, row)) throw fail("数据不存在或无权操作");
        String key = r.text("key");
        if (key != null && !key.isEmpty() && row.get("key") != null && !key.equals(row.get("key"))) throw fail("参数错误");
        return row;
    }

    /** A row addressed publicly by `id` and its `see` token. */
    Map<String, Object> seen(String table, Req r) {
        Map<String, Object> row = table(table).get(r.num("id"));
        String see = r.text("see");
        if (row == null || see == null || !see.equals(row.get("see"))) throw fail("数据不存在");
        return row;
    }

    /**
     * The location in the request's common fields, or null when the app is not located. A call whose
     * body got no common fields (an empty POST) still has the lat/lng headers: then only the coordinates.
     */
    static Loc loc(Req r) {
        Double lat = r.dbl("lat"), lng = r.dbl("lng");
        if (lat == null || lng == null) {
            try {
                lat = r.headerLat == null ? null : Double.valueOf(r.headerLat);
                lng = r.headerLng == null ? null : Double.valueOf(r.headerLng);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (lat == null || lng == null) return null;
        return new Loc(lat, lng, nz(r.text("country")), nz(r.text("province")), nz(r.text("city")),
                nz(r.text("district")), nz(r.text("citycode")), nz(r.text("adcode")), nz(r.text("place")), nz(r.text("pst")));
    }

    static String nz(String s) { return s == null ? "" : s; }

    /** Writes a location into a row: province, city, district, citycode, adcode, country, _lat, _lng, _place. */
    static void putLoc(Map<String, Object> row, Loc l) {
        if (l == null) return;
        row.put("country", l.country());
        row.put("province", l.province());
        row.put("city", l.city());
        row.put("district", l.district());
        row.put("citycode", l.citycode());
        row.put("adcode", l.adcode());
        row.put("_lat", l.lat());
        row.put("_lng", l.lng());
        row.put("_place", l.place());
        row.put("_pst", l.pst());
    }

    static Loc locOf(Map<String, Object> row) {
        if (!(row.get("_lat") instanceof Double lat) || !(row.get("_lng") instanceof Double lng)) return null;
        return new Loc(lat, lng, s(row, "country"), s(row, "province"), s(row, "city"), s(row, "district"),
                s(row, "citycode"), s(row, "adcode"), s(row, "_place"), s(row, "_pst"));
    }

    /** Great-circle distance in km. */
    static double km(Loc a, Loc b) {
        double r = 6371.0, dLat = Math.toRadians(b.lat() - a.lat()), dLng = Math.toRadians(b.lng() - a.lng());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat())) * Math.cos(Math.toRadians(b.lat())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Stores the request's picture files (fields pic[0..n]) and returns their names in order. */
    List<String> storeFiles(Req r) {
        List<String> names = new ArrayList<>();
        for (Upload f : r.files) {
            if (!f.field().startsWith("pic")) continue;
            String fn = f.filename() == null ? "" : f.filename().toLowerCase(Locale.ROOT);
            int dot = fn.lastIndexOf('.');
            String ext = dot >= 0 && fn.substring(dot + 1).matches("[a-z0-9]{1,5}") ? fn.substring(dot + 1) : "jpg";
            String name = token() + "." + ext;
            uploads.put(name, f.bytes());
            names.add(name);
        }
        return names;
    }

    /** Sets pic1 from the single uploaded picture. */
    void setPic1(Map<String, Object> row, Req r, String field) {
        List<String> names = storeFiles(r);
        if (names.isEmpty()) throw fail("没有收到图片");
        row.put(field, names.get(0));
        touch(row);
    }

    /** Appends the uploaded pictures to pic2 (at most max in all). */
    void addAlbum(Map<String, Object> row, Req r, int max) {
        List<String> names = storeFiles(r);
        if (names.isEmpty()) throw fail("没有收到图片");
        List<String> album = pics(row);
        if (album.size() + names.size() > max) throw fail("相册最多" + max + "张图片");
        album.addAll(names);
        touch(row);
    }

    /** Removes the picture named in `delete` from pic2. */
    void deleteAlbum(Map<String, Object> row, Req r) {
        String name = r.text("delete");
        if (name == null || !pics(row).remove(name)) throw fail("图片不存在");
        touch(row);
    }

    static void touch(Map<String, Object> row) {
        row.put("update_time", nowStr());
        row.put("_update", nowSec());
    }

    /** The contact data of a user: name, mobile, email, qq, weixin. */
    JsonObject contact(Integer uid) {
        Map<String, Object> u = table("users").get(uid);
        if (u == null) throw fail("联系人不存在");
        JsonObject o = new JsonObject();
        o.addProperty("name", s(u, "name").isEmpty() ? s(u, "mobile") : s(u, "name"));
        o.addProperty("mobile", s(u, "mobile"));
        o.addProperty("email", s(u, "email"));
        o.addProperty("qq", s(u, "qq"));
        o.addProperty("weixin", s(u, "weixin"));
        return o;
    }

    /** A text field must be given (form or JSON). */
    static String required(Req r, String k, String label) {
        String v = r.text(k);
        if (v == null || v.isBlank()) throw fail("请填写" + label);
        return v.trim();
    }

    /** A small solid-colour PNG (configuration images such as the splash picture). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16 & 255);
                    raw.write(rgb >> 8 & 255);
                    raw.write(rgb & 255);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
