package com.pelvirix.elife.discountmanage;

public final class R {

  public static final class anim {
    private anim() {}

    public static final int scale_in_left = 2130772014;
    public static final int scale_out_right = 2130772015;
  }

  public static final class drawable {
    private drawable() {}

    /**
     * my share 搜索框背景
     */
    public static final int myshare_search_back_theme = 2131231019;
    public static final int shap_count_textcolor_theme = 2131231060;
  }

  public static final class id {
    private id() {}

    public static final int action_addDiscountFragment = 2131361852;

    public static final int action_designatedProductFragment = 2131361870;

    public static final int action_designatedUserFragment = 2131361871;

    public static final int action_myShareUseDetailsFragment = 2131361885;

    public static final int addDiscountFragment = 2131361915;

    public static final int btnChooseProduct = 2131361988;

    /**
     * 创建优惠卷
     */
    public static final int btnCreateCoupon = 2131361991;

    /**
     * 分享按钮
     */
    public static final int btnShare = 2131361999;

    public static final int checkBox_icon = 2131362031;

    public static final int coilImage = 2131362054;

    public static final int conSearch = 2131362074;

    /**
     * 根布局
     */
    public static final int consRoot = 2131362086;

    public static final int designatedProductFragment = 2131362125;

    public static final int designatedUserFragment = 2131362126;

    public static final int discountManageFragment = 2131362134;

    public static final int etChooseEndTime = 2131362165;

    public static final int etChooseEndTimeContent = 2131362166;

    public static final int etChooseStartTime = 2131362167;

    public static final int etChooseStartTimeContent = 2131362168;

    public static final int etCouponCount = 2131362180;

    public static final int etCouponCountContent = 2131362181;

    public static final int etCouponPrice = 2131362182;

    /**
     * 优惠券面额 内容
     */
    public static final int etCouponPriceContent = 2131362183;

    public static final int etProduct = 2131362198;

    public static final int etProductContent = 2131362199;

    public static final int etProductMaxQGContent = 2131362200;

    public static final int etProductMaxQGCount = 2131362201;

    public static final int etProductQGContent = 2131362202;

    public static final int etProductQGCount = 2131362203;

    public static final int etSearchProduct = 2131362210;

    public static final int etUser = 2131362214;

    public static final int etUserContent = 2131362217;

    public static final int etYuan = 2131362218;

    public static final int etZhang = 2131362219;

    public static final int host_fragment = 2131362317;

    public static final int ivAddDiscount = 2131362357;

    public static final int ivArrowRight1 = 2131362363;

    public static final int ivArrowRight2 = 2131362364;

    public static final int ivArrowRight3 = 2131362365;

    public static final int ivArrowRight4 = 2131362366;

    public static final int ivChange = 2131362373;

    public static final int ivExpired = 2131362386;

    public static final int ivSearch = 2131362417;

    public static final int ivTip = 2131362435;

    public static final int linChooseEndTime = 2131362505;

    public static final int linChooseStartTime = 2131362506;

    public static final int linCount = 2131362514;

    /**
     * 优惠券发放数量
     */
    public static final int linCouponCount = 2131362515;

    /**
     * 优惠券面额
     */
    public static final int linCouponPrice = 2131362516;

    public static final int linDZMoney = 2131362517;

    public static final int linEndTime = 2131362522;

    public static final int linMAXBuyCount = 2131362536;

    public static final int linMagic = 2131362537;

    /**
     * 优惠方式
     */
    public static final int linOfferStyle = 2131362549;

    public static final int linProduct = 2131362563;

    public static final int linProductMaxQGCount = 2131362565;

    public static final int linProductQGCount = 2131362566;

    public static final int linQGCount = 2131362567;

    public static final int linStartTime = 2131362577;

    public static final int linTip = 2131362581;

    /**
     * 标题
     */
    public static final int linTitle = 2131362582;

    public static final int linUser = 2131362587;

    /**
     * 指定商品
     */
    public static final int linZDProduct = 2131362596;

    /**
     * 指定用户
     */
    public static final int linZDUser = 2131362597;

    public static final int line1 = 2131362601;

    public static final int lineAddDiscount = 2131362608;

    public static final int lineChange = 2131362617;

    public static final int lineOfferDetails = 2131362648;

    public static final int lineTip = 2131362668;

    public static final int loadingTip = 2131362688;

    public static final int magic_indicator = 2131362693;

    public static final int main_navigation = 2131362696;

    public static final int myShareUseDetailsFragment = 2131362767;

    /**
     * 商品名称
     */
    public static final int productName = 2131362834;

    /**
     * 商品价格
     */
    public static final int productPrice = 2131362835;

    public static final int recyclerView = 2131362861;

    public static final int smartRefresh = 2131362934;

    public static final int tvAddDiscount = 2131363062;

    /**
     * 已使用 key
     */
    public static final int tvAlreadyUsed = 2131363070;

    /**
     * 已使用 内容
     */
    public static final int tvAlreadyUsedContent = 2131363071;

    public static final int tvBDUse = 2131363077;

    public static final int tvBDUseProduct = 2131363078;

    public static final int tvBDUseUser = 2131363079;

    public static final int tvCount = 2131363139;

    public static final int tvCountContent = 2131363140;

    public static final int tvDZMoney = 2131363149;

    public static final int tvDZMoneyContent = 2131363150;

    public static final int tvDiscount = 2131363156;

    public static final int tvEndTimeContent = 2131363164;

    public static final int tvEndTimeCount = 2131363165;

    public static final int tvMAXBuyCount = 2131363216;

    public static final int tvMAXBuyCountContent = 2131363217;

    public static final int tvMoney = 2131363234;

    public static final int tvOfferDetailsOfferDetails = 2131363253;

    /**
     * 优惠方式，内容
     */
    public static final int tvOfferStyle = 2131363254;

    public static final int tvOfferStyleTip = 2131363255;

    public static final int tvOrderNumber = 2131363275;

    public static final int tvOrderNumberContent = 2131363276;

    public static final int tvProductName = 2131363311;

    /**
     * 商品名称
     */
    public static final int tvProductNameContent = 2131363312;

    public static final int tvQGCount = 2131363314;

    public static final int tvQGCountContent = 2131363315;

    public static final int tvReceived = 2131363317;

    public static final int tvReceivedContent = 2131363318;

    /**
     * 已领取用户 KEY
     */
    public static final int tvReceivingUsers = 2131363321;

    /**
     * 已领取用户 内容
     */
    public static final int tvReceivingUsersContent = 2131363322;

    public static final int tvSY = 2131363341;

    public static final int tvSYCount = 2131363343;

    /**
     * 开始时间
     */
    public static final int tvStartTimeContent = 2131363361;

    public static final int tvStartTimeCount = 2131363362;

    public static final int tvTime = 2131363377;

    public static final int tvTip = 2131363379;

    /**
     * 使用日期
     */
    public static final int tvUseDate = 2131363394;

    /**
     * 使用日期 内容
     */
    public static final int tvUseDateContent = 2131363395;

    public static final int tvUserName = 2131363397;

    public static final int tvUserPhone = 2131363398;

    public static final int tvZDProduct = 2131363426;

    public static final int tvZDProductContent = 2131363427;

    public static final int tvZDUser = 2131363428;

    public static final int tvZDUserContent = 2131363429;

    public static final int view1 = 2131363474;

    public static final int view2 = 2131363479;

    public static final int view3 = 2131363480;

    public static final int view4 = 2131363481;

    public static final int view5 = 2131363482;

    public static final int view6 = 2131363483;

    public static final int view7 = 2131363484;

    public static final int view8 = 2131363485;

    public static final int viewPager2 = 2131363492;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_discount_manage = 2131558429;

    public static final int fragment_add_coupon = 2131558505;

    public static final int fragment_add_discount = 2131558506;

    public static final int fragment_add_discount_coupon = 2131558507;

    public static final int fragment_designated_product = 2131558518;

    public static final int fragment_designated_user = 2131558519;

    public static final int fragment_discount_manage = 2131558520;

    public static final int fragment_my_share = 2131558538;

    public static final int fragment_my_share_use = 2131558539;

    public static final int fragment_my_share_use_detail = 2131558540;

    public static final int fragment_offer_details = 2131558542;

    public static final int fragment_shopping_deals = 2131558559;

    public static final int fragment_shopping_use_detail = 2131558560;

    public static final int fragment_usage_record = 2131558565;

    public static final int item_designated_product = 2131558590;

    public static final int item_designated_user = 2131558591;

    public static final int item_shopping_use_detail = 2131558612;

    public static final int item_usage_record = 2131558615;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int icon_change_dis = 2131623970;

    public static final int icon_expired = 2131623983;

    public static final int icon_search = 2131624026;
  }

  public static final class navigation {
    private navigation() {}

    public static final int discountmanage_navigation = 2131689473;
  }

  public static final class string {
    private string() {}

    /**
     * 添加
     */
    public static final int add = 2131886117;

    public static final int beiUsed = 2131886263;

    public static final int buyMaxCount = 2131886286;

    public static final int buyMaxCountBiJiao = 2131886287;

    public static final int buyMaxCountMin = 2131886288;

    /**
     * 优惠券数量
     */
    public static final int couponCount = 2131886387;

    /**
     * 优惠券折扣
     */
    public static final int couponDisCount = 2131886388;

    public static final int couponInputCount = 2131886389;

    public static final int couponInputCountTip = 2131886390;

    public static final int couponInputMoneyPrompt = 2131886391;

    /**
     * 优惠券面额
     */
    public static final int couponPrice = 2131886392;

    public static final int couponTip = 2131886394;

    public static final int designatedProduct = 2131886415;

    public static final int designatedUser = 2131886416;

    public static final int details = 2131886417;

    /**
     * 优惠券详情
     */
    public static final int discountDetails = 2131886426;

    /**
     * 优惠信息
     */
    public static final int discountInformation = 2131886427;

    /**
     * 优惠方式
     */
    public static final int discountType = 2131886428;

    public static final int discouponCount = 2131886429;

    /**
     * 结束时间
     */
    public static final int endTime = 2131886445;

    public static final int expired = 2131886506;

    public static final int inputBuyMaxCount = 2131886562;

    public static final int inputBuyMinCount = 2131886563;

    public static final int inputCountMinOne = 2131886568;

    public static final int inputDisCount = 2131886569;

    public static final int inputDisMinCount = 2131886570;

    public static final int inputDisMinMoney = 2131886571;

    public static final int inputDisMoney = 2131886572;

    public static final int inputPriceMinOne = 2131886586;

    /**
     * 用户昵称或者手机号
     */
    public static final int inputUserNikeNameOrPhone = 2131886598;

    /**
     * 满减抵折
     */
    public static final int mjdzPrice = 2131886678;

    /**
     * 满减优惠
     */
    public static final int mjyhPrice = 2131886679;

    /**
     * my share
     */
    public static final int myShare = 2131886720;

    public static final int noUsageRestrictions = 2131886738;

    public static final int onlyForProduct = 2131886751;

    public static final int onlyForUsers = 2131886752;

    public static final int personalUseOnly = 2131886806;

    public static final int pleaseEnterCouponAmount = 2131886829;

    public static final int pleaseSelectEndTime = 2131886832;

    /**
     * 请选择开始时间
     */
    public static final int pleaseSelectStartTime = 2131886833;

    public static final int productBuyMaxCount = 2131886850;

    /**
     * 商品名称
     */
    public static final int productName = 2131886857;

    public static final int productQGCount = 2131886859;

    public static final int productUseOnly = 2131886863;

    public static final int qigoushuliang = 2131886876;

    public static final int qigoushuliangTip = 2131886877;

    public static final int received = 2131886884;

    public static final int receivingUsers = 2131886886;

    public static final int searchProduct = 2131886916;

    public static final int shengyu = 2131886936;

    public static final int shoppingDeals = 2131886942;

    /**
     * 开始时间
     */
    public static final int startTime = 2131886968;

    public static final int toShare = 2131887004;

    public static final int total = 2131887009;

    public static final int usageRecord = 2131887026;

    public static final int useDate = 2131887027;

    public static final int useImmediately = 2131887028;

    public static final int used = 2131887029;

    /**
     * 元
     */
    public static final int yuan = 2131887072;

    /**
     * 张
     */
    public static final int zhang = 2131887073;
  }
}
