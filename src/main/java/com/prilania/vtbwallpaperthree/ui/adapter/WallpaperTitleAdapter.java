package com.prilania.vtbwallpaperthree.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;

import java.util.List;

/**
 * One row per wallpaper class showing the class name; the chosen row is drawn in the accent colour.
 */
public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private int selePosition = -1;

    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Marks the row at position as chosen; it shows on the next refresh.
     */
    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }

    @Override
    protected void onBind(View itemView, int position, WallpaperEntity item) {
        TextView name = itemView.findViewById(R.id.tv_name);
        name.setText(item.getClasses());
        int color = position == selePosition ? R.color.colorAccent : android.R.color.black;
        name.setTextColor(ContextCompat.getColor(context, color));
    }
}
