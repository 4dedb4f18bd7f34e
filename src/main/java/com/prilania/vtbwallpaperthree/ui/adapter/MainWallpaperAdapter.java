/*
 * Fills each grid cell by having Glide load the wallpaper's url into the cell's iv_wallpaper image
 * view, using the adapter's context for the request.
 */
package com.prilania.vtbwallpaperthree.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;

import java.util.List;

/**
 * Grid of wallpapers: each row shows the image at the wallpaper's url.
 */
public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    public MainWallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(View itemView, int position, WallpaperEntity item) {
        // Recycled cells pass through here again, and into() replaces any load still pending on
        // that ImageView, so a fast scroll does not leave an old image in a reused cell.
        Glide.with(context).load(item.getUrl()).into((ImageView) itemView.findViewById(R.id.iv_wallpaper));
    }
}
