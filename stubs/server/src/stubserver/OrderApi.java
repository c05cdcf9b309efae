/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * OrderApi: coupons and discount coupons at checkout, orders made from one variant and a count,
 * payment requests (Alipay order string) and their confirmation, order states and counts,
 * cancel/delete, invoices, logistics, after-sales returns, and the back-office steps that move an
 * order on (ship, complete, issue invoice, review returns).
 *
 * Order states (as the app's OrderManagementAdapter reads them): 1 to pay, 2 paid/to ship,
 * 3 shipped, 4 received/completed, 5 closed (not paid in time), 6 cancelled, 7 return requested,
 * 8 waiting for the goods to come back, 9 refund pending, 10 refunded, 11 return rejected.
 * Query status 12 means all after-sales states (7..11). Deleted orders are hidden from every list.
 */
package stubserver;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Out;
import stubserver.StubServer.Req;
import stubserver.State.Coupon;
import stubserver.State.CouponDetail;
import stubserver.State.Member;
import stubserver.State.Order;
import stubserver.State.ReturnOrder;
import stubserver.State.Var;

final class OrderApi {
    static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private final State st;

    private OrderApi(State st) { this.st = st; }

    static void register(StubServer s) {
        OrderApi a = new OrderApi(s.state);
        s.route("GET", "v0/api/coupondetail/getOrderCouponDetailCount", Auth.REQUIRED, a::checkoutCount);
        s.route("GET", "v0/api/coupondetail/getOrderCouponDetailList", Auth.REQUIRED, r -> a.checkoutList(r, 1));
        s.route("GET", "v0/api/discountdetail/getOrderDiscountDetailList", Auth.REQUIRED, r -> a.checkoutList(r, 2));
        s.route("GET", "v0/api/orderform/getOrderCoupon", Auth.REQUIRED, a::bestCoupons);
        s.route("POST", "v0/api/orderform/createOrder", Auth.REQUIRED, a::createOrder);
        s.route("POST", "v0/api/pay/goPay", Auth.REQUIRED, a::goPay);
        s.route("POST", "v0/api/pay/alipayNotify", Auth.NONE, a::alipayNotify);
        s.route("GET", "v0/api/orderform/getOrderList", Auth.REQUIRED, a::orderList);
        s.route("GET", "v0/api/orderform/getOrderCount", Auth.REQUIRED, a::orderCount);
        s.route("GET", "v0/api/orderitem/order/detail/{id}", Auth.REQUIRED, r -> a.detailJson(a.own(r, r.path("id"))));
        s.route("PUT", "v0/api/orderform/cancelOrder/{id}", Auth.REQUIRED, a::cancelOrder);
        s.route("DELETE", "v0/api/orderform/delete/{id}", Auth.REQUIRED, a::deleteOrder);
        s.route("POST", "v0/api/memberinvoice/edit/{id}", Auth.REQUIRED, a::editInvoice);
        s.route("PUT", "v0/api/orderform/UpdateReceivedEmail/{id}", Auth.REQUIRED, a::updateEmail);
        s.route("GET", "v0/api/logisticsbill/{id}", Auth.REQUIRED, a::logisticsBill);
        s.route("POST", "v0/api/returnorder/apply", Auth.REQUIRED, a::applyReturn);
        s.route("GET", "v0/api/returnorder/{id}", Auth.REQUIRED, a::returnDetail);
        s.route("PUT", "v0/api/returnorder/cancelOrder/{id}", Auth.REQUIRED, a::cancelReturn);
    }

    // ---- coupons at checkout ----
    private Var var(Integer id) {
        Var v = id == null ? null : st.vars.get(id);
        if (v == null || st.products.get(v.productId).published != 1) throw notFound("商品规格不存在");
        return v;
    }

    private boolean usable(CouponDetail d, Var v, int num, int kind) {
        Coupon c = st.coupons.get(d.couponId);
        LocalDate t = st.today();
        if (c.kind != kind || d.status != 1 || t.isBefore(LocalDate.parse(c.startDate)) || t.isAfter(LocalDate.parse(c.endDate))) return false;
        if (c.isProductVar == 1 && !Objects.equals(c.productVarId, v.productVarId)) return false;
        if (num < c.minBuyCount || (c.maxBuyCount != null && c.maxBuyCount > 0 && num > c.maxBuyCount)) return false;
        return (kind == 1 ? v.canUseCoupon : v.canUseDiscount) == 1;
    }

    private List<CouponDetail> held(Member me, int kind) {
        return State.where(st.couponDetails, d -> d.memberId == me.memberId && d.status == 1 && st.coupons.get(d.couponId).kind == kind);
    }

    private Object checkoutCount(Req r) {
        Var v = var(r.intq("productVarId"));
        int num = r.intq("num", 1), kind = r.intq("type", 1);
        List<CouponDetail> l = held(r.me(), kind);
        long ok = l.stream().filter(d -> usable(d, v, num, kind)).count();
        return st.o("available", ok, "notAvailable", l.size() - ok);
    }

    private Object checkoutList(Req r, int kind) {
        Var v = var(r.intq("productVarId"));
        int num = r.intq("num", 1);
        boolean wantUsable = r.intq("type", 1) == 1;
        List<CouponDetail> l = State.where(held(r.me(), kind), d -> usable(d, v, num, kind) == wantUsable);
        l.sort(Comparator.comparingDouble((CouponDetail d) -> -st.coupons.get(d.couponId).couponValue).thenComparingInt(d -> d.couponDetailId));
        List<JsonObject> out = new ArrayList<>();
        for (CouponDetail d : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) out.add(st.couponDetailJson(d));
        return out;
    }

    private List<CouponDetail> best(Member me, Var v, int num, int kind) {
        int max = kind == 1 ? v.maxUseCouponCount : v.maxUseDiscountCount;
        List<CouponDetail> l = State.where(held(me, kind), d -> usable(d, v, num, kind));
        l.sort(Comparator.comparingDouble((CouponDetail d) -> -st.coupons.get(d.couponId).couponValue).thenComparingInt(d -> d.couponDetailId));
        return l.subList(0, Math.min(Math.max(0, max), l.size()));
    }

    private double sum(List<CouponDetail> l) { return State.r2(l.stream().mapToDouble(d -> st.coupons.get(d.couponId).couponValue).sum()); }

    private Object bestCoupons(Req r) {
        Var v = var(r.intq("productVarId"));
        int num = r.intq("num", 1);
        List<CouponDetail> c = best(r.me(), v, num, 1), d = best(r.me(), v, num, 2);
        return st.o("couponId", c.stream().map(x -> x.couponDetailId).toList(), "couponValue", sum(c),
                "discountId", d.stream().map(x -> x.couponDetailId).toList(), "discountValue", sum(d));
    }

    private List<CouponDetail> pick(Member me, List<Integer> ids, Var v, int num, int kind) {
        String what = kind == 1 ? "优惠券" : "红包";
        if (new HashSet<>(ids).size() != ids.size()) throw bad(what + "不能重复使用");
        int max = kind == 1 ? v.maxUseCouponCount : v.maxUseDiscountCount;
        if (!ids.isEmpty() && (kind == 1 ? v.canUseCoupon : v.canUseDiscount) != 1) throw bad("该商品不能使用" + what);
        if (ids.size() > max) throw bad("该商品最多可使用" + max + "张" + what);
        List<CouponDetail> out = new ArrayList<>();
        for (Integer id : ids) {
            CouponDetail d = st.couponDetails.stream().filter(x -> x.couponDetailId == id && x.memberId == me.memberId).findFirst().orElse(null);
            if (d == null || !usable(d, v, num, kind)) throw bad(what + "不可用或已被使用");
            out.add(d);
        }
        return out;
    }

    // ---- orders ----
    private Object createOrder(Req r) {
        Member me = r.me();
        Var v = var(r.ji("productVarId"));
        Integer productId = r.ji("productId");
        if (productId != null && productId != 0 && productId != v.productId) throw bad("商品与规格不匹配");
        Integer addrId = r.ji("memberAddressId");
        if (addrId == null || addrId == 0) throw bad("请选择收货地址");
        State.Address addr = st.addresses.stream().filter(a -> a.memberAddressId == addrId && a.memberId == me.memberId).findFirst()
                .orElseThrow(() -> notFound("收货地址不存在"));
        Integer count = r.ji("itemCount");
        if (count == null || count < 1) throw bad("购买数量至少为1");
        if (count > v.count) throw bad(v.count == 0 ? "该规格已售罄" : "库存不足，仅剩" + v.count + "件");
        double bei = State.r2(r.jd("payBei") == null ? 0 : r.jd("payBei"));
        if (bei < 0) throw bad("易呗抵扣金额不正确");
        if (bei > v.maxUseBei) throw bad("该商品最多可使用" + State.num(v.maxUseBei) + "易呗");
        if (bei > st.yibei(me.memberId)) throw bad("易呗余额不足");
        List<CouponDetail> coupons = pick(me, r.jints("couponIdList"), v, count, 1), discounts = pick(me, r.jints("discountIdList"), v, count, 2);
        Order o = new Order();
        JsonElement inv = r.je("receivedRequest");
        if (inv != null && inv.isJsonObject() && inv.getAsJsonObject().size() > 0) applyInvoice(o, inv.getAsJsonObject());
        o.orderId = st.nextId("order"); o.orderCode = st.code("YL"); o.memberId = me.memberId; o.productId = v.productId; o.productVarId = v.productVarId;
        o.itemCount = count; o.price = v.price; o.sumPrice = State.r2(v.price * count); o.freight = v.freight;
        o.couponValue = sum(coupons); o.discountValue = sum(discounts); o.payBei = bei;
        o.pay = State.r2(Math.max(0, o.sumPrice - o.couponValue - o.discountValue - bei + o.freight));
        o.estimateScore = State.r2(v.userScore * count); o.estimateYibei = State.r2(v.userBei * count);
        o.recName = addr.recName; o.mobile = addr.mobile; o.province = addr.province; o.city = addr.city; o.district = addr.district; o.address = addr.address;
        o.createdtime = st.ts();
        for (CouponDetail d : coupons) { d.status = 2; d.orderId = o.orderId; o.couponDetailIds.add(d.couponDetailId); }
        for (CouponDetail d : discounts) { d.status = 2; d.orderId = o.orderId; o.couponDetailIds.add(d.couponDetailId); }
        v.count -= count;
        if (bei > 0) { State.YibeiRec y = st.addYibei(me.memberId, 10, -bei, "购物抵扣"); y.orderCode = o.orderCode; y.orderId = o.orderId; y.pay = o.pay; }
        st.orders.put(o.orderId, o);
        if (o.pay == 0) paid(o, 3);
        else st.message(me.memberId, 2, "订单待支付", "您的订单 " + o.orderCode + " 已提交，请在" + st.cfg.orderPayMinutes + "分钟内完成支付。");
        return st.o("totalDouble", o.pay, "wx_trade_no", o.orderCode);
    }

    private Order own(Req r, int orderId) {
        Order o = st.orders.get(orderId);
        if (o == null || o.deleted || o.memberId != r.me().memberId) throw notFound("订单不存在");
        return o;
    }

    private void paid(Order o, int payType) {
        o.status = 2; o.payTime = st.ts(); o.payType = payType;
        for (CouponDetail d : st.couponDetails) if (o.couponDetailIds.contains(d.couponDetailId)) { d.status = 3; d.useTime = o.payTime; }
        st.message(o.memberId, 2, "支付成功", "您的订单 " + o.orderCode + " 已支付 ¥" + String.format("%.2f", o.pay) + "，商家将尽快为您发货。");
    }

    /** Gives back what an unpaid or refunded order held: locked coupons (unpaid only), stock and Yibei. */
    private void release(Order o, boolean coupons, String why) {
        if (coupons) for (CouponDetail d : st.couponDetails) if (o.couponDetailIds.contains(d.couponDetailId) && d.status == 2) { d.status = 1; d.orderId = null; }
        Var v = st.vars.get(o.productVarId);
        if (v != null) v.count += o.itemCount;
        if (o.payBei > 0) { State.YibeiRec y = st.addYibei(o.memberId, 8, o.payBei, why + "退回易呗"); y.orderCode = o.orderCode; y.orderId = o.orderId; y.pay = o.pay; }
    }

    static void sweep(State st) {
        LocalDateTime limit = st.now().minusMinutes(st.cfg.orderPayMinutes);
        OrderApi a = new OrderApi(st);
        for (Order o : st.orders.values())
            if (o.status == 1 && LocalDateTime.parse(o.createdtime, State.TS).isBefore(limit)) {
                o.status = 5;
                a.release(o, true, "订单超时关闭");
                st.message(o.memberId, 2, "订单已关闭", "您的订单 " + o.orderCode + " 超时未支付，已自动关闭。");
            }
    }

    private Object goPay(Req r) throws Exception {
        Member me = r.me();
        String trade = r.js("wx_trade_no");
        Order o = st.orders.values().stream().filter(x -> x.orderCode.equals(trade) && x.memberId == me.memberId && !x.deleted).findFirst()
                .orElseThrow(() -> notFound("订单不存在"));
        if (o.status != 1) throw bad(o.status == 5 ? "订单已超时关闭，请重新下单" : "订单当前状态不可支付");
        Integer type = r.ji("type");
        if (type == null || (type != 1 && type != 2)) throw bad("请选择支付方式");
        Double total = r.jd("totalDouble");
        if (total != null && Math.abs(total - o.pay) > 0.005) throw bad("支付金额与订单金额不一致");
        o.payRequested = true; o.payType = type;
        String body;
        if (type == 1) {
            String biz = st.o("out_trade_no", o.orderCode, "total_amount", String.format("%.2f", o.pay), "subject", st.products.get(o.productId).productName,
                    "product_code", "QUICK_MSECURITY_PAY", "timeout_express", st.cfg.orderPayMinutes + "m").toString();
            String unsigned = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url="
                    + enc(st.base + "v0/api/pay/alipayNotify") + "&sign_type=RSA2&timestamp=" + enc(st.ts()) + "&version=1.0";
            // The sign here is the unkeyed SHA-256 digest of the unsigned string in Base64, unlike
            // Alipay, where sign_type=RSA2 means an SHA256withRSA signature made with the
            // merchant's private key, so the Alipay SDK would not accept this order string.
            body = unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(unsigned.getBytes(StandardCharsets.UTF_8))));
        } else {
            // The prepayid and sign are random hex, unlike WeChat Pay, which issues the prepay id
            // from its own order call and expects a sign computed over the other fields, so the
            // WeChat client would not accept these parameters.
            body = st.o("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + st.hex(12), "package", "Sign=WXPay",
                    "noncestr", st.hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", st.hex(16).toUpperCase()).toString();
        }
        return st.o("body", body);
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** Payment notification as the provider sends it: form fields out_trade_no, trade_status (TRADE_SUCCESS), total_amount. */
    private Object alipayNotify(Req r) {
        String status = r.str("trade_status"), amount = r.str("total_amount"), trade = r.str("out_trade_no");
        Order o = st.orders.values().stream().filter(x -> x.orderCode.equals(trade)).findFirst().orElse(null);
        boolean ok = ("TRADE_SUCCESS".equals(status) || "TRADE_FINISHED".equals(status)) && o != null
                && (amount == null || Math.abs(Double.parseDouble(amount) - o.pay) < 0.005) && confirm(st, trade);
        return new Out(200, "text/plain; charset=utf-8", (ok ? "success" : "failure").getBytes(StandardCharsets.UTF_8));
    }

    static boolean confirm(State st, String tradeNo) {
        Order o = st.orders.values().stream().filter(x -> x.orderCode.equals(tradeNo)).findFirst().orElse(null);
        if (o == null || o.status != 1 || !o.payRequested) return false;
        new OrderApi(st).paid(o, o.payType == 0 ? 1 : o.payType);
        return true;
    }

    JsonObject listJson(Order o) {
        State.Product p = st.products.get(o.productId);
        Var v = st.vars.get(o.productVarId);
        Member buyer = st.members.get(o.memberId);
        return st.o("orderId", o.orderId, "orderItemId", o.orderId, "orderCode", o.orderCode, "orderStatus", o.status, "productId", o.productId,
                "productVarId", o.productVarId, "productName", p.productName, "coverImage", v.coverImage == null ? p.coverImage : v.coverImage,
                "description", v.varName, "productVarName", v.varName, "itemCount", o.itemCount, "price", o.price, "sumPrice", o.sumPrice,
                "pay", o.pay, "freight", o.freight, "couponValue", o.couponValue, "discountValue", o.discountValue, "payBei", o.payBei,
                "estimateScopeL0", o.estimateScore, "estimateYibeiL0", o.estimateYibei, "createTime", o.createdtime, "payTime", o.payTime,
                "payType", o.payType == 0 ? null : o.payType, "mobile", o.mobile, "recName", o.recName, "userName", buyer.nickName,
                "logisticsBillId", o.logisticsBillId, "returnOrderId", o.returnOrderId, "titleType", o.titleType, "invoiceType", o.invoiceType,
                "invoiceStatus", o.invoiceStatus, "title", o.title, "taxNo", o.taxNo, "receivedEmail", o.receivedEmail,
                "receivedMobile", o.receivedMobile, "invoiceTime", o.invoiceTime, "switchTime", o.switchTime, "invoiceFile", o.invoiceFile);
    }

    JsonObject detailJson(Order o) {
        JsonObject j = listJson(o);
        State.Logistics l = o.logisticsBillId == null ? null : st.logistics.get(o.logisticsBillId);
        Var v = st.vars.get(o.productVarId);
        for (Object[] kv : new Object[][]{{"createdtime", o.createdtime}, {"deliveryTime", o.deliveryTime}, {"province", o.province}, {"city", o.city},
                {"district", o.district}, {"address", o.address}, {"fuzzyAddress", o.province + o.city + o.district}, {"receivedName", o.recName},
                {"varCode", v.varCode}, {"productCode", st.products.get(o.productId).productCode}, {"orderType", 1}, {"isSuit", 0},
                {"logisticsNo", l == null ? null : l.logisticsNo}, {"providerName", l == null ? null : l.providerName},
                {"logisticsDetail", l == null || l.details.isEmpty() ? null : l.details.get(0)}})
            if (kv[1] != null) j.add((String) kv[0], st.gson.toJsonTree(kv[1]));
        return j;
    }

    private Object orderList(Req r) {
        Member me = r.me();
        int type = r.intq("orderType", 1);
        Integer status = r.intq("orderStatus");
        String code = r.str("orderCode"), pname = r.str("productName"), vname = r.str("productVarName"), user = r.str("userName");
        List<Integer> team = new ArrayList<>();
        if (type == 2) { st.direct(me.memberId).forEach(m -> team.add(m.memberId)); st.indirect(me.memberId).forEach(m -> team.add(m.memberId)); }
        List<Order> l = State.where(st.orders.values(), o -> !o.deleted && (type == 2 ? team.contains(o.memberId) : o.memberId == me.memberId)
                && (status == null || status == 0 || (status == 12 ? o.status >= 7 && o.status <= 11 : o.status == status))
                && (code == null || o.orderCode.contains(code)) && (pname == null || st.products.get(o.productId).productName.contains(pname))
                && (vname == null || st.vars.get(o.productVarId).varName.contains(vname))
                && (user == null || st.members.get(o.memberId).nickName.contains(user) || st.members.get(o.memberId).mobile.contains(user)));
        l.sort(Comparator.comparingInt((Order o) -> o.orderId).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Order o : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) out.add(listJson(o));
        return out;
    }

    private Object orderCount(Req r) {
        int me = r.me().memberId;
        List<Order> l = State.where(st.orders.values(), o -> o.memberId == me && !o.deleted);
        return st.o("pendingCounter", l.stream().filter(o -> o.status == 1).count(), "notShippedCounter", l.stream().filter(o -> o.status == 2).count(),
                "shippedCounter", l.stream().filter(o -> o.status == 3).count(), "refundedCounter", l.stream().filter(o -> o.status >= 7 && o.status <= 9).count());
    }

    private Object cancelOrder(Req r) {
        Order o = own(r, r.path("id"));
        if (o.status != 1) throw bad("只有待支付的订单可以取消");
        o.status = 6;
        release(o, true, "订单取消");
        st.message(o.memberId, 2, "订单已取消", "您的订单 " + o.orderCode + " 已取消。");
        return null;
    }

    private Object deleteOrder(Req r) {
        Order o = own(r, r.path("id"));
        if (!List.of(4, 5, 6, 10, 11).contains(o.status)) throw bad("当前订单状态不可删除");
        o.deleted = true;
        return null;
    }

    // ---- invoices ----
    private void applyInvoice(Order o, JsonObject j) {
        Integer titleType = j.has("titleType") && !j.get("titleType").isJsonNull() ? j.get("titleType").getAsInt() : null;
        String title = str(j, "title"), taxNo = str(j, "taxNo"), email = str(j, "receivedEmail"), mobile = str(j, "receivedMobile");
        if (titleType == null || (titleType != 1 && titleType != 2)) throw bad("请选择发票抬头类型");
        if (titleType == 2 && title == null) throw bad("请填写单位名称");
        if (titleType == 2 && (taxNo == null || !taxNo.matches("[0-9A-Za-z]{15,20}"))) throw bad("请填写正确的纳税人识别号");
        if (email == null || !EMAIL.matcher(email).matches()) throw bad("请填写正确的收票邮箱");
        if (mobile != null && !AccountApi.PHONE.matcher(mobile).matches()) throw bad("请填写正确的收票手机号");
        o.titleType = titleType; o.title = titleType == 1 ? (title == null ? "个人" : title) : title; o.taxNo = titleType == 2 ? taxNo : null;
        o.invoiceType = j.has("invoiceType") && !j.get("invoiceType").isJsonNull() ? j.get("invoiceType").getAsInt() : 1;
        o.receivedEmail = email; o.receivedMobile = mobile; o.switchTime = st.ts(); o.invoiceStatus = o.status == 4 ? 1 : 0;
    }

    private static String str(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() && !j.get(k).getAsString().isBlank() ? j.get(k).getAsString().trim() : null;
    }

    private Object editInvoice(Req r) {
        Order o = own(r, r.path("id"));
        if (List.of(1, 5, 6, 10).contains(o.status)) throw bad("当前订单状态不能申请发票");
        if (o.invoiceStatus != null && o.invoiceStatus >= 2) throw bad("发票已开具，不能修改");
        applyInvoice(o, r.json);
        return null;
    }

    private Object updateEmail(Req r) {
        Order o = own(r, r.path("id"));
        String email = r.js("email");
        // The bill detail page offers this before an invoice is applied for too; the address is kept on
        // the order and pre-fills the invoice form (receivedEmail).
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw bad("请填写正确的邮箱地址");
        o.receivedEmail = email.trim();
        return null;
    }

    private Object logisticsBill(Req r) {
        State.Logistics l = st.logistics.get(r.path("id"));
        Order o = l == null ? null : st.orders.get(l.orderitemId);
        if (o == null || o.memberId != r.me().memberId) throw notFound("物流信息不存在");
        return st.o("logisticsbillId", l.logisticsbillId, "orderitemId", l.orderitemId, "logisticsNo", l.logisticsNo, "provider", l.provider,
                "providerName", l.providerName, "itemCount", o.itemCount, "deliverbillId", l.logisticsbillId, "logisticsDetail", st.arr(l.details).toString());
    }

    // ---- after-sales ----
    private Object applyReturn(Req r) {
        Member me = r.me();
        Integer id = r.ji("orderitemId");
        Order o = own(r, id == null ? 0 : id);
        if (o.status != 2 && o.status != 3) throw bad("当前订单状态不能申请售后");
        String reason = r.js("reason");
        if (reason == null || reason.isBlank()) throw bad("请选择退货原因");
        ReturnOrder ro = new ReturnOrder();
        JsonElement f = r.je("file");
        if (f != null && f.isJsonObject()) {
            ro.imgUrl = strings(f.getAsJsonObject().get("imgUrl"));
            ro.videoUrl = strings(f.getAsJsonObject().get("videoUrl"));
        }
        ro.returnOrderId = st.nextId("return"); ro.returnOrderCode = st.code("TH"); ro.orderId = o.orderId; ro.reason = reason.trim();
        ro.remark = r.js("remark"); ro.processing = 1; ro.prevStatus = o.status; ro.returnOrderTime = st.ts();
        st.returns.put(ro.returnOrderId, ro);
        o.status = 7; o.returnOrderId = ro.returnOrderId;
        st.message(me.memberId, 2, "售后申请已提交", "您的订单 " + o.orderCode + " 的" + (ro.prevStatus == 2 ? "退款" : "退货退款") + "申请已提交，请等待审核。");
        return ro.returnOrderId;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isBlank()) out.add(x.getAsString()); }
        else if (!e.getAsString().isBlank()) out.add(e.getAsString());
        return out;
    }

    private ReturnOrder ownReturn(Req r) {
        ReturnOrder ro = st.returns.get(r.path("id"));
        Order o = ro == null ? null : st.orders.get(ro.orderId);
        if (o == null || o.memberId != r.me().memberId) throw notFound("售后单不存在");
        return ro;
    }

    private Object returnDetail(Req r) {
        ReturnOrder ro = ownReturn(r);
        Order o = st.orders.get(ro.orderId);
        Member buyer = st.members.get(o.memberId), ref = st.member(buyer.referrerId);
        JsonObject j = listJson(o);
        j.addProperty("status", o.status);
        for (Object[] kv : new Object[][]{{"returnOrderId", ro.returnOrderId}, {"returnOrderCode", ro.returnOrderCode}, {"returnOrderTime", ro.returnOrderTime},
                {"reason", ro.reason}, {"remark", ro.remark}, {"processing", ro.processing}, {"processingTime", ro.processingTime},
                {"varName", st.vars.get(o.productVarId).varName}, {"orderCreateTime", o.createdtime}, {"nickName", buyer.nickName},
                {"mobile", buyer.mobile}, {"referrerNickName", ref == null ? null : ref.nickName}, {"referrerMobile", ref == null ? null : ref.mobile},
                {"file", st.o("imgUrl", ro.imgUrl, "videoUrl", ro.videoUrl)}, {"imgUrl", ro.imgUrl.isEmpty() ? null : ro.imgUrl.get(0)},
                {"videoUrl", ro.videoUrl.isEmpty() ? null : ro.videoUrl.get(0)}, {"cancelled", ro.cancelled}})
            if (kv[1] != null) j.add((String) kv[0], kv[1] instanceof JsonElement e ? e : st.gson.toJsonTree(kv[1]));
        return j;
    }

    private Object cancelReturn(Req r) {
        ReturnOrder ro = ownReturn(r);
        Order o = st.orders.get(ro.orderId);
        if (ro.cancelled || (o.status != 7 && o.status != 8)) throw bad("当前售后状态不能取消");
        ro.cancelled = true; ro.processingTime = st.ts();
        o.status = ro.prevStatus; o.returnOrderId = null;
        return null;
    }

    // ---- back office ----
    static void orderAction(State st, int orderId, String action) {
        OrderApi a = new OrderApi(st);
        Order o = st.orders.get(orderId);
        if (o == null) throw notFound("订单不存在");
        switch (action) {
            case "pay" -> { if (!confirm(st, o.orderCode)) throw bad("订单未发起支付或不是待支付状态"); }
            case "ship" -> {
                if (o.status != 2) throw bad("只有待发货的订单可以发货");
                State.Logistics l = new State.Logistics();
                l.logisticsbillId = st.nextId("logistics"); l.orderitemId = o.orderId; l.logisticsNo = "SF" + st.digits(12);
                l.details.add(0, st.o("context", "【仓库】商家已发货，快件已由顺丰速运揽收", "ftime", st.ts(), "time", st.ts()));
                l.details.add(0, st.o("context", "【转运中心】快件已到达" + o.city + "转运中心", "ftime", st.ts(), "time", st.ts()));
                st.logistics.put(l.logisticsbillId, l);
                o.status = 3; o.deliveryTime = st.ts(); o.logisticsBillId = l.logisticsbillId;
                st.message(o.memberId, 2, "订单已发货", "您的订单 " + o.orderCode + " 已发货，运单号 " + l.logisticsNo + "。");
            }
            case "complete" -> {
                if (o.status != 3) throw bad("只有已发货的订单可以确认收货");
                o.status = 4; o.completeTime = st.ts();
                if (o.logisticsBillId != null) st.logistics.get(o.logisticsBillId).details.add(0, st.o("context", "【" + o.city + "】快件已签收，签收人：" + o.recName, "ftime", st.ts(), "time", st.ts()));
                if (o.titleType != null && o.invoiceStatus != null && o.invoiceStatus == 0) o.invoiceStatus = 1;
                a.settle(o);
            }
            case "invoice" -> {
                if (o.titleType == null || o.status != 4 || o.invoiceStatus == null || o.invoiceStatus > 1) throw bad("该订单没有待开具的发票");
                o.invoiceStatus = 2; o.invoiceTime = st.ts(); o.invoiceFile = st.base + "files/invoice/" + o.orderCode + ".html";
                st.message(o.memberId, 2, "发票已开具", "您的订单 " + o.orderCode + " 的电子发票已开具，已发送至 " + o.receivedEmail + "。");
            }
            default -> throw bad("未知操作：" + action);
        }
    }

    /** Earnings of a completed order: the buyer's rebate, the direct inviter's commission. */
    private void settle(Order o) {
        Member buyer = st.members.get(o.memberId), ref = st.member(buyer.referrerId);
        if (o.estimateYibei > 0) { State.YibeiRec y = st.addYibei(buyer.memberId, 2, o.estimateYibei, "购物返易呗"); y.orderCode = o.orderCode; y.orderId = o.orderId; y.pay = o.pay; }
        if (o.estimateScore > 0) { State.ScoreRec s = st.addScore(buyer.memberId, 3, o.estimateScore, "购物返积分"); s.orderCode = o.orderCode; s.orderId = o.orderId; s.pay = o.pay; }
        st.message(buyer.memberId, 2, "交易完成", "您的订单 " + o.orderCode + " 已完成，获得 " + State.num(o.estimateScore) + " 积分、" + State.num(o.estimateYibei) + " 易呗。");
        if (ref == null) return;
        double commission = State.r2(o.pay * st.cfg.referralYibeiRate), points = Math.floor(o.estimateScore / 2);
        if (commission > 0) { State.YibeiRec y = st.addYibei(ref.memberId, 3, commission, "推荐订单收益"); y.orderCode = o.orderCode; y.orderId = o.orderId; y.pay = o.pay; y.mobile = buyer.mobile; y.referrerId = buyer.memberId; }
        if (points > 0) { State.ScoreRec s = st.addScore(ref.memberId, 1, points, "推荐奖励"); s.orderCode = o.orderCode; s.orderId = o.orderId; s.pay = o.pay; s.mobile = buyer.mobile; s.referrerId = buyer.memberId; }
        if (commission > 0) st.message(ref.memberId, 4, "推荐收益到账", "您的直属会员 " + AccountApi.mask(buyer.mobile) + " 完成订单，您获得 " + State.num(commission) + " 易呗。");
    }

    static void returnAction(State st, int returnOrderId, String action) {
        ReturnOrder ro = st.returns.get(returnOrderId);
        if (ro == null || ro.cancelled) throw notFound("售后单不存在");
        Order o = st.orders.get(ro.orderId);
        switch (action) {
            case "approve" -> { if (o.status != 7) throw bad("只有待审核的售后单可以同意"); o.status = ro.prevStatus == 2 ? 9 : 8; ro.processing = ro.prevStatus == 2 ? 3 : 2; }
            case "receive" -> { if (o.status != 8) throw bad("只有待退货的售后单可以确认收货"); o.status = 9; }
            case "refund" -> {
                if (o.status != 9) throw bad("只有待退款的售后单可以退款");
                o.status = 10;
                new OrderApi(st).release(o, false, "售后退款");
                st.message(o.memberId, 2, "退款成功", "您的订单 " + o.orderCode + " 已退款，¥" + String.format("%.2f", o.pay) + " 将原路退回。");
            }
            case "reject" -> { if (o.status != 7 && o.status != 8) throw bad("当前售后状态不能驳回"); o.status = 11; ro.processing = 6; }
            default -> throw bad("未知操作：" + action);
        }
        ro.processingTime = st.ts();
    }
}
