/*
 * Runs the startup sequence: consent check, core SDK init, splash, then the main screen. onCreate
 * calls permissionsCheck, and a user who has not agreed yet sees PermissionsDialog. Agreeing
 * starts the third-party SDKs, calls the presenter and saves the agreement; refusing exits the
 * app. Through the contract, toMain initialises VTBEventMgr with the channel, and its callback
 * runs start, which shows the splash in the container and opens MainActivity when the splash
 * finishes.
 */
package com.prilania.vtbwallpaperthree.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.databinding.ActivityLauncherBinding;
import com.prilania.vtbwallpaperthree.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck below, since the stored-agreement
        // branch and the dialog's onYes both call presenter.initWithPermissions.
        createPresenter(new LauncherPresenter(this));

        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the touch so it never reaches the views under the masker; false
        // lets it pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Swallow touches while the splash web content is active
                if (VTBEventMgr.getInstance().statWebStatus()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // finish removes the launcher from the back stack, so Back from MainActivity does
                // not return to the splash.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // Once onYes saves the agreement flag, later launches skip the dialog and go straight to
        // the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDK init runs before the presenter call, and the agreement flag is
                // stored last.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy page gets the same extras as the privacy row in MineMainFragment:
                // type, company and app name, channel and privacy setting.
                Intent intent2 = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent2.putExtra("replayCompanyName", "Example Company");
                intent2.putExtra("replayAppName", "引擎桌面壁纸");
                intent2.putExtra("channelType", App.viterbi_app_channel);
                intent2.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent2);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "引擎桌面壁纸");
                startActivity(intent);
            }
        }).show();
    }


    @Override
    public void toMain() {
        // start runs only from initFinish, so the splash is never requested before the event
        // manager has finished initialising.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, true, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        // Contract hook that forwards to the base activity's dialog hiding.
        hideLoadingDialog();
    }
}
