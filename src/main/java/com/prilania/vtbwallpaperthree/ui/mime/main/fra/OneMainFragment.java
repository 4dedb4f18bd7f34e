/*
 * Shows a two-column staggered grid of wallpapers and a search button. MainActivity supplies data
 * through setList, which replaces the grid with 81 entries drawn at random from the given list.
 * Tapping an entry waits for the VTBEventMgr callback and then opens WallpaperDetailsActivity with
 * that entry.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.prilania.commonlibrary.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.FraMainOneBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperthree.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prilania.vtbwallpaperthree.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private String TAG = OneMainFragment.class.getSimpleName();

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    private MainWallpaperAdapter adapter;

    @Override
    public void initView() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 解决数据跳动问题
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerMain.setLayoutManager(manager);
        binding.recyclerMain.setHasFixedSize(true);
        // 设置item的间距
        binding.recyclerMain.addItemDecoration(new ItemDecorationPading(10));
        listAda = new ArrayList<>();
        // Item clicks look up listAda by adapter position, so the adapter must always be filled
        // from this list, as setList does.
        adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        // Drops cached span assignments on every scroll so the grid re-lays items by their current
        // sizes; the instanceof check skips this if another layout manager is set.
        binding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recyclerMain.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = ((StaggeredGridLayoutManager) binding.recyclerMain.getLayoutManager());
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        binding.recyclerMain.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {

        binding.ivSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position, Object data) {
                // The detail screen opens only from eventFinish, after the event manager's work
                // for this click is done. position is final so that the callback can read it.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startDetails(listAda.get(position));
                    }
                });

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    private List<WallpaperEntity> listAda;

    /**
     * 这里会重复
     */
    public void setList(List<WallpaperEntity> list) {
        if (list == null) {
            return;
        }
        if (listAda != null) {
            listAda.clear();
            if (list != null && list.size() > 0) {
                for (int i = 0; i <= 80; i++) {
                    listAda.add(list.get(new Random().nextInt(list.size())));
                }
            }
        }
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }

}
