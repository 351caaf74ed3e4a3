/*
 * Binds comment-select user rows on a fixed layout. convert casts each item to
 * CommentSelectUserBean and hands it to bindUser, which writes no views, so each row keeps the
 * inflated layout as is.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.circle.bean.CommentSelectUserBean;

public class SelectUserAdapter extends BaseQuickAdapter {

    public SelectUserAdapter() {
        super(R.layout.uq);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindUser(holder, (CommentSelectUserBean) item);
    }

    protected void bindUser(BaseViewHolder holder, CommentSelectUserBean entity) {

    }

}
