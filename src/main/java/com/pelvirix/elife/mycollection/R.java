package com.pelvirix.elife.mycollection;

public final class R {

    public static final class id {
        public static final int btnShare = 2131361999;
        public static final int coilImage = 2131362054;
        public static final int host_fragment = 2131362317;
        public static final int linMyCollectionTitle = 2131362543;
        public static final int loadingTip = 2131362688;
        public static final int main_navigation = 2131362696;
        public static final int myCollectionFragment = 2131362765;
        public static final int recyclerView = 2131362861;
        public static final int smartRefresh = 2131362934;
        public static final int tvExpectedProfitTip = 2131363168;
        public static final int tvPrice = 2131363306;
        public static final int tvProductCount = 2131363309;
        public static final int tvProductName = 2131363311;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_my_collection = 2131558442;
        public static final int fragment_my_collection = 2131558536;
        public static final int item_my_collection = 2131558607;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int mycollection_navigation = 2131689476;

        private navigation() {
        }
    }

    public static final class string {
        public static final int areYouSureDeleteCollection = 2131886221;
        public static final int deleteFavoritesSuccess = 2131886406;
        public static final int expectedEarningsPoints = 2131886504;
        public static final int myCollection = 2131886716;

        private string() {
        }
    }
}
