/*
 * Builds the profile page: it shows the cache size and the counts of browsed, downloaded and
 * collected wallpapers read from WallpaperDao, and holds a personalised-ad switch stored in shared
 * preferences. Taps on its rows lead to records, collection, download, about, feedback, cache
 * clearing and the agreement and privacy pages. initView fills everything in and runs again from
 * onResume after the first load, so the numbers reflect changes made on other screens. bindEvent
 * makes this fragment the click listener for every row, and onClickCallback dispatches on the view
 * id.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.common.App;
import com.dorvobex.wallpaper.databinding.FraMainMineBinding;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.mime.collection.CollectionActivity;
import com.dorvobex.wallpaper.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.dorvobex.wallpaper.utils.CacheUtil;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    private WallpaperDao waDao;
    /**
     * Preference key under which the personalised-ad switch state is saved and read back.
     */
    private String gxhAd = "gxhAd";

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        // Replacing any saving listener left by an earlier initView run means the later setChecked
        // only shows the stored value and does not save or report it again; the real listener is
        // attached after that.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                
            }
        });
        waDao = new WallpaperDao(mContext);
        // Measuring the cache may throw; the failure is only printed, the label keeps its old
        // text, and the rest of the page still loads.
        try {
            binding.txtCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts are concatenated with an empty string because setText with a plain int would be
        // read as a string resource id.
        binding.txtView.setText(waDao.getWallpaperInBrowseRecordsCount() + "");
        binding.txtDownload.setText(waDao.getWallpaperInDownLoadCount() + "");
        binding.txtCollect.setText(waDao.getWallpaperInCount(true) + "");

        // On the huawei channel the whole switch row is hidden, yet its stored value is still read
        // and reported below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean aBoolean = SharedPreferencesUtil.getBoolean(getActivity(), gxhAd);
        binding.stGxh.setChecked(aBoolean);
        // The stored state is reported on every initView run, not only when the user flips the
        // switch.
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(),aBoolean);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(getActivity(),gxhAd,isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });

        // Hands the container view to the event manager for banner display.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets onResume skip its first call and leave the first fill-in to the normal initView run;
     * every later resume reloads the page.
     */
    private boolean isFirstLoading = true;

    @Override
    public void onResume() {
        super.onResume();
        // Refresh the counters when coming back to this page
        if (!isFirstLoading)
            initView();
        isFirstLoading = false;
    }

    @Override
    public void bindEvent() {
        binding.llMineRecords.setOnClickListener(this);
        binding.llMineCollect.setOnClickListener(this);
        binding.llMineDownload.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineQingli.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_records:
                // Records and downloads share ExhibitionCollectionActivity and differ only in the
                // startType extra set by start; collection opens its own activity.
                start("records");
                break;
            case R.id.ll_mine_collect:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_mine_download:
                start("download");
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_qingli:
                DialogUtil.showConfirmRreceiptDialog(mContext, "清除缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // After clearing, the label is set to a fixed zero value instead of
                        // measuring the cache again.
                        CacheUtil.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.txtCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement page gets the type, company name and app name; the privacy case
                // below also passes the channel and the privacy setting.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "Example Company");
                intent1.putExtra("replayAppName", "引擎桌面壁纸");
                startActivity(intent1);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "引擎桌面壁纸");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
                break;
        }
    }

    /**
     * Wraps the mode in a bundle under startType, e.g. records opens ExhibitionCollectionActivity
     * with startType set to records.
     */
    private void start(String sta) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", sta);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
}
