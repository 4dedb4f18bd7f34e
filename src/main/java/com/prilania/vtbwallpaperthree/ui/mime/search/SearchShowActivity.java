/*
 * Shows wallpaper search results in a two-column staggered grid, starting from the "searchKey"
 * extra set by SearchActivity. setList queries WallpaperDao with "new_wallpaper_data" and the
 * term, refills the grid, and shows llWarn when nothing matches. A search typed here is stored as
 * "ordinary" history and reloads this grid in place rather than opening another screen. Tapping a
 * result opens WallpaperDetailsActivity with that entity.
 */
package com.prilania.vtbwallpaperthree.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.prilania.commonlibrary.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.ActivitySearchShowBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prilania.vtbwallpaperthree.utils.VTBStringUtils;
import com.prilania.vtbwallpaperthree.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>搜索</p>
 */
public class SearchShowActivity extends BaseActivity<ActivitySearchShowBinding, BasePresenter> {

    private WallpaperDao waDao;
    private MainWallpaperAdapter adapter;
    /**
     * Backs the grid; click positions index into this list, so it must match what the adapter
     * shows.
     */
    private List<WallpaperEntity> listAda;
    private SearchRecordsDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_show);
    }

    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        dao = new SearchRecordsDao(mContext);
        // The key comes from SearchActivity's search(); the first query runs with it at the end of
        // initView.
        String searchKey = getIntent().getStringExtra("searchKey");

        // Gap handling is off; the scroll listener below calls invalidateSpanAssignments on each
        // scroll so spans are reassigned.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvAll.setLayoutManager(layoutManager);
        binding.rvAll.setHasFixedSize(true);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        listAda = new ArrayList<>();
        adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        binding.rvAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.rvAll.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.rvAll.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.rvAll.setAdapter(adapter);
        // Runs after the adapter is attached so the first results fill the grid as soon as it is
        // shown.
        setList(searchKey);
    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The entity goes in as a Serializable under "wallpaperDetails", and its type goes
                // under "detailsType" for the details screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("wallpaperDetails", listAda.get(position));
                bundle.putString("detailsType", listAda.get(position).getVtbType());
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.tv_search_back:
                finish();
                break;
            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    /**
     * Unlike SearchActivity.search, this never navigates; with zero matches the grid empties and
     * llWarn appears instead of a toast.
     */
    private void search() {
        String st = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(st)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }

        // Stored as history, so SearchActivity lists the term after its onResume reload.
        dao.insertOrUp("ordinary", st);
        setList(st);
    }

    /**
     * Replaces the grid contents with the matches for st. For example, 0 matches makes llWarn
     * VISIBLE, and 3 matches hides it with GONE.
     */
    private void setList(String st) {
        listAda.clear();
        listAda.addAll(waDao.getWallpaperInLike("new_wallpaper_data", st));
        adapter.addAllAndClear(listAda);
        if (listAda.size() > 0) {
            binding.llWarn.setVisibility(View.GONE);
        } else {
            binding.llWarn.setVisibility(View.VISIBLE);
        }
    }
}
