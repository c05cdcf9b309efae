package com.pelvirix.baselibrary.view.magicindicator.abs;

import com.pelvirix.baselibrary.view.magicindicator.PositionData;

import java.util.List;

/**
 * The moving mark under the titles of a CommonNavigator.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Receives the bounds of every title, in the navigator's title-container coordinates.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
