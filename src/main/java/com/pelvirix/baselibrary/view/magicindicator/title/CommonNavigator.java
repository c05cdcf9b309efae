/*
 * Hosts the title row and the indicator for a MagicIndicator, rebuilding both from the adapter
 * when it is attached, when its adapter or adjust mode changes, or when the adapter reports new
 * data while attached. Scroll events move the indicator, drive the leave and enter effects of the
 * two titles involved and scroll the row; selection events mark one title selected and the rest
 * deselected. Title bounds exist only after layout, so onLayout measures them into one shared
 * list, gives that list to the indicator and replays the last scroll position. No titles or
 * indicator exist until onAttachToMagicIndicator has run init.
 */
package com.pelvirix.baselibrary.view.magicindicator.title;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pelvirix.baselibrary.databinding.PagerNavigatorLayoutBinding;
import com.pelvirix.baselibrary.databinding.PagerNavigatorLayoutNoScrollBinding;
import com.pelvirix.baselibrary.view.magicindicator.PositionData;
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter;
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator;
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerNavigator;
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a {@link CommonNavigatorAdapter} with the adapter's indicator under them.
 * In adjust mode the titles share the width equally (layout pager_navigator_layout_no_scroll);
 * otherwise they keep their own widths and the row scrolls (layout pager_navigator_layout),
 * keeping the selected title at {@link #getScrollPivotX()} of the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode, where the row does not scroll; scrollToPosition checks it.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    /**
     * Set by the attach and detach calls; while false, data changes are ignored, and the next
     * attach rebuilds anyway.
     */
    private boolean attached;

    /**
     * The page last selected; init clamps it into the new title count.
     */
    private int selectedIndex = 0;
    /**
     * Last scroll position and offset, kept so onLayout can put the indicator and the row back
     * where the pager is.
     */
    private int scrollPosition = 0;
    private float scrollOffset = 0f;
    /**
     * One list for the navigator's lifetime, cleared and refilled on each layout and passed to the
     * indicator as the same object.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                // Rebuilds only while attached; a detached navigator catches up in
                // onAttachToMagicIndicator.
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    private void init() {
        // The previous title views and indicator are discarded, not reused.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (adjustMode) {
            // Inflated with attach set to true, so the layout's root becomes a child of this
            // navigator.
            PagerNavigatorLayoutNoScrollBinding binding =
                    PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true);
            scrollView = null;
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
        } else {
            PagerNavigatorLayoutBinding binding = PagerNavigatorLayoutBinding.inflate(inflater, this, true);
            scrollView = binding.rootScrollView;
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
        }
        positionDataList.clear();
        // Cleared before the adapter check, so with no adapter the navigator shows an empty
        // layout, with no bounds and no indicator.
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Keeps the old selection while it fits: with 3 titles a selection of 5 becomes 2, and
        // with none it becomes 0, which dispatchSelection then ignores.
        if (selectedIndex >= count) {
            selectedIndex = Math.max(count - 1, 0);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            // Titles that aren't Views are skipped, so child indexes in titleContainer can fall
            // behind adapter indexes.
            if (titleView instanceof View) {
                // Adjust mode gives every title weight 1 and zero width so they share the row
                // equally; otherwise each keeps its wrapped width.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) titleView, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Applies the selected and deselected looks to the fresh titles, since no selection event
        // arrives until the pager changes page.
        dispatchSelection(selectedIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        // Bounds exist only once the containers are laid out, so they are taken here and not in
        // init.
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            // Replays the stored scroll so the indicator is placed against the new bounds, with 0
            // for the pixel offset, which is not stored.
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
        scrollToPosition(scrollPosition, scrollOffset);
    }

    private void preparePositionData() {
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            if (v instanceof ColorFlipPagerTitleView) {
                ColorFlipPagerTitleView title = (ColorFlipPagerTitleView) v;
                int textWidth = title.getContentWidth();
                int textHeight = title.getContentHeight();
                // Centres the text box in the title: a title 120 wide at left 40 with text 60 wide
                // gives contentLeft 70 and contentRight 130.
                data.contentLeft = data.left + (data.width() - textWidth) / 2;
                data.contentRight = data.contentLeft + textWidth;
                data.contentTop = data.top + (data.height() - textHeight) / 2;
                data.contentBottom = data.contentTop + textHeight;
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positionDataList.add(data);
        }
    }

    private void scrollToPosition(int position, float offset) {
        if (scrollView == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Same clamp as in the indicator: at the last title current and next are the same, so the
        // row stays put.
        PositionData current = positionDataList.get(Math.min(position, last));
        PositionData next = positionDataList.get(Math.min(position + 1, last));
        // Places the title's centre at scrollPivotX of the width: width 400, pivot 0.5, centres
        // 500 and 620 give 300 and 420, so offset 0.5 scrolls to 360.
        float from = current.horizontalCenter() - getWidth() * scrollPivotX;
        float to = next.horizontalCenter() - getWidth() * scrollPivotX;
        scrollView.scrollTo((int) (from + (to - from) * offset), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        // Stored first so onLayout can replay this state.
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        // Effects run only mid-scroll and only when a next title exists; at offset 0 the looks are
        // left to onPageSelected.
        if (positionOffset > 0f && position + 1 < count) {
            // The page at position moves out to the left while the next one comes in.
            View leaving = titleContainer.getChildAt(position);
            // leftToRight is always true here and both titles get the same offset, so one leaves
            // from 0 to 1 while the other enters from 0 to 1.
            View entering = titleContainer.getChildAt(position + 1);
            if (leaving instanceof IPagerTitleView) {
                ((IPagerTitleView) leaving).onLeave(position, count, positionOffset, true);
            }
            if (entering instanceof IPagerTitleView) {
                ((IPagerTitleView) entering).onEnter(position + 1, count, positionOffset, true);
            }
        }
        scrollToPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        // Stored so a rebuild in init keeps the selection.
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        dispatchSelection(position);
    }

    private void dispatchSelection(int position) {
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        // Out-of-range positions, including any position while there are no titles, are ignored.
        if (position < 0 || position >= count) {
            return;
        }
        onSelected(position, count);
    }

    /**
     * Marks title [index] selected and all others deselected. Subclasses that react to a
     * selection override this and call super.
     */
    public void onSelected(int index, int totalCount) {
        if (titleContainer == null) {
            return;
        }
        // Every other title gets onDeselected, so a title selected earlier reverts even if no
        // leave event reached it.
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            if (v instanceof IPagerTitleView) {
                if (i == index) {
                    ((IPagerTitleView) v).onSelected(i, totalCount);
                } else {
                    ((IPagerTitleView) v).onDeselected(i, totalCount);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // The current views stay; only data-change rebuilds stop.
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter's observable, which calls the observer above and so rebuilds
        // only while attached.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does nothing, avoiding a rebuild and a second
        // registration.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // Unregistered first so the old adapter's later changes no longer rebuild this
            // navigator.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * True shares the width equally between the titles; false lets the row scroll.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // The two modes use different layouts, so a change needs a full rebuild.
        if (attached) {
            init();
        }
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    /**
     * Where the selected title rests while the row scrolls, as a fraction of the width.
     */
    public void setScrollPivotX(float scrollPivotX) {
        // Takes effect at the next scroll event or layout.
        this.scrollPivotX = scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public List<PositionData> getPositionDataList() {
        // The live list, cleared and refilled on each layout.
        return positionDataList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
