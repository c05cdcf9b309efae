// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: the Huawei
// push channel (keys come from the manifest in the real SDK). No vendor channel exists here;
// registering does nothing.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Context context) {
    }
}
