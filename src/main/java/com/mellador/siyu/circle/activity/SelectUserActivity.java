/*
 * Shows a titled page with two vertical lists, each with its own SelectUserAdapter and both filled
 * with the same six-item list.
 */
package com.mellador.siyu.circle.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.databinding.SelectUserBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.adapter.SelectUserAdapter;

import java.util.ArrayList;

/**
 * 文件描述：@弹框界面
 */
@LayoutId(R.layout.ed)
public class SelectUserActivity extends BaseVmActivity<SelectUserBinding, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("选择用户");
        // The list holds six references to one empty CommentSelectUserBean, and the same list
        // object is handed to both adapters.
        ArrayList list = new ArrayList();
        CommentSelectUserBean commentSelectUserBean = new CommentSelectUserBean();
        list.add(commentSelectUserBean);
        list.add(commentSelectUserBean);
        list.add(commentSelectUserBean);
        list.add(commentSelectUserBean);
        list.add(commentSelectUserBean);
        list.add(commentSelectUserBean);
        SelectUserAdapter selectUserAdapter = new SelectUserAdapter();
        mBinding.firstList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.firstList.setAdapter(selectUserAdapter);
        selectUserAdapter.setNewData(list);
        SelectUserAdapter selectUserAdapter1 = new SelectUserAdapter();
        mBinding.secondList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.secondList.setAdapter(selectUserAdapter1);
        selectUserAdapter1.setNewData(list);
    }
}
