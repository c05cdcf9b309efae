// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: the vivo
// push channel (keys come from the manifest in the real SDK). No vendor channel exists here;
// registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
