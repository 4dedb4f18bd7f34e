/*
 * About screen that shows the configured app name, the version name and the app logo under a
 * titled toolbar with a back image.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.AppConfigInfo;
import com.prilania.commonlibrary.utils.AppUtils;

/**
 * 关于
 */
public class AboutActivity extends WrapperBaseActivity {

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.iv_logo)
    ImageView iv_logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the status-colour setting is already in place when the
        // layout is set.
        setStatusCorlor(false);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        // The string overload shows the title and makes the back image finish the screen.
        initToolBar("关于我们");
        tvName.setText(AppConfigInfo.APP_NAME);
        tvVersion.setText(AppUtils.getVersionName(mContext));
        iv_logo.setImageBitmap(AppUtils.getBitmap(mContext));
    }
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
