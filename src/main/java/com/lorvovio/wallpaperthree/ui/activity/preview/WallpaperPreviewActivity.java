/*
 * Shows one wallpaper passed in the launching intent and lets the user share it, mark it as a
 * favourite, download it or go back. initView reads the model from the intent extra, loads its url
 * into the main image with Glide, and hands the view and the intent extras to a presenter, which
 * does the favouriting, saving and sharing. Favouriting and downloading each wait behind a reward
 * video ad unless the shared review flag is set. Downloading and sharing both first make sure
 * write-storage permission is held, and showShouCangStatus lets the presenter swap the favourite
 * icon.
 */
package com.lorvovio.wallpaperthree.ui.activity.preview;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenghuajueli.lib_ad.AdShowUtils;
import com.viterbibi.module_common.BaseActivity;
import com.viterbibi.module_common.utils.PermissionManager;
import com.viterbibi.module_common.utils.Share;
import com.viterbibi.module_common.widget.SharePopupWindow;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

public class WallpaperPreviewActivity extends BaseActivity implements WallpaperPreviewActivityContract.View {
    private String TAG = WallpaperPreviewActivity.class.getSimpleName();
    /**
     * Intent extra key under which a Serializable ImageAtlasModel is expected. If the extra is
     * missing, currentModel stays null and only an error message is shown.
     */
    public static String COMMON_WALLPAPER = "url";

    //=================View=================
    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;

    //=================Presenter=================
    private WallpaperPreviewActivityContract.Presenter presenter;
    /**
     * Set once in initView from the intent. The favourite path checks it for null before handing
     * it to the presenter.
     */
    private ImageAtlasModel currentModel;

    /**
     * A new popup is built on each share click. Its listener dismisses it through this field, so
     * the field must point at the window that raised the event.
     */
    SharePopupWindow popWindow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_wallpaper_preview);

        this.setActionBar();
    }

    @Override
    public void initView(View view) {
        this.presenter = new WallpaperPreviewActivityPresenter(this);

        currentModel = (ImageAtlasModel) getIntent().getSerializableExtra(COMMON_WALLPAPER);
        if (currentModel != null) {
            Glide.with(this).load(currentModel.url).into(iv_content);
        } else {
            showMessage("打开壁纸出错");
        }


        // The presenter receives the same extras bundle that carries the wallpaper. This runs
        // after the image load has been started.
        this.presenter.takeView(this, this.getIntent().getExtras());

        // No interstitial is loaded in review mode. Otherwise the ad key is looked up by this
        // class's simple name, the same TAG that onDestroy uses to destroy the ad.
        if (!Share.getInstance().isReview) {
            String chapinAdKey = AdShowUtils.getInstance().getChapinAdKey(TAG);
            AdShowUtils.getInstance().loadChapinAD(this, chapinAdKey);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The banner is released by a fixed name, while the interstitial is released by TAG, which
        // matches the lookup done in initView.
        AdShowUtils.getInstance().destroyBanner("WallpaperPreviewActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd(TAG);
    }

    @OnClick({R.id.iv_share,R.id.iv_details_back,R.id.iv_collection,R.id.iv_download})
    public void onClick(View v) {
        // One handler serves four bound views and dispatches on the view id. Each case breaks, so
        // a click runs only one action.
        switch (v.getId()) {
            case R.id.iv_share:
                popWindow = new SharePopupWindow(this, new SharePopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClickEvent(SharePopupWindow.ShareType type) {
                        popWindow.dismiss();
                        shareFile(type);
                    }
                });
                popWindow.show(v);
                break;
            case R.id.iv_collection:

                if (!Share.getInstance().isReview) {
                    // The reward ad only acts as a gate. If the video fails, the ad fails to load,
                    // or the ad is closed, the favourite action still runs, and the other
                    // callbacks do nothing. The action runs once for each of those three callbacks
                    // that fires.
                    AdShowUtils.getInstance().loadRewardVideoAd(this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onVideoError() {
                            if (currentModel != null) {
                                presenter.showCangWallpaper(currentModel);
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                        }

                        @Override
                        public void onAdLoadError() {
                            if (currentModel != null) {
                                presenter.showCangWallpaper(currentModel);
                            }
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            if (currentModel != null) {
                                presenter.showCangWallpaper(currentModel);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                } else {
                    // Review mode skips the ad and acts at once, still guarded against a null
                    // model.
                    if (currentModel != null) {
                        presenter.showCangWallpaper(currentModel);
                    }
                }
                break;
            case R.id.iv_download:
                if (!Share.getInstance().isReview) {
                    // Same gating as the favourite path: a video error, a load error or a close
                    // each lead to downloadWallpaper.
                    AdShowUtils.getInstance().loadRewardVideoAd(this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onVideoError() {
                            downloadWallpaper();
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                        }

                        @Override
                        public void onAdLoadError() {
                            downloadWallpaper();
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            downloadWallpaper();
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                } else {
                    downloadWallpaper();
                }
                break;
            case R.id.iv_details_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Saves when write-storage permission is already held, or once the request grants it. A
     * refusal shows a message and nothing is saved. On the grant path currentModel is read when
     * the listener fires, not at click time.
     */
    private void downloadWallpaper() {
        if (PermissionManager.checkPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.saveWallpaperInfo(currentModel);
        } else {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean hasPermissions) {
                    if (hasPermissions) {
                        presenter.saveWallpaperInfo(currentModel);
                    } else {
                        showMessage("请设置存储权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same permission flow as downloadWallpaper. The chosen share type is captured by the listener
     * and passed on with the model once permission is granted.
     */
    public void shareFile(SharePopupWindow.ShareType type) {
        if (PermissionManager.checkPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.shareFileToOtherAPP(type, currentModel);
        } else {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean hasPermissions) {
                    if (hasPermissions) {
                        presenter.shareFileToOtherAPP(type, currentModel);
                    } else {
                        showMessage("请设置存储权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void showShouCangStatus(boolean bool) {
        // true shows the selected favourite icon; false shows the normal one.
        iv_collection.setImageResource(bool ? R.mipmap.aa_conmon_shoucang_sel : R.mipmap.aa_conmon_shoucang_nor);
    }

}
