// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: what to do
// when the Taobao app cannot be opened.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5,
    AlibcNativeFailModeNONE
}
