package com.pelvirix.baselibrary.view.areapicker.listener;

import com.pelvirix.baselibrary.view.areapicker.GroupInfo;

/**
 * Tells a sticky-header list which letter group the item at a position belongs to, and where
 * in that group it stands.
 */
public interface IGroupInfo {
    GroupInfo getGroupInfo(int position);
}
