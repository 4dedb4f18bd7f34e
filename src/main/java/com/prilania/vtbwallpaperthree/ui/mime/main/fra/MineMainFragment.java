/*
 * Builds the profile page: rows that open the collection, browse records, downloads, feedback,
 * about, privacy policy and user agreement screens, plus three counters. The counters are
 * refreshed on every resume from the collection and wallpaper tables. Browse records and downloads
 * share one destination activity and differ only by the startType extra. The personalisation row
 * is hidden on the "huawei" channel.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.databinding.FraMainMineBinding;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperthree.ui.mime.exhibition.ExhibitionCollectionActivity;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {
        collectionDao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        // App.viterbi_app_channel is the receiver of equals, so it must be non-null when the view
        // is built.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        // Each row registered here has a case in onClickCallback keyed by the same view id, so a
        // new row needs both.
        binding.llMineCollection.setOnClickListener(this);
        binding.llMineRecords.setOnClickListener(this);
        binding.llMineDownload.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        //我的收藏
        switch (v.getId()) {
            case R.id.ll_mine_collection:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_mine_records:
                // ExhibitionCollectionActivity receives "records" or "download" under startType;
                // these are the only two values sent from this screen.
                start("records");
                break;
            case R.id.ll_mine_download:
                start("download");
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_clear:
                ToastUtils.showShort("清理缓存");
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // type carries the name of the PRIVACY constant as a string. privacy here and
                // agreement in the case below select which document is shown.
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "示例软件工作室");
                intent1.putExtra("replayAppName", "引擎桌面壁纸");
                // channelType is sent only with the privacy policy; the agreement intent below
                // carries only the other three extras.
                intent1.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                //用户协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "引擎桌面壁纸");
                startActivity(intent);
                break;
        }

    }

    /**
     * Both the records row and the download row land here, and the startType string is the only
     * difference between the two launches.
     */
    private void start(String startType) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", startType);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }


    private CollectionDao collectionDao;
    private WallpaperDao waDao;

    @Override
    public void onResume() {
        super.onResume();
        // The counts are read here rather than in initView so they reflect changes made in other
        // screens before returning. waDao and collectionDao are created in initView, so initView
        // must run before the first onResume.
        // Concatenation turns the count into text. TextView.setText has an int overload that would
        // treat a number as a string resource id.
        binding.tvRecords.setText(waDao.getWallpaperInBrowseRecordsCount("new_wallpaper_data") + "");
        binding.tvDownload.setText(waDao.getWallpaperInDownLoadCount("new_wallpaper_data") + "");

        // Counts all collections, while the two counters above are limited to the
        // "new_wallpaper_data" type.
        binding.tvCollection.setText(collectionDao.getCollectionAllCount() + "");
    }
}
