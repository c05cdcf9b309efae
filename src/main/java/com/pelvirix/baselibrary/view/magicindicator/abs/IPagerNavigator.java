package com.pelvirix.baselibrary.view.magicindicator.abs;

/**
 * What a {@link com.pelvirix.baselibrary.view.magicindicator.MagicIndicator} hosts: it receives
 * the pager's scroll events and builds its views when attached.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
