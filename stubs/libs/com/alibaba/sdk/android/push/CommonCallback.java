// Stand-in for Aliyun push (com.alibaba.sdk.android.push), written for this project: result of a
// push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
