/*
 * Base fragment that inflates its layout once, binds views with ButterKnife and then runs the
 * subclass hooks. It forwards toasts, navigation and loading-dialog calls to its host activity.
 * The host is captured in onCreate and must be a BaseActivity, so these forwarding helpers work
 * only after onCreate. A presenter registered through createPresenter is unsubscribed when the
 * fragment is destroyed.
 */
package com.prilania.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.prilania.commonlibrary.api.ApiBaseWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements View.OnClickListener {

    public View mContentView = null;
    public T presenter;
    public BaseActivity mContext;
    public CompositeDisposable mCompositeDisposable;
    public ApiBaseWrapper mApiWrapper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getBaseActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and handed back if the view is recreated, so
        // initView and bindEvent run only once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(onSetLayoutId(), container, false);
            // Binding must come before initView, which relies on the injected view fields.
            ButterKnife.bind(this, mContentView);
            initView();
            bindEvent();
        }
        return mContentView;
    }

    public BaseActivity getBaseActivity(){
        // Throws ClassCastException if the host is not a BaseActivity, and returns null before the
        // fragment is attached.
        return (BaseActivity) getActivity();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract int onSetLayoutId();

    public void showToast(String content) {
        mContext.showToast(content);
    }

    public void skipAct(Class clazz) {
        mContext.skipAct(clazz);
    }

    /**
     * 跳转界面
     */
    public void skipAct(Class clazz, Bundle bundle) {
       mContext.skipAct(clazz, bundle);
    }

    public void skipAct(Class clazz, Bundle bundle, int flag) {
        mContext.skipAct(clazz, bundle,flag);
    }

    protected void addFragmentToFragment(Fragment fragment, @IdRes int containerViewId) {
        Objects.requireNonNull(fragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        // Commits even after the state has been saved; such a transaction can be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    public void createPresenter(T presenter) {
        // Null is ignored, so a presenter set earlier is kept.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    public void hideLoadingDialog(){
        mContext.hideLoadingDialog();
    }

    public void showLoadingDialog(){
        mContext.showLoadingDialog();
    }

    public void requestCount(){
        mContext.requestCount();
    }
}
