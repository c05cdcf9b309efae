package com.pelvirix.baselibrary.view.areapicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvirix.baselibrary.view.areapicker.listener.IDrawHeader;
import com.pelvirix.baselibrary.view.areapicker.listener.IGroupInfo;

/**
 * Letter-group headers for a vertical list. The first item of each group gets room for a header
 * above it, the others a divider line. The header of the group at the top of the list stays
 * pinned there, and is pushed up by the next group's header as that one arrives.
 */
public class StickItemDecoration extends RecyclerView.ItemDecoration {
    private final IGroupInfo groupInfo;
    private final IDrawHeader drawHeader;
    private final int dividerHeight;
    private final int headerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private StickItemDecoration(Builder builder) {
        this.groupInfo = builder.groupInfo;
        this.drawHeader = builder.drawHeader != null ? builder.drawHeader : new DrawHeaderDefaultImpl();
        this.dividerHeight = builder.dividerHeight;
        this.headerHeight = builder.headerHeight;
        dividerPaint.setColor(Color.parseColor("#E6E6E6"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupInfo == null) {
            return;
        }
        GroupInfo info = groupInfo.getGroupInfo(position);
        outRect.top = info.isFirst() ? headerHeight : dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (groupInfo == null || dividerHeight <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!groupInfo.getGroupInfo(position).isFirst()) {
                c.drawRect(left, child.getTop() - dividerHeight, right, child.getTop(), dividerPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (groupInfo == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            GroupInfo info = groupInfo.getGroupInfo(position);
            if (i == 0) {
                // The top row's header is pinned; when this row is the last of its group and is
                // leaving, the header leaves with it.
                int bottom = Math.max(headerHeight, child.getTop());
                if (info.isLast() && child.getBottom() < headerHeight) {
                    bottom = child.getBottom();
                }
                drawHeader.drawHeader(c, paint, info, left, bottom - headerHeight, right, bottom);
            } else if (info.isFirst()) {
                int bottom = child.getTop();
                drawHeader.drawHeader(c, paint, info, left, bottom - headerHeight, right, bottom);
            }
        }
    }

    public static class Builder {
        private IGroupInfo groupInfo;
        private IDrawHeader drawHeader;
        private int dividerHeight;
        private int headerHeight;

        public Builder setGroupInfo(IGroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        public Builder setDrawHeader(IDrawHeader drawHeader) {
            this.drawHeader = drawHeader;
            return this;
        }

        /** Height in px of the line between two rows of one group. */
        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        /** Height in px of a group header. */
        public Builder setHeaderHeight(int headerHeight) {
            this.headerHeight = headerHeight;
            return this;
        }

        public StickItemDecoration build() {
            return new StickItemDecoration(this);
        }
    }
}
