/*
 * Gives the grouping for a position in an area list, reading SortHelper's area letters as one
 * entry per area in list order, with equal letters kept together.
 */
package com.pelvirix.baselibrary.view.areapicker;

import com.pelvirix.baselibrary.bean.AddressBean;
import com.pelvirix.baselibrary.view.areapicker.listener.IGroupInfo;

import java.util.List;

public class GroupInfoAreaDefalutImpl implements IGroupInfo {

    public List<AddressBean.CityBean.AreaBean> areas;

    public GroupInfoAreaDefalutImpl(List<AddressBean.CityBean.AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public GroupInfo getGroupInfo(int position) {
        String firstLetter = areas.get(position).getFirstLetter();
        GroupInfo groupInfo = new GroupInfo(firstLetter);
        List<String> letters = SortHelper.getAreaLetters(areas);
        // Count is the distance from the first to the last match plus one. For letters A, B, B,
        // position 2 gives count 2 and index 1.
        int groupLastIndex = letters.lastIndexOf(firstLetter);
        int groupStartIndex = letters.indexOf(firstLetter);
        groupInfo.setCount(groupLastIndex - groupStartIndex + 1);//设置该组需要显示的个数
        groupInfo.setIndex(position - letters.indexOf(firstLetter));//设置该item在组内的位置
        return groupInfo;
    }
}
