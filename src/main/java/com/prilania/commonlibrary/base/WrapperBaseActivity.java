/*
 * Base activity for screens with a custom toolbar. On creation it makes the status bar
 * translucent. It binds the toolbar, back image, centre title, right text and right image, and
 * offers helpers to show, hide, fill and wire them. A subclass sets its layout and then uses one
 * of the initToolBar variants. Each variant installs the toolbar as the action bar and either puts
 * back on the navigation icon with the title hidden, or shows the title with the back image. The
 * show and hide helpers expect those views to exist in the layout.
 */
package com.prilania.commonlibrary.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;

/**
 * 封装 带标题的activity
 */
public abstract class WrapperBaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    private static final String TAG = "WrapperBaseActivity";
    @BindView(R2.id.toolbar)
    Toolbar mToolBar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.topic_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent();
    }

    /**
     * 设置布局并初始化ToolBar，参数为false时显示返回按钮
     */
    public void setContentView(int layoutResID ,boolean isShowZTitle){
        // The toolbar is configured only after the layout is set, because the views it touches
        // belong to that layout.
        super.setContentView(layoutResID);
        initToolBar(isShowZTitle);
    }

    /**
     * 初始化ToolBar
     */
    protected void initToolBar(boolean isShowZTitle){
        // A layout without a bound toolbar leaves everything unconfigured; the steps below would
        // otherwise fail on a null toolbar.
        if (mToolBar == null) {
            return;
        }
        // An empty activity title stops the action bar from showing its own title text next to the
        // custom title view.
        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        hideZTitle();
        hideRightTitle();
        // With false, back is the toolbar's navigation icon and it finishes the activity; with
        // true, no back control is set.
        if(!isShowZTitle){
            mToolBar.setNavigationIcon(R.mipmap.ic_back_two);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    protected void initToolBar(String title){
        if (mToolBar == null) {
            return;
        }
        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
         showZTitle();
        hideRightTitle();
        mTvTitle.setText(title);
        // In this variant, back is the separate image view instead of the navigation icon.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    protected void showZTitle(){ mTvTitle.setVisibility(View.VISIBLE);}

    protected void hideZTitle(){ mTvTitle.setVisibility(View.GONE);}

    protected void hideRightTitle() {
        mTvRight.setVisibility(View.GONE);
    }
    protected void showRightTitle() {
        mTvRight.setVisibility(View.VISIBLE);
    }
    protected void showRightTitle( String str) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(str);
    }
    protected void showRightTitle( int strID) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(strID);
    }

    protected void hideRightImage() {
        mIvRight.setVisibility(View.GONE);
    }
    protected void showRightImage() {
        mIvRight.setVisibility(View.VISIBLE);
    }
    protected void setToolBarBg(Drawable d){
        mToolBar.setBackground(d);
    }

    /**
     * These route clicks to this activity's own onClick, which subclasses implement.
     */
    protected void setRightTitleOnClickListener(){
        mTvRight.setOnClickListener(this);
    }

    protected void setLeftImageOnClickListener(){
        mIvBack.setOnClickListener(this);
    }
    protected void setRightImageOnClickListener(){
        mIvRight.setOnClickListener(this);
    }

    protected void setTitleResId(int id){
      mTvTitle.setVisibility(View.VISIBLE);
      mTvTitle.setText(id);
    }
    protected void setTitleResId(String title){
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    protected TextView getRightTitle(){return mTvRight;};
    protected TextView getTopicTitle(){return mTvTitle;};
    protected ImageView getImageViewLeft(){return mIvBack;};
    protected ImageView getRightImageRight(){return mIvRight;};




    private void setStatusBarTranslucent() {
        // Translucent status is applied only from KitKat on; older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Only false has an effect: it clears the inherited flag and calls setActionBar(true); passing
     * true changes nothing.
     */
    public void setStatusCorlor(boolean isStatusCorlor) {
        if(!isStatusCorlor){
            this.isStatusCorlor=false;
            setActionBar(true);
        }
    }
}
