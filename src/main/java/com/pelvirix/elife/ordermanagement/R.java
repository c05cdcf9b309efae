package com.pelvirix.elife.ordermanagement;

public final class R {
  public static final class drawable {
    private drawable() {}

    public static final int bill_kaipiao_tip = 2131230813;

    public static final int order_state_button_shap = 2131231035;
  }

  public static final class id {
    private id() {}

    public static final int action_billDetailFragment = 2131361862;

    public static final int action_orderDetailFragment = 2131361887;

    public static final int action_orderTrackingFragment = 2131361888;

    public static final int action_returnGoodsFragment = 2131361893;

    public static final int action_returnOrderDetailsFragment = 2131361894;

    public static final int action_returnRequestSuccessfulFragment = 2131361895;

    public static final int action_shopkeeperFragment = 2131361898;

    public static final int base_dialog_cancel = 2131361966;

    public static final int base_dialog_chooseImage = 2131361968;

    public static final int base_dialog_commit_btn = 2131361969;

    public static final int base_dialog_makeDV = 2131361971;

    public static final int billDetailFragment = 2131361976;

    public static final int btnCancel = 2131361986;

    public static final int btnCommit = 2131361989;

    public static final int btnSendEmail = 2131361998;

    public static final int btn_submit = 2131362008;

    public static final int checkBox_icon1 = 2131362032;

    public static final int checkBox_icon2 = 2131362033;

    public static final int checkBox_icon3 = 2131362034;

    public static final int choosePayMethod = 2131362043;

    public static final int commodityPic = 2131362067;

    public static final int conBillState = 2131362072;

    public static final int cons1 = 2131362078;

    public static final int consBillGJ = 2131362079;

    public static final int consRoot = 2131362086;

    public static final int consView = 2131362087;

    public static final int consYY = 2131362088;

    public static final int constBill = 2131362089;

    public static final int constNoBill = 2131362090;

    public static final int constOrderDetail = 2131362091;

    public static final int etCertificate = 2131362164;

    public static final int etEmail = 2131362184;

    public static final int host_fragment = 2131362317;

    public static final int ib_sku_close = 2131362319;

    public static final int ivBillGJ = 2131362368;

    public static final int ivBillTip = 2131362369;

    public static final int ivCancel = 2131362372;

    public static final int ivNoBill = 2131362401;

    public static final int ivReturnReSuccess = 2131362409;

    public static final int ivRight = 2131362410;

    public static final int ivTip1 = 2131362436;

    public static final int ivTip2 = 2131362437;

    public static final int ivTip3 = 2131362438;

    public static final int ivTip4 = 2131362439;

    public static final int ivTip5 = 2131362440;

    public static final int ivTip6 = 2131362441;

    public static final int iv_new = 2131362465;

    public static final int iv_old = 2131362466;

    public static final int linBillBottom = 2131362497;

    public static final int linButton = 2131362500;

    public static final int linMagic = 2131362537;

    public static final int lineCommodity = 2131362622;

    public static final int lineLatestArrival = 2131362638;

    public static final int loadingTip = 2131362688;

    public static final int magic_indicator = 2131362693;

    public static final int main_navigation = 2131362696;

    public static final int orderDetailFragment = 2131362803;

    public static final int orderManagementFragment = 2131362804;

    public static final int orderNumber = 2131362805;

    public static final int orderState = 2131362806;

    public static final int orderTrackingFragment = 2131362807;

    public static final int radiobutton1 = 2131362844;

    public static final int radiobutton2 = 2131362845;

    public static final int radiobutton3 = 2131362846;

    public static final int radiobutton4 = 2131362847;

    public static final int radiobutton5 = 2131362848;

    public static final int radiobutton6 = 2131362849;

    public static final int radiogroup1 = 2131362850;

    public static final int recyclerView = 2131362861;

    public static final int relayout = 2131362870;

    public static final int returnGoodsFragment = 2131362872;

    public static final int returnOrderDetailsFragment = 2131362873;

    public static final int returnRequestSuccessfulFragment = 2131362874;

    public static final int rvLogistics = 2131362888;

    public static final int shopkeeperFragment = 2131362920;

    public static final int smartRefresh = 2131362934;

    public static final int tvAddress = 2131363065;

    public static final int tvBillConContent = 2131363081;

    public static final int tvBillContent = 2131363082;

    public static final int tvBillGJ = 2131363083;

    public static final int tvBillGJTip = 2131363084;

    public static final int tvBillOk = 2131363085;

    public static final int tvBillPrice = 2131363086;

    public static final int tvBillPriceContent = 2131363087;

    public static final int tvBillStyContent = 2131363088;

    public static final int tvBillStyle = 2131363089;

    public static final int tvBillStyleContent = 2131363090;

    public static final int tvBillTaiTou = 2131363091;

    public static final int tvBillTaiTouContent = 2131363092;

    public static final int tvBillTaiTouName = 2131363093;

    public static final int tvBillTaiTouNameContent = 2131363094;

    public static final int tvBillTime = 2131363095;

    public static final int tvBillTimeContent = 2131363096;

    public static final int tvBillWail = 2131363097;

    public static final int tvBuFaOrder = 2131363100;

    public static final int tvBuyAgain = 2131363102;

    public static final int tvCancelAfterSales = 2131363104;

    public static final int tvCancelOrder = 2131363105;

    public static final int tvCertificateNum = 2131363108;

    public static final int tvChooseSQYY = 2131363115;

    public static final int tvCommodityName = 2131363119;

    public static final int tvContactTheMerchant = 2131363131;

    public static final int tvCopyLogisticsNumber = 2131363134;

    public static final int tvCopyOrderNumber = 2131363135;

    public static final int tvCopyOrderNumber1 = 2131363136;

    public static final int tvCorrespondingOrder = 2131363137;

    public static final int tvCorrespondingOrderContent = 2131363138;

    public static final int tvCount = 2131363139;

    public static final int tvDeleteOrder = 2131363153;

    public static final int tvEmailTip = 2131363162;

    public static final int tvGotoReturnGoods = 2131363179;

    public static final int tvGuiGe = 2131363180;

    public static final int tvLatestArrival = 2131363207;

    public static final int tvLatestTime = 2131363208;

    public static final int tvLogisticsCompany = 2131363214;

    public static final int tvLogisticsNumber = 2131363215;

    public static final int tvMakingAnInvoice = 2131363218;

    public static final int tvName = 2131363240;

    public static final int tvNoBill = 2131363247;

    public static final int tvNoBillTip = 2131363248;

    public static final int tvOrderActualPayment = 2131363257;

    public static final int tvOrderActualPaymentContent = 2131363258;

    public static final int tvOrderAllPrice = 2131363259;

    public static final int tvOrderAllPriceContent = 2131363260;

    public static final int tvOrderApplyTime = 2131363261;

    public static final int tvOrderApplyTimeContent = 2131363262;

    public static final int tvOrderCoupon = 2131363265;

    public static final int tvOrderCouponContent = 2131363266;

    public static final int tvOrderDiscount = 2131363267;

    public static final int tvOrderDiscountContent = 2131363268;

    public static final int tvOrderFreight = 2131363269;

    public static final int tvOrderFreightContent = 2131363270;

    public static final int tvOrderHowHandle = 2131363271;

    public static final int tvOrderHowHandleContent = 2131363272;

    public static final int tvOrderMoneyBackTime = 2131363274;

    public static final int tvOrderNumber = 2131363275;

    public static final int tvOrderNumberContent = 2131363276;

    public static final int tvOrderOk = 2131363277;

    public static final int tvOrderPrice = 2131363278;

    public static final int tvOrderReturnMethod = 2131363280;

    public static final int tvOrderReturnMethodContent = 2131363281;

    public static final int tvOrderState = 2131363282;

    public static final int tvOrderStateContent = 2131363283;

    public static final int tvOrderSumbit = 2131363285;

    public static final int tvOrderTime = 2131363286;

    public static final int tvOrderTimeContent = 2131363287;

    public static final int tvOrderTrackingState = 2131363288;

    public static final int tvOrderYibei = 2131363289;

    public static final int tvOrderYibeiContent = 2131363290;

    public static final int tvPayMethod = 2131363292;

    public static final int tvPayMethodContent = 2131363293;

    public static final int tvPayTime = 2131363294;

    public static final int tvPayTimeContent = 2131363295;

    public static final int tvPhone = 2131363302;

    public static final int tvPrice = 2131363306;

    public static final int tvReturnGoods = 2131363329;

    public static final int tvSQBill = 2131363333;

    public static final int tvSQBillTime = 2131363334;

    public static final int tvSQBillTimeContent = 2131363335;

    public static final int tvSQYY = 2131363338;

    public static final int tvSendEmail = 2131363345;

    public static final int tvShouYi = 2131363352;

    public static final int tvShouYiContent = 2131363353;

    public static final int tvSuccess = 2131363367;

    public static final int tvSwap = 2131363369;

    public static final int tvTG = 2131363370;

    public static final int tvTip = 2131363379;

    public static final int tvTitle = 2131363383;

    public static final int tvToPay = 2131363385;

    public static final int tvViewLogistics = 2131363401;

    public static final int tvWLFWY = 2131363402;

    public static final int tvYQSY = 2131363413;

    public static final int tv_date = 2131363436;

    public static final int tv_info = 2131363441;

    public static final int v_bottom_line = 2131363467;

    public static final int v_long_line = 2131363468;

    public static final int v_short_line = 2131363469;

    public static final int view1 = 2131363474;

    public static final int view2 = 2131363479;

    public static final int viewPager2 = 2131363492;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_order_management = 2131558444;

    public static final int dialog_email = 2131558484;

    public static final int dialog_reason_apply = 2131558488;

    public static final int fragment_bill_detail = 2131558510;

    public static final int fragment_order_detail = 2131558543;

    public static final int fragment_order_management = 2131558544;

    public static final int fragment_order_management_item = 2131558545;

    public static final int fragment_order_tracking = 2131558546;

    public static final int fragment_return_goods = 2131558553;

    public static final int fragment_return_goods_list = 2131558554;

    public static final int fragment_return_order_details = 2131558555;

    public static final int fragment_return_request_successful = 2131558556;

    public static final int item_logistics = 2131558598;

    public static final int item_order_management = 2131558609;

    public static final int view_dialog_023_alert_base = 2131558732;

    public static final int view_dialog_pay_method_alert_base = 2131558735;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int icon_bill_ok = 2131623964;

    public static final int icon_bill_wait = 2131623965;

    public static final int icon_logistics_new = 2131623999;

    public static final int icon_return_request_successful = 2131624021;

    public static final int shape_gray_circle = 2131624072;
  }

  public static final class navigation {
    private navigation() {}

    public static final int ordermanagement_navigation = 2131689478;
  }

  public static final class string {
    private string() {}

    public static final int actualPayment = 2131886116;

    public static final int afterSalesApplySuccess = 2131886127;

    public static final int afterSalesNumber = 2131886128;

    public static final int applyBill = 2131886213;

    public static final int applyBillChange = 2131886214;

    public static final int applyReturnGoods = 2131886215;

    public static final int applyReturnMoney = 2131886216;

    public static final int applyTime = 2131886217;

    public static final int areYouSureWantToCancelAfterSales = 2131886223;

    public static final int areYouSureWantToCancelThisOrder = 2131886224;

    public static final int areYouSureWantToDeleteThisOrder = 2131886225;

    public static final int billDetails = 2131886267;

    public static final int billContentDetails = 2131886265;

    public static final int billContentTip = 2131886266;

    public static final int billGZ = 2131886270;

    public static final int billTipContent = 2131886271;

    public static final int billType = 2131886273;

    public static final int billed = 2131886274;

    public static final int billedCompleted = 2131886275;

    public static final int bufaOrder = 2131886283;

    public static final int buyAgain = 2131886285;

    public static final int buyTheWrong = 2131886290;

    public static final int buyerHasCancelledOrder = 2131886291;

    public static final int cancelAfterSale = 2131886308;

    public static final int cancelAfterSalesSuccess = 2131886309;

    public static final int cancelOrder = 2131886310;

    public static final int cancelOrderSuccess = 2131886311;

    public static final int changeBillTime = 2131886319;

    public static final int changeMailSuccess = 2131886322;

    public static final int chooseSqyy = 2131886340;

    public static final int chooseImage = 2131886338;

    public static final int contactMerchant = 2131886380;

    public static final int copyNumber = 2131886383;

    public static final int correspondingOrder = 2131886385;

    public static final int deleteOrder = 2131886408;

    public static final int deleteOrderSuccess = 2131886409;

    public static final int describeApplyingAf = 2131886412;

    public static final int descriptionNotMatch = 2131886413;

    public static final int dontWant = 2131886432;

    public static final int electronicGeneralInvoice = 2131886444;

    public static final int expectedEarningsPoints = 2131886504;

    public static final int goBackPay = 2131886531;

    public static final int headerName = 2131886537;

    public static final int headerType = 2131886538;

    public static final int inTransit = 2131886556;

    public static final int inputEmailAddress = 2131886573;

    public static final int invoicing = 2131886604;

    public static final int invoiceAmount = 2131886602;

    public static final int invoiceTime = 2131886603;

    public static final int keepPhoneOpen = 2131886623;

    public static final int logisticsOrderNumber = 2131886633;

    public static final int logisticsServiceBy = 2131886634;

    public static final int mailed = 2131886637;

    public static final int myOrder = 2131886718;

    public static final int nonactivated = 2131886742;

    public static final int orderDetails = 2131886757;

    public static final int orderEarningsPoints = 2131886758;

    public static final int orderFinish = 2131886759;

    public static final int orderState = 2131886767;

    public static final int orderSubmission = 2131886768;

    public static final int orderTime = 2131886770;

    public static final int orderTimeTip = 2131886771;

    public static final int orderTracking = 2131886772;

    public static final int outOfDate = 2131886774;

    public static final int payMethod = 2131886782;

    public static final int payTime = 2131886785;

    public static final int payable = 2131886786;

    public static final int pleaseConfirmEmailAddress = 2131886826;

    public static final int processingMethod = 2131886847;

    public static final int productAllMoney = 2131886849;

    public static final int productDamage = 2131886852;

    public static final int qualityIssues = 2131886879;

    public static final int refundMethod = 2131886896;

    public static final int returnGoodsOrderDetails = 2131886904;

    public static final int send = 2131886921;

    public static final int sendEmail = 2131886922;

    public static final int shootVideo = 2131886939;

    public static final int sqyy = 2131886950;

    public static final int supply = 2131886980;

    public static final int toPay = 2131887001;

    public static final int toReturnGoods = 2131887003;

    public static final int viewLogistics = 2131887033;

    public static final int waitingForBuyersPayment = 2131887035;

    public static final int waitingForSellerToShip = 2131887036;

    public static final int wrongProduct = 2131887057;

    public static final int yi = 2131887061;

    public static final int yibeidk = 2131887070;
  }
}
