package com.pelvirix.elife.yibeimanagement;

public final class R {

  public static final class array {
    private array() { }

    public static final int rectype = 2130903051;
  }

  /**
   * Mipmap resource type.
   */
  public static final class mipmap {
    private mipmap() { }

    public static final int icon_back_yibei = 2131623962;

    public static final int icon_transfer_tip = 2131624049;

    public static final int icon_yibei_ic = 2131624059;
  }

  public static final class navigation {
    private navigation() { }

    public static final int yibeimanage_navigation = 2131689481;
  }

  public static final class string {
    private string() { }

    public static final int canNotTransferMyself = 2131886292;

    public static final int confirmTransfer = 2131886376;

    public static final int couponUseDetails = 2131886395;

    public static final int inputMinYibei = 2131886575;

    public static final int inputReceiveAccount = 2131886589;

    public static final int noPeople = 2131886733;

    public static final int receiveAccount = 2131886882;

    public static final int receiveUser = 2131886883;

    public static final int time = 2131886993;

    public static final int transferAnyPeople = 2131887013;

    public static final int transferMinYibei = 2131887014;

    public static final int transferMoney = 2131887015;

    public static final int transferSuccess = 2131887016;

    public static final int transferTip = 2131887017;

    public static final int transferYibei = 2131887018;

    public static final int type = 2131887020;

    public static final int yibeiDetails = 2131887064;

    public static final int yibeiIsTransferable = 2131887065;

    public static final int yibeiNoBalance = 2131887067;
  }

  public static final class drawable {
    private drawable() { }

    public static final int income_outlay_right_income = 2131230983;

    public static final int income_outlay_right_outlay = 2131230984;

    public static final int income_outlay_text_color = 2131230985;

    public static final int income_outlay_theme = 2131230986;
  }

  public static final class layout {
    private layout() { }

    public static final int activity_yibei_management = 2131558452;

    public static final int fragment_transfer_yibei = 2131558564;

    public static final int fragment_yibei_income_outlay_detail = 2131558570;

    public static final int fragment_yibei_management = 2131558571;

    public static final int item_yibei_income_outlay = 2131558617;

    public static final int view_dialog_yibei_alert_base = 2131558741;

    public static final int view_toolbar_yibeimanage = 2131558751;
  }

  public static final class id {
    private id() { }

    public static final int action_transferYibeiFragment = 2131361903;

    public static final int action_useDetailsFragment = 2131361904;

    public static final int base_dialog_commit_btn = 2131361969;

    public static final int btnConfirmTransfer = 2131361990;

    public static final int coilImageReceivingUser = 2131362056;

    public static final int con1 = 2131362068;

    public static final int conYibei = 2131362076;

    public static final int etTransferAmount = 2131362212;

    public static final int etTransferAmountTip = 2131362213;

    public static final int etUserAccount = 2131362215;

    public static final int etUserAccountTip = 2131362216;

    public static final int host_fragment = 2131362317;

    public static final int icRight = 2131362320;

    public static final int ivJF = 2131362392;

    public static final int ivTransferTip = 2131362446;

    public static final int linAccount = 2131362491;

    public static final int linCashOut = 2131362503;

    public static final int linMagic = 2131362537;

    public static final int linOrderNumber = 2131362551;

    public static final int linOrderPrice = 2131362552;

    public static final int linPhone = 2131362558;

    public static final int linStyle = 2131362578;

    public static final int linTime = 2131362580;

    public static final int linTransferAmount = 2131362584;

    public static final int linUserAccount = 2131362588;

    public static final int linYibeiTransferable = 2131362594;

    public static final int line1 = 2131362601;

    public static final int lineCouponUsageDetails = 2131362625;

    public static final int loadingTip = 2131362688;

    public static final int magic_indicator = 2131362693;

    public static final int main_navigation = 2131362696;

    public static final int myUseDetailsFragment = 2131362768;

    public static final int re_title = 2131362856;

    public static final int recyclerView = 2131362861;

    public static final int relaRoot = 2131362868;

    public static final int relayout = 2131362870;

    public static final int smartRefresh = 2131362934;

    public static final int titleBar_back_tv = 2131363022;

    public static final int titleBar_more_tv = 2131363023;

    public static final int titleBar_title_tv = 2131363025;

    public static final int toolbar = 2131363032;

    public static final int toolbar_title = 2131363033;

    public static final int transferYibeiFragment = 2131363039;

    public static final int tvAccount = 2131363052;

    public static final int tvAccountContent = 2131363056;

    public static final int tvCashOut = 2131363106;

    public static final int tvCashOutContent = 2131363107;

    public static final int tvCouponUsageDetails = 2131363145;

    public static final int tvJf = 2131363203;

    public static final int tvMyYibei = 2131363239;

    public static final int tvOrderNumber = 2131363275;

    public static final int tvOrderNumberContent = 2131363276;

    public static final int tvOrderPrice = 2131363278;

    public static final int tvOrderPriceContent = 2131363279;

    public static final int tvReceivingUser = 2131363319;

    public static final int tvReceivingUserTip = 2131363320;

    public static final int tvStyle = 2131363365;

    public static final int tvStyleContent = 2131363366;

    public static final int tvTime = 2131363377;

    public static final int tvTimeContent = 2131363378;

    public static final int tvTitle = 2131363383;

    public static final int tvTitleYibei = 2131363384;

    public static final int tvTransferTip = 2131363386;

    public static final int tvTransferYibei = 2131363387;

    public static final int tvYibei = 2131363417;

    public static final int tvYibeiTransferable = 2131363421;

    public static final int tvYibeiTransferableTip = 2131363422;

    public static final int view1 = 2131363474;

    public static final int view2 = 2131363479;

    public static final int view3 = 2131363480;

    public static final int view4 = 2131363481;

    public static final int viewPager2 = 2131363492;

    public static final int yibeiManagementFragment = 2131363522;
  }
}
