/*
 * Shows one wallpaper passed in the launching intent and lets the user set it as the home or lock
 * wallpaper, save it, share it, and collect or uncollect it. initView reads the entity and asks
 * the presenter to fetch the image bytes. Those bytes arrive in getBitmapSuccess and are decoded
 * into the shared bitmap field, while Glide loads the same URL separately for display. The
 * wallpaper, lock-screen, download and share actions all read that bitmap field, and
 * saveImageToGallery records the written file in saveFileName so later saves and shares reuse it.
 * isCollected is refreshed in onResume and decides both the collection icon and what tapping it
 * does.
 */
package com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.commonlibrary.utils.AppConfigInfo;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.databinding.ActivityWallpaperDetailsBinding;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.collection.CollectionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    private String TAG = WallpaperDetailsActivity.class.getSimpleName();
    private WallpaperEntity mWallpaper;
    /**
     * Decoded image used by every action. It stays null until getBitmapSuccess receives a non-null
     * stream, and it can remain null if the bytes do not decode.
     */
    private Bitmap bitmap;
    /**
     * Absolute path of the JPEG written by saveImageToGallery. Once it is set, downloadImg and
     * share skip writing and reuse that same file.
     */
    private String saveFileName;

    /**
     * Chooses between the uncollect confirmation and opening CollectionActivity, and selects the
     * icon in showCollection.
     */
    private boolean isCollected = false;
    private WallpaperDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        // Created first because the browse record written below needs it.
        dao = new WallpaperDao(mContext);
        createPresenter(new WallpaperDetailsPresenter(this));
        // The key must match the one the launching screen uses. If the extra is missing, no fetch
        // starts and no browse record is written.
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        if (mWallpaper != null) {
            // The same URL is loaded twice: the presenter supplies the raw bytes for the bitmap
            // the actions use, and Glide only fills the image view.
            presenter.getBitmap(mWallpaper.getUrl());
            Glide.with(mContext).load(mWallpaper.getUrl()).into(binding.ivDetails);
            //最近浏览
            dao.setWallpaperInBrowseRecords(mWallpaper);
        }

        VTBEventMgr.getInstance().statEventActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivDetailsShare.setOnClickListener(this);
        binding.ivDetailsCollection.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
        binding.tvSetLock.setOnClickListener(this);
        binding.tvSetWallpaper.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_set_wallpaper:
                // The positive button reads the bitmap field at click time, so a fetch that
                // finishes while the dialog is open is still used.
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("壁纸").setMessage("是否确定设置为壁纸").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //确定
                        SetWallPaper(bitmap);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();
                dialog.getWindow().setGravity(Gravity.CENTER);
                break;
            case R.id.tv_set_lock:
                SetLockWallPaper();
                break;
            case R.id.iv_details_download:
                ///保存信息
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                // The callback does anything only when hasAll is true, meaning both storage
                // permissions were granted. If either is denied, the tap does nothing.
                XXPermissionManager.requestPermissions(mContext, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasAll) {
                        if (hasAll) {
                            // The save runs only after the event manager calls eventFinish, and
                            // only if the bitmap has already been decoded.
                            VTBEventMgr.getInstance().statEventCommon(WallpaperDetailsActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    if (bitmap != null) {
                                        downloadImg();
                                    } else {
                                        ToastUtils.showShort("图片下载失败,请重新打开");
                                    }
                                }
                            });
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.iv_details_share:

                XXPermissionManager.requestPermissions(mContext, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasAll) {
                        if (hasAll) {
                            if (mWallpaper == null) {
                                ToastUtils.showShort("图片打开出错,请返回重新打开.");
                                return;
                            }
                            // Starts true so that an already-saved file (saveFileName non-empty)
                            // is shared directly without being written again.
                            boolean isSave = true;
                            if (TextUtils.isEmpty(saveFileName)) {
                                if (bitmap == null) {
                                    ToastUtils.showShort("图片下载失败,请重新打开");
                                    return;
                                }
                                //先保存到本地
                                isSave = saveImageToGallery(mContext, bitmap);
                            }
                            if (!isSave) {
                                ToastUtils.showShort("图片保存失败");
                            } else {
                                //分享
                                VtbShareUtils.shareFile(mContext, AppConfigInfo.APPLICATION_ID + ".fileProvider", saveFileName);
                            }
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

                break;
            case R.id.iv_details_collection:
                if (isCollected) {
                    //取消收藏
                    DialogUtil.showConfirmRreceiptDialog(mContext, "是否取消收藏？", "", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // isCollected is true on this branch, so this stores false for the
                            // collection record.
                            isCollected = !isCollected;
                            dao.setWallpaperInCollection(mWallpaper, isCollected, "", "");
                            showCollection();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    //收藏,打开新界面
                    Bundle bundle = new Bundle();
                    bundle.putString("startType", "add");
                    bundle.putSerializable("wallpaperDetails", mWallpaper);
                    skipAct(CollectionActivity.class, bundle);
                }
                break;
            case R.id.iv_details_back:
                finish();
                break;
        }
    }


    //设置壁纸
    public void SetWallPaper(Bitmap bitmapInfo) {
        // The bitmap is null when the fetch has not finished, failed, or could not be decoded.
        if (bitmapInfo == null) {
            ToastUtils.showShort("图片下载失败,请重新打开");
            return;
        }
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperDetailsActivity.this);
        try {
            showLoadingDialog();
            // setBitmap runs synchronously on the calling thread, between showing and hiding the
            // loading dialog.
            wallpaperManager.setBitmap(bitmapInfo);
            hideLoadingDialog();
            ToastUtils.showShort("壁纸设置成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("设置失败");
            hideLoadingDialog();
        }
    }

    private void SetLockWallPaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(WallpaperDetailsActivity.this);
        try {
            showLoadingDialog();
            // The four-argument setBitmap with a target flag exists from API 24. FLAG_LOCK targets
            // only the lock screen, and the null crop hint uses the whole image. Older versions
            // only get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                ToastUtils.showShort("设置成功");
            } else {
                ToastUtils.showShort("当前系统版本不支持");
            }
            hideLoadingDialog();

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.showShort("设置失败");
            hideLoadingDialog();
        }
    }

    //下载图片
    public void downloadImg() {
        boolean isSave = true;
        // Writes only if no earlier save succeeded. Otherwise the existing file counts as saved
        // and success is reported without writing.
        if (TextUtils.isEmpty(saveFileName)) {
            //先保存到本地
            isSave = saveImageToGallery(WallpaperDetailsActivity.this, bitmap);
        }
        ToastUtils.showShort(isSave ? "图片保存成功" : "图片保存失败");

        // The download record is written whatever isSave is.
        dao.setWallpaperInDownLoad(mWallpaper);
    }

    /**
     * 隐藏
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //获取图片信息
    @Override
    public void getBitmapSuccess(InputStream data) {
        if (data != null) {
            // Decoding is synchronous on the calling thread. Bytes that are not an image give a
            // null bitmap, which the actions later report as a download failure.
            bitmap = BitmapFactory.decodeStream(data);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The wallpaper is collected if the entity flag is set or the dao finds a record matching
        // its type, name, classes and url. This only ever sets isCollected to true.
        if (mWallpaper.getIsCollection()) {
            isCollected = true;
        } else {
            //查数据库
            if (dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
                isCollected = true;
            }
        }

        // Refreshes the icon on every resume, including returns from CollectionActivity.
        showCollection();
    }


    /**
     * 保存图片到图库
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names the file after the current time in milliseconds; for example, 123456 gives
        // "123456.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80. compress reports false if encoding fails, and the stream is
            // flushed and closed in either case.
            boolean isCompress = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the file so gallery apps can see it. The broadcast
            // is sent before the compress result is checked.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            // saveFileName is set only on a successful compress, so after a failed save the next
            // download or share tries to write again.
            if (isCompress) {
                saveFileName = path + "/" + fileName;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when compress returned false or an IOException was thrown.
        return false;

    }

    private void showCollection() {
        // ic_collection marks a collected wallpaper, and ic_collection_two marks an uncollected
        // one.
        if (isCollected) {
            binding.ivDetailsCollection.setImageResource(R.mipmap.ic_collection);
        } else {
            binding.ivDetailsCollection.setImageResource(R.mipmap.ic_collection_two);
        }
    }

}
