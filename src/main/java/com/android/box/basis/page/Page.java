package com.android.box.basis.page;

public class Page {
    private boolean mLoadMoreEnd;
    private boolean mRefresh;
    private int mPageIndex;

    public void refresh() {
        mRefresh = true;
    }

    public void finishRefresh() {
        mRefresh = false;
    }

    public int getPage() {
        return mPageIndex;
    }

    public void setPage(int pageIndex) {
        mPageIndex = pageIndex;
    }

    /**
     * Returns 1 from refresh() until finishRefresh(), which loadComplete() needs to see the
     * refresh. Otherwise it returns the current page plus one, e.g. 3 after page 2.
     */
    public int getNextPage() {
        if (mRefresh) {
            return 1;
        }

        return mPageIndex + 1;
    }

    public boolean isLoadMoreEnd() {
        return mLoadMoreEnd;
    }

    /**
     * Resets to page 1 and reopens load-more only while the refresh flag is still set; otherwise
     * advances by one page.
     */
    public void loadComplete() {
        if (mRefresh) {
            mPageIndex = 1;
            mLoadMoreEnd = false;
        } else {
            mPageIndex++;
        }
    }

    public void loadMoreEnd() {
        mLoadMoreEnd = true;
    }
}
