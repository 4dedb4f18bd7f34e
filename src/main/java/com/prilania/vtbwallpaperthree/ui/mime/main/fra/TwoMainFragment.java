/*
 * Lists one entry per wallpaper class in a vertical list, with a search button. setList reduces
 * the incoming list to the first entry of each distinct class. Tapping a row marks it selected and
 * redraws the list, then opens ClassificationActivity with that row's class name after the
 * VTBEventMgr callback.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.prilania.commonlibrary.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.FraMainTwoBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.ui.adapter.WallpaperTitleAdapter;
import com.prilania.vtbwallpaperthree.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperthree.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperthree.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {

        listOne = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerOne.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerOne.setLayoutManager(manager);
        adapterOne = new WallpaperTitleAdapter(mContext, listOne, R.layout.item_main_wallpaper_title);
        binding.recyclerOne.setAdapter(adapterOne);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {

        binding.ivSearch.setOnClickListener(this);
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position, Object data) {
                // The selected position is stored before the adapter is refilled from listOne, so
                // the redraw picks up the new selection.
                adapterOne.setSelePosition(position);
                adapterOne.addAllAndClear(listOne);
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startClassification(listOne.get(position));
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

    private WallpaperTitleAdapter adapterOne;
    private List<WallpaperEntity> listOne;

    private void startClassification(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        // Only the class string is passed on, not the whole entry.
        bundle.putString("classes", entity.getClasses());
        skipAct(ClassificationActivity.class, bundle);
    }

    public void setList(List<WallpaperEntity> list) {
        // listOne is created in initView, so this must be called after the view is set up. A null
        // list clears the rows.
        listOne.clear();
        if (list != null) {
            // Keeps the first entry seen for each getClasses value, in input order: classes A, B,
            // A, C yield entries 0, 1 and 3. A null class counts as one value like any other.
            Set set = new HashSet();
            for (int i = 0; i < list.size(); i++) {
                if (!set.contains(list.get(i).getClasses())) {
                    listOne.add(list.get(i));
                    set.add(list.get(i).getClasses());
                }
            }
        }
        // The adapter is refilled even when list is null, so the rows always match listOne.
        adapterOne.addAllAndClear(listOne);
    }

}
