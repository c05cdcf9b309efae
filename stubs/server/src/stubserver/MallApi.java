/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * MallApi: stores, products and variants, ad banners, Taoke categories, materials (find tab),
 * collections, product descriptions, visit/share records and the share statistics of members,
 * plus the two outside hosts the app reaches by url_name: the update check (vcp/upver) and the
 * Dataoke goods API (api/goods/..., api/tb-service/...).
 */
package stubserver;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Out;
import stubserver.StubServer.Req;
import stubserver.State.Member;
import stubserver.State.Product;
import stubserver.State.Var;

final class MallApi {
    private final State st;

    private MallApi(State st) { this.st = st; }

    static void register(StubServer s) {
        MallApi a = new MallApi(s.state);
        s.route("GET", "v0/api/store/getStoreList", Auth.OPTIONAL, a::stores);
        s.route("GET", "v0/api/store/getStoreProduct", Auth.OPTIONAL, a::storeProducts);
        s.route("GET", "v0/api/product/getProductById", Auth.OPTIONAL, a::product);
        s.route("GET", "v0/api/productvar/getProductvarList", Auth.OPTIONAL, a::varList);
        s.route("GET", "v0/api/productvar/getCouponProductVar", Auth.REQUIRED, a::couponVars);
        s.route("GET", "v0/api/admaterial/getAdmaterialList", Auth.OPTIONAL, a::banners);
        s.route("GET", "v0/api/tkcids/getTkcidsList", Auth.OPTIONAL, a::tkcids);
        s.route("GET", "v0/api/material/getClientMaterialList", Auth.OPTIONAL, a::materials);
        s.route("GET", "v0/api/material/{id}", Auth.OPTIONAL, a::material);
        s.route("GET", "v0/api/material/getById/{id}", Auth.OPTIONAL, a::material);
        s.route("GET", "v0/api/material/getProductByMaterialId/{materialId}", Auth.OPTIONAL, a::productByMaterial);
        s.route("POST", "v0/api/collection/addCollection", Auth.REQUIRED, a::addCollection);
        s.route("DELETE", "v0/api/collection/{id}", Auth.REQUIRED, a::deleteCollection);
        s.route("GET", "v0/api/collection/getList", Auth.REQUIRED, a::collections);
        s.route("POST", "v0/api/productdescription/editProductdescription", Auth.REQUIRED, a::editDescription);
        s.route("GET", "v0/api/productdescription/getMemberProductDescription", Auth.REQUIRED, a::descriptions);
        s.route("POST", "v0/api/productvisitrec/visitProduct", Auth.OPTIONAL, a::visit);
        s.route("POST", "v0/api/productsharerec/shareProduct", Auth.REQUIRED, a::share);
        s.route("GET", "v0/api/productsharerec/getList", Auth.REQUIRED, a::memberShareStats);
        s.route("GET", "v0/api/productsharerec/{id}", Auth.REQUIRED, a::productShareStats);
        s.route("POST", "vcp/upver", Auth.NONE, a::upver);
        s.route("GET", "api/goods/get-goods-list", Auth.NONE, a::dtkList);
        s.route("GET", "api/goods/get-goods-details", Auth.NONE, a::dtkDetails);
        s.route("GET", "api/tb-service/get-privilege-link", Auth.NONE, a::dtkLink);
    }

    Product product(int id) {
        Product p = st.products.get(id);
        if (p == null || p.published != 1) throw notFound("商品不存在或已下架");
        return p;
    }

    private Integer collectionId(Member me, Integer productId, Integer materialId) {
        if (me == null) return null;
        return st.collections.stream().filter(c -> c.memberId == me.memberId
                        && (productId != null ? productId.equals(c.productId) : materialId.equals(c.materialId)))
                .map(c -> c.collectionId).findFirst().orElse(null);
    }

    private double minPrice(Product p) { return p.vars.stream().mapToDouble(v -> v.price).min().orElse(0); }

    // ---- stores and products ----
    private Object stores(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Store s : st.stores) out.add(st.o("storeId", s.storeId, "storeName", s.storeName, "shopLogo", s.shopLogo));
        return out;
    }

    private Object storeProducts(Req r) {
        int storeId = r.intq("id", 0);
        if (storeId != 0 && st.stores.stream().noneMatch(s -> s.storeId == storeId)) throw notFound("店铺不存在");
        List<Product> l = State.where(st.products.values(), p -> p.published == 1 && (storeId == 0 || p.storeId == storeId));
        List<JsonObject> out = new ArrayList<>();
        for (Product p : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) {
            out.add(st.o("productId", p.productId, "id", p.productId, "productCode", p.productCode, "productName", p.productName,
                    "shortDescription", p.shortDescription, "coverImage", p.coverImage, "minPrice", minPrice(p),
                    "maxPrice", p.vars.stream().mapToDouble(v -> v.price).max().orElse(0),
                    "scribingPrice", p.vars.stream().mapToDouble(v -> v.scribingPrice).max().orElse(0),
                    "userScore", p.vars.stream().mapToDouble(v -> v.userScore).max().orElse(0), "couponPrice", 0.0,
                    "activityId", p.activityId, "activityName", p.activityName, "startTime", p.startTime, "endTime", p.endTime, "goodsSign", ""));
        }
        return out;
    }

    private Object product(Req r) {
        Integer id = r.intq("id");
        if (id == null) throw bad("缺少商品ID");
        Product p = product(id);
        Member viewer = r.me != null ? r.me : st.member(r.intq("memberId"));
        Integer cid = collectionId(viewer, p.productId, null);
        List<String> varImgs = new ArrayList<>();
        for (Var v : p.vars) varImgs.addAll(v.imgs.isEmpty() ? List.of(v.coverImage) : v.imgs);
        return st.o("productId", p.productId, "productCode", p.productCode, "productName", p.productName, "shortDescription", p.shortDescription,
                "coverImage", p.coverImage, "productImgs", p.productImgs, "productVarImgs", varImgs, "video", p.video, "videoCover", p.videoCover,
                "guarantee", p.guarantee, "categoryId", p.categoryId, "categoryCode", "C" + p.categoryId, "activityId", p.activityId,
                "activityName", p.activityName, "startTime", p.startTime == null ? "" : p.startTime, "endTime", p.endTime == null ? "" : p.endTime,
                "articleId", p.articleId, "promotionalVideoId", p.promotionalVideoId, "published", p.published, "deleted", 0, "productAuth", 1,
                "sharePoints", p.sharePoints, "sharePolitely", p.sharePolitely, "productqualifydocList", List.of(),
                "isCollection", cid == null ? 0 : 1, "collectionId", cid);
    }

    JsonObject varJson(Var v) {
        JsonArray imgs = new JsonArray();
        int n = 0;
        for (String i : v.imgs.isEmpty() ? List.of(v.coverImage) : v.imgs)
            imgs.add(st.o("productVarImgId", v.productVarId * 10 + n, "productVarId", v.productVarId, "productVarImg", i, "orderNo", ++n));
        return st.o("productVarId", v.productVarId, "productId", v.productId, "varCode", v.varCode, "varName", v.varName,
                "coverImage", State.nz(v.coverImage), "description", v.description == null || v.description.isBlank() ? v.varName : v.description, "price", v.price, "scribingPrice", v.scribingPrice,
                "count", v.count, "canSaleCount", v.count, "freight", v.freight, "userBei", v.userBei, "profitBei", v.userBei, "userScore", v.userScore,
                "maxUseBei", v.maxUseBei, "maxUseCouponCount", v.maxUseCouponCount, "maxUseDiscountCount", v.maxUseDiscountCount,
                "canUseCoupon", v.canUseCoupon, "canUseDiscount", v.canUseDiscount, "canGift", 0, "isSuit", 0, "productvarimgList", imgs);
    }

    private Object varList(Req r) {
        Integer id = r.intq("id");
        if (id == null) throw bad("缺少商品ID");
        List<JsonObject> out = new ArrayList<>();
        for (Var v : product(id).vars) out.add(varJson(v));
        return out;
    }

    private Object couponVars(Req r) {
        int type = r.intq("type", 1);
        String name = r.str("varName");
        List<Var> l = State.where(st.vars.values(), v -> (type == 2 ? v.canUseDiscount : v.canUseCoupon) == 1 && st.products.get(v.productId).published == 1
                && (name == null || v.varName.contains(name) || st.products.get(v.productId).productName.contains(name)));
        List<JsonObject> out = new ArrayList<>();
        for (Var v : State.page(l, r.intq("pageNum"), r.intq("pageSize")))
            out.add(st.o("productVarId", v.productVarId, "varName", v.varName, "productName", st.products.get(v.productId).productName,
                    "coverImage", v.coverImage, "price", v.price));
        return out;
    }

    // ---- banners and Taoke categories ----
    private Object banners(Req r) {
        Integer status = r.intq("status");
        List<JsonObject> recs = new ArrayList<>();
        for (State.Banner b : st.banners)
            if (status == null || b.status == status) recs.add(st.o("id", b.id, "pic", b.pic, "imgUrl", b.pic, "title", b.title, "url", b.url, "status", b.status));
        return st.o("records", recs, "total", recs.size(), "size", recs.size(), "current", 1, "pages", 1);
    }

    private Object tkcids(Req r) {
        List<State.Tkc> all = State.where(st.tkcids, t -> t.status == 1);
        int size = r.intq("pageSize", all.size() == 0 ? 1 : all.size()), num = r.intq("pageNum", 1);
        return st.o("records", State.page(all, num, size), "total", all.size(), "size", size, "current", num,
                "pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
    }

    // ---- materials ----
    private State.Material findMaterial(int id) {
        return st.materials.stream().filter(m -> m.materialId == id).findFirst().orElseThrow(() -> notFound("素材不存在"));
    }

    private Object materials(Req r) {
        Member viewer = r.me != null ? r.me : st.member(r.intq("memberId"));
        List<State.Material> l = new ArrayList<>(st.materials);
        l.sort(Comparator.comparing((State.Material m) -> m.createdTime).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (State.Material m : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) {
            Integer cid = collectionId(viewer, null, m.materialId);
            JsonObject j = materialJson(m);
            j.add("imgUrls", st.arr(m.imgUrls));
            j.addProperty("createdTime", m.createdTime);
            j.addProperty("isCollection", cid == null ? 0 : 1);
            if (cid != null) j.addProperty("collectionId", cid);
            out.add(j);
        }
        return out;
    }

    private JsonObject materialJson(State.Material m) {
        return st.o("materialId", m.materialId, "type", m.type, "title", m.title, "content", m.content, "remark", m.remark, "video", m.video);
    }

    private Object material(Req r) { return materialJson(findMaterial(r.path("id"))); }

    private Object productByMaterial(Req r) {
        State.Material m = findMaterial(r.path("materialId"));
        Product p = m.productId == null ? null : st.products.get(m.productId);
        if (p == null || p.published != 1) return null;
        return st.o("productId", p.productId, "productName", p.productName, "coverImage", p.coverImage, "price", minPrice(p), "shortDescription", p.shortDescription);
    }

    // ---- collections ----
    private Object addCollection(Req r) {
        Member me = r.me();
        Integer t = r.ji("collectionType");
        int type = t == null ? 0 : t;
        Integer productId = r.ji("productId"), materialId = r.ji("materialId");
        if (type == 1 && productId != null) product(productId);
        else if (type == 2 && materialId != null) findMaterial(materialId);
        else throw bad("收藏类型或收藏对象不正确");
        if (collectionId(me, type == 1 ? productId : null, type == 2 ? materialId : null) != null) throw bad("您已经收藏过了");
        State.Collection c = new State.Collection();
        c.collectionId = st.nextId("collection"); c.memberId = me.memberId; c.collectionType = type; c.createdTime = st.ts();
        c.productId = type == 1 ? productId : null; c.materialId = type == 2 ? materialId : null;
        st.collections.add(c);
        return c.collectionId;
    }

    private Object deleteCollection(Req r) {
        int id = r.path("id"), me = r.me().memberId;
        if (!st.collections.removeIf(c -> c.collectionId == id && c.memberId == me)) throw notFound("收藏记录不存在");
        return null;
    }

    private Object collections(Req r) {
        Member me = r.me();
        List<State.Collection> l = State.where(st.collections, c -> c.memberId == me.memberId && c.collectionType == 1 && st.products.containsKey(c.productId));
        l.sort(Comparator.comparingInt((State.Collection c) -> c.collectionId).reversed());
        int size = r.intq("pageSize", Math.max(1, l.size()));
        List<JsonObject> recs = new ArrayList<>();
        for (State.Collection c : State.page(l, r.intq("pageNum", 1), size)) {
            Product p = st.products.get(c.productId);
            recs.add(st.o("collectionId", c.collectionId, "productId", p.productId, "productName", p.productName, "coverImage", p.coverImage,
                    "minPrice", minPrice(p), "published", p.published, "shortDescription", p.shortDescription,
                    "userScore", p.vars.stream().mapToDouble(v -> v.userScore).max().orElse(0)));
        }
        return st.o("records", recs, "total", l.size(), "size", size, "pages", size <= 0 ? 1 : (l.size() + size - 1) / size);
    }

    // ---- member product descriptions ----
    private Object editDescription(Req r) {
        Member me = r.me();
        Integer productId = r.ji("productId"), id = r.ji("productDescriptionId");
        List<String> pics = new ArrayList<>();
        JsonElement pl = r.je("picList");
        if (pl != null && pl.isJsonObject() && pl.getAsJsonObject().has("imgUrl") && pl.getAsJsonObject().get("imgUrl").isJsonArray())
            for (JsonElement e : pl.getAsJsonObject().getAsJsonArray("imgUrl")) pics.add(e.getAsString());
        String text = r.js("text"), video = r.js("video");
        if ((text == null || text.isBlank()) && pics.isEmpty() && (video == null || video.isBlank())) throw bad("请填写推荐理由或添加图片、视频");
        if (text != null && text.length() > 100) throw bad("推荐理由不能超过100字");
        State.Description d;
        if (id != null && id != 0) {
            d = st.descriptions.stream().filter(x -> x.productdescriptionId == id && x.memberId == me.memberId).findFirst().orElseThrow(() -> notFound("商品介绍不存在"));
        } else {
            if (productId == null) throw bad("缺少商品ID");
            product(productId);
            d = new State.Description();
            d.productdescriptionId = st.nextId("description"); d.memberId = me.memberId; d.productId = productId;
            st.descriptions.add(d);
        }
        d.text = text == null ? "" : text.trim(); d.remark = r.js("remark"); d.video = video; d.picList = pics; d.submittime = st.ts(); d.checktime = d.submittime;
        return true;
    }

    private Object descriptions(Req r) {
        Member me = r.me();
        List<State.Description> l = State.where(st.descriptions, d -> d.memberId == me.memberId);
        l.sort(Comparator.comparing((State.Description d) -> d.submittime).reversed());
        List<JsonObject> recs = new ArrayList<>();
        for (State.Description d : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) {
            Product p = st.products.get(d.productId);
            recs.add(st.o("productdescriptionId", d.productdescriptionId, "productId", d.productId, "productName", p.productName, "coverImage", p.coverImage,
                    "text", d.text, "remark", d.remark, "video", d.video, "picList", d.picList, "status", d.status, "submittime", d.submittime,
                    "checktime", d.checktime, "mobile", me.mobile, "nickName", me.nickName, "collectionId", collectionId(me, d.productId, null)));
        }
        return st.o("records", recs, "total", l.size());
    }

    // ---- visits, shares and share statistics ----
    private Object visit(Req r) {
        Integer productId = r.ji("productId");
        if (productId == null) throw bad("缺少商品ID");
        product(productId);
        State.Visit v = new State.Visit();
        v.productId = productId; v.souce = r.ji("souce") == null ? 0 : r.ji("souce"); v.time = st.ts();
        v.visitorId = r.me == null ? null : r.me.memberId;
        String sharer = r.js("memberId");
        try { v.sharerId = sharer == null || sharer.isBlank() ? null : Integer.valueOf(sharer.trim()); } catch (NumberFormatException e) { v.sharerId = null; }
        st.visits.add(v);
        return null;
    }

    private Object share(Req r) {
        Integer productId = r.ji("productId");
        if (productId == null) throw bad("缺少商品ID");
        product(productId);
        State.Share s = new State.Share();
        s.productId = productId; s.memberId = r.me().memberId; s.time = st.ts();
        st.shares.add(s);
        return null;
    }

    static boolean paidEffective(State.Order o) { return List.of(2, 3, 4, 7, 8, 9, 11).contains(o.status); }

    private Object productShareStats(Req r) {
        int id = r.path("id");
        Member m = id == 0 ? r.me() : st.member(id);
        if (m == null) throw notFound("会员不存在");
        List<Integer> team = st.direct(m.memberId).stream().map(x -> x.memberId).toList();
        List<JsonObject> out = new ArrayList<>();
        for (Product p : st.products.values()) {
            long shares = st.shares.stream().filter(s -> s.memberId == m.memberId && s.productId == p.productId).count();
            long views = st.visits.stream().filter(v -> v.productId == p.productId && v.sharerId != null && v.sharerId == m.memberId
                    && (v.visitorId == null || v.visitorId != m.memberId)).count();
            if (shares == 0 && views == 0) continue;
            long orders = st.orders.values().stream().filter(o -> o.productId == p.productId && team.contains(o.memberId) && paidEffective(o)).count();
            out.add(st.o("productCode", p.productCode, "productName", p.productName, "coverImage", p.coverImage, "shareNum", shares,
                    "viewNum", views, "orderNum", orders, "conversionRate", views == 0 ? 0.0 : State.r2(orders * 100.0 / views)));
        }
        return State.page(out, r.intq("pageNum"), r.intq("pageSize"));
    }

    private Object memberShareStats(Req r) {
        Member me = r.me();
        String text = r.str("text"), from = r.str("startDate"), to = r.str("endDate");
        List<Member> l = State.where(st.direct(me.memberId), m -> (text == null || m.nickName.contains(text) || m.mobile.contains(text))
                && (from == null || m.registeredTime.substring(0, 10).compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || m.registeredTime.substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0));
        List<JsonObject> out = new ArrayList<>();
        for (Member m : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) {
            List<Integer> sub = st.direct(m.memberId).stream().map(x -> x.memberId).toList();
            List<State.Order> own = State.where(st.orders.values(), o -> o.memberId == m.memberId && paidEffective(o));
            List<State.Order> subs = State.where(st.orders.values(), o -> sub.contains(o.memberId) && paidEffective(o));
            State.Level lv = st.level(m);
            out.add(st.o("memberId", m.memberId, "nickName", m.nickName, "mobile", m.mobile, "headPhoto", m.headPhoto,
                    "microBusinessLevel", lv.level, "microBusinessLevelText", lv.text, "partnerLevel", m.partnerLevel,
                    "orderCount", own.size(), "sumPay", State.r2(own.stream().mapToDouble(o -> o.pay).sum()), "inDirect", sub.size(),
                    "inDirectOrderCount", subs.size(), "inDirectsumPay", State.r2(subs.stream().mapToDouble(o -> o.pay).sum())));
        }
        return out;
    }

    // ---- update check (host "lianwukeji") ----
    private Object upver(Req r) throws Exception {
        Long build = r.je("buildno") == null ? null : r.je("buildno").getAsLong();
        if (build == null) throw bad("缺少 buildno");
        State.Update u = st.cfg.update;
        List<JsonObject> out = new ArrayList<>();
        if (build < u.buildNo) {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(st.apk)) md5.append(String.format("%02x", b));
            JsonObject file = st.o("buildNo", u.buildNo, "displayVersion", u.displayVersion, "fileKey", "YiLife.apk", "fileSize", st.apk.length,
                    "fileUrl", st.base + "files/YiLife.apk", "checkCode", md5.toString(), "checkType", "MD5");
            out.add(st.o("appId", r.js("vckey") == null ? u.appId : r.js("vckey"), "vcpId", "vcp-" + u.buildNo, "buildNo", u.buildNo,
                    "displayVersion", u.displayVersion, "description", u.description, "upgradePolicy", u.upgradePolicy,
                    "forcedUpgrade", u.upgradePolicy == 1, "isPublish", true, "getUpdateType", 1, "transportType", 1,
                    "createTime", System.currentTimeMillis(), "files", List.of(file)));
        }
        return out;
    }

    // ---- Dataoke (host "dataoke"): its own envelope, code 0 ----
    private Out dtk(Object data) {
        JsonObject o = st.o("time", System.currentTimeMillis(), "code", 0, "msg", "成功", "message", "成功", "errorCode", 0, "errorMessage", "");
        o.add("data", st.gson.toJsonTree(data));
        return new Out(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Out dtkError(int code, String msg) {
        JsonObject o = st.o("time", System.currentTimeMillis(), "code", code, "msg", msg, "message", msg, "errorCode", code, "errorMessage", msg);
        return new Out(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject goodsJson(State.DtkGoods g) {
        return st.o("id", g.id, "goodsId", g.goodsId, "cid", g.cid, "title", g.title, "dtitle", g.dtitle, "desc", g.desc, "mainPic", g.mainPic,
                "originalPrice", g.originalPrice, "actualPrice", g.actualPrice, "couponPrice", g.couponPrice, "couponLink", g.couponLink,
                "dsrScore", g.dsrScore, "dsrPercent", g.dsrPercent, "goodsSign", g.goodsSign, "monthSales", g.monthSales, "shopName", g.shopName);
    }

    private Object dtkList(Req r) {
        if (r.str("appKey") == null) return dtkError(-1, "appKey不能为空");
        int cids = r.intq("cids", 0), size = Math.min(100, r.intq("pageSize", 20));
        int pageId = r.intq("pageId", 1);
        List<State.DtkGoods> l = State.where(st.dtk, g -> cids == 0 || g.cid == cids);
        List<JsonObject> list = new ArrayList<>();
        for (State.DtkGoods g : State.page(l, Math.max(1, pageId), size)) list.add(goodsJson(g));
        return dtk(st.o("list", list, "totalNum", l.size(), "pageId", String.valueOf(Math.max(1, pageId) + 1)));
    }

    private Object dtkDetails(Req r) {
        String id = r.str("id");
        State.DtkGoods g = st.dtk.stream().filter(x -> String.valueOf(x.id).equals(id) || x.goodsId.equals(id)).findFirst().orElse(null);
        if (g == null) return dtkError(10006, "商品不存在");
        JsonArray pics = new JsonArray();
        for (String p : g.detailPics) pics.add(st.o("img", p, "width", "750", "height", "750", "hotAreaList", List.of()));
        JsonObject j = goodsJson(g);
        j.addProperty("imgs", g.imgs);
        j.addProperty("video", g.video);
        j.addProperty("detailPics", pics.toString());
        return dtk(j);
    }

    private Object dtkLink(Req r) {
        String goodsId = r.str("goodsId");
        State.DtkGoods g = st.dtk.stream().filter(x -> x.goodsId.equals(goodsId)).findFirst().orElse(null);
        if (g == null) return dtkError(10006, "商品不存在");
        return dtk(st.o("couponClickUrl", st.base + "dtk/coupon/" + g.goodsId, "itemUrl", st.base + "dtk/item/" + g.goodsId,
                "couponInfo", "满" + (int) Math.ceil(g.originalPrice) + "元减" + (int) g.couponPrice + "元", "tpwd", "￥" + st.hex(5).toUpperCase() + "￥"));
    }
}
