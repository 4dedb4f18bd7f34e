/*
 * Gives each item the same inset on all four sides, converting the dp amount to pixels with the
 * screen density each time offsets are requested.
 */
package com.prilania.vtbwallpaperthree.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space, in dp, on every side of each item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Rounded to the nearest pixel: 4 dp at density 2.75 gives 11 px, so neighbouring items
        // end up 22 px apart.
        int px = Math.round(space * parent.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
