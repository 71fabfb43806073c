/*
 * Helpers that tie ViewPager2 and RecyclerView scrolling to callbacks. A touch listener keeps a
 * zoomable image's gestures from the pager, and an adapter can be bound to the pager's inner
 * RecyclerView. A page-change listener reports the page just left, and a scroll listener reports
 * the visible item range only when it changes.
 */
package com.android.box.util;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ortiz.touchview.TouchImageView;

public class ViewUtils {

    public static void setViewPager2Enable(TouchImageView util_container) {
        util_container.setOnTouchListener((v, event) -> {
            // The && binds first, so this holds for a multi-finger touch or when the image can pan
            // both right and left, which means it is not at an edge. v is the same view as
            // util_container.
            if (event.getPointerCount() >= 2 || v.canScrollHorizontally(1) && util_container.canScrollHorizontally(-1)) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stops the pager from taking the gesture; returning false lets the
                        // image's own touch handling run.
                        util_container.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        util_container.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        util_container.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            // Any other event, and all events when the condition fails, is consumed here and skips
            // the image's own handling.
            return true;
        });
    }

    public static void bindToViewPager2(BaseQuickAdapter adapter, ViewPager2 pager) {
        adapter.bindToRecyclerView(getRecyclerView(pager));
    }

    public static RecyclerView getRecyclerView(ViewPager2 pager) {
        // Relies on the RecyclerView being the pager's first child; any other child type makes
        // this cast throw.
        return (RecyclerView) pager.getChildAt(0);
    }

    /**
     * 当viewpager2滑动时，回调
     */
    public static void setOnPrePageResetCallback(@NonNull ViewPager2 viewPager, @NonNull OnPrePageResetCallback callback) {
        ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            int preSelectedPosition;
            RecyclerView.ViewHolder preSelectedViewHolder;// 上一张选中的

            {
                // Seeds from the page shown at registration so that the first selection can look
                // up the page being left.
                preSelectedPosition = viewPager.getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
                // page-A
                //    |\
                //      \   Drag
                //        \
                //         page-B
                // A - B
                // 上一张图片页
                preSelectedViewHolder = getRecyclerView(viewPager)
                        .findViewHolderForAdapterPosition(preSelectedPosition);
                // The old holder is looked up before this overwrite, so onPageReset gets the new
                // position: moving from 2 to 3 passes page 2's holder with pos 3.
                preSelectedPosition = position;// 当前选中的对应 position
                // The holder is null when the old page is no longer laid out, and then no reset is
                // reported.
                if (preSelectedViewHolder != null) {
                    callback.onPageReset(preSelectedPosition, preSelectedViewHolder);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle follows a settled swipe; clearing the holder makes the idle reset fire once
                // per page change.
                if (ViewPager2.SCROLL_STATE_IDLE == state && preSelectedViewHolder != null) {
                    callback.onPageIDLEReset(preSelectedViewHolder);
                    preSelectedViewHolder = null;
                }
            }
        };
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    public static void setOnItemRangeListener(RecyclerView rv,@NonNull  OnItemRangeListener callback) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The -1 starting values differ from any real position, so the first onScrolled always
            // reports a range.
            int mFirstVisibleItem = -1;
            int mLastVisibleItem = -1;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Other layout managers are ignored silently.
                if(!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                int last = linearLayoutManager.findLastVisibleItemPosition();
                // Reports only when either end changes, so pixel-level scrolling inside the same
                // range stays quiet.
                if(mFirstVisibleItem != first || mLastVisibleItem != last) {
                    mFirstVisibleItem = first;
                    mLastVisibleItem = last;
                    callback.onItemRangeChange(first,last);
                }
            }
        });

    }

    public interface OnItemRangeListener{
        void onItemRangeChange(int first, int last);
    }
}
