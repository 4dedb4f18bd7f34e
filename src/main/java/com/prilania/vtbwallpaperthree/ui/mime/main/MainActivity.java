/*
 * Hosts a three-page ViewPager2 whose pages are kept in step with three radio buttons, and loads
 * the wallpaper catalogue at startup. initView builds the pages and a MainPresenter, then asks the
 * presenter for every wallpaper. The presenter answers through getWallpaperSuccess, which stores
 * the map through WallpaperDao asynchronously. Once that write finishes on the main thread, it
 * reads the "new_wallpaper_data" list back and hands it to the first two pages. The page order in
 * mFragmentList and the button order in radiobuttons must match, because both are addressed by the
 * same index.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.ActivityMainBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.adapter.MainPager2Adapter;
import com.prilania.vtbwallpaperthree.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbwallpaperthree.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbwallpaperthree.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    private String TAG = MainActivity.class.getSimpleName();
    private MineMainFragment mineFra;
    private TwoMainFragment twoFra;
    private OneMainFragment oneFra;
    /**
     * Indexed by pager position: 0 is rbOne, 1 is rbTwo, 2 is rbMine, matching the order of
     * mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private WallpaperDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMine);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With a limit of 3 and only three pages, every page stays attached once built, so swiping
        // between them does not destroy a fragment's view.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //强制将选中页的radioButton设为选择状态
                RadioButton button = radiobuttons.get(position);
                // 要为null不然会成环
                button.setOnCheckedChangeListener(null);
                // Checking the button in code would otherwise fire onCheckedChangeListener, which
                // would call setCurrentItem again for the page that was just selected.
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
        // createPresenter must run before the next line, which uses the presenter field that
        // createPresenter sets.
        createPresenter(new MainPresenter(this));
        presenter.getWallpaperAll();
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Maps a checked button to its page: rb_one to 0, rb_two to 1, rb_mine to 2. Only a button
     * turning checked acts; a call with isChecked false, as for a button being unchecked, is
     * ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap) {
        // The dialog stays up until the database insert completes, when the listener below hides
        // it.
        showLoadingDialog();
        dao
                .insertWallpaperAll(objMap)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        // 关闭加载
                        MainActivity.this.hideLoading();
                        // 获取数据
                        List<WallpaperEntity> wallpaperInType = dao.getWallpaperInType("new_wallpaper_data", false);
                        // 分发
                        oneFra.setList(wallpaperInType);
                        // Both pages receive the same list instance. OneMainFragment draws a
                        // random sample from it and TwoMainFragment keeps one entry per class, and
                        // neither alters the list.
                        twoFra.setList(wallpaperInType);

                    }
                });

    }
}
