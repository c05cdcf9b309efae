package com.pelvirix.elife.networkauthorization;

public final class R {
    public static final class drawable {
        public static final int btn_login_back = 2131230822;
        public static final int button_login_theme = 2131230827;
        public static final int button_theme = 2131230828;
        public static final int shap_network_auth_back = 2131231064;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnLogin;
        public static final int btnRegister;
        public static final int btnSendCode;
        public static final int checkBox_icon;
        public static final int etCode;
        public static final int etInvitationCode;
        public static final int etPhone;
        public static final int ivCode;
        public static final int ivInvitationCode;
        public static final int ivLogo;
        public static final int ivMineBack;
        public static final int ivPhone;
        public static final int ivTitleBac;
        public static final int linInvitationCode;
        public static final int linLoginView;
        public static final int linPhoneCode;
        public static final int linPhoneNumber;
        public static final int linXieyi;
        public static final int rela;
        public static final int toolbar;
        public static final int toolbar_title = 2131363033;
        public static final int tvLogin;
        public static final int tvMemberName;
        public static final int tvRegister;
        public static final int tvXieyi;

        static {
            linPhoneCode = 2131362559;
            linPhoneNumber = 2131362560;
            linXieyi = 2131362592;
            tvMemberName = 2131363225;
            tvLogin = 2131363212;
            tvRegister = 2131363327;
            tvXieyi = 2131363411;
            rela = 2131362865;
            ivMineBack = 2131362397;
            toolbar = 2131363032;
            linInvitationCode = 2131362529;
            linLoginView = 2131362535;
            ivPhone = 2131362407;
            etPhone = 2131362195;
            ivCode = 2131362375;
            etCode = 2131362169;
            btnSendCode = 2131361997;
            ivLogo = 2131362396;
            btnLogin = 2131361994;
            btnRegister = 2131361995;
            ivInvitationCode = 2131362391;
            etInvitationCode = 2131362187;
            checkBox_icon = 2131362031;
            ivTitleBac = 2131362445;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login;
        public static final int activity_register;
        public static final int view_toolbar_netauza;

        static {
            activity_login = 2131558437;
            activity_register = 2131558448;
            view_toolbar_netauza = 2131558748;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_invitation_code = 2131623994;
        public static final int icon_login_logo = 2131623998;
        public static final int icon_phone = 2131624016;
        public static final int icon_word = 2131624055;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int agreeTheUser;
        public static final int confirmPassword = 2131886374;
        public static final int confirmPasswordIsSixToThirtyTwo = 2131886375;
        public static final int forgetPassword = 2131886526;
        public static final int getPhoneCode = 2131886530;
        public static final int haveAccountLogin = 2131886536;
        public static final int iAgreeTheUser;
        public static final int inputInvitationCode;
        public static final int inputNewPassword = 2131886577;
        public static final int inputOldPassword = 2131886579;
        public static final int inputPasswordSixToThirtyTwo = 2131886580;
        public static final int inputPhoneCode;
        public static final int inputPhoneNumber;
        public static final int login = 2131886631;
        public static final int memberNickName = 2131886669;
        public static final int newAccountRegistered = 2131886726;
        public static final int newPassword = 2131886728;
        public static final int noMemberTip;
        public static final int password = 2131886776;
        public static final int phoneCode = 2131886808;
        public static final int reacquire = 2131886880;
        public static final int register = 2131886898;
        public static final int toRegisterFirst;

        static {
            agreeTheUser = 2131886132;
            inputPhoneNumber = 2131886585;
            inputPhoneCode = 2131886584;
            inputInvitationCode = 2131886574;
            iAgreeTheUser = 2131886550;
            noMemberTip = 2131886731;
            toRegisterFirst = 2131887002;
        }

        private string() {
        }
    }
}
