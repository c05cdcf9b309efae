/*
 * Links an alphabet index bar to a RecyclerView of provinces, cities or areas in both directions.
 * The scrollTo methods jump the list to the first item with a picked letter. The sync methods
 * highlight the bar letter of the first visible item. The three variants of each differ only in
 * item type and SortHelper lookup. The letters parameter is the bar's own list, matched by value
 * against the items' letters.
 */
package com.pelvirix.baselibrary.view.areapicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvirix.baselibrary.bean.AddressBean;

import java.util.List;

public class InteractHelper {
    /**
     * Returns false when nothing moves: a null address list, an index past the bar's end, or a
     * letter with no item. indexOf finds the first matching item, and offset 0 puts it at the top
     * of the list.
     */
    public static boolean scrollToProvinceLetter(int index,LinearLayoutManager layoutManager,List<AddressBean> addresses,List<String> letters){
        if(addresses==null) return false;
        if (index > letters.size() - 1) return false;
        String selected = letters.get(index);
        int position = SortHelper.getProvinceLetters(addresses).indexOf(selected);
        if (position == -1) return false;
        layoutManager.scrollToPositionWithOffset(position, 0);
        return true;
    }

    /**
     * Same lookup as for provinces, over the area list, with no null check on that list.
     */
    public static boolean scrollToAreaLetter(int index,LinearLayoutManager layoutManager,List<AddressBean.CityBean.AreaBean> areas,List<String> letters){
        if (index > letters.size() - 1) return false;
        String selected = letters.get(index);
        int position = SortHelper.getAreaLetters(areas).indexOf(selected);
        if (position == -1) return false;
        layoutManager.scrollToPositionWithOffset(position, 0);
        return true;
    }

    /**
     * City version of the same lookup; returns true only after scrolling.
     */
    public static boolean scrollToCityLetter(int index,LinearLayoutManager layoutManager,List<AddressBean.CityBean> cities,List<String> letters){
        if (index > letters.size() - 1) return false;
        String selected = letters.get(index);
        int position = SortHelper.getCityLetters(cities).indexOf(selected);
        if (position == -1) return false;
        layoutManager.scrollToPositionWithOffset(position, 0);
        return true;
    }

    /**
     * findFirstVisibleItemPosition gives a negative value when nothing is shown; that case and
     * positions past the list end are skipped. A letter absent from the bar's list is passed on as
     * -1.
     */
    public static void syncProvinceIndex(IndexBarView indexBarView,LinearLayoutManager layoutManager,List<AddressBean> addresses,List<String> letters){
        if(addresses==null) return;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > addresses.size() - 1) return;
            String firstLetter = addresses.get(firstVisibleItemPosition).getFirstLetter();
            int letterPos = letters.indexOf(firstLetter);
            indexBarView.setCurrentIndex(letterPos);
    }

    /**
     * Area version: it reads the first visible area's letter and marks its place on the bar.
     */
    public static void syncAreaIndex(IndexBarView indexBarView,LinearLayoutManager layoutManager,List<AddressBean.CityBean.AreaBean> areas,List<String> letters){
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > areas.size() - 1) return;
        String firstLetter = areas.get(firstVisibleItemPosition).getFirstLetter();
        int letterPos = letters.indexOf(firstLetter);
        indexBarView.setCurrentIndex(letterPos);
    }

    /**
     * City version: it highlights the letter of the topmost visible city.
     */
    public static void syncCityIndex(IndexBarView indexBarView,LinearLayoutManager layoutManager,List<AddressBean.CityBean> cities,List<String> letters){
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > cities.size() - 1) return;
        String firstLetter = cities.get(firstVisibleItemPosition).getFirstLetter();
        int letterPos = letters.indexOf(firstLetter);
        indexBarView.setCurrentIndex(letterPos);
    }
}
