package com.pelvirix.baselibrary.view.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Connects a ViewPager2 to a MagicIndicator: every page event of the pager goes to the
 * indicator. Taps on titles go the other way through the callers' own click listeners.
 */
public class ViewPager2Helper {

    private ViewPager2Helper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // A pager that already shows a later page puts the indicator on it straight away.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
    }
}
