/*
 * Shared base for the wallpaper list screens. initView creates the dao, sets the title once and
 * builds a three-column grid over one list that both the adapter and the click handler read.
 * onResume refills that list from loadList and passes it to the adapter, so each return to the
 * screen shows current storage. Subclasses supply only the title and the query, and may use dao
 * once initView has set it.
 */
package com.prilania.vtbwallpaperthree.ui.mime;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.ActivityWallpaperListBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prilania.vtbwallpaperthree.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled grid of wallpapers, reloaded on every resume; a tapped wallpaper opens its details and the back
 * icon closes the screen. Subclasses give the title and the wallpapers.
 */
public abstract class WallpaperListActivity extends BaseActivity<ActivityWallpaperListBinding, BasePresenter> {

    protected WallpaperDao dao;
    /**
     * The list the click handler indexes into; onResume keeps it matching what the grid shows.
     */
    private final List<WallpaperEntity> list = new ArrayList<>();
    private MainWallpaperAdapter adapter;

    /**
     * Read once in initView, so the title stays fixed while the screen is open.
     */
    protected abstract String getScreenTitle();

    /**
     * Called on every resume; it must not return null, since ArrayList.addAll(null) throws.
     */
    protected abstract List<WallpaperEntity> loadList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        binding.topicTitle.setText(getScreenTitle());
        binding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Four dp on every side of each cell, so neighbouring cells sit eight dp apart.
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(4));
        adapter = new MainWallpaperAdapter(mContext, list, R.layout.item_main_wallpaper);
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, position, data) -> {
            Bundle bundle = new Bundle();
            // The wallpaper travels whole as a Serializable under "wallpaperDetails", so
            // WallpaperEntity must stay Serializable.
            bundle.putSerializable("wallpaperDetails", list.get(position));
            skipAct(WallpaperDetailsActivity.class, bundle);
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means rows removed from storage while another screen was open are gone on
        // return, and rows already listed are not added a second time.
        list.clear();
        list.addAll(loadList());
        // The adapter is given the refilled contents explicitly; changing the list alone would not
        // redraw the grid.
        adapter.addAllAndClear(list);
    }
}
