package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * Binding for R.layout.fragment_mine. The ids are the ones ViewAdapterKt.adaptMineLayout sizes.
 * MineFragment and ViewThemeKt.applyMineTheme use other names for many of the same views; those
 * names are kept as extra fields that refer to the same views.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conAllOrder;

  @NonNull
  public final ConstraintLayout conDaiFahuo;

  @NonNull
  public final ConstraintLayout conDaiFuKuan;

  @NonNull
  public final ConstraintLayout conDaishouhuo;

  @NonNull
  public final ConstraintLayout conTuihuo;

  @NonNull
  public final ImageView ivAllOrder;

  @NonNull
  public final ImageView ivHG;

  @NonNull
  public final ImageView ivJFManage;

  @NonNull
  public final ImageView ivLXKF;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivMyRw;

  @NonNull
  public final ImageView ivOrderManage;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivRedTip;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivSC;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTXManage;

  @NonNull
  public final ImageView ivYHQ;

  @NonNull
  public final ImageView ivYibeiManage;

  @NonNull
  public final ImageView ivZuopin;

  @NonNull
  public final ImageView ivdaiFuKuan;

  @NonNull
  public final ImageView ivdaifahuo;

  @NonNull
  public final ImageView ivdaishouhuo;

  @NonNull
  public final ImageView ivhyManage;

  @NonNull
  public final ImageView ivtuihuo;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final LinearLayout linJFManage;

  @NonNull
  public final LinearLayout linJIFen;

  @NonNull
  public final LinearLayout linLXKF;

  @NonNull
  public final LinearLayout linLev;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linManage;

  @NonNull
  public final LinearLayout linMyOrder;

  @NonNull
  public final LinearLayout linMyRw;

  @NonNull
  public final LinearLayout linNewSY;

  @NonNull
  public final LinearLayout linOrderManage;

  @NonNull
  public final LinearLayout linPersonal;

  @NonNull
  public final LinearLayout linSC;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final LinearLayout linTXManage;

  @NonNull
  public final LinearLayout linTiXian;

  @NonNull
  public final LinearLayout linYHQ;

  @NonNull
  public final LinearLayout linYibei;

  @NonNull
  public final LinearLayout linYibeiManage;

  @NonNull
  public final LinearLayout linZuopin;

  @NonNull
  public final LinearLayout lineJIFen;

  @NonNull
  public final LinearLayout lineMember;

  @NonNull
  public final LinearLayout linhyManage;

  @NonNull
  public final ViewToolbarMineBinding toolbar;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvConsumptionMember;

  @NonNull
  public final TextView tvConsumptionMemberContent;

  @NonNull
  public final TextView tvJFManage;

  @NonNull
  public final TextView tvJIFenCount;

  @NonNull
  public final TextView tvJIFenNum;

  @NonNull
  public final TextView tvLXKF;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberCountNum;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyRw;

  @NonNull
  public final TextView tvNewMember;

  @NonNull
  public final TextView tvNewMemberCount;

  @NonNull
  public final TextView tvNewSY;

  @NonNull
  public final TextView tvNewSYCount;

  @NonNull
  public final TextView tvOrderManage;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTXManage;

  @NonNull
  public final TextView tvTiXian;

  @NonNull
  public final TextView tvTiXianCount;

  @NonNull
  public final TextView tvUpLevel;

  @NonNull
  public final TextView tvUpLevelTip;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYibei;

  @NonNull
  public final TextView tvYibeiContent;

  @NonNull
  public final TextView tvYibeiManage;

  @NonNull
  public final TextView tvZuopin;

  @NonNull
  public final TextView tvdaiFahuoTip;

  @NonNull
  public final TextView tvdaiFuKuan;

  @NonNull
  public final TextView tvdaiFuKuanTip;

  @NonNull
  public final TextView tvdaifahuo;

  @NonNull
  public final TextView tvdaishouhuo;

  @NonNull
  public final TextView tvdaishouhuoTip;

  @NonNull
  public final TextView tvdaituihuoTip;

  @NonNull
  public final TextView tvhyManage;

  @NonNull
  public final TextView tvtuihuo;

  @NonNull
  public final View view1;

  /**
   * Same view as conAllOrder. MineFragment opens all orders from this cell under this name.
   */
  @NonNull
  public final ConstraintLayout allOrders;

  /**
   * Same view as conDaiFahuo. MineFragment opens the unshipped orders from this cell under this
   * name.
   */
  @NonNull
  public final ConstraintLayout notShippedOrders;

  /**
   * Same view as conDaiFuKuan. MineFragment opens the unpaid orders from this cell under this name.
   */
  @NonNull
  public final ConstraintLayout pendingOrders;

  /**
   * Same view as conDaishouhuo. MineFragment opens the shipped orders from this cell under this
   * name.
   */
  @NonNull
  public final ConstraintLayout shippedOrders;

  /**
   * Same view as conTuihuo. MineFragment opens the returned orders from this cell under this name.
   */
  @NonNull
  public final ConstraintLayout refundedOrders;

  /**
   * Same view as ivJFManage. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconPoints;

  /**
   * Same view as ivLXKF. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconService;

  /**
   * Same view as ivMineBack. ViewThemeKt.applyMineTheme colours the top background under this name.
   */
  @NonNull
  public final ImageView topBgLayout;

  /**
   * Same view as linJFManage. MineFragment opens the points screen from this menu cell under this
   * name.
   */
  @NonNull
  public final LinearLayout integralEntry;

  /**
   * Same view as linYibeiManage. MineFragment opens the Yibei screen from this menu cell under this
   * name.
   */
  @NonNull
  public final LinearLayout yibeiEntry;

  /**
   * Same view as linTXManage. MineFragment opens the withdrawal screen from this menu cell under
   * this name.
   */
  @NonNull
  public final LinearLayout withdrawalRecord;

  /**
   * Same view as ivSC. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconFavorite;

  /**
   * Same view as ivSetting. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconSetting;

  /**
   * Same view as ivYHQ. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconCoupon;

  /**
   * Same view as ivYibeiManage. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconWallet;

  /**
   * Same view as ivZuopin. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconShare;

  /**
   * Same view as ivhyManage. ViewThemeKt.applyMineTheme tints this icon under this name.
   */
  @NonNull
  public final ImageView iconTeam;

  /**
   * Same view as linJIFen. MineFragment opens the points screen from this column under this name.
   */
  @NonNull
  public final LinearLayout integralLayout;

  /**
   * Same view as linLXKF. MineFragment opens the call dialog from this cell under this name.
   */
  @NonNull
  public final LinearLayout customerService;

  /**
   * Same view as linLev. ViewThemeKt.applyMineTheme sets the card background under this name.
   */
  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Same view as linLevel. ViewThemeKt.applyMineTheme sets the badge background under this name.
   */
  @NonNull
  public final LinearLayout vipBadge;

  /**
   * Same view as linManage. ViewThemeKt.applyMineTheme colours the management section under this
   * name.
   */
  @NonNull
  public final LinearLayout sectionLayout3;

  /**
   * Same view as linMyOrder. ViewThemeKt.applyMineTheme colours the order section under this name.
   */
  @NonNull
  public final LinearLayout sectionLayout2;

  /**
   * Same view as linMyRw. MineFragment shows the stay-tuned toast from this cell under this name.
   */
  @NonNull
  public final LinearLayout comingSoon;

  /**
   * Same view as linOrderManage. MineFragment opens the order list from this cell under this name.
   */
  @NonNull
  public final LinearLayout moreOrders;

  /**
   * Same view as linPersonal. MineFragment opens the personal screen from this cell under this
   * name.
   */
  @NonNull
  public final LinearLayout personalInfo;

  /**
   * Same view as linSC. MineFragment opens the favourites from this cell under this name.
   */
  @NonNull
  public final LinearLayout myCollection;

  /**
   * Same view as linSetting. MineFragment opens the settings from this cell under this name.
   */
  @NonNull
  public final LinearLayout setting;

  /**
   * Same view as linTiXian. MineFragment opens the withdrawal screen from this column under this
   * name.
   */
  @NonNull
  public final LinearLayout withdrawal;

  /**
   * Same view as linYHQ. MineFragment opens the coupon screen from this cell under this name.
   */
  @NonNull
  public final LinearLayout discount;

  /**
   * Same view as linYibei. MineFragment opens the Yibei screen from this column under this name.
   */
  @NonNull
  public final LinearLayout yibeiLayout;

  /**
   * Same view as linZuopin. MineFragment opens the product share screen from this cell under this
   * name.
   */
  @NonNull
  public final LinearLayout productShare;

  /**
   * Same view as linhyManage. MineFragment opens the member list from this menu cell under this
   * name.
   */
  @NonNull
  public final LinearLayout myMember;

  /**
   * Same view as tvAllOrder. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView orderDoneText;

  /**
   * Same view as tvConsumptionMemberContent. MineFragment writes the direct member count under this
   * name.
   */
  @NonNull
  public final TextView tvDirectNum;

  /**
   * Same view as tvJFManage. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView pointsText;

  /**
   * Same view as tvJIFenNum. MineFragment writes the points total under this name.
   */
  @NonNull
  public final TextView tvIntegral;

  /**
   * Same view as tvMemberCountNum. MineFragment writes the total member count under this name.
   */
  @NonNull
  public final TextView tvMemberNum;

  /**
   * Same view as tvMyRw. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView rewardText;

  /**
   * Same view as tvNewMemberCount. MineFragment writes the new member count under this name.
   */
  @NonNull
  public final TextView tvAddNum;

  /**
   * Same view as tvNewSYCount. MineFragment writes the profit under this name.
   */
  @NonNull
  public final TextView tvProfit;

  /**
   * Same view as tvSC. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView favoriteText;

  /**
   * Same view as tvSetting. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView settingsText;

  /**
   * Same view as tvTiXianCount. MineFragment writes the requested withdrawal amount under this
   * name.
   */
  @NonNull
  public final TextView tvRequestValue;

  /**
   * Same view as tvUpLevel. MineFragment writes the member level text under this name.
   */
  @NonNull
  public final TextView tvLevelContent;

  /**
   * Same view as tvYHQ. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView couponText;

  /**
   * Same view as tvYibei. MineFragment opens the Yibei screen from this label under this name.
   */
  @NonNull
  public final TextView yibeiText;

  /**
   * Same view as tvYibeiContent. ViewThemeKt.applyMineTheme colours the Yibei balance under this
   * name.
   */
  @NonNull
  public final TextView balanceText;

  /**
   * Same view as tvYibeiManage. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView walletText;

  /**
   * Same view as tvdaiFahuoTip. MineFragment shows the unshipped order count under this name.
   */
  @NonNull
  public final TextView tvNotShippedCount;

  /**
   * Same view as tvdaiFuKuan. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView orderPendingText;

  /**
   * Same view as tvdaiFuKuanTip. MineFragment shows the unpaid order count under this name.
   */
  @NonNull
  public final TextView tvPendingCount;

  /**
   * Same view as tvdaifahuo. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView orderPaidText;

  /**
   * Same view as tvdaishouhuo. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView orderShippedText;

  /**
   * Same view as tvdaishouhuoTip. MineFragment shows the shipped order count under this name.
   */
  @NonNull
  public final TextView tvShippedCount;

  /**
   * Same view as tvdaituihuoTip. MineFragment shows the returned order count under this name.
   */
  @NonNull
  public final TextView tvRefundedCount;

  /**
   * Same view as tvhyManage. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView teamText;

  /**
   * Same view as tvtuihuo. ViewThemeKt.applyMineTheme colours this label under this name.
   */
  @NonNull
  public final TextView afterSaleText;

  /**
   * Same view as toolbar.tvName. ViewThemeKt.applyMineTheme colours the nickname under this name.
   */
  @NonNull
  public final TextView nicknameText;

  /**
   * Same view as toolbar.tvPhone. ViewThemeKt.applyMineTheme colours the phone number under this
   * name.
   */
  @NonNull
  public final TextView phoneText;

  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conAllOrder,
      @NonNull ConstraintLayout conDaiFahuo, @NonNull ConstraintLayout conDaiFuKuan,
      @NonNull ConstraintLayout conDaishouhuo, @NonNull ConstraintLayout conTuihuo,
      @NonNull ImageView ivAllOrder, @NonNull ImageView ivHG, @NonNull ImageView ivJFManage,
      @NonNull ImageView ivLXKF, @NonNull ImageView ivMineBack, @NonNull ImageView ivMyRw,
      @NonNull ImageView ivOrderManage, @NonNull ImageView ivPersonal, @NonNull ImageView ivRedTip,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull ImageView ivRight3,
      @NonNull ImageView ivRight4, @NonNull ImageView ivSC, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTXManage, @NonNull ImageView ivYHQ, @NonNull ImageView ivYibeiManage,
      @NonNull ImageView ivZuopin, @NonNull ImageView ivdaiFuKuan, @NonNull ImageView ivdaifahuo,
      @NonNull ImageView ivdaishouhuo, @NonNull ImageView ivhyManage, @NonNull ImageView ivtuihuo,
      @NonNull LinearLayout linCount, @NonNull LinearLayout linJFManage,
      @NonNull LinearLayout linJIFen, @NonNull LinearLayout linLXKF, @NonNull LinearLayout linLev,
      @NonNull LinearLayout linLevel, @NonNull LinearLayout linManage,
      @NonNull LinearLayout linMyOrder, @NonNull LinearLayout linMyRw,
      @NonNull LinearLayout linNewSY, @NonNull LinearLayout linOrderManage,
      @NonNull LinearLayout linPersonal, @NonNull LinearLayout linSC,
      @NonNull LinearLayout linSetting, @NonNull LinearLayout linTXManage,
      @NonNull LinearLayout linTiXian, @NonNull LinearLayout linYHQ, @NonNull LinearLayout linYibei,
      @NonNull LinearLayout linYibeiManage, @NonNull LinearLayout linZuopin,
      @NonNull LinearLayout lineJIFen, @NonNull LinearLayout lineMember,
      @NonNull LinearLayout linhyManage, @NonNull ViewToolbarMineBinding toolbar,
      @NonNull TextView tvAllOrder, @NonNull TextView tvConsumptionMember,
      @NonNull TextView tvConsumptionMemberContent, @NonNull TextView tvJFManage,
      @NonNull TextView tvJIFenCount, @NonNull TextView tvJIFenNum, @NonNull TextView tvLXKF,
      @NonNull TextView tvManage, @NonNull TextView tvMemberCount,
      @NonNull TextView tvMemberCountNum, @NonNull TextView tvMyOrder, @NonNull TextView tvMyRw,
      @NonNull TextView tvNewMember, @NonNull TextView tvNewMemberCount, @NonNull TextView tvNewSY,
      @NonNull TextView tvNewSYCount, @NonNull TextView tvOrderManage, @NonNull TextView tvPersonal,
      @NonNull TextView tvSC, @NonNull TextView tvSetting, @NonNull TextView tvTXManage,
      @NonNull TextView tvTiXian, @NonNull TextView tvTiXianCount, @NonNull TextView tvUpLevel,
      @NonNull TextView tvUpLevelTip, @NonNull TextView tvYHQ, @NonNull TextView tvYibei,
      @NonNull TextView tvYibeiContent, @NonNull TextView tvYibeiManage, @NonNull TextView tvZuopin,
      @NonNull TextView tvdaiFahuoTip, @NonNull TextView tvdaiFuKuan,
      @NonNull TextView tvdaiFuKuanTip, @NonNull TextView tvdaifahuo,
      @NonNull TextView tvdaishouhuo, @NonNull TextView tvdaishouhuoTip,
      @NonNull TextView tvdaituihuoTip, @NonNull TextView tvhyManage, @NonNull TextView tvtuihuo,
      @NonNull View view1, @NonNull ConstraintLayout allOrders,
      @NonNull ConstraintLayout notShippedOrders, @NonNull ConstraintLayout pendingOrders,
      @NonNull ConstraintLayout shippedOrders, @NonNull ConstraintLayout refundedOrders,
      @NonNull ImageView iconPoints, @NonNull ImageView iconService, @NonNull ImageView topBgLayout,
      @NonNull LinearLayout integralEntry, @NonNull LinearLayout yibeiEntry,
      @NonNull LinearLayout withdrawalRecord, @NonNull ImageView iconFavorite,
      @NonNull ImageView iconSetting, @NonNull ImageView iconCoupon, @NonNull ImageView iconWallet,
      @NonNull ImageView iconShare, @NonNull ImageView iconTeam,
      @NonNull LinearLayout integralLayout, @NonNull LinearLayout customerService,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout vipBadge,
      @NonNull LinearLayout sectionLayout3, @NonNull LinearLayout sectionLayout2,
      @NonNull LinearLayout comingSoon, @NonNull LinearLayout moreOrders,
      @NonNull LinearLayout personalInfo, @NonNull LinearLayout myCollection,
      @NonNull LinearLayout setting, @NonNull LinearLayout withdrawal,
      @NonNull LinearLayout discount, @NonNull LinearLayout yibeiLayout,
      @NonNull LinearLayout productShare, @NonNull LinearLayout myMember,
      @NonNull TextView orderDoneText, @NonNull TextView tvDirectNum, @NonNull TextView pointsText,
      @NonNull TextView tvIntegral, @NonNull TextView tvMemberNum, @NonNull TextView rewardText,
      @NonNull TextView tvAddNum, @NonNull TextView tvProfit, @NonNull TextView favoriteText,
      @NonNull TextView settingsText, @NonNull TextView tvRequestValue,
      @NonNull TextView tvLevelContent, @NonNull TextView couponText, @NonNull TextView yibeiText,
      @NonNull TextView balanceText, @NonNull TextView walletText,
      @NonNull TextView tvNotShippedCount, @NonNull TextView orderPendingText,
      @NonNull TextView tvPendingCount, @NonNull TextView orderPaidText,
      @NonNull TextView orderShippedText, @NonNull TextView tvShippedCount,
      @NonNull TextView tvRefundedCount, @NonNull TextView teamText,
      @NonNull TextView afterSaleText, @NonNull TextView nicknameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.conAllOrder = conAllOrder;
    this.conDaiFahuo = conDaiFahuo;
    this.conDaiFuKuan = conDaiFuKuan;
    this.conDaishouhuo = conDaishouhuo;
    this.conTuihuo = conTuihuo;
    this.ivAllOrder = ivAllOrder;
    this.ivHG = ivHG;
    this.ivJFManage = ivJFManage;
    this.ivLXKF = ivLXKF;
    this.ivMineBack = ivMineBack;
    this.ivMyRw = ivMyRw;
    this.ivOrderManage = ivOrderManage;
    this.ivPersonal = ivPersonal;
    this.ivRedTip = ivRedTip;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivSC = ivSC;
    this.ivSetting = ivSetting;
    this.ivTXManage = ivTXManage;
    this.ivYHQ = ivYHQ;
    this.ivYibeiManage = ivYibeiManage;
    this.ivZuopin = ivZuopin;
    this.ivdaiFuKuan = ivdaiFuKuan;
    this.ivdaifahuo = ivdaifahuo;
    this.ivdaishouhuo = ivdaishouhuo;
    this.ivhyManage = ivhyManage;
    this.ivtuihuo = ivtuihuo;
    this.linCount = linCount;
    this.linJFManage = linJFManage;
    this.linJIFen = linJIFen;
    this.linLXKF = linLXKF;
    this.linLev = linLev;
    this.linLevel = linLevel;
    this.linManage = linManage;
    this.linMyOrder = linMyOrder;
    this.linMyRw = linMyRw;
    this.linNewSY = linNewSY;
    this.linOrderManage = linOrderManage;
    this.linPersonal = linPersonal;
    this.linSC = linSC;
    this.linSetting = linSetting;
    this.linTXManage = linTXManage;
    this.linTiXian = linTiXian;
    this.linYHQ = linYHQ;
    this.linYibei = linYibei;
    this.linYibeiManage = linYibeiManage;
    this.linZuopin = linZuopin;
    this.lineJIFen = lineJIFen;
    this.lineMember = lineMember;
    this.linhyManage = linhyManage;
    this.toolbar = toolbar;
    this.tvAllOrder = tvAllOrder;
    this.tvConsumptionMember = tvConsumptionMember;
    this.tvConsumptionMemberContent = tvConsumptionMemberContent;
    this.tvJFManage = tvJFManage;
    this.tvJIFenCount = tvJIFenCount;
    this.tvJIFenNum = tvJIFenNum;
    this.tvLXKF = tvLXKF;
    this.tvManage = tvManage;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberCountNum = tvMemberCountNum;
    this.tvMyOrder = tvMyOrder;
    this.tvMyRw = tvMyRw;
    this.tvNewMember = tvNewMember;
    this.tvNewMemberCount = tvNewMemberCount;
    this.tvNewSY = tvNewSY;
    this.tvNewSYCount = tvNewSYCount;
    this.tvOrderManage = tvOrderManage;
    this.tvPersonal = tvPersonal;
    this.tvSC = tvSC;
    this.tvSetting = tvSetting;
    this.tvTXManage = tvTXManage;
    this.tvTiXian = tvTiXian;
    this.tvTiXianCount = tvTiXianCount;
    this.tvUpLevel = tvUpLevel;
    this.tvUpLevelTip = tvUpLevelTip;
    this.tvYHQ = tvYHQ;
    this.tvYibei = tvYibei;
    this.tvYibeiContent = tvYibeiContent;
    this.tvYibeiManage = tvYibeiManage;
    this.tvZuopin = tvZuopin;
    this.tvdaiFahuoTip = tvdaiFahuoTip;
    this.tvdaiFuKuan = tvdaiFuKuan;
    this.tvdaiFuKuanTip = tvdaiFuKuanTip;
    this.tvdaifahuo = tvdaifahuo;
    this.tvdaishouhuo = tvdaishouhuo;
    this.tvdaishouhuoTip = tvdaishouhuoTip;
    this.tvdaituihuoTip = tvdaituihuoTip;
    this.tvhyManage = tvhyManage;
    this.tvtuihuo = tvtuihuo;
    this.view1 = view1;
    this.allOrders = allOrders;
    this.notShippedOrders = notShippedOrders;
    this.pendingOrders = pendingOrders;
    this.shippedOrders = shippedOrders;
    this.refundedOrders = refundedOrders;
    this.iconPoints = iconPoints;
    this.iconService = iconService;
    this.topBgLayout = topBgLayout;
    this.integralEntry = integralEntry;
    this.yibeiEntry = yibeiEntry;
    this.withdrawalRecord = withdrawalRecord;
    this.iconFavorite = iconFavorite;
    this.iconSetting = iconSetting;
    this.iconCoupon = iconCoupon;
    this.iconWallet = iconWallet;
    this.iconShare = iconShare;
    this.iconTeam = iconTeam;
    this.integralLayout = integralLayout;
    this.customerService = customerService;
    this.vipLayout = vipLayout;
    this.vipBadge = vipBadge;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout2 = sectionLayout2;
    this.comingSoon = comingSoon;
    this.moreOrders = moreOrders;
    this.personalInfo = personalInfo;
    this.myCollection = myCollection;
    this.setting = setting;
    this.withdrawal = withdrawal;
    this.discount = discount;
    this.yibeiLayout = yibeiLayout;
    this.productShare = productShare;
    this.myMember = myMember;
    this.orderDoneText = orderDoneText;
    this.tvDirectNum = tvDirectNum;
    this.pointsText = pointsText;
    this.tvIntegral = tvIntegral;
    this.tvMemberNum = tvMemberNum;
    this.rewardText = rewardText;
    this.tvAddNum = tvAddNum;
    this.tvProfit = tvProfit;
    this.favoriteText = favoriteText;
    this.settingsText = settingsText;
    this.tvRequestValue = tvRequestValue;
    this.tvLevelContent = tvLevelContent;
    this.couponText = couponText;
    this.yibeiText = yibeiText;
    this.balanceText = balanceText;
    this.walletText = walletText;
    this.tvNotShippedCount = tvNotShippedCount;
    this.orderPendingText = orderPendingText;
    this.tvPendingCount = tvPendingCount;
    this.orderPaidText = orderPaidText;
    this.orderShippedText = orderShippedText;
    this.tvShippedCount = tvShippedCount;
    this.tvRefundedCount = tvRefundedCount;
    this.teamText = teamText;
    this.afterSaleText = afterSaleText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.conAllOrder;
      ConstraintLayout conAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (conAllOrder == null) {
        break missingId;
      }

      id = R.id.conDaiFahuo;
      ConstraintLayout conDaiFahuo = ViewBindings.findChildViewById(rootView, id);
      if (conDaiFahuo == null) {
        break missingId;
      }

      id = R.id.conDaiFuKuan;
      ConstraintLayout conDaiFuKuan = ViewBindings.findChildViewById(rootView, id);
      if (conDaiFuKuan == null) {
        break missingId;
      }

      id = R.id.conDaishouhuo;
      ConstraintLayout conDaishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (conDaishouhuo == null) {
        break missingId;
      }

      id = R.id.conTuihuo;
      ConstraintLayout conTuihuo = ViewBindings.findChildViewById(rootView, id);
      if (conTuihuo == null) {
        break missingId;
      }

      id = R.id.ivAllOrder;
      ImageView ivAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOrder == null) {
        break missingId;
      }

      id = R.id.ivHG;
      ImageView ivHG = ViewBindings.findChildViewById(rootView, id);
      if (ivHG == null) {
        break missingId;
      }

      id = R.id.ivJFManage;
      ImageView ivJFManage = ViewBindings.findChildViewById(rootView, id);
      if (ivJFManage == null) {
        break missingId;
      }

      id = R.id.ivLXKF;
      ImageView ivLXKF = ViewBindings.findChildViewById(rootView, id);
      if (ivLXKF == null) {
        break missingId;
      }

      id = R.id.ivMineBack;
      ImageView ivMineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.ivMyRw;
      ImageView ivMyRw = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRw == null) {
        break missingId;
      }

      id = R.id.ivOrderManage;
      ImageView ivOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderManage == null) {
        break missingId;
      }

      id = R.id.ivPersonal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ivRedTip;
      ImageView ivRedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTip == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ivRight3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.ivRight4;
      ImageView ivRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight4 == null) {
        break missingId;
      }

      id = R.id.ivSC;
      ImageView ivSC = ViewBindings.findChildViewById(rootView, id);
      if (ivSC == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTXManage;
      ImageView ivTXManage = ViewBindings.findChildViewById(rootView, id);
      if (ivTXManage == null) {
        break missingId;
      }

      id = R.id.ivYHQ;
      ImageView ivYHQ = ViewBindings.findChildViewById(rootView, id);
      if (ivYHQ == null) {
        break missingId;
      }

      id = R.id.ivYibeiManage;
      ImageView ivYibeiManage = ViewBindings.findChildViewById(rootView, id);
      if (ivYibeiManage == null) {
        break missingId;
      }

      id = R.id.ivZuopin;
      ImageView ivZuopin = ViewBindings.findChildViewById(rootView, id);
      if (ivZuopin == null) {
        break missingId;
      }

      id = R.id.ivdaiFuKuan;
      ImageView ivdaiFuKuan = ViewBindings.findChildViewById(rootView, id);
      if (ivdaiFuKuan == null) {
        break missingId;
      }

      id = R.id.ivdaifahuo;
      ImageView ivdaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (ivdaifahuo == null) {
        break missingId;
      }

      id = R.id.ivdaishouhuo;
      ImageView ivdaishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (ivdaishouhuo == null) {
        break missingId;
      }

      id = R.id.ivhyManage;
      ImageView ivhyManage = ViewBindings.findChildViewById(rootView, id);
      if (ivhyManage == null) {
        break missingId;
      }

      id = R.id.ivtuihuo;
      ImageView ivtuihuo = ViewBindings.findChildViewById(rootView, id);
      if (ivtuihuo == null) {
        break missingId;
      }

      id = R.id.linCount;
      LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.linJFManage;
      LinearLayout linJFManage = ViewBindings.findChildViewById(rootView, id);
      if (linJFManage == null) {
        break missingId;
      }

      id = R.id.linJIFen;
      LinearLayout linJIFen = ViewBindings.findChildViewById(rootView, id);
      if (linJIFen == null) {
        break missingId;
      }

      id = R.id.linLXKF;
      LinearLayout linLXKF = ViewBindings.findChildViewById(rootView, id);
      if (linLXKF == null) {
        break missingId;
      }

      id = R.id.linLev;
      LinearLayout linLev = ViewBindings.findChildViewById(rootView, id);
      if (linLev == null) {
        break missingId;
      }

      id = R.id.linLevel;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.linManage;
      LinearLayout linManage = ViewBindings.findChildViewById(rootView, id);
      if (linManage == null) {
        break missingId;
      }

      id = R.id.linMyOrder;
      LinearLayout linMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (linMyOrder == null) {
        break missingId;
      }

      id = R.id.linMyRw;
      LinearLayout linMyRw = ViewBindings.findChildViewById(rootView, id);
      if (linMyRw == null) {
        break missingId;
      }

      id = R.id.linNewSY;
      LinearLayout linNewSY = ViewBindings.findChildViewById(rootView, id);
      if (linNewSY == null) {
        break missingId;
      }

      id = R.id.linOrderManage;
      LinearLayout linOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (linOrderManage == null) {
        break missingId;
      }

      id = R.id.linPersonal;
      LinearLayout linPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linPersonal == null) {
        break missingId;
      }

      id = R.id.linSC;
      LinearLayout linSC = ViewBindings.findChildViewById(rootView, id);
      if (linSC == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.linTXManage;
      LinearLayout linTXManage = ViewBindings.findChildViewById(rootView, id);
      if (linTXManage == null) {
        break missingId;
      }

      id = R.id.linTiXian;
      LinearLayout linTiXian = ViewBindings.findChildViewById(rootView, id);
      if (linTiXian == null) {
        break missingId;
      }

      id = R.id.linYHQ;
      LinearLayout linYHQ = ViewBindings.findChildViewById(rootView, id);
      if (linYHQ == null) {
        break missingId;
      }

      id = R.id.linYibei;
      LinearLayout linYibei = ViewBindings.findChildViewById(rootView, id);
      if (linYibei == null) {
        break missingId;
      }

      id = R.id.linYibeiManage;
      LinearLayout linYibeiManage = ViewBindings.findChildViewById(rootView, id);
      if (linYibeiManage == null) {
        break missingId;
      }

      id = R.id.linZuopin;
      LinearLayout linZuopin = ViewBindings.findChildViewById(rootView, id);
      if (linZuopin == null) {
        break missingId;
      }

      id = R.id.lineJIFen;
      LinearLayout lineJIFen = ViewBindings.findChildViewById(rootView, id);
      if (lineJIFen == null) {
        break missingId;
      }

      id = R.id.lineMember;
      LinearLayout lineMember = ViewBindings.findChildViewById(rootView, id);
      if (lineMember == null) {
        break missingId;
      }

      id = R.id.linhyManage;
      LinearLayout linhyManage = ViewBindings.findChildViewById(rootView, id);
      if (linhyManage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarMineBinding binding_toolbar = ViewToolbarMineBinding.bind(toolbar);

      id = R.id.tvAllOrder;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvConsumptionMember;
      TextView tvConsumptionMember = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionMember == null) {
        break missingId;
      }

      id = R.id.tvConsumptionMemberContent;
      TextView tvConsumptionMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionMemberContent == null) {
        break missingId;
      }

      id = R.id.tvJFManage;
      TextView tvJFManage = ViewBindings.findChildViewById(rootView, id);
      if (tvJFManage == null) {
        break missingId;
      }

      id = R.id.tvJIFenCount;
      TextView tvJIFenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJIFenCount == null) {
        break missingId;
      }

      id = R.id.tvJIFenNum;
      TextView tvJIFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJIFenNum == null) {
        break missingId;
      }

      id = R.id.tvLXKF;
      TextView tvLXKF = ViewBindings.findChildViewById(rootView, id);
      if (tvLXKF == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvMemberCountNum;
      TextView tvMemberCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCountNum == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvMyRw;
      TextView tvMyRw = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRw == null) {
        break missingId;
      }

      id = R.id.tvNewMember;
      TextView tvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMember == null) {
        break missingId;
      }

      id = R.id.tvNewMemberCount;
      TextView tvNewMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMemberCount == null) {
        break missingId;
      }

      id = R.id.tvNewSY;
      TextView tvNewSY = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSY == null) {
        break missingId;
      }

      id = R.id.tvNewSYCount;
      TextView tvNewSYCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSYCount == null) {
        break missingId;
      }

      id = R.id.tvOrderManage;
      TextView tvOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderManage == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTXManage;
      TextView tvTXManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTXManage == null) {
        break missingId;
      }

      id = R.id.tvTiXian;
      TextView tvTiXian = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXian == null) {
        break missingId;
      }

      id = R.id.tvTiXianCount;
      TextView tvTiXianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXianCount == null) {
        break missingId;
      }

      id = R.id.tvUpLevel;
      TextView tvUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLevel == null) {
        break missingId;
      }

      id = R.id.tvUpLevelTip;
      TextView tvUpLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLevelTip == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.tvYibei;
      TextView tvYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvYibei == null) {
        break missingId;
      }

      id = R.id.tvYibeiContent;
      TextView tvYibeiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiContent == null) {
        break missingId;
      }

      id = R.id.tvYibeiManage;
      TextView tvYibeiManage = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiManage == null) {
        break missingId;
      }

      id = R.id.tvZuopin;
      TextView tvZuopin = ViewBindings.findChildViewById(rootView, id);
      if (tvZuopin == null) {
        break missingId;
      }

      id = R.id.tvdaiFahuoTip;
      TextView tvdaiFahuoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvdaiFahuoTip == null) {
        break missingId;
      }

      id = R.id.tvdaiFuKuan;
      TextView tvdaiFuKuan = ViewBindings.findChildViewById(rootView, id);
      if (tvdaiFuKuan == null) {
        break missingId;
      }

      id = R.id.tvdaiFuKuanTip;
      TextView tvdaiFuKuanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvdaiFuKuanTip == null) {
        break missingId;
      }

      id = R.id.tvdaifahuo;
      TextView tvdaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (tvdaifahuo == null) {
        break missingId;
      }

      id = R.id.tvdaishouhuo;
      TextView tvdaishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvdaishouhuo == null) {
        break missingId;
      }

      id = R.id.tvdaishouhuoTip;
      TextView tvdaishouhuoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvdaishouhuoTip == null) {
        break missingId;
      }

      id = R.id.tvdaituihuoTip;
      TextView tvdaituihuoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvdaituihuoTip == null) {
        break missingId;
      }

      id = R.id.tvhyManage;
      TextView tvhyManage = ViewBindings.findChildViewById(rootView, id);
      if (tvhyManage == null) {
        break missingId;
      }

      id = R.id.tvtuihuo;
      TextView tvtuihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvtuihuo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The extra names at the end of the argument list reuse views found above.
      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, conAllOrder, conDaiFahuo,
          conDaiFuKuan, conDaishouhuo, conTuihuo, ivAllOrder, ivHG, ivJFManage, ivLXKF, ivMineBack,
          ivMyRw, ivOrderManage, ivPersonal, ivRedTip, ivRight1, ivRight2, ivRight3, ivRight4, ivSC,
          ivSetting, ivTXManage, ivYHQ, ivYibeiManage, ivZuopin, ivdaiFuKuan, ivdaifahuo,
          ivdaishouhuo, ivhyManage, ivtuihuo, linCount, linJFManage, linJIFen, linLXKF, linLev,
          linLevel, linManage, linMyOrder, linMyRw, linNewSY, linOrderManage, linPersonal, linSC,
          linSetting, linTXManage, linTiXian, linYHQ, linYibei, linYibeiManage, linZuopin,
          lineJIFen, lineMember, linhyManage, binding_toolbar, tvAllOrder, tvConsumptionMember,
          tvConsumptionMemberContent, tvJFManage, tvJIFenCount, tvJIFenNum, tvLXKF, tvManage,
          tvMemberCount, tvMemberCountNum, tvMyOrder, tvMyRw, tvNewMember, tvNewMemberCount,
          tvNewSY, tvNewSYCount, tvOrderManage, tvPersonal, tvSC, tvSetting, tvTXManage, tvTiXian,
          tvTiXianCount, tvUpLevel, tvUpLevelTip, tvYHQ, tvYibei, tvYibeiContent, tvYibeiManage,
          tvZuopin, tvdaiFahuoTip, tvdaiFuKuan, tvdaiFuKuanTip, tvdaifahuo, tvdaishouhuo,
          tvdaishouhuoTip, tvdaituihuoTip, tvhyManage, tvtuihuo, view1, conAllOrder, conDaiFahuo,
          conDaiFuKuan, conDaishouhuo, conTuihuo, ivJFManage, ivLXKF, ivMineBack, linJFManage,
          linYibeiManage, linTXManage, ivSC, ivSetting, ivYHQ, ivYibeiManage, ivZuopin, ivhyManage, linJIFen,
          linLXKF, linLev, linLevel, linManage, linMyOrder, linMyRw, linOrderManage, linPersonal,
          linSC, linSetting, linTiXian, linYHQ, linYibei, linZuopin, linhyManage, tvAllOrder,
          tvConsumptionMemberContent, tvJFManage, tvJIFenNum, tvMemberCountNum, tvMyRw,
          tvNewMemberCount, tvNewSYCount, tvSC, tvSetting, tvTiXianCount, tvUpLevel, tvYHQ, tvYibei,
          tvYibeiContent, tvYibeiManage, tvdaiFahuoTip, tvdaiFuKuan, tvdaiFuKuanTip, tvdaifahuo,
          tvdaishouhuo, tvdaishouhuoTip, tvdaituihuoTip, tvhyManage, tvtuihuo,
          binding_toolbar.tvName, binding_toolbar.tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
