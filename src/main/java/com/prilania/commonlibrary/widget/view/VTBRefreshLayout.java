/*
 * A swipe-to-refresh layout that also holds a load-more callback next to the refresh listener it
 * inherits.
 */
package com.prilania.commonlibrary.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that also keeps a listener for loading more.
 */
public class VTBRefreshLayout extends SwipeRefreshLayout {

    private OnLoadListener onLoadListener;

    public VTBRefreshLayout(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public VTBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
