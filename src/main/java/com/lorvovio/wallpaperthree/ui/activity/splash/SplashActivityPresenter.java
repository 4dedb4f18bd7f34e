/*
 * Presenter for the splash screen. It holds the view from takeView until dropView, and once
 * permissions are settled it does start-up file work off the main thread before telling the view
 * to move on. initWithPermissions runs the asset listing and directory creation on an IO thread,
 * then calls toNext on the main thread, which reaches the view only if it is still attached. The
 * pause, resume and activity-result hooks are empty.
 */
package com.lorvovio.wallpaperthree.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class SplashActivityPresenter extends SplashActivityContract.Presenter {
    private static final String TAG = SplashActivityPresenter.class.getSimpleName();
    private SplashActivityContract.View view;

    public SplashActivityPresenter(Context context) {
        super(context);

    }

    @Override
    public void takeView(SplashActivityContract.View view, Bundle bundle) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    void initWithPermissions() {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The listing result is not kept. The preset file is only used to find its
                        // parent, the app's files directory, which is created if it is missing.
                        context.getAssets().list("myljb/excel_template");
                        File preset = new File(context.getFilesDir(), "excel_template");
                        File parent = new File(preset.getParentFile().getAbsolutePath());
                        if (!parent.exists() || !parent.isDirectory()) {
                            parent.mkdirs();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Reached only when the file work finishes without an exception; an error ends
                    // the chain without reaching the view.
                    @Override
                    public void onNext(Integer integer) {
                        toNext();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void toNext() {
        // The null check covers a view dropped in onDestroy while the background work was still
        // running.
        if (this.view != null) this.view.toMain();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

}
