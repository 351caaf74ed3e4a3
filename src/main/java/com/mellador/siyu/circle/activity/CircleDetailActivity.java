/*
 * Opens one moment by its id. start puts the id in the "circleId" extra. init sets the title and
 * adds a CircleDetailFragment for that id into the content container of the shared title-bar
 * layout.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBarBinding;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.attention.CircleDetailFragment;
import com.vallatec.wanpi.R;

/** The detail of one picture or text moment: the moment, its likes and comments. */
@LayoutId(R.layout.cq)
public class CircleDetailActivity extends BaseVmActivity<FrameTitleBarBinding, BaseViewModel> {

    public static void start(Context context, String circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("circleId", circleId);
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("详情");
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the added fragment can then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, CircleDetailFragment.newInstance(getIntent().getStringExtra("circleId")),
                        CircleDetailFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
