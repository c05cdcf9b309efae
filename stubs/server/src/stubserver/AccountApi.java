/*
 * Stand-in for the app's HTTP backend, written for local runs and tests (not production code).
 * AccountApi: SMS codes, quick login and registration with invitation codes, member data and the
 * inviter tree, profile, addresses, enterprise qualification, messages, daily sign-in, feedback,
 * uploads, push switch and account cancellation.
 */
package stubserver;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.State.Address;
import stubserver.State.Member;
import stubserver.State.Message;

final class AccountApi {
    static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private final State st;

    private AccountApi(State st) { this.st = st; }

    static void register(StubServer s) {
        AccountApi a = new AccountApi(s.state);
        s.route("POST", "v0/api/login/sendFastLoginVerCode", Auth.NONE, r -> a.sendCode(r, "login"));
        s.route("POST", "v0/api/login/sendRegisterVerCode", Auth.NONE, r -> a.sendCode(r, "register"));
        s.route("POST", "v0/api/fastLogin", Auth.NONE, a::fastLogin);
        s.route("POST", "v0/api/phoneRegister", Auth.NONE, a::phoneRegister);
        s.route("GET", "v0/api/getMemberNameByRecommendationCode", Auth.NONE, a::inviterName);
        s.route("GET", "v0/api/member/getMember/{id}", Auth.REQUIRED, a::getMember);
        s.route("GET", "v0/api/member/getMemberNum", Auth.REQUIRED, a::memberNum);
        s.route("GET", "v0/api/member/getMemberByMobile/{phone}", Auth.REQUIRED, a::byMobile);
        s.route("GET", "v0/api/member/getDirectMemberList", Auth.REQUIRED, a::directList);
        s.route("PUT", "v0/api/member/update", Auth.REQUIRED, a::updateUser);
        s.route("PUT", "v0/api/member/updatePushSwitch/{pushSwitch}", Auth.REQUIRED, a::pushSwitch);
        s.route("POST", "v0/api/cancelAccount", Auth.REQUIRED, a::cancelAccount);
        s.route("GET", "v0/api/memberaddress/getMemberaddress", Auth.REQUIRED, a::addresses);
        s.route("POST", "v0/api/memberaddress/editMemberaddress", Auth.REQUIRED, a::editAddress);
        s.route("PUT", "v0/api/memberaddress/editIsDefault/{id}", Auth.REQUIRED, a::setDefault);
        s.route("DELETE", "v0/api/memberaddress/delete/{id}", Auth.REQUIRED, a::deleteAddress);
        s.route("GET", "v0/api/enterprisequalification/getOne", Auth.REQUIRED, a::qualification);
        s.route("PUT", "v0/api/enterprisequalification/edit", Auth.REQUIRED, a::editQualification);
        s.route("GET", "v0/api/message/getList", Auth.REQUIRED, a::messages);
        s.route("DELETE", "v0/api/message/deleteByIds", Auth.REQUIRED, r -> a.markMessages(r, true));
        s.route("PUT", "v0/api/message/readByIds", Auth.REQUIRED, r -> a.markMessages(r, false));
        s.route("POST", "v0/api/signinrec/signIn", Auth.REQUIRED, a::signIn);
        s.route("GET", "v0/api/signstatisticsbymonth/getBymonth", Auth.REQUIRED, r -> a.signInfo(r.me()));
        s.route("GET", "v0/api/signinrec/getSignInRec", Auth.REQUIRED, a::signRecords);
        s.route("POST", "v0/api/uploadFeedback", Auth.REQUIRED, a::feedback);
        s.route("POST", "v0/api/multipleImageUpload", Auth.REQUIRED, a::upload);
    }

    static String phone(String p) {
        if (p == null || !PHONE.matcher(p.trim()).matches()) throw bad("请输入正确的手机号");
        return p.trim();
    }

    // ---- codes, login, register ----
    private Object sendCode(Req r, String purpose) {
        String phone = phone(r.js("phone"));
        Member m = st.byMobile(phone);
        if (purpose.equals("login") && m == null) throw new ApiError(400008, "该手机号尚未注册，请先注册");
        if (purpose.equals("register") && m != null) throw new ApiError(400009, "该手机号已注册，请直接登录");
        State.Sms s = new State.Sms();
        s.code = st.digits(6); s.purpose = purpose; s.sent = st.now();
        st.sms.put(purpose + ":" + phone, s);
        st.lastSms.put(phone, s.code);
        // The code goes only to standard output and no SMS is sent from here, so a local run reads
        // it from the server log.
        System.out.println("[stub-sms] " + phone + " " + (purpose.equals("login") ? "登录" : "注册") + "验证码: " + s.code + " (" + st.cfg.smsValidMinutes + "分钟内有效)");
        return null;
    }

    private void checkCode(String purpose, String phone, String code) {
        State.Sms s = st.sms.get(purpose + ":" + phone);
        if (code == null || code.isBlank()) throw new ApiError(400010, "请输入验证码");
        if (s == null || !s.code.equals(code.trim())) throw new ApiError(400010, "验证码错误");
        if (s.sent.plusMinutes(st.cfg.smsValidMinutes).isBefore(st.now())) throw new ApiError(400010, "验证码已过期，请重新获取");
        st.sms.remove(purpose + ":" + phone);
    }

    private Object fastLogin(Req r) {
        String phone = phone(r.js("phone"));
        if (st.byMobile(phone) == null) throw new ApiError(400008, "该手机号尚未注册，请先注册");
        checkCode("login", phone, r.js("code"));
        return session(st.byMobile(phone));
    }

    private Object phoneRegister(Req r) {
        String phone = phone(r.js("phone"));
        String invite = r.js("recommendationCode");
        if (invite == null || invite.isBlank()) throw bad("请输入邀请码");
        Member inviter = st.byInviteCode(invite.trim());
        if (inviter == null) throw bad("邀请码不存在，请核对后重新输入");
        if (st.byMobile(phone) != null) throw new ApiError(400009, "该手机号已注册，请直接登录");
        checkCode("register", phone, r.js("code"));
        Member m = new Member();
        m.memberId = st.nextId("member"); m.userId = m.memberId + 5000; m.mobile = phone;
        m.nickName = "易生活用户" + phone.substring(7); m.memberCode = String.format("M%06d", m.memberId);
        m.recommendationCode = st.newInviteCode(); m.referrerId = inviter.memberId; m.registeredTime = st.ts();
        String before = st.level(inviter).text;
        st.members.put(m.memberId, m);
        if (st.cfg.registerYibei > 0) st.addYibei(m.memberId, 6, st.cfg.registerYibei, "注册奖励");
        for (Message b : st.broadcasts) st.copyBroadcast(b, m.memberId);
        st.message(m.memberId, 1, "欢迎加入易生活", "欢迎您成为易生活会员！您的邀请码是 " + m.recommendationCode + "，邀请好友注册可获得积分与易呗奖励。");
        String after = st.level(inviter).text;
        st.message(inviter.memberId, 5, "新会员加入", "您邀请的好友 " + mask(phone) + " 已注册成为您的直属会员。" + (before.equals(after) ? "" : "恭喜您升级为" + after + "！"));
        return session(m);
    }

    private JsonObject session(Member m) {
        String token = st.hex(16);
        st.tokens.put(token, m.memberId);
        Member ref = st.member(m.referrerId);
        return st.o("memberId", String.valueOf(m.memberId), "userId", String.valueOf(m.userId), "token", token, "refreshtoken", st.hex(16),
                "nickName", m.nickName, "headPhoto", m.headPhoto, "mobile", m.mobile, "recommendationCode", m.recommendationCode,
                "referrerNickName", ref == null ? "" : ref.nickName, "referrerHeadPhoto", ref == null ? "" : ref.headPhoto,
                "weChatQR", ref == null ? "" : ref.weChatQR);
    }

    static String mask(String phone) { return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }

    private Object inviterName(Req r) {
        String code = r.str("recommendationCode");
        Member m = code == null ? null : st.byInviteCode(code.trim());
        // An unknown code is answered with no name (data null), which RegisterActivity shows as
        // its noMemberTip toast; an error answer would be dropped silently by its view model.
        return m == null ? null : m.nickName;
    }

    // ---- member ----
    JsonObject memberJson(Member m) {
        Member ref = st.member(m.referrerId);
        State.Level l = st.level(m);
        return st.o("memberId", m.memberId, "userId", m.userId, "headPhoto", m.headPhoto, "memberCode", m.memberCode, "mobile", m.mobile,
                "nickName", m.nickName, "microBusinessLevel", l.level, "partnerLevel", m.partnerLevel, "text", l.text,
                "recommendationCode", m.recommendationCode, "referrerId", m.referrerId, "referrerNickName", ref == null ? null : ref.nickName,
                "referrerMobile", ref == null ? null : ref.mobile, "pushSwitch", m.pushSwitch, "weChatQR", m.weChatQR);
    }

    private Object getMember(Req r) {
        Member m = st.member(r.path("id"));
        if (m == null) throw notFound("会员不存在");
        return memberJson(m);
    }

    private Object memberNum(Req r) {
        Member me = r.me();
        List<Member> d = st.direct(me.memberId), in = st.indirect(me.memberId);
        LocalDate today = st.today();
        long added = d.stream().filter(m -> LocalDateTime.parse(m.registeredTime, State.TS).toLocalDate().equals(today)).count()
                + in.stream().filter(m -> LocalDateTime.parse(m.registeredTime, State.TS).toLocalDate().equals(today)).count();
        return st.o("direct", d.size(), "inDirect", in.size(), "isAddNum", added);
    }

    private Object byMobile(Req r) {
        Member m = st.byMobile(r.p.get("phone"));
        if (m == null) throw notFound("该手机号未注册易生活");
        JsonObject j = memberJson(m);
        j.remove("text"); j.remove("pushSwitch");
        return j;
    }

    private Object directList(Req r) {
        String text = r.str("text");
        List<Member> list = State.where(st.direct(r.me().memberId), m -> text == null || m.nickName.contains(text) || m.mobile.contains(text));
        List<JsonObject> out = new ArrayList<>();
        for (Member m : State.page(list, r.intq("pageNum"), r.intq("pageSize"))) {
            JsonObject j = memberJson(m);
            j.remove("text");
            out.add(j);
        }
        return out;
    }

    private Object updateUser(Req r) {
        Member m = r.me();
        String nick = r.js("nickName"), head = r.js("headPhoto");
        if (nick == null && head == null) throw bad("没有需要修改的内容");
        if (nick != null) {
            if (nick.isBlank()) throw bad("昵称不能为空");
            if (nick.trim().length() > 20) throw bad("昵称不能超过20个字");
            m.nickName = nick.trim();
        }
        if (head != null) m.headPhoto = head;
        return null;
    }

    private Object pushSwitch(Req r) {
        int v = r.path("pushSwitch");
        if (v != 0 && v != 1) throw bad("推送开关只能为0或1");
        r.me().pushSwitch = v;
        return null;
    }

    private Object cancelAccount(Req r) {
        Member m = r.me();
        boolean open = st.orders.values().stream().anyMatch(o -> o.memberId == m.memberId && !o.deleted && List.of(1, 2, 3, 7, 8, 9).contains(o.status));
        if (open) throw bad("您有未完成的订单，暂时无法注销账号");
        if (st.withdrawals.stream().anyMatch(w -> w.memberid == m.memberId && (w.withdrawalstatus == 1 || w.withdrawalstatus == 2)))
            throw bad("您有处理中的提现申请，暂时无法注销账号");
        m.cancelled = true;
        st.tokens.values().removeIf(id -> id == m.memberId);
        return null;
    }

    // ---- addresses ----
    private List<Address> mine(int memberId) {
        List<Address> l = State.where(st.addresses, a -> a.memberId == memberId);
        l.sort(Comparator.comparingInt((Address a) -> -a.isDefault).thenComparingInt(a -> -a.memberAddressId));
        return l;
    }

    private JsonObject addressJson(Address a) {
        return st.o("memberAddressId", a.memberAddressId, "province", a.province, "city", a.city, "district", a.district, "address", a.address,
                "fuzzyAddress", a.province + a.city + a.district, "recName", a.recName, "mobile", a.mobile, "isDefault", a.isDefault);
    }

    private Object addresses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Address a : State.page(mine(r.me().memberId), r.intq("pageNum"), r.intq("pageSize"))) out.add(addressJson(a));
        return out;
    }

    Address ownAddress(int memberId, Integer id) {
        Address a = id == null ? null : st.addresses.stream().filter(x -> x.memberAddressId == id && x.memberId == memberId).findFirst().orElse(null);
        if (a == null) throw notFound("收货地址不存在");
        return a;
    }

    private static String need(String v, String what) {
        if (v == null || v.isBlank()) throw bad("请填写" + what);
        return v.trim();
    }

    private Object editAddress(Req r) {
        Member me = r.me();
        Integer id = r.ji("memberAddressId");
        Address a = id == null || id == 0 ? new Address() : ownAddress(me.memberId, id);
        String rec = need(r.js("recName"), "收货人"), mobile = phone(need(r.js("mobile"), "手机号"));
        String province = need(r.js("province"), "所在地区"), city = need(r.js("city"), "所在地区"), district = need(r.js("district"), "所在地区");
        String addr = need(r.js("address"), "详细地址");
        a.recName = rec; a.mobile = mobile; a.province = province; a.city = city; a.district = district; a.address = addr;
        if (a.memberAddressId == 0) {
            a.memberAddressId = st.nextId("address"); a.memberId = me.memberId;
            a.isDefault = mine(me.memberId).isEmpty() ? 1 : 0;
            st.addresses.add(a);
        }
        return a.memberAddressId;
    }

    private Object setDefault(Req r) {
        Member me = r.me();
        Address a = ownAddress(me.memberId, r.path("id"));
        for (Address x : mine(me.memberId)) x.isDefault = 0;
        a.isDefault = 1;
        return null;
    }

    private Object deleteAddress(Req r) {
        Member me = r.me();
        Address a = ownAddress(me.memberId, r.path("id"));
        st.addresses.remove(a);
        List<Address> rest = mine(me.memberId);
        if (a.isDefault == 1 && !rest.isEmpty()) rest.get(0).isDefault = 1;
        return null;
    }

    // ---- enterprise qualification ----
    private Object qualification(Req r) { return st.qualifications.get(r.me().memberId); }

    private Object editQualification(Req r) {
        Member me = r.me();
        State.Qualification q = st.qualifications.computeIfAbsent(me.memberId, k -> new State.Qualification());
        String name = need(r.js("enterprisename"), "企业名称"), id = need(r.js("enterpriseid"), "统一社会信用代码");
        String tel = need(r.js("phone"), "企业电话"), addr = need(r.js("address"), "企业地址");
        String bank = need(r.js("bank"), "开户行"), bankid = need(r.js("bankid"), "银行账号");
        if (!id.matches("[0-9A-Za-z]{15,20}")) { if (q.memberid == 0) st.qualifications.remove(me.memberId); throw bad("统一社会信用代码格式不正确"); }
        if (q.memberid == 0) { q.enterprisequalificationid = st.nextId("qualification"); q.memberid = me.memberId; }
        q.enterprisename = name; q.enterpriseid = id.toUpperCase(Locale.ROOT); q.phone = tel; q.address = addr; q.bank = bank; q.bankid = bankid;
        return null;
    }

    // ---- messages ----
    private Object messages(Req r) {
        Member me = r.me();
        List<Message> l = State.where(st.messages, m -> m.receiverid == me.memberId && !m.deleted);
        l.sort(Comparator.comparing((Message m) -> m.createdTime).thenComparingInt(m -> m.messageid).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Message m : State.page(l, r.intq("pageNum"), r.intq("pageSize"))) {
            Member sender = st.member(m.senderid);
            out.add(st.o("messageid", m.messageid, "messagetype", m.messagetype, "title", m.title, "content", m.content,
                    "createdTime", m.createdTime, "timestamp", LocalDateTime.parse(m.createdTime, State.TS).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "receiver", me.nickName, "receiverid", me.memberId, "sender", sender == null ? m.sender : sender.nickName, "senderid", m.senderid == null ? 0 : m.senderid,
                    "imgUrl", m.imgUrl, "videoUrl", m.videoUrl, "isRead", m.isRead, "isEdit", false, "isChecked", false));
        }
        return out;
    }

    private Object markMessages(Req r, boolean delete) {
        Member me = r.me();
        String ids = r.str("ids");
        if (ids == null) throw bad("请选择消息");
        int n = 0;
        for (String s : ids.split(",")) {
            if (s.isBlank()) continue;
            int id;
            try { id = Integer.parseInt(s.trim()); } catch (NumberFormatException e) { throw bad("消息ID格式错误"); }
            for (Message m : st.messages)
                if (m.messageid == id && m.receiverid == me.memberId && !m.deleted) { if (delete) m.deleted = true; else m.isRead = true; n++; }
        }
        if (n == 0) throw notFound("消息不存在");
        return n;
    }

    // ---- sign-in ----
    private boolean signed(int memberId, LocalDate d) { return st.signIns.stream().anyMatch(s -> s.memberid == memberId && s.date.equals(d.toString())); }

    private int continuous(int memberId, LocalDate upTo) {
        int n = 0;
        for (LocalDate d = upTo; signed(memberId, d); d = d.minusDays(1)) n++;
        return n;
    }

    private double scoreFor(int day) { return st.cfg.signInScore * (day % 7 == 0 ? 2 : 1); }

    private Object signIn(Req r) {
        Member me = r.me();
        LocalDate today = st.today();
        if (signed(me.memberId, today)) throw bad("今天已经签到过了，明天再来吧");
        int cont = continuous(me.memberId, today.minusDays(1)) + 1;
        State.SignIn s = new State.SignIn();
        s.signinrecid = st.nextId("signin"); s.memberid = me.memberId; s.date = today.toString(); s.signintime = st.ts(); s.score = scoreFor(cont);
        st.signIns.add(s);
        st.addScore(me.memberId, 2, s.score, "每日签到（连续" + cont + "天）");
        return signInfo(me);
    }

    JsonObject signInfo(Member me) {
        LocalDate today = st.today();
        boolean isSign = signed(me.memberId, today);
        int cont = continuous(me.memberId, isSign ? today : today.minusDays(1));
        String month = today.toString().substring(0, 7);
        long amount = st.signIns.stream().filter(s -> s.memberid == me.memberId && s.date.startsWith(month)).count();
        double score = isSign ? st.signIns.stream().filter(s -> s.memberid == me.memberId && s.date.equals(today.toString())).findFirst().get().score : scoreFor(cont + 1);
        return st.o("amount", amount, "continuous", cont, "isSign", isSign, "score", score);
    }

    private Object signRecords(Req r) {
        Member me = r.me();
        int type = r.intq("type", 2);
        String from = r.str("startDate"), to = r.str("endDate");
        List<State.SignIn> l = State.where(st.signIns, s -> s.memberid == me.memberId
                && (type != 1 || ((from == null || s.date.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || s.date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0))));
        l.sort(Comparator.comparing((State.SignIn s) -> s.signintime).reversed());
        if (type != 1) l = State.page(l, r.intq("pageNum"), r.intq("pageSize"));
        List<JsonObject> out = new ArrayList<>();
        for (State.SignIn s : l) out.add(st.o("memberid", s.memberid, "signinrecid", s.signinrecid, "signintime", s.signintime, "score", s.score));
        return out;
    }

    // ---- feedback and uploads ----
    private Object feedback(Req r) {
        String word = r.js("word"), imgs = r.js("imgs");
        if (word == null || word.isBlank()) throw bad("请输入反馈内容");
        if (word.length() > 500) throw bad("反馈内容不能超过500字");
        st.feedbacks.add(st.o("id", st.nextId("feedback"), "memberId", r.me().memberId, "word", word.trim(), "imgs", imgs == null ? "" : imgs, "time", st.ts()));
        return null;
    }

    private Object upload(Req r) {
        r.me();
        List<String> urls = new ArrayList<>();
        for (StubServer.Part p : r.parts) {
            if (p.filename() == null) continue;
            if (p.data().length == 0) throw bad("文件 " + p.filename() + " 是空的");
            if (p.data().length > 20 * 1024 * 1024) throw bad("单个文件不能超过20MB");
            String name = st.nextId("upload") + "_" + p.filename().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            st.uploads.put(name, new State.Blob(p.data(), p.contentType()));
            urls.add(st.base + "files/upload/" + name);
        }
        if (urls.isEmpty()) throw bad("请选择要上传的文件");
        return urls;
    }
}
