package com.pelvirix.elife.commodityorder;

public final class R {
    public static final class navigation {
        public static final int commodityorder_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class drawable {
        public static final int camera_convert = 2131230829;
        public static final int delete_icon_redx = 2131230847;
        public static final int dialog_shap_bill_bootom_radius = 2131230856;
        public static final int dialog_shap_bill_bootom_radius_night = 2131230857;
        public static final int ic_capture_delete = 2131230954;
        public static final int ic_capture_light_off = 2131230955;
        public static final int ic_capture_light_on = 2131230956;
        public static final int selector_capture_light = 2131231049;
        public static final int shap_zb_back = 2131231071;
        public static final int shap_zb_back_night = 2131231072;
        public static final int shap_zb_oval = 2131231073;
        public static final int shap_zb_oval_white = 2131231074;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_addAddressFragment = 2131361851;
        public static final int action_addIntroductionFragment = 2131361853;
        public static final int action_addressListFragment = 2131361854;
        public static final int action_contactShopkeeperFragment = 2131361866;
        public static final int action_payOrderFragment = 2131361889;
        public static final int action_promotionalArt = 2131361892;
        public static final int action_submitOrderFragment = 2131361901;
        public static final int addAddressFragment = 2131361913;
        public static final int addGoodsIntro = 2131361916;
        public static final int addIntroductionFragment = 2131361917;
        public static final int addVideo = 2131361918;
        public static final int addressListFragment = 2131361919;
        public static final int bannerImageView = 2131361963;
        public static final int btnCommit = 2131361989;
        public static final int btnSubmitOrder = 2131362002;
        public static final int checkBoxAliPay = 2131362029;
        public static final int checkBoxWechat = 2131362030;
        public static final int checkBox_icon = 2131362031;
        public static final int choosePayMethod = 2131362043;
        public static final int coilImage = 2131362054;
        public static final int coilImageQr = 2131362055;
        public static final int commodityDetailFragment = 2131362066;
        public static final int commodityPic = 2131362067;
        public static final int conAddress = 2131362070;
        public static final int consPeiSong = 2131362082;
        public static final int consRoot = 2131362086;
        public static final int contactShopkeeperFragment = 2131362093;
        public static final int costraint = 2131362102;
        public static final int etCompanyNameContent = 2131362178;
        public static final int etContent = 2131362179;
        public static final int etInputAccountBalanceContent = 2131362185;
        public static final int etPayeeEmailContent = 2131362193;
        public static final int etPayeePhoneNumber = 2131362194;
        public static final int etTIdentiNumberContent = 2131362211;
        public static final int gsyVideoBanner = 2131362309;
        public static final int host_fragment = 2131362317;
        public static final int ib_sku_close = 2131362319;
        public static final int iv1 = 2131362341;
        public static final int iv2 = 2131362346;
        public static final int iv3 = 2131362347;
        public static final int iv4 = 2131362348;
        public static final int ivActivityRight = 2131362355;
        public static final int ivAddress = 2131362358;
        public static final int ivAliPay = 2131362360;
        public static final int ivCollect = 2131362376;
        public static final int ivCoupon = 2131362381;
        public static final int ivCustomerService = 2131362382;
        public static final int ivDelete = 2131362384;
        public static final int ivDiscountCoupon = 2131362385;
        public static final int ivFPRight = 2131362387;
        public static final int ivIconRight = 2131362389;
        public static final int ivIntoStore = 2131362390;
        public static final int ivNeedMute = 2131362399;
        public static final int ivOrderSuccess = 2131362404;
        public static final int ivRight = 2131362410;
        public static final int ivWechat = 2131362447;
        public static final int ivYibei = 2131362452;
        public static final int iv_close = 2131362458;
        public static final int iv_deleteIcon = 2131362461;
        public static final int iv_lightOn = 2131362464;
        public static final int iv_switchCamera = 2131362468;
        public static final int linAliPayCheck = 2131362494;
        public static final int linBillDetail = 2131362498;
        public static final int linBottom = 2131362499;
        public static final int linCommodityPrice = 2131362512;
        public static final int linContactShopkeeper = 2131362513;
        public static final int linDiscountCoupon = 2131362520;
        public static final int linEmail = 2131362521;
        public static final int linFP = 2131362524;
        public static final int linHeji = 2131362527;
        public static final int linOrderPrice = 2131362552;
        public static final int linOrderSuccess = 2131362553;
        public static final int linPayMethod = 2131362555;
        public static final int linPayeePhone = 2131362556;
        public static final int linProductDetail = 2131362564;
        public static final int linTakeVideo = 2131362579;
        public static final int linTip = 2131362581;
        public static final int linUnit = 2131362585;
        public static final int linWechat = 2131362589;
        public static final int linYibei = 2131362593;
        public static final int linYibeiZK = 2131362595;
        public static final int lineAddGoodsIntro = 2131362609;
        public static final int lineBillAllView = 2131362614;
        public static final int lineBottomView = 2131362615;
        public static final int lineCollect = 2131362620;
        public static final int lineCommodity = 2131362622;
        public static final int lineCoupon = 2131362623;
        public static final int lineCouponLine = 2131362624;
        public static final int lineDetailNews = 2131362629;
        public static final int lineDiscount = 2131362630;
        public static final int lineFreight = 2131362631;
        public static final int lineGoodsArticles = 2131362632;
        public static final int lineIntoStore = 2131362634;
        public static final int lineSY = 2131362660;
        public static final int lineShortVideo = 2131362663;
        public static final int lineTIdenti = 2131362665;
        public static final int lineZB = 2131362674;
        public static final int magic_indicator = 2131362693;
        public static final int main_navigation = 2131362696;
        public static final int mTvTip = 2131362692;
        public static final int payOrderFragment = 2131362820;
        public static final int progressBar = 2131362838;
        public static final int promotionalArtFragment = 2131362842;
        public static final int re_title = 2131362856;
        public static final int recycleCareImage = 2131362859;
        public static final int recyclerView = 2131362861;
        public static final int relayout = 2131362870;
        public static final int relayoutGsVideo = 2131362871;
        public static final int rl_takePhoto = 2131362882;
        public static final int rl_time = 2131362883;
        public static final int scroll_view = 2131362901;
        public static final int scrollView = 2131362899;
        public static final int standardGsYVideo = 2131362956;
        public static final int submitOrderFragment = 2131362968;
        public static final int titleBar_back_tv = 2131363022;
        public static final int titleBar_more_tv = 2131363023;
        public static final int titleBar_share_tv = 2131363024;
        public static final int titleBar_title_tv = 2131363025;
        public static final int toolbar = 2131363032;
        public static final int toolbar_title = 2131363033;
        public static final int tv1 = 2131363048;
        public static final int tv2 = 2131363049;
        public static final int tv3 = 2131363050;
        public static final int tvAccountBalance = 2131363053;
        public static final int tvAccountBalanceContent = 2131363054;
        public static final int tvActivity = 2131363060;
        public static final int tvAddAddress = 2131363061;
        public static final int tvAddIntro = 2131363063;
        public static final int tvAddress = 2131363065;
        public static final int tvAliPay = 2131363066;
        public static final int tvBDUseProduct = 2131363078;
        public static final int tvBDUseUser = 2131363079;
        public static final int tvBill = 2131363080;
        public static final int tvBottomPrice = 2131363098;
        public static final int tvBottomPriceContent = 2131363099;
        public static final int tvChooseBill = 2131363112;
        public static final int tvChooseEGIBill = 2131363113;
        public static final int tvChooseNOBill = 2131363114;
        public static final int tvCollect = 2131363117;
        public static final int tvCommodityName = 2131363119;
        public static final int tvCommodityPrice = 2131363120;
        public static final int tvCommodityPriceContent = 2131363121;
        public static final int tvCompanyName = 2131363123;
        public static final int tvCount = 2131363139;
        public static final int tvCoupon = 2131363141;
        public static final int tvCouponContent = 2131363142;
        public static final int tvCouponLine = 2131363143;
        public static final int tvCouponLineContent = 2131363144;
        public static final int tvCustomerService = 2131363146;
        public static final int tvDiscount = 2131363156;
        public static final int tvDiscountContent = 2131363157;
        public static final int tvDiscountCoupon = 2131363158;
        public static final int tvDiscountCouponContent = 2131363159;
        public static final int tvFP = 2131363169;
        public static final int tvFPContent = 2131363170;
        public static final int tvFreight = 2131363175;
        public static final int tvFreightContent = 2131363176;
        public static final int tvGuiGe = 2131363180;
        public static final int tvHeji = 2131363184;
        public static final int tvHejiPrice = 2131363185;
        public static final int tvImageIntro = 2131363186;
        public static final int tvInputAccountBalance = 2131363187;
        public static final int tvIntoStore = 2131363189;
        public static final int tvIntroduce = 2131363190;
        public static final int tvInvoice = 2131363193;
        public static final int tvInvoiceContent = 2131363194;
        public static final int tvInvoiceContentTip = 2131363195;
        public static final int tvKuaiDi = 2131363205;
        public static final int tvLength = 2131363209;
        public static final int tvMoney = 2131363234;
        public static final int tvName = 2131363240;
        public static final int tvNoting = 2131363252;
        public static final int tvOrderAvailable = 2131363263;
        public static final int tvOrderAvailableContent = 2131363264;
        public static final int tvOrderPrice = 2131363278;
        public static final int tvOrderPriceContent = 2131363279;
        public static final int tvOrderSuccess = 2131363284;
        public static final int tvPayMethod = 2131363292;
        public static final int tvPayeeEmail = 2131363296;
        public static final int tvPayeeInformation = 2131363297;
        public static final int tvPayeePhone = 2131363298;
        public static final int tvPaymentCountdown = 2131363299;
        public static final int tvPeiSong = 2131363300;
        public static final int tvPersonal = 2131363301;
        public static final int tvPhone = 2131363302;
        public static final int tvPrice = 2131363306;
        public static final int tvProductCategory = 2131363308;
        public static final int tvProductDetails = 2131363310;
        public static final int tvProductName = 2131363311;
        public static final int tvSY = 2131363341;
        public static final int tvSYContent = 2131363342;
        public static final int tvSumOrder = 2131363368;
        public static final int tvTIdentiNumber = 2131363371;
        public static final int tvTime = 2131363377;
        public static final int tvTip = 2131363379;
        public static final int tvTitle = 2131363383;
        public static final int tvUnit = 2131363390;
        public static final int tvVideoIntro = 2131363400;
        public static final int tvWechat = 2131363403;
        public static final int tvYibei = 2131363417;
        public static final int tvYibeiContent = 2131363418;
        public static final int tvYibeiRight = 2131363420;
        public static final int tvYibeiZK = 2131363424;
        public static final int tvYibeiZKContent = 2131363425;
        public static final int tv_balanceTime = 2131363434;
        public static final int video_texture = 2131363473;
        public static final int view1 = 2131363474;
        public static final int view2 = 2131363479;
        public static final int view3 = 2131363480;
        public static final int viewAddGoodsIntro = 2131363487;
        public static final int viewGoodsArticles = 2131363490;
        public static final int viewPager2 = 2131363492;
        public static final int webViewDes = 2131363509;
        public static final int webview = 2131363510;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_commodity_order = 2131558428;
        public static final int activity_video = 2131558450;
        public static final int dialog_bill = 2131558482;
        public static final int dialog_discount = 2131558483;
        public static final int dialog_yibei = 2131558490;
        public static final int fragment_add_introduction = 2131558508;
        public static final int fragment_choose_discount = 2131558514;
        public static final int fragment_commodity_detail = 2131558515;
        public static final int fragment_contact_shopkeeper = 2131558516;
        public static final int fragment_pay_order = 2131558547;
        public static final int fragment_promotional_article_video = 2131558552;
        public static final int fragment_submit_order = 2131558563;
        public static final int item_add_goods_intro = 2131558584;
        public static final int item_choose_discount = 2131558589;
        public static final int pop_more_goods_action = 2131558690;
        public static final int view_choose_pay_method = 2131558727;
        public static final int view_toolbar_commodity_detail = 2131558743;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int add_image = 2131623936;
        public static final int icon_activity_right = 2131623954;
        public static final int icon_add_video = 2131623957;
        public static final int icon_address = 2131623958;
        public static final int icon_address_line = 2131623959;
        public static final int icon_back_commodity = 2131623961;
        public static final int icon_customer_service = 2131623975;
        public static final int icon_goods_articles = 2131623986;
        public static final int icon_goods_intro = 2131623987;
        public static final int icon_huodong = 2131623991;
        public static final int icon_into_store = 2131623993;
        public static final int icon_more_commdity = 2131624010;
        public static final int icon_share_commodity = 2131624029;
        public static final int icon_share_store = 2131624030;
        public static final int icon_short_video = 2131624033;
        public static final int icon_submit_success = 2131624044;
        public static final int icon_yibei = 2131624058;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int addImageIntroduce = 2131886118;
        public static final int addIntroduce = 2131886119;
        public static final int addProductIntroduce = 2131886122;
        public static final int addTextIntroduce = 2131886123;
        public static final int addTextVideoOrImage = 2131886124;
        public static final int addVideoIntroduce = 2131886125;
        public static final int availableUsed = 2131886258;
        public static final int availableYibeiShort = 2131886259;
        public static final int billDetails = 2131886267;
        public static final int billDetailsTip = 2131886268;
        public static final int billDetailsTipTwo = 2131886269;
        public static final int billTitle = 2131886272;
        public static final int chooseBillXQ = 2131886334;
        public static final int choosePayType = 2131886339;
        public static final int clickAddAddress = 2131886344;
        public static final int commodityArticles = 2131886366;
        public static final int disCouponUseTip = 2131886424;
        public static final int electronicGeneralInvoice = 2131886444;
        public static final int fakeOneLosesFour = 2131886510;
        public static final int guige = 2131886534;
        public static final int inStore = 2131886555;
        public static final int inputPayeeEmail = 2131886582;
        public static final int inputUnitName = 2131886596;
        public static final int inputUseYibei = 2131886597;
        public static final int isHaveBillDetail = 2131886616;
        public static final int isNotBillDetail = 2131886618;
        public static final int manufacturerDeliveryService = 2131886641;
        public static final int maxYibeiUse = 2131886664;
        public static final int noRelatedArticles = 2131886734;
        public static final int noRelatedVideo = 2131886735;
        public static final int noVideo = 2131886739;
        public static final int notUsed = 2131886745;
        public static final int orderPrice = 2131886765;
        public static final int orderSubmittedSuccessfully = 2131886769;
        public static final int payOrder = 2131886784;
        public static final int payeeEmail = 2131886787;
        public static final int payeeInformation = 2131886788;
        public static final int payeePhone = 2131886789;
        public static final int personalBill = 2131886804;
        public static final int pleaseChooseAddress = 2131886823;
        public static final int productDetails = 2131886853;
        public static final int productType = 2131886862;
        public static final int saveFailed = 2131886912;
        public static final int saveSuccess = 2131886914;
        public static final int sellingPrice = 2131886920;
        public static final int sevenDaysNoReasonToReturn = 2131886925;
        public static final int shortVideo = 2131886944;
        public static final int submitOrder = 2131886977;
        public static final int thisOrderCanUseYibei = 2131886990;
        public static final int totalPayable = 2131887011;
        public static final int unitBill = 2131887022;
        public static final int unitNameBill = 2131887023;
        public static final int wechatScan = 2131887041;
        public static final int yibeiTotal = 2131887068;

        private string() {
        }
    }
}
