/*
 * Works out the group of a province list position. The arithmetic treats the letters from
 * SortHelper as one entry per address, in list order, with equal letters adjacent.
 */
package com.pelvirix.baselibrary.view.areapicker;

import com.pelvirix.baselibrary.bean.AddressBean;
import com.pelvirix.baselibrary.view.areapicker.listener.IGroupInfo;

import java.util.List;

public class GroupInfoAddressDefalutImpl implements IGroupInfo {
    public List<AddressBean> addresses;

    public GroupInfoAddressDefalutImpl(List<AddressBean> addresses) {
        this.addresses = addresses;
    }

    @Override
    public GroupInfo getGroupInfo(int position) {
        String firstLetter = addresses.get(position).getFirstLetter();
        GroupInfo groupInfo = new GroupInfo(firstLetter);
        List<String> letters = SortHelper.getProvinceLetters(addresses);
        // The group spans the first to the last occurrence of the letter. With letters A, A, B, B,
        // B, position 3 gives count 3 and index 1.
        int groupLastIndex = letters.lastIndexOf(firstLetter);
        int groupStartIndex = letters.indexOf(firstLetter);
        groupInfo.setCount(groupLastIndex - groupStartIndex + 1);//设置该组需要显示的个数
        groupInfo.setIndex(position - letters.indexOf(firstLetter));//设置该item在组内的位置
        return groupInfo;
    }
}
