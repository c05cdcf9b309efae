package com.pelvirix.elife.integralmanage;

public final class R {
    public static final class navigation {
        private navigation() {
        }

        public static final int integralmanage_navigation = 2131689474;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int integral_income_outlay_right_income = 2131230987;
        public static final int integral_income_outlay_right_outlay = 2131230988;
        public static final int integral_income_outlay_text_color = 2131230989;
        public static final int integral_income_outlay_theme = 2131230990;
    }

    public static final class id {
        private id() {
        }

        public static final int base_dialog_commit_btn = 2131361969;
        public static final int con1 = 2131362068;
        public static final int host_fragment = 2131362317;
        public static final int icRight = 2131362320;
        public static final int integralManageFragment = 2131362336;
        public static final int ivJF = 2131362392;
        public static final int linMagic = 2131362537;
        public static final int linOrderNumber = 2131362551;
        public static final int linOrderPrice = 2131362552;
        public static final int linPointSource = 2131362561;
        public static final int linTime = 2131362580;
        public static final int line1 = 2131362601;
        public static final int loadingTip = 2131362688;
        public static final int magic_indicator = 2131362693;
        public static final int main_navigation = 2131362696;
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
        public static final int tvIntegral = 2131363188;
        public static final int tvJf = 2131363203;
        public static final int tvMyIntegral = 2131363235;
        public static final int tvOrderNumber = 2131363275;
        public static final int tvOrderNumberContent = 2131363276;
        public static final int tvOrderPrice = 2131363278;
        public static final int tvOrderPriceContent = 2131363279;
        public static final int tvPointSource = 2131363305;
        public static final int tvStyleContent = 2131363366;
        public static final int tvTime = 2131363377;
        public static final int tvTimeContent = 2131363378;
        public static final int tvTitle = 2131363383;
        public static final int tvTitleYibei = 2131363384;
        public static final int viewPager2 = 2131363492;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_integral_manage = 2131558434;
        public static final int fragment_integral_income_outlay = 2131558527;
        public static final int fragment_integral_manage_home = 2131558528;
        public static final int item_integral_income_outlay = 2131558596;
        public static final int view_dialog_integral_alert_base = 2131558734;
        public static final int view_toolbar_integralmanage = 2131558745;
    }

    public static final class string {
        private string() {
        }

        public static final int activityConversion = 2131886115;
        public static final int invalid = 2131886600;
        public static final int pointsDetails = 2131886835;
        public static final int pointsSource = 2131886837;
        public static final int recordedTime = 2131886888;
        public static final int referralReward = 2131886894;
        public static final int shoppingRebate = 2131886943;
    }
}
