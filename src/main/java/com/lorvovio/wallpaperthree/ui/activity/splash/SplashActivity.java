/*
 * Runs the start-up screen. After a short timer it either asks for privacy consent or checks
 * storage permissions, then lets the presenter prepare local files, and finally shows a splash ad
 * before opening MainActivity. onCreate binds the views, creates the presenter and starts an
 * interval whose completion calls permissionsCheck. Consent stored in SharedPreferences decides
 * whether the PermissionsDialog appears. The presenter answers initWithPermissions by calling
 * toMain, which hands control to the ad library's jump callback.
 */
package com.lorvovio.wallpaperthree.ui.activity.splash;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbibi.module_common.BaseActivity;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_common.dialog.PermissionsDialog;
import com.viterbibi.module_common.utils.SharedPreferencesUtil;
import com.lorvovio.wallpaperthree.App;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements SplashActivityContract.View {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    // ========================Presenter=========================
    private SplashActivityContract.Presenter presenter;
    /**
     * Handle for the start-up interval; it is set in onSubscribe and disposed in onDestroy.
     */
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set content view
        this.setContentView(R.layout.activity_splash);

        //set immersive style for status-bar
        this.setStatusBarTranslucent();

        //set action bar
        this.setActionBar();

        //butterKnife init for binding
        ButterKnife.bind(this);
        //initialize presenter
        this.presenter = new SplashActivityPresenter(this);
        this.presenter.takeView(this, this.getIntent().getExtras());



        // Ticks at 0, 1 and 2 seconds, and map turns them into 2, 1 and 0 as a countdown that
        // onNext ignores. take(3) completes right after the third tick, so permissionsCheck runs
        // on the main thread about two seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return (2 - increaseTime.intValue());
                    }
                })
                .take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                timer = d;
            }

            @Override
            public void onNext(Integer integer) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            permissionsCheck();
            }
        });
    }

    private void permissionsCheck() {
        // Without recorded consent, the dialog decides what happens next; with consent,
        // permissions are checked directly.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            // Runtime permissions exist only from API 23, so older devices go straight on. From
            // API 23, both read and write must already be granted to skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    presenter.initWithPermissions();
                } else {
                    checkPermissions();
                }
            } else {
                presenter.initWithPermissions();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The view is dropped before super so that a late toNext from the presenter finds it null
        // and does nothing; the start-up timer is disposed so it never runs on a destroyed screen.
        timer.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        this.presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK opens MainActivity directly, apart from the splash ad
        // path.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(SplashActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
            }

            @Override
            public void onYes() {
                Log.d(TAG, "showPermissionsDialog onYes initThridSdk");
                // Third-party SDKs are started only after the user agrees. Consent is saved after
                // the permission request starts, so the next launch skips the dialog.
                App.getApp().initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(SplashActivity.this, true);
            }

            @Override
            public void onYinsi() {
                // Both links open the same screen; the type extra selects the privacy or agreement
                // text, and fixed names are filled in.
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "Wallpaper engine");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "Wallpaper engine");
                startActivity(intent);
            }


        }).show();
    }

    private void checkPermissions() {
        // The request emits one Boolean that is true only if every listed permission was granted.
        // Start-up goes on either way, after a hint when something was refused.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            showMessage("请手动开启权限");
                        }
                        presenter.initWithPermissions();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void toMain() {
        // The ad is shown inside layout_ad. MainActivity starts only when the ad library calls
        // jumpToMainScene, and finish keeps the back button from returning here.
        AdShowUtils.getInstance().loadSplashAd(this, layout_ad,new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                startActivity(new Intent(SplashActivity.this,MainActivity.class));
                finish();
            }
        });
    }

    private void toAd() {

    }

}
