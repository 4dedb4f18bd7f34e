package com.prilania.commonlibrary.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prilania.commonlibrary.utils.ToastUtils;

/**
 * Activity base of the library's screens: setContentView binds the views with ButterKnife, then
 * runs initView and bindEvent.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    protected BaseActivity mContext;
    /**
     * Whether the status bar keeps its colour; WrapperBaseActivity.setStatusCorlor clears it.
     */
    protected boolean isStatusCorlor = true;
    private boolean isActionBar;
    private ProgressDialog loadingDialog;
    private int requestCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (isActionBar) {
            // The layout draws its own bar, so it keeps clear of the translucent status bar.
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        }
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    /**
     * True when the layout brings its own bar (a Toolbar) under the status bar.
     */
    public void setActionBar(boolean isActionBar) {
        this.isActionBar = isActionBar;
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    public void skipAct(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void skipAct(Class clazz, Bundle bundle, int flag) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        intent.addFlags(flag);
        startActivity(intent);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the loading dialog once every request counted by requestCount has ended.
     */
    public void hideLoadingDialog() {
        if (requestCount > 0) {
            requestCount--;
        }
        if (requestCount == 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Counts one more request that the loading dialog waits for.
     */
    public void requestCount() {
        requestCount++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
