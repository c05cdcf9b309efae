// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: the push
// channel registration.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);
}
