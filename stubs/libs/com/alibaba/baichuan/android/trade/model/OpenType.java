// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: how a
// trade page is opened (Auto: the Taobao app if present, else the web page).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    Native
}
