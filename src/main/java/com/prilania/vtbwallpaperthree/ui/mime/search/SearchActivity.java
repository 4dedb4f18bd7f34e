/*
 * Runs the wallpaper search entry screen: it shows saved search terms from SearchRecordsDao in two
 * lists, typed "ordinary" for history and "hot" for popular terms, and starts a search from typed
 * text or a tapped term. search() trims the field, stores the term as history, asks WallpaperDao
 * whether anything matches, and opens SearchShowActivity with the term only when it does.
 * Otherwise it shows a toast. initView must run before the lists are shown, because it creates the
 * adapters that showListOne and showListTwo refill. onResume reloads both lists from the database.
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

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.commonlibrary.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.ActivitySearchBinding;
import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.adapter.FlowAdapter;
import com.prilania.vtbwallpaperthree.ui.adapter.SearchHotAdapter;
import com.prilania.vtbwallpaperthree.utils.VTBStringUtils;
import com.prilania.vtbwallpaperthree.widget.view.AutoLineFeedLayoutManager;
import com.prilania.vtbwallpaperthree.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>搜索</p>
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    /**
     * Reads and writes search records, which are kept apart by a type string; this screen uses
     * only "ordinary" and "hot".
     */
    private SearchRecordsDao dao;
    /**
     * Backs the history tags; the same instance is handed to FlowAdapter and refilled in place by
     * showListOne.
     */
    private List<SearchRecordsEntity> listOne;
    /**
     * Backs the hot-term grid shown by SearchHotAdapter; showListTwo refills it.
     */
    private List<SearchRecordsEntity> listTwo;
    /**
     * Used only to check whether a term has any match before navigating.
     */
    private WallpaperDao waDao;
    private FlowAdapter adapter;
    private SearchHotAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = new SearchRecordsDao(mContext);
        waDao = new WallpaperDao(mContext);

        // The null check keeps an existing list, so the adapter built below and the refresh
        // methods keep working on one instance.
        if (listOne == null) {
            listOne = new ArrayList<>();
        }
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        manager.setAutoMeasureEnabled(true);
        binding.recyclerSearchOne.setLayoutManager(manager);
        binding.recyclerSearchOne.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FlowAdapter(mContext, listOne, R.layout.item_flow_search);

        binding.recyclerSearchOne.setAdapter(adapter);

        if (listTwo == null) {
            listTwo = new ArrayList<>();
        }

        // Two vertical columns with gap handling off; the scroll listener below calls
        // invalidateSpanAssignments on each scroll so item spans are reassigned as the grid moves.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerSearchTwo.setLayoutManager(layoutManager);
        binding.recyclerSearchTwo.setHasFixedSize(true);
        binding.recyclerSearchTwo.addItemDecoration(new ItemDecorationPading(5));

        adapter2 = new SearchHotAdapter(mContext, listTwo, R.layout.item_hot_search);
        binding.recyclerSearchTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recyclerSearchTwo.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.recyclerSearchTwo.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.recyclerSearchTwo.setAdapter(adapter2);

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchDelete.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        // The tapped term goes into the field first, so search() reads, trims and records it
        // exactly like typed input.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                binding.etSearch.setText(listOne.get(position).getVtbName());
                search();
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                binding.etSearch.setText(listTwo.get(position).getVtbName());
                search();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search and keyboard close.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.tv_search_back:
                finish();
                break;
            // Confirming deletes only "ordinary" records, so the hot list stays; the cleared list
            // is then passed to the adapter so the history tags disappear at once.
            case R.id.iv_search_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否清空所有历史搜索？", "",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                dao.deleteAll("ordinary");
                                listOne.clear();
                                adapter.addAllAndClear(listOne);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            // Empties only the input field; stored history is left alone.
            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    /**
     * The shared search path for the keyboard action and both tag lists. An empty or all-space
     * field stops here with a toast and stores nothing.
     */
    private void search() {
        String st = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(st)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }

        // The term is stored before the lookup, so it enters history even when no wallpaper
        // matches.
        dao.insertOrUp("ordinary", st);

        // Only the result size is used here; the result screen runs its own query from the key.
        // For "cat", one or more matches opens SearchShowActivity with searchKey "cat", and zero
        // matches shows the "not found" toast.
        List<WallpaperEntity> listtemp = waDao.getWallpaperInLike("", st);
        if (listtemp.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", st);
            skipAct(SearchShowActivity.class, bundle);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }

        // Reloads history right away so the term just stored shows up without waiting for
        // onResume.
        showListOne();
    }

    /**
     * Reloading on every resume also picks up terms stored while SearchShowActivity was on top,
     * since that screen records its own searches as "ordinary".
     */
    @Override
    protected void onResume() {
        super.onResume();
        showListOne();
        showListTwo();
    }

    //展示历史搜索
    private void showListOne() {
        // Clearing and refilling the same list keeps the instance the adapter and click handlers
        // index into.
        listOne.clear();
        listOne.addAll(dao.getSearchRecordsAllInType("ordinary"));
        adapter.addAllAndClear(listOne);
    }

    //展示热门搜索
    private void showListTwo() {
        listTwo.clear();
        listTwo.addAll(dao.getSearchRecordsAllInType("hot"));
        adapter2.addAllAndClear(listTwo);
    }
}
