/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * State: the in-memory data of one server instance, loaded fresh from seed.json, plus the shared
 * rules every area uses (balances from records, member tree, messages, paging, time, codes).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class State {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    final Gson gson = new Gson();
    final SecureRandom rnd = new SecureRandom();
    final String base;
    Duration shift = Duration.ZERO;
    Config cfg;

    // ---- model (field names follow the app's beans where they are sent back as they are) ----
    static final class Config {
        double signInScore = 5, serviceChargePercent = 1, referralYibeiRate = 0.05, registerYibei = 10;
        int orderPayMinutes = 30, smsValidMinutes = 5;
        Update update = new Update();
        List<Level> levels = new ArrayList<>();
    }
    static final class Update { int buildNo = 2; String displayVersion = "1.0.2", description = "", appId = "YiLife"; int upgradePolicy = 0; }
    static final class Level { int level; String text; int minDirect; }
    static final class Member {
        int memberId, userId, partnerLevel, pushSwitch = 1;
        String mobile, nickName, headPhoto = "", memberCode, recommendationCode, weChatQR = "", registeredTime;
        Integer referrerId;
        double yibei, score; // seed only: opening balances, booked as records at load
        boolean cancelled;
    }
    static final class Address { int memberAddressId, memberId, isDefault; String province, city, district, address, recName, mobile; }
    static final class PayInfo { int memberpayinfoId, memberId, defaultPayType = 1; String alipayTrueName, alipayUserName, weixinPayTrueName, weixinPayUserName; }
    static final class Qualification { int enterprisequalificationid, memberid; String enterprisename, enterpriseid, phone, address, bank, bankid; }
    static final class Store { int storeId; String storeName, shopLogo; }
    static final class Product {
        int productId, storeId, published = 1, sharePoints, sharePolitely, categoryId;
        Integer activityId, articleId, promotionalVideoId;
        String productCode, productName, shortDescription, coverImage, video, videoCover, guarantee, activityName, startTime, endTime;
        List<String> productImgs = new ArrayList<>();
        List<Var> vars = new ArrayList<>();
    }
    static final class Var {
        int productVarId, productId, count, maxUseCouponCount, maxUseDiscountCount, canUseCoupon, canUseDiscount;
        String varCode, varName, coverImage, description = "";
        double price, scribingPrice, freight, userBei, userScore, maxUseBei;
        List<String> imgs = new ArrayList<>();
    }
    static final class Material { int materialId, type; Integer productId; String title, content, remark, video, createdTime; List<String> imgUrls = new ArrayList<>(); }
    static final class Message {
        int messageid, messagetype; Integer receiverid, senderid;
        String title, content, sender = "易生活", createdTime; boolean isRead, deleted;
        List<String> imgUrl = new ArrayList<>(), videoUrl = new ArrayList<>();
    }
    static final class Banner { int id, status = 1; String pic, title, url; }
    static final class Tkc { int id, cids, num, status = 1; String name, createTime, updateTime; }
    static final class DtkGoods {
        long id; int cid, monthSales; String goodsId, title, dtitle, desc, mainPic, imgs, video = "", couponLink, goodsSign, shopName;
        double originalPrice, actualPrice, couponPrice, dsrScore, dsrPercent;
        List<String> detailPics = new ArrayList<>();
    }
    static final class Collection { int collectionId, memberId, collectionType; Integer productId, materialId; String createdTime; }
    static final class Description {
        int productdescriptionId, memberId, productId, status = 1; String text, remark, video, submittime, checktime;
        List<String> picList = new ArrayList<>();
    }
    static final class Order {
        int orderId, memberId, productId, productVarId, itemCount, status = 1, prevStatus, payType;
        String orderCode, createdtime, payTime, deliveryTime, completeTime;
        String recName, mobile, province, city, district, address;
        double price, sumPrice, freight, couponValue, discountValue, payBei, pay, estimateScore, estimateYibei;
        boolean deleted, payRequested;
        List<Integer> couponDetailIds = new ArrayList<>();
        Integer logisticsBillId, returnOrderId, titleType, invoiceType, invoiceStatus;
        String title, taxNo, receivedEmail, receivedMobile, invoiceTime, switchTime, invoiceFile;
    }
    static final class Logistics { int logisticsbillId, orderitemId, provider = 1; String logisticsNo, providerName = "顺丰速运"; List<JsonObject> details = new ArrayList<>(); }
    static final class ReturnOrder {
        int returnOrderId, orderId, processing, prevStatus; boolean cancelled;
        String returnOrderCode, reason, remark, returnOrderTime, processingTime;
        List<String> imgUrl = new ArrayList<>(), videoUrl = new ArrayList<>();
    }
    static final class Coupon {
        int couponId, kind, issuerId, couponCount, isUserid, isProductVar, minBuyCount; // kind 1 coupon, 2 discount (红包)
        Integer couponUserId, productVarId, maxBuyCount; double couponValue;
        String startDate, endDate, createdTime; boolean deleted;
        List<Integer> receivers = new ArrayList<>(); // seed only
    }
    static final class CouponDetail { int couponDetailId, couponId, memberId, status = 1; Integer orderId; String receivedTime, useTime; } // 1 unused, 2 locked by an unpaid order, 3 used
    static final class YibeiRec {
        int memberyibeirecid, memberid, rectype; double delta, pay, requestValue;
        Integer couponId, orderId, memberWithdrawalId, referrerId; String description, mobile, orderCode, rectime;
    }
    static final class ScoreRec { int memberscorerecid, memberid, rectype; double delta, pay; Integer orderId, referrerId; String description, mobile, orderCode, rectime; }
    static final class SignIn { int signinrecid, memberid; String date, signintime; double score; }
    static final class Withdrawal {
        int memberwithdrawalid, memberid, accounttype, withdrawalstatus = 1; // 1 pending review, 2 approved, 3 rejected, 4 paid
        double requestvalue, servicecharge, fee, amountReceived; String account, truename, withdrawalcode, requesttime, examineTime, paymentTime, remark;
    }
    static final class Visit { int productId; Integer sharerId, visitorId; int souce; String time; }
    static final class Share { int productId, memberId; String time; }
    static final class Sms { String code, purpose; LocalDateTime sent; }
    static final class Blob { final byte[] bytes; final String type; Blob(byte[] b, String t) { bytes = b; type = t; } }

    static final class Seed {
        Config config; List<Member> members; List<Address> addresses; List<PayInfo> payInfos; List<Store> stores;
        List<Product> products; List<Material> materials; List<Message> messages; List<Banner> banners; List<Tkc> tkcids;
        List<DtkGoods> dtkGoods; List<Coupon> coupons;
    }

    // ---- tables ----
    final Map<String, Integer> seqs = new HashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<PayInfo> payInfos = new ArrayList<>();
    final Map<Integer, Qualification> qualifications = new HashMap<>();
    final List<Store> stores = new ArrayList<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Var> vars = new LinkedHashMap<>();
    final List<Material> materials = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Message> broadcasts = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Tkc> tkcids = new ArrayList<>();
    final List<DtkGoods> dtk = new ArrayList<>();
    final List<Collection> collections = new ArrayList<>();
    final List<Description> descriptions = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Logistics> logistics = new HashMap<>();
    final Map<Integer, ReturnOrder> returns = new HashMap<>();
    final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    final List<CouponDetail> couponDetails = new ArrayList<>();
    final List<YibeiRec> yibeiRecs = new ArrayList<>();
    final List<ScoreRec> scoreRecs = new ArrayList<>();
    final List<SignIn> signIns = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Share> shares = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, Blob> uploads = new HashMap<>();
    byte[] apk;

    State(String base) { this.base = base; }

    /** Loads /stubserver/seed.json from the class path; "{base}" in it becomes this server's base URL. */
    static State load(String base) {
        State st = new State(base);
        String text;
        try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("seed not found on class path: /stubserver/seed.json");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) { throw new IllegalStateException(e); }
        Seed s = st.gson.fromJson(text.replace("{base}", base), Seed.class);
        for (java.lang.reflect.Field f : Seed.class.getDeclaredFields()) // a list left out of the seed is an empty list
            try { if (f.getType() == List.class && f.get(s) == null) f.set(s, new ArrayList<>()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        st.cfg = s.config != null ? s.config : new Config();
        String lb = System.getProperty("stub.latestBuildNo");
        if (lb != null && !lb.isBlank()) st.cfg.update.buildNo = Integer.parseInt(lb.trim());
        st.stores.addAll(s.stores);
        for (Product p : s.products) {
            st.products.put(p.productId, p);
            for (Var v : p.vars) { v.productId = p.productId; st.vars.put(v.productVarId, v); }
        }
        st.materials.addAll(s.materials);
        st.banners.addAll(s.banners);
        st.tkcids.addAll(s.tkcids);
        st.dtk.addAll(s.dtkGoods);
        st.addresses.addAll(s.addresses);
        st.payInfos.addAll(s.payInfos);
        for (Message m : s.messages) (m.receiverid == null ? st.broadcasts : st.messages).add(m);
        for (Member m : s.members) st.members.put(m.memberId, m);
        for (Member m : s.members) {
            m.memberCode = m.memberCode != null ? m.memberCode : String.format("M%06d", m.memberId);
            if (m.yibei != 0) st.addYibei(m.memberId, 1, m.yibei, "系统赠送");
            if (m.score != 0) st.addScore(m.memberId, 4, m.score, "活动兑换");
            for (Message b : st.broadcasts) st.copyBroadcast(b, m.memberId);
        }
        for (Coupon c : s.coupons) {
            List<Integer> receivers = c.receivers;
            Coupon made = st.createCoupon(st.members.get(c.issuerId), c.kind, c.couponValue, c.couponCount, c.isUserid, c.couponUserId,
                    c.isProductVar, c.productVarId, c.minBuyCount, c.maxBuyCount, c.startDate, c.endDate);
            for (Integer r : receivers) st.receiveCoupon(st.members.get(r), made);
        }
        st.apk = makeApk(st.cfg.update);
        return st;
    }

    /**
     * The result is a zip with a plain-text AndroidManifest.xml, random classes.dex bytes (seeded
     * by buildNo, so the same build always gives the same file) and no signature. Android installs
     * only signed packages with a compiled binary manifest, so this file can exercise a download
     * and its progress but can never be installed.
     */
    private static byte[] makeApk(Update u) {
        try (ByteArrayOutputStream bo = new ByteArrayOutputStream(); ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<!-- stand-in package for update tests, build " + u.buildNo + " -->").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
            z.putNextEntry(new ZipEntry("README.txt"));
            z.write(("YiLife " + u.displayVersion + " (stand-in APK served by the local backend stub)").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
            // Stored, not deflated, and of a real package's order of size (256 KB), so a download
            // takes many reads and reports its progress on the way
            byte[] dex = new byte[256 * 1024];
            new Random(u.buildNo).nextBytes(dex);
            CRC32 crc = new CRC32();
            crc.update(dex);
            ZipEntry classes = new ZipEntry("classes.dex");
            classes.setMethod(ZipEntry.STORED);
            classes.setSize(dex.length);
            classes.setCrc(crc.getValue());
            z.putNextEntry(classes);
            z.write(dex);
            z.closeEntry();
            z.finish();
            return bo.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    // ---- time, ids, codes ----
    LocalDateTime now() { return LocalDateTime.now(Clock.offset(Clock.system(ZoneId.systemDefault()), shift)); }
    LocalDate today() { return now().toLocalDate(); }
    String ts() { return now().format(TS); }

    int nextId(String table) { return seqs.merge(table, 1, Integer::sum) + 100; }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }
    String hex(int bytes) {
        byte[] b = new byte[bytes]; rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
    String code(String prefix) { return prefix + now().format(STAMP) + digits(4); }

    /** 10.0 as "10", 10.5 as "10.5", for messages. */
    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(r2(v)); }
    static double r2(double v) { return Math.round(v * 100.0) / 100.0; }

    static <T> List<T> page(List<T> all, Integer pageNum, Integer pageSize) {
        if (pageNum == null || pageSize == null || pageSize <= 0) return all;
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static <T> List<T> where(java.util.Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }

    // ---- JSON building ----
    /** Builds an object from name/value pairs; null values are left out so the app's defaults apply. */
    JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            j.add((String) kv[i], v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return j;
    }
    JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x == null ? JsonNull.INSTANCE : x instanceof JsonElement e ? e : gson.toJsonTree(x));
        return a;
    }
    static String nz(String s) { return s == null ? "" : s; }

    // ---- members ----
    Member member(Integer id) { Member m = id == null ? null : members.get(id); return m == null || m.cancelled ? null : m; }
    Member byMobile(String phone) { for (Member m : members.values()) if (!m.cancelled && m.mobile.equals(phone)) return m; return null; }
    Member byInviteCode(String code) {
        for (Member m : members.values()) if (!m.cancelled && m.recommendationCode.equalsIgnoreCase(code)) return m;
        return null;
    }
    List<Member> direct(int memberId) { return where(members.values(), m -> !m.cancelled && m.referrerId != null && m.referrerId == memberId); }
    List<Member> indirect(int memberId) {
        List<Member> out = new ArrayList<>(), level = direct(memberId);
        while (!level.isEmpty()) {
            List<Member> next = new ArrayList<>();
            for (Member m : level) next.addAll(direct(m.memberId));
            out.addAll(next);
            level = next;
        }
        return out;
    }
    Level level(Member m) {
        int d = direct(m.memberId).size();
        Level best = null;
        for (Level l : cfg.levels) if (d >= l.minDirect && (best == null || l.level > best.level)) best = l;
        if (best == null) { best = new Level(); best.text = "普通会员"; }
        return best;
    }
    String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder("YL");
            for (int i = 0; i < 6; i++) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
            if (byInviteCode(b.toString()) == null) return b.toString();
        }
    }

    // ---- balances are the sum of their records ----
    YibeiRec addYibei(int memberId, int rectype, double delta, String desc) {
        YibeiRec r = new YibeiRec();
        r.memberyibeirecid = nextId("yibeirec"); r.memberid = memberId; r.rectype = rectype; r.delta = r2(delta);
        r.description = desc; r.rectime = ts();
        yibeiRecs.add(r);
        return r;
    }
    ScoreRec addScore(int memberId, int rectype, double delta, String desc) {
        ScoreRec r = new ScoreRec();
        r.memberscorerecid = nextId("scorerec"); r.memberid = memberId; r.rectype = rectype; r.delta = r2(delta);
        r.description = desc; r.rectime = ts();
        scoreRecs.add(r);
        return r;
    }
    double yibei(int memberId) { return r2(yibeiRecs.stream().filter(r -> r.memberid == memberId).mapToDouble(r -> r.delta).sum()); }
    double score(int memberId) { return r2(scoreRecs.stream().filter(r -> r.memberid == memberId).mapToDouble(r -> r.delta).sum()); }

    // ---- messages (types 1 welcome, 2 order, 3 points, 4 yibei, 5 membership, 6 activity) ----
    Message message(int memberId, int type, String title, String content) {
        Message m = new Message();
        m.messageid = nextId("message"); m.receiverid = memberId; m.messagetype = type; m.title = title; m.content = content; m.createdTime = ts();
        messages.add(m);
        return m;
    }
    void copyBroadcast(Message b, int memberId) {
        Message m = message(memberId, b.messagetype, b.title, b.content);
        m.createdTime = b.createdTime != null ? b.createdTime : m.createdTime;
        m.imgUrl = b.imgUrl; m.videoUrl = b.videoUrl; m.sender = b.sender;
    }

    // ---- coupons (shared by seed loading and the coupon endpoints) ----
    Coupon createCoupon(Member issuer, int kind, double value, int count, int isUserid, Integer userId, int isProductVar,
                        Integer varId, int minBuy, Integer maxBuy, String start, String end) {
        Coupon c = new Coupon();
        c.couponId = nextId("coupon"); c.kind = kind; c.issuerId = issuer.memberId; c.couponValue = r2(value); c.couponCount = count;
        c.isUserid = isUserid; c.couponUserId = isUserid == 1 ? userId : null; c.isProductVar = isProductVar;
        c.productVarId = isProductVar == 1 ? varId : null; c.minBuyCount = minBuy; c.maxBuyCount = maxBuy;
        c.startDate = start; c.endDate = end; c.createdTime = ts();
        coupons.put(c.couponId, c);
        YibeiRec r = addYibei(issuer.memberId, 11, -r2(value * count), (kind == 1 ? "发放优惠券" : "发放红包") + " " + count + " 张");
        r.couponId = c.couponId; r.mobile = issuer.mobile;
        if (isUserid == 1) for (int i = 0; i < count; i++) receiveCoupon(member(userId), c);
        return c;
    }
    CouponDetail receiveCoupon(Member m, Coupon c) {
        CouponDetail d = new CouponDetail();
        d.couponDetailId = nextId("coupondetail"); d.couponId = c.couponId; d.memberId = m.memberId; d.receivedTime = ts();
        couponDetails.add(d);
        return d;
    }
    List<CouponDetail> detailsOf(int couponId) { return where(couponDetails, d -> d.couponId == couponId); }
    /** A received coupon as both the checkout lists and the "my coupons" lists show it. */
    JsonObject couponDetailJson(CouponDetail d) {
        Coupon c = coupons.get(d.couponId);
        Member u = member(c.couponUserId);
        Var v = c.productVarId == null ? null : vars.get(c.productVarId);
        return o("couponDetailId", d.couponDetailId, "couponId", c.couponId, "couponValue", c.couponValue, "startDate", c.startDate,
                "endDate", c.endDate, "isProductVar", c.isProductVar, "isUserid", c.isUserid, "mobile", u == null ? "" : u.mobile,
                "varName", v == null ? "" : v.varName, "minBuyCount", c.minBuyCount, "maxBuyCount", c.maxBuyCount, "useTime", d.useTime);
    }
    boolean expired(Coupon c) { return LocalDate.parse(c.endDate).isBefore(today()); }
}
