package com.dratavan.cutesound.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * Activity with a presenter: the presenter named by the class's presenter annotation is made in
 * onCreate, attached to this view and told of the create; on destroy it is detached and destroyed.
 */
public abstract class BaseMvpActivity<V, P extends AbstractMvpPresenter<V>> extends BaseActivity
        implements IMvpBaseView {

    private P mMvpPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mMvpPresenter = PresenterFactory.create(getClass());
        if (mMvpPresenter != null) {
            mMvpPresenter.attachMvpView((V) this);
            mMvpPresenter.onCreatePresenter(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMvpPresenter != null) {
            mMvpPresenter.detachMvpView();
            mMvpPresenter.onDestroyPresenter();
        }
    }

    public P getMvpPresenter() {
        return mMvpPresenter;
    }

    /**
     * Hook for a room block message of the chat room; the room screen overrides it.
     */
    protected void roomBlock(ChatRoomMessage me) {
    }
}
