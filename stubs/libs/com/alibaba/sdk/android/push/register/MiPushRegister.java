// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: the Xiaomi
// push channel. No vendor channel exists here; registering only records the app id and key.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {

    private static String appId;
    private static String appKey;

    private MiPushRegister() {
    }

    public static void register(Context context, String xiaomiAppId, String xiaomiAppKey) {
        appId = xiaomiAppId;
        appKey = xiaomiAppKey;
    }
}
