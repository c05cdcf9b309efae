package com.pelvirix.elife.personal;

public final class R {
  public static final class drawable {
    public static final int shap_share = 2131231066;

    private drawable() {
    }
  }

  public static final class id {
    public static final int accountContent = 2131361846;

    public static final int action_addAddressFragment = 2131361851;

    public static final int action_addressListFragment = 2131361854;

    public static final int action_enterpriseCertificationFragment = 2131361874;

    public static final int addAddressFragment = 2131361913;

    public static final int addressListFragment = 2131361919;

    public static final int btnCommit = 2131361989;

    public static final int btnSave = 2131361996;

    public static final int checkBox_icon = 2131362031;

    public static final int coilHeadPic = 2131362053;

    public static final int enterpriseCertificationFragment = 2131362158;

    public static final int etAddress = 2131362160;

    public static final int etAddressTip = 2131362161;

    public static final int etBankNumber = 2131362162;

    public static final int etBankNumberTip = 2131362163;

    public static final int etComAddress = 2131362170;

    public static final int etComAddressTip = 2131362171;

    public static final int etComKHH = 2131362172;

    public static final int etComKHHTip = 2131362173;

    public static final int etComName = 2131362174;

    public static final int etComNameTip = 2131362175;

    public static final int etComPhone = 2131362176;

    public static final int etComPhoneTip = 2131362177;

    public static final int etPhone = 2131362195;

    public static final int etPhoneTip = 2131362197;

    public static final int etReceiver = 2131362205;

    public static final int etReceiverTip = 2131362206;

    public static final int etSBNumber = 2131362208;

    public static final int etSBNumberTip = 2131362209;

    public static final int host_fragment = 2131362317;

    public static final int iv1 = 2131362341;

    public static final int iv2 = 2131362346;

    public static final int iv3 = 2131362347;

    public static final int iv5 = 2131362349;

    public static final int ivAddAddress = 2131362356;

    public static final int ivAddressContent = 2131362359;

    public static final int ivDelete = 2131362384;

    public static final int linBankNumber = 2131362496;

    public static final int linComAddress = 2131362508;

    public static final int linComKHH = 2131362509;

    public static final int linComName = 2131362510;

    public static final int linComPhone = 2131362511;

    public static final int linEnterpriseCertification = 2131362523;

    public static final int linMoren = 2131362541;

    public static final int linSBNumber = 2131362570;

    public static final int lineAccount = 2131362604;

    public static final int lineAddAddress = 2131362607;

    public static final int lineAddress = 2131362610;

    public static final int lineArea = 2131362613;

    public static final int lineHeadPic = 2131362633;

    public static final int lineInvitationCode = 2131362635;

    public static final int lineLevel = 2131362639;

    public static final int lineNikeName = 2131362647;

    public static final int linePhone = 2131362652;

    public static final int lineReceiver = 2131362656;

    public static final int lineRecommender = 2131362657;

    public static final int loadingTip = 2131362688;

    public static final int main_navigation = 2131362696;

    public static final int personalHomeFragment = 2131362827;

    public static final int recyclerView = 2131362861;

    public static final int smartRefresh = 2131362934;

    public static final int tvAccount = 2131363052;

    public static final int tvAddAddress = 2131363061;

    public static final int tvAddress = 2131363065;

    public static final int tvArea = 2131363074;

    public static final int tvAreaTip = 2131363075;

    public static final int tvCopy = 2131363133;

    public static final int tvEditAddress = 2131363160;

    public static final int tvEnterpriseCertification = 2131363166;

    public static final int tvHeadPic = 2131363183;

    public static final int tvInvitationCode = 2131363191;

    public static final int tvInvitationCodeContent = 2131363192;

    public static final int tvLevel = 2131363210;

    public static final int tvLevelContent = 2131363211;

    public static final int tvMoRenAddress = 2131363229;

    public static final int tvName = 2131363240;

    public static final int tvNikeName = 2131363245;

    public static final int tvNikeNameContent = 2131363246;

    public static final int tvPhone = 2131363302;

    public static final int tvRecommender = 2131363324;

    public static final int tvRecommenderContent = 2131363325;

    public static final int tvRenZheng = 2131363328;

    public static final int view1 = 2131363474;

    public static final int view2 = 2131363479;

    public static final int view3 = 2131363480;

    public static final int view4 = 2131363481;

    public static final int view5 = 2131363482;

    public static final int view6 = 2131363483;

    public static final int view7 = 2131363484;

    public static final int view8 = 2131363485;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_personal = 2131558445;

    public static final int fragment_add_address = 2131558504;

    public static final int fragment_address_list = 2131558509;

    public static final int fragment_enterprise_certification = 2131558522;

    public static final int fragment_personal_home = 2131558548;

    public static final int item_address_list = 2131558586;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int personal_navigation = 2131689479;

    private navigation() {
    }
  }

  public static final class string {
    public static final int addNewAddress = 2131886121;

    public static final int areYouSureDeleteAddress = 2131886220;

    public static final int authenticationSucceeded = 2131886256;

    public static final int avatar = 2131886260;

    public static final int bankNumber = 2131886262;

    public static final int change = 2131886314;

    public static final int changeAddress = 2131886317;

    public static final int changeHeadPhotoSuccess = 2131886320;

    public static final int changeNickName = 2131886323;

    public static final int changeNickNameSuccess = 2131886324;

    public static final int chooseAddress = 2131886333;

    public static final int companyAddress = 2131886367;

    public static final int companyBank = 2131886368;

    public static final int companyName = 2131886369;

    public static final int companyPhone = 2131886370;

    public static final int createNewAddress = 2131886396;

    public static final int deAuthenticate = 2131886403;

    public static final int defaultAddress = 2131886404;

    public static final int detailsAddress = 2131886418;

    public static final int enterpriseUserAuthentication = 2131886447;

    public static final int inputBankNumber = 2131886561;

    public static final int inputCompanyAddress = 2131886564;

    public static final int inputCompanyBank = 2131886565;

    public static final int inputCompanyName = 2131886566;

    public static final int inputCompanyPhone = 2131886567;

    public static final int inputNickName = 2131886578;

    public static final int inputReceiverName = 2131886590;

    public static final int inputReceiverPhone = 2131886591;

    public static final int inputTaxpayerNumber = 2131886594;

    public static final int invitationCode = 2131886601;

    public static final int pleaseChooseProCityCounty = 2131886825;

    public static final int pleaseEnterConsigneeName = 2131886827;

    public static final int pleaseEnterConsigneePhone = 2131886828;

    public static final int pleaseInputAddressDetails = 2131886831;

    public static final int receiver = 2131886885;

    public static final int recommender = 2131886887;

    public static final int saveAddress = 2131886911;

    public static final int shippingAddress = 2131886938;

    public static final int submitCerInfo = 2131886976;

    public static final int successfulOperation = 2131886978;

    public static final int verified = 2131887031;

    public static final int yourArea = 2131887071;

    private string() {
    }
  }
}
