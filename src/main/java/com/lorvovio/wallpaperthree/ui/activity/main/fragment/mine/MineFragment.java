/*
 * Shows the "mine" page: it binds its layout, creates its presenter, loads a banner ad unless the
 * review flag is set, and sends clicks on five rows to other activities or to the presenter. The
 * presenter reports the cache size back through showCacheFileSize.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.viterbibi.module_common.BaseFragment;
import com.viterbibi.module_common.activity.AboutActivity;
import com.viterbibi.module_common.activity.FeedbackActivity;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbibi.module_common.utils.Share;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.collection.CollectionActivity;

import qiu.niorgai.StatusBarCompat;

public class MineFragment extends BaseFragment implements MineFragmentContract.View {


    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    private MineFragmentContract.Presenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated so that the base class sees it; the status bar is then
        // made translucent instead.
        showStatusBarColor = false;
        super.onViewCreated(view, savedInstanceState);
        StatusBarCompat.translucentStatusBar(getActivity(),true);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
        // The presenter is created here, and the cache row's click handler depends on it.
        presenter = new MineFragmentPresenter(getContext());
        presenter.takeView(this, getArguments());
        if (!Share.getInstance().isReview){
            // The banner is loaded under the key "MineFragmentBanner", and onDestroy destroys the
            // banner with that same key.
            AdShowUtils.getInstance().loadBannerAd(getActivity(),"MineFragmentBanner",layout_ad);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even when no banner was loaded because the review flag was set.
        AdShowUtils.getInstance().destroyBanner("MineFragmentBanner");
    }

    @OnClick({R.id.layout_about, R.id.layout_privacy, R.id.layout_feedback, R.id.layout_collection, R.id.layout_cache})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.layout_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layout_privacy:
                // The privacy page takes the enum constant's name as its "type" extra, plus a
                // company name and an app name to show.
                Intent intent = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例公司");
                intent.putExtra("replayAppName","Wallpaper engine");
                startActivity(intent);
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layout_collection:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.layout_cache:
                // The clearing itself is done by the presenter.
                presenter.clearCacheFileSize();
                break;
        }
    }

    @Override
    public void showCacheFileSize(String fileSize) {
        tv_cache_size.setText(fileSize);
    }
}
