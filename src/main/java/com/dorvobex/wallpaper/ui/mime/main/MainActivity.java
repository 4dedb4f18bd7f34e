/*
 * Hosts the app's two main pages in a ViewPager2 and keeps a pair of radio-button tabs in step
 * with it. initView builds the fragment list and the tab list in the same order, so one page
 * position indexes both lists. A swipe checks the matching tab through onPageSelected, and a tab
 * check moves the pager through the shared onCheckedChangeListener. That listener is detached
 * during the programmatic check so the two directions do not keep triggering each other.
 */
package com.dorvobex.wallpaper.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityMainBinding;
import com.dorvobex.wallpaper.ui.mime.main.fra.MineMainFragment;
import com.dorvobex.wallpaper.ui.mime.main.fra.OneMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Tabs in page order: index 0 is rbOne and index 1 is rbMine, matching mFragmentList so
     * onPageSelected can look a tab up by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MineMainFragment mineFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMine);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // Keeps up to three pages on each side of the current one alive, so with two pages neither
        // fragment is torn down when switching.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Check the matching tab without triggering a page change back
                RadioButton radioButton = radiobuttons.get(position);
                // setChecked would otherwise fire onCheckedChangeListener and call setCurrentItem
                // again; the listener is reattached right after so later user taps still move the
                // pager.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Both buttons share one listener that dispatches on the view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnect) {
        if (isConnect) {
            if (oneFra != null) {
            }
        } else {
            showToast("您的网络链接出现问题，请检查");
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored, so each tab switch moves the pager once, from the
            // button that became checked.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };
}
