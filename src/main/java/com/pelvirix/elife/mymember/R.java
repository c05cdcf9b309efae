package com.pelvirix.elife.mymember;

public final class R {

    public static final class drawable {
        public static final int shap_calendar = 2131231054;
        public static final int shap_nickname = 2131231065;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_promotionDetailsFragment = 2131361891;
        public static final int btnInquire = 2131361993;
        public static final int coilImage = 2131362054;
        public static final int etInputNickName = 2131362186;
        public static final int host_fragment = 2131362317;
        public static final int ivCalendar = 2131362370;
        public static final int ivCheckNumber = 2131362374;
        public static final int ivLevel = 2131362395;
        public static final int ivOrderNumber = 2131362403;
        public static final int ivOrderZHNumber = 2131362405;
        public static final int ivShareNumber = 2131362427;
        public static final int ivShoppingMoney = 2131362429;
        public static final int ivZHL = 2131362454;
        public static final int ivZTMember = 2131362455;
        public static final int left_title = 2131362488;
        public static final int linCalendar = 2131362501;
        public static final int linCheckNumber = 2131362504;
        public static final int linLevel = 2131362532;
        public static final int linMember = 2131362539;
        public static final int linOrderNumber = 2131362551;
        public static final int linOrderZHNumber = 2131362554;
        public static final int linPersonal = 2131362557;
        public static final int linProTitle = 2131362562;
        public static final int linRoot = 2131362569;
        public static final int linShareNumber = 2131362574;
        public static final int linShoppingMoney = 2131362575;
        public static final int linZHL = 2131362598;
        public static final int linZTMember = 2131362599;
        public static final int line1 = 2131362601;
        public static final int ll_parent = 2131362683;
        public static final int loadingTip = 2131362688;
        public static final int main_navigation = 2131362696;
        public static final int myMemberHomeFragment = 2131362766;
        public static final int promotionDetailsFragment = 2131362841;
        public static final int re_title = 2131362856;
        public static final int recycleView = 2131362860;
        public static final int relaRoot = 2131362868;
        public static final int right_scroll = 2131362879;
        public static final int smartRefresh = 2131362934;
        public static final int titleBar_back_tv = 2131363022;
        public static final int titleBar_more_tv = 2131363023;
        public static final int titleBar_title_tv = 2131363025;
        public static final int toolbar = 2131363032;
        public static final int toolbar_title = 2131363033;
        public static final int tvArrive = 2131363076;
        public static final int tvCheckNumber = 2131363110;
        public static final int tvEndTime = 2131363163;
        public static final int tvJJMember = 2131363201;
        public static final int tvJJMemberTip = 2131363202;
        public static final int tvLevel = 2131363210;
        public static final int tvMemberCount = 2131363222;
        public static final int tvMemberCountTip = 2131363224;
        public static final int tvNikeName = 2131363245;
        public static final int tvOrderNumber = 2131363275;
        public static final int tvOrderZHNumber = 2131363291;
        public static final int tvPhoneNumber = 2131363303;
        public static final int tvProductName = 2131363311;
        public static final int tvShareNumber = 2131363350;
        public static final int tvShoppingMoney = 2131363351;
        public static final int tvStartTime = 2131363360;
        public static final int tvZHL = 2131363430;
        public static final int tvZTMember = 2131363431;
        public static final int tvZTMemberTip = 2131363432;
        public static final int view1 = 2131363474;
        public static final int view2 = 2131363479;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_my_member = 2131558443;
        public static final int fragment_my_member_home = 2131558537;
        public static final int fragment_promotion_details = 2131558551;
        public static final int item_header_mymember = 2131558595;
        public static final int item_my_member = 2131558608;
        public static final int item_promotion_detail = 2131558611;
        public static final int view_toolbar_mymember = 2131558747;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_calendar = 2131623966;
        public static final int icon_erji_hehuoren = 2131623982;
        public static final int icon_sanji_hehuoren = 2131624023;
        public static final int icon_sx_jiantou = 2131624046;
        public static final int icon_yiji_hehuoren = 2131624062;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mymember_navigation = 2131689477;

        private navigation() {
        }
    }

    public static final class string {
        public static final int checkCount = 2131886328;
        public static final int chooseEndTime = 2131886337;
        public static final int chooseStartTime = 2131886341;
        public static final int conversionRate = 2131886381;
        public static final int dao = 2131886401;
        public static final int inputAccountOrNikeName = 2131886560;
        public static final int inquire = 2131886599;
        public static final int levelWs = 2131886627;
        public static final int myMember = 2131886717;
        public static final int noMemberUser = 2131886732;
        public static final int orderConversions = 2131886756;
        public static final int promotionDetails = 2131886873;
        public static final int shareCount = 2131886928;
        public static final int wei = 2131887043;

        private string() {
        }
    }
}
