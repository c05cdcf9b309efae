/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * MoneyApi: wallet, Yibei and points records, Yibei transfers between members, withdrawals (the
 * balance goes down by the amount applied for, the service charge comes out of what is received),
 * the bound Alipay account, and coupons / discount coupons (红包): created by a member (the value
 * times the count is taken from the issuer's Yibei), listed, deleted (unreceived copies refunded),
 * received and used, with counts.
 *
 * Yibei rectype: 1 grant, 2 shopping rebate, 3 referral commission, 4 activity, 5 transfer in,
 * 6 registration bonus, 7 transfer out, 8 order refund, 9 withdrawal, 10 spent on an order,
 * 11 coupon issue/refund, 12 withdrawal rejected. Points rectype: 1 referral reward, 2 sign-in,
 * 3 shopping rebate, 4 activity conversion, 5 invalidated. Record type "1" income, "2" outlay.
 */
package stubserver;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.State.Coupon;
import stubserver.State.CouponDetail;
import stubserver.State.Member;
import stubserver.State.Order;
import stubserver.State.Withdrawal;

final class MoneyApi {
    private final State st;

    private MoneyApi(State st) { this.st = st; }

    static void register(StubServer s) {
        MoneyApi a = new MoneyApi(s.state);
        s.route("GET", "v0/api/wallet/getWallet", Auth.REQUIRED, a::wallet);
        s.route("GET", "v0/api/memberyibeirec/getYibeirec", Auth.REQUIRED, a::yibeiRecords);
        s.route("POST", "v0/api/memberyibeirec/sendYiBei", Auth.REQUIRED, a::sendYibei);
        s.route("GET", "v0/api/memberscorerec/getScorerec", Auth.REQUIRED, a::scoreRecords);
        s.route("GET", "v0/api/sysconfig/getServiceCharge", Auth.OPTIONAL, r -> a.st.o("ServiceCharge", a.st.cfg.serviceChargePercent));
        s.route("GET", "v0/api/memberpayinfo/getPayInfo", Auth.REQUIRED, r -> a.payInfo(r.me()));
        s.route("POST", "v0/api/memberpayinfo/editPayInfo", Auth.REQUIRED, a::editPayInfo);
        s.route("POST", "v0/api/memberwithdrawal/apply", Auth.REQUIRED, a::applyWithdrawal);
        s.route("GET", "v0/api/memberwithdrawal/getMemberWithdrawal", Auth.REQUIRED, a::withdrawals);
        for (int kind = 1; kind <= 2; kind++) {
            int k = kind;
            String c = kind == 1 ? "coupon" : "discount";
            s.route("GET", "v0/api/" + c + "detail/get" + (kind == 1 ? "Coupon" : "Discount") + "DetailList", Auth.REQUIRED, r -> a.heldList(r, k));
            s.route("GET", "v0/api/" + c + "/get" + (kind == 1 ? "Coupon" : "Discount") + "List", Auth.REQUIRED, r -> a.issuedList(r, k));
            s.route("POST", "v0/api/" + c + "/create" + (kind == 1 ? "Coupon" : "Discount"), Auth.REQUIRED, r -> a.create(r, k));
            s.route("GET", "v0/api/" + c + "/UsageDetails/{id}/count", Auth.REQUIRED, a::usageCount);
            s.route("GET", "v0/api/" + c + "/UsageDetails/{id}", Auth.REQUIRED, a::usageDetails);
            s.route("DELETE", "v0/api/" + c + "/delete/{id}", Auth.REQUIRED, a::delete);
            s.route("POST", "v0/api/" + c + "/receive/{id}", Auth.REQUIRED, a::receive);
        }
        s.route("GET", "v0/api/coupon/getCouponById/{id}", Auth.REQUIRED, r -> a.shareJson(a.coupon(r.path("id"), 0)));
    }

    // ---- wallet and records ----
    private static boolean unsettled(Order o) { return List.of(2, 3, 7, 8, 9).contains(o.status); }

    private Object wallet(Req r) {
        int id = r.me().memberId;
        double estY = 0, estS = 0;
        for (Order o : st.orders.values()) {
            if (!unsettled(o)) continue;
            if (o.memberId == id) { estY += o.estimateYibei; estS += o.estimateScore; }
            Member buyer = st.members.get(o.memberId);
            if (buyer.referrerId != null && buyer.referrerId == id) { estY += State.r2(o.pay * st.cfg.referralYibeiRate); estS += Math.floor(o.estimateScore / 2); }
        }
        double withdrawn = st.withdrawals.stream().filter(w -> w.memberid == id && w.withdrawalstatus != 3).mapToDouble(w -> w.requestvalue).sum();
        return st.o("walletid", id, "memberid", id, "ybeicount", st.yibei(id), "scorecount", st.score(id),
                "sumYibei", State.r2(st.yibeiRecs.stream().filter(y -> y.memberid == id && y.delta > 0 && y.rectype != 8 && y.rectype != 11 && y.rectype != 12).mapToDouble(y -> y.delta).sum()),
                "sumScore", State.r2(st.scoreRecs.stream().filter(y -> y.memberid == id && y.delta > 0).mapToDouble(y -> y.delta).sum()),
                "estimateYbei", State.r2(estY), "unsettledYbei", State.r2(estY), "estimateScore", State.r2(estS), "unsettledScore", State.r2(estS),
                "requestValue", State.r2(withdrawn),
                "profit", State.r2(st.yibeiRecs.stream().filter(y -> y.memberid == id && (y.rectype == 2 || y.rectype == 3)).mapToDouble(y -> y.delta).sum()));
    }

    private Object yibeiRecords(Req r) {
        int id = r.me().memberId;
        Integer type = r.intq("type");
        List<State.YibeiRec> l = State.where(st.yibeiRecs, y -> y.memberid == id && (type == null || type == 0 || (type == 1) == (y.delta > 0)));
        l.sort(Comparator.comparingInt((State.YibeiRec y) -> y.memberyibeirecid).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (State.YibeiRec y : State.page(l, r.intq("pageNum"), r.intq("pageSize")))
            out.add(st.o("memberyibeirecid", y.memberyibeirecid, "memberid", y.memberid, "rectype", String.valueOf(y.rectype), "type", y.delta > 0 ? "1" : "2",
                    "yibei", y.rectype == 10 ? Math.abs(y.delta) : y.delta, "description", y.description, "mobile", y.mobile, "orderCode", y.orderCode,
                    "orderId", y.orderId, "pay", y.pay, "requestValue", y.requestValue, "couponId", y.couponId, "memberWithdrawalId", y.memberWithdrawalId,
                    "referrerId", y.referrerId, "rectime", y.rectime));
        return out;
    }

    private Object scoreRecords(Req r) {
        int id = r.me().memberId;
        Integer type = r.intq("type");
        List<State.ScoreRec> l = State.where(st.scoreRecs, y -> y.memberid == id && (type == null || type == 0 || (type == 1) == (y.delta > 0)));
        l.sort(Comparator.comparingInt((State.ScoreRec y) -> y.memberscorerecid).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (State.ScoreRec y : State.page(l, r.intq("pageNum"), r.intq("pageSize")))
            out.add(st.o("memberscorerecid", y.memberscorerecid, "memberid", y.memberid, "rectype", String.valueOf(y.rectype), "type", y.delta > 0 ? "1" : "2",
                    "score", y.delta, "description", y.description, "mobile", y.mobile, "orderCode", y.orderCode, "orderId", y.orderId,
                    "pay", y.pay, "referrerId", y.referrerId, "rectime", y.rectime));
        return out;
    }

    private Object sendYibei(Req r) {
        Member me = r.me();
        Member to = st.member(r.ji("referrerId"));
        if (to == null) throw notFound("接收人不存在");
        if (to.memberId == me.memberId) throw bad("不能转赠给自己");
        Double amount = r.jd("yibei");
        if (amount == null || State.r2(amount) <= 0) throw bad("请输入正确的转赠数量");
        double a = State.r2(amount);
        if (a > st.yibei(me.memberId)) throw bad("易呗余额不足");
        State.YibeiRec out = st.addYibei(me.memberId, 7, -a, "转赠给 " + to.nickName);
        out.mobile = to.mobile; out.referrerId = to.memberId;
        State.YibeiRec in = st.addYibei(to.memberId, 5, a, "来自 " + me.nickName + " 的转赠");
        in.mobile = me.mobile; in.referrerId = me.memberId;
        st.message(me.memberId, 4, "易呗转赠成功", "您已向 " + AccountApi.mask(to.mobile) + " 转赠 " + State.num(a) + " 易呗。");
        st.message(to.memberId, 4, "收到易呗转赠", AccountApi.mask(me.mobile) + " 向您转赠了 " + State.num(a) + " 易呗。");
        return null;
    }

    // ---- pay info and withdrawals ----
    private State.PayInfo payInfo(Member me) { return st.payInfos.stream().filter(p -> p.memberId == me.memberId).findFirst().orElse(null); }

    private Object editPayInfo(Req r) {
        Member me = r.me();
        String aliName = r.js("alipayTrueName"), aliUser = r.js("alipayUserName"), wxName = r.js("weixinPayTrueName"), wxUser = r.js("weixinPayUserName");
        boolean ali = aliUser != null && !aliUser.isBlank(), wx = wxUser != null && !wxUser.isBlank();
        if (!ali && !wx) throw bad("请填写收款账号");
        if (ali && (aliName == null || aliName.isBlank())) throw bad("请填写支付宝实名姓名");
        if (ali && !AccountApi.PHONE.matcher(aliUser.trim()).matches() && !OrderApi.EMAIL.matcher(aliUser.trim()).matches()) throw bad("支付宝账号应为手机号或邮箱");
        State.PayInfo p = payInfo(me);
        if (p == null) { p = new State.PayInfo(); p.memberpayinfoId = st.nextId("payinfo"); p.memberId = me.memberId; st.payInfos.add(p); }
        if (ali) { p.alipayTrueName = aliName.trim(); p.alipayUserName = aliUser.trim(); }
        if (wx) { p.weixinPayTrueName = wxName == null ? null : wxName.trim(); p.weixinPayUserName = wxUser.trim(); }
        Integer def = r.ji("defaultPayType");
        p.defaultPayType = def != null ? def : ali ? 1 : 2;
        return null;
    }

    private Object applyWithdrawal(Req r) {
        Member me = r.me();
        Double value = r.jd("requestValue");
        if (value == null || State.r2(value) <= 0) throw bad("请输入提现金额");
        double v = State.r2(value), fee = State.r2(v * st.cfg.serviceChargePercent / 100);
        State.PayInfo p = payInfo(me);
        Integer pid = r.ji("memberpayinfoId");
        if (p == null || (pid != null && pid != 0 && pid != p.memberpayinfoId)) throw bad("请先绑定提现账户");
        int accountType = r.ji("accountType") == null ? 2 : r.ji("accountType");
        String account = accountType == 2 ? p.alipayUserName : p.weixinPayUserName;
        if (account == null) throw bad("请先绑定" + (accountType == 2 ? "支付宝" : "微信") + "账户");
        if (v > st.yibei(me.memberId)) throw bad("易呗余额不足");
        Withdrawal w = new Withdrawal();
        w.memberwithdrawalid = st.nextId("withdrawal"); w.memberid = me.memberId; w.requestvalue = v; w.servicecharge = st.cfg.serviceChargePercent;
        w.fee = fee; w.amountReceived = State.r2(v - fee); w.accounttype = accountType; w.account = account;
        w.truename = accountType == 2 ? p.alipayTrueName : p.weixinPayTrueName; w.withdrawalcode = st.code("TX"); w.requesttime = st.ts();
        st.withdrawals.add(w);
        State.YibeiRec y = st.addYibei(me.memberId, 9, -v, "提现（手续费 " + State.num(fee) + "，实到 " + State.num(w.amountReceived) + "）");
        y.requestValue = v; y.memberWithdrawalId = w.memberwithdrawalid; y.mobile = account;
        st.message(me.memberId, 4, "提现申请已提交", "您申请提现 " + State.num(v) + " 易呗至 " + account + "，手续费 " + State.num(fee) + "，请等待审核。");
        return w.memberwithdrawalid;
    }

    private Object withdrawals(Req r) {
        Member me = r.me();
        Integer status = r.intq("withdrawalstatus");
        List<Withdrawal> l = State.where(st.withdrawals, w -> w.memberid == me.memberId && (status == null || status == 0 || w.withdrawalstatus == status));
        l.sort(Comparator.comparingInt((Withdrawal w) -> w.memberwithdrawalid).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Withdrawal w : State.page(l, r.intq("pageNum"), r.intq("pageSize")))
            out.add(st.o("memberwithdrawalid", w.memberwithdrawalid, "memberid", w.memberid, "mobile", me.mobile, "nickName", me.nickName,
                    "requestvalue", w.requestvalue, "servicecharge", w.servicecharge, "serviceChargeAmount", w.fee, "taxation", 0.0,
                    "amountReceived", w.amountReceived, "account", w.account, "truename", w.truename, "accounttype", w.accounttype,
                    "withdrawalstatus", w.withdrawalstatus, "withdrawalcode", w.withdrawalcode, "requesttime", w.requesttime,
                    "examineTime", w.examineTime, "paymentTime", w.paymentTime, "remark", w.remark));
        return out;
    }

    static void withdrawalAction(State st, int id, String action) {
        Withdrawal w = st.withdrawals.stream().filter(x -> x.memberwithdrawalid == id).findFirst().orElseThrow(() -> notFound("提现记录不存在"));
        boolean open = w.withdrawalstatus == 1 || w.withdrawalstatus == 2;
        switch (action) {
            case "approve" -> { if (w.withdrawalstatus != 1) throw bad("只有待审核的提现可以通过"); w.withdrawalstatus = 2; w.examineTime = st.ts(); }
            case "pay" -> {
                if (!open) throw bad("该提现不能打款");
                if (w.examineTime == null) w.examineTime = st.ts();
                w.withdrawalstatus = 4; w.paymentTime = st.ts();
                st.message(w.memberid, 4, "提现成功", "您的提现 " + State.num(w.amountReceived) + " 元已打款至 " + w.account + "。");
            }
            case "reject" -> {
                if (!open) throw bad("该提现不能驳回");
                w.withdrawalstatus = 3; w.examineTime = st.ts(); w.remark = "提现信息有误，已驳回";
                State.YibeiRec y = st.addYibei(w.memberid, 12, w.requestvalue, "提现驳回退回");
                y.requestValue = w.requestvalue; y.memberWithdrawalId = w.memberwithdrawalid; y.mobile = w.account;
                st.message(w.memberid, 4, "提现被驳回", "您的提现申请已被驳回，" + State.num(w.requestvalue) + " 易呗已退回账户。");
            }
            default -> throw bad("未知操作：" + action);
        }
    }

    // ---- coupons and discount coupons ----
    private Coupon coupon(int id, int kind) {
        Coupon c = st.coupons.get(id);
        if (c == null || (kind != 0 && c.kind != kind)) throw notFound(kind == 2 ? "红包不存在" : "优惠券不存在");
        return c;
    }

    private Coupon issued(Req r, int kind) {
        Coupon c = coupon(r.path("id"), kind);
        if (c.issuerId != r.me().memberId) throw bad("只能查看自己发放的券");
        return c;
    }

    JsonObject shareJson(Coupon c) {
        Member u = st.member(c.couponUserId);
        State.Var v = c.productVarId == null ? null : st.vars.get(c.productVarId);
        List<CouponDetail> ds = st.detailsOf(c.couponId);
        return st.o("couponId", c.couponId, "couponValue", c.couponValue, "couponCount", c.couponCount, "startDate", c.startDate, "endDate", c.endDate,
                "minBuyCount", c.minBuyCount, "maxBuyCount", c.maxBuyCount, "isUserid", c.isUserid, "isProductVar", c.isProductVar,
                "couponUserId", c.couponUserId, "productVarId", c.productVarId, "mobile", u == null ? "" : u.mobile, "varName", v == null ? "" : v.varName,
                "receivedCount", ds.size(), "usedCount", ds.stream().filter(d -> d.status == 3).count(), "kind", c.kind, "deleted", c.deleted,
                "createdTime", c.createdTime, "issuerMobile", st.members.get(c.issuerId).mobile);
    }

    private Object heldList(Req r, int kind) {
        Member me = r.me();
        int status = r.intq("couponStatus", 1);
        List<CouponDetail> l = State.where(st.couponDetails, d -> {
            Coupon c = st.coupons.get(d.couponId);
            if (d.memberId != me.memberId || c.kind != kind) return false;
            return switch (status) {
                case 1 -> d.status == 1 && !st.expired(c);
                case 3 -> d.status == 3;
                case 4 -> d.status == 1 && st.expired(c);
                default -> d.status == status;
            };
        });
        l.sort(Comparator.comparingInt((CouponDetail d) -> d.couponDetailId).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (CouponDetail d : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) out.add(st.couponDetailJson(d));
        return out;
    }

    private Object issuedList(Req r, int kind) {
        Member me = r.me();
        Integer isUser = r.intq("isUserid"), isVar = r.intq("isProductVar");
        List<Coupon> l = State.where(st.coupons.values(), c -> c.issuerId == me.memberId && c.kind == kind && !c.deleted
                && (isUser == null || c.isUserid == isUser) && (isVar == null || c.isProductVar == isVar));
        l.sort(Comparator.comparingInt((Coupon c) -> c.couponId).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Coupon c : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) out.add(shareJson(c));
        return out;
    }

    private static LocalDate date(String s, String what) {
        if (s == null || s.isBlank()) throw bad("请选择" + what);
        try { return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length()))); } catch (DateTimeParseException e) { throw bad(what + "格式应为 yyyy-MM-dd"); }
    }

    private Object create(Req r, int kind) {
        Member me = r.me();
        String what = kind == 1 ? "优惠券" : "红包";
        Double value = r.jd("couponValue");
        Integer count = r.ji("couponCount"), min = r.ji("minBuyCount"), max = r.ji("maxBuyCount");
        int isUser = r.ji("isUserid") == null ? 0 : r.ji("isUserid"), isVar = r.ji("isProductVar") == null ? 0 : r.ji("isProductVar");
        if (value == null || State.r2(value) < 1) throw bad(what + "面额至少为1");
        if (count == null || count < 1) throw bad("发放数量至少为1");
        if (min == null || min < 1) throw bad("最低购买件数至少为1");
        if (max != null && max != 0 && max < min) throw bad("最高购买件数不能小于最低购买件数");
        LocalDate start = date(r.js("startDate"), "开始日期"), end = date(r.js("endDate"), "结束日期");
        if (end.isBefore(start)) throw bad("结束日期不能早于开始日期");
        if (end.isBefore(st.today())) throw bad("结束日期不能早于今天");
        Integer userId = r.ji("couponUserId"), varId = r.ji("productVarId");
        if (isUser == 1) {
            Member u = st.member(userId);
            if (u == null || u.referrerId == null || u.referrerId != me.memberId) throw bad("请选择您的直属会员");
        }
        if (isVar == 1) {
            State.Var v = varId == null ? null : st.vars.get(varId);
            if (v == null) throw bad("请选择适用商品");
            if ((kind == 1 ? v.canUseCoupon : v.canUseDiscount) != 1) throw bad("该商品不支持使用" + what);
        }
        double total = State.r2(State.r2(value) * count);
        if (total > st.yibei(me.memberId)) throw bad("易呗余额不足，发放该" + what + "需要 " + State.num(total) + " 易呗");
        Coupon c = st.createCoupon(me, kind, value, count, isUser, userId, isVar, varId, min, max == null || max == 0 ? null : max, start.toString(), end.toString());
        if (isUser == 1) st.message(userId, 6, "您收到了" + what, st.members.get(me.memberId).nickName + " 送给您 " + count + " 张 " + State.num(c.couponValue) + " 元" + what + "，有效期至 " + c.endDate + "。");
        return c.couponId;
    }

    private Object usageCount(Req r) {
        // Coupons and discount coupons share one id space; the details are found in either mode.
        Coupon c = issued(r, 0);
        List<CouponDetail> ds = st.detailsOf(c.couponId);
        return st.o("sum", c.couponCount, "received", ds.size(), "used", ds.stream().filter(d -> d.status == 3).count());
    }

    private Object usageDetails(Req r) {
        Coupon c = issued(r, 0);
        Map<Integer, List<CouponDetail>> byOrder = new LinkedHashMap<>();
        for (CouponDetail d : st.detailsOf(c.couponId)) if (d.status == 3 && d.orderId != null) byOrder.computeIfAbsent(d.orderId, k -> new ArrayList<>()).add(d);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<CouponDetail>> e : byOrder.entrySet()) {
            Order o = st.orders.get(e.getKey());
            out.add(st.o("couponNum", e.getValue().size(), "mobile", st.members.get(o.memberId).mobile, "orderCode", o.orderCode,
                    "productName", st.products.get(o.productId).productName, "useTime", e.getValue().get(0).useTime));
        }
        out.sort(Comparator.comparing((JsonObject j) -> j.get("useTime").getAsString()).reversed());
        return State.page(out, r.intq("pageNum"), r.intq("pageSize"));
    }

    private Object delete(Req r) {
        Coupon c = issued(r, 0);
        if (c.deleted) throw notFound("该券已删除");
        c.deleted = true;
        int left = c.couponCount - st.detailsOf(c.couponId).size();
        if (left > 0) {
            State.YibeiRec y = st.addYibei(c.issuerId, 11, State.r2(left * c.couponValue), "删除" + (c.kind == 1 ? "优惠券" : "红包") + "，退回未领取的 " + left + " 张");
            y.couponId = c.couponId; y.mobile = st.members.get(c.issuerId).mobile;
        }
        return null;
    }

    /** What the shared mini-program page does when a member takes a coupon (not in the app's own interfaces). */
    private Object receive(Req r) {
        Member me = r.me();
        Coupon c = coupon(r.path("id"), 0);
        List<CouponDetail> ds = st.detailsOf(c.couponId);
        if (c.deleted || st.expired(c)) throw bad("该券已失效");
        if (c.issuerId == me.memberId) throw bad("不能领取自己发放的券");
        if (c.isUserid == 1) throw bad("该券为指定会员专享");
        if (ds.stream().anyMatch(d -> d.memberId == me.memberId)) throw bad("您已领取过该券");
        if (ds.size() >= c.couponCount) throw bad("该券已被领完");
        return st.couponDetailJson(st.receiveCoupon(me, c));
    }
}
