/*
 * Lists the drafts stored in CircleInfoDbModel and reloads them from the database on each
 * onResume. That way, changes made while another screen was open show on return. A row tap
 * converts the stored CircleInfoBean into a MeCircleBean, deletes the draft and hands the bean to
 * PublishActivity. A tap on child view o9 deletes the draft from both the database and the
 * adapter.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dratavan.cutesound.BR;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBarBinding;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.adapter.DraftsAdapter;
import com.vallatec.wanpi.R;

import java.util.ArrayList;

/**
 * The moments saved as drafts on this phone. A tap takes the draft back into the publish screen
 * (it leaves the drafts; leaving the editor can save it again), the delete mark removes it.
 */
@LayoutId(R.layout.cq)
public class DraftsActivity extends BaseVmActivity<FrameTitleBarBinding, BaseViewModel> {

    private DraftsAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DraftsActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("草稿箱");
        // The list is built in code and added to the content container of the shared title-bar
        // layout, so the screen needs no layout of its own.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DraftsAdapter(R.layout.item_drafts, BR.circleInfoBean);
        recyclerView.setAdapter(adapter);
        mBinding.getRoot().<android.view.ViewGroup>findViewById(R.id.content).addView(recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> openDraft((CircleInfoBean) adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.o9) {
                // The row is removed from the database by id first and then from the adapter, so
                // list and store agree without a reload.
                CircleInfoDbModel.get().delById(((CircleInfoBean) adapter.getItem(position)).getId());
                adapter.remove(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the whole list, so any position captured before the reload no longer points at
        // the same draft.
        adapter.setNewData(CircleInfoDbModel.get().findAllSaveInfo());
    }

    private void openDraft(CircleInfoBean draft) {
        MeCircleBean bean = new MeCircleBean();
        bean.setText(draft.getContent());
        ArrayList<String> images = new ArrayList<>();
        // A draft without pictures gets an empty list rather than null.
        if (draft.getImages() != null) {
            images.addAll(draft.getImages());
        }
        bean.setAttachmentsUrl(images);
        bean.setVideo(draft.getVideoFileStr());
        bean.setVideoCover(draft.getVideoCoverStr());
        bean.setSound(draft.getAudioFileUrl());
        bean.setSoundDuration(draft.getAudioLength());
        bean.setPrivacy(draft.getStatus());
        // Holds at most one topic: the draft's topic text becomes a one-element list when it is
        // not empty; otherwise the list stays empty.
        ArrayList<String> topics = new ArrayList<>();
        if (!TextUtils.isEmpty(draft.getTopicText())) {
            topics.add(draft.getTopicText());
        }
        bean.setTopicEntityIds(topics);
        // The draft is deleted before the publish screen opens, so the copy now exists only in the
        // bean that was passed on.
        CircleInfoDbModel.get().delById(draft.getId());
        PublishActivity.startWithBean(this, bean);
    }
}
