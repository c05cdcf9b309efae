// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: the OPPO
// push channel. No vendor channel exists here; registering only records the app key and secret.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {

    private static String appKey;
    private static String appSecret;

    private OppoRegister() {
    }

    public static void register(Context context, String oppoAppKey, String oppoAppSecret) {
        appKey = oppoAppKey;
        appSecret = oppoAppSecret;
    }
}
