package com.dratavan.cutesound.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * Fragment with a presenter: the presenter named by the class's presenter annotation is made
 * and attached in onCreate; on destroy it is detached and destroyed.
 */
public abstract class BaseMvpFragment<V, P extends AbstractMvpPresenter<V>> extends BaseFragment
        implements IMvpBaseView {

    private P mMvpPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mMvpPresenter = PresenterFactory.create(getClass());
        if (mMvpPresenter != null) {
            mMvpPresenter.attachMvpView((V) this);
            mMvpPresenter.onCreatePresenter(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMvpPresenter != null) {
            mMvpPresenter.detachMvpView();
            mMvpPresenter.onDestroyPresenter();
        }
    }

    public P getMvpPresenter() {
        return mMvpPresenter;
    }
}
