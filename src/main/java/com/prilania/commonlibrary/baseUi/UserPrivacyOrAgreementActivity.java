/*
 * Shows either the privacy policy or the user agreement in a WebView inside a pull-to-refresh
 * layout, chosen by the type extra. The policy is a remote page whose query carries the
 * application id and the channel. The agreement is read from a bundled asset on a worker thread,
 * and its placeholders are filled with the app and company names from the intent. The result is
 * then loaded on the UI thread as HTML.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.AppConfigInfo;
import com.prilania.commonlibrary.widget.view.VTBRefreshLayout;

/**
 * 隐私协议界面
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {


    @BindView(R2.id.swipe_fresh)
    VTBRefreshLayout swipe_fresh;
    @BindView(R2.id.tv_content)
    WebView webContent;
    private String content = "";
    private String type = "";
    private String channel_type = "huawei";
    private String dataInfo = "";
    private String replayCompanyName = "示例公司"; //替换公司的占位值
    private String replayAppName = "";        //替换app的昵称
    private String fileName = "";
    String data = "";


    /**
     * The constant names are the accepted values of the type extra, compared through name().
     */
    public enum PRIVACY {
        privacy,
        agreement
    }

    private static final int MIN_DISTANCE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusCorlor(false);
        setContentView(R.layout.activity_user_pravicy_or_agreement);

        swipe_fresh.setColorSchemeResources(R.color.colorGrey7D8);
        swipe_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reloads nothing; it only stops the spinner after one second.
                webContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_fresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        swipe_fresh.setOnLoadListener(new VTBRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
            }
        });
    }

    @Override
    public void initView() {

        type = getIntent().getStringExtra("type");
        // Without a type the screen closes at once; a type matching neither constant leaves the
        // page blank.
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        // These replace the field defaults with what the intent carries; a missing extra keeps the
        // default.
        replayCompanyName = getIntent().getExtras().getString("replayCompanyName", replayCompanyName);
        replayAppName = getIntent().getExtras().getString("replayAppName", replayAppName);
        // The default channel is replaced only when this extra is present.
        if (getIntent().hasExtra("channelType")) channel_type = getIntent().getStringExtra("channelType");
        if (type.equals(PRIVACY.privacy.name())) {
            initToolBar("隐私政策");
            String url = String.format("http://privacy.example/privacy?pkg_name=%s&channel=%s", AppConfigInfo.APPLICATION_ID, channel_type);
            webContent.loadUrl(url);
        } else if (type.equals(PRIVACY.agreement.name())) {
            initToolBar("用户协议");
            fileName = "useragreement.txt";
            // The asset is read off the UI thread, and the WebView is then touched only through
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    data = ResourceUtils.readAssets2String(fileName);
                    // The asterisks are escaped because * is a regex quantifier; "Welcome to ***,
                    // run by ###" becomes the app name and company name in place. replaceAll reads
                    // $ and backslash in the replacement values as group syntax.
                    dataInfo = data.replaceAll("\\*\\*\\*", replayAppName).replaceAll("###", replayCompanyName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webContent.getSettings().setDefaultTextEncodingName("utf-8");
                            webContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                        }
                    });
                }
            }).start();
        }
    }


    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {

    }
}
