/*
 * Shows the moments of one topic. start passes only the topic's text. init uses that text for the
 * title and adds a CircleDynamicFragment with feed type 11, the type getTabName calls the topic's
 * newest tab.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBarBinding;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.attention.CircleDynamicFragment;
import com.vallatec.wanpi.R;

/** The newest moments of one topic (the topic named by its text). */
@LayoutId(R.layout.cq)
public class TopicDetailActivity extends BaseVmActivity<FrameTitleBarBinding, BaseViewModel> {

    public static void start(Context context, TopicSearchBean topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicText", topic.getText());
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
        String topicText = getIntent().getStringExtra("topicText");
        // Strips every "#" and puts one in front, so "#music#" and "music" both give the title
        // "#music". A missing extra gives just "#".
        initTitleBar("#" + (topicText == null ? "" : topicText.replace("#", "")));
        // The fragment gets the raw text, "#" signs included, not the cleaned title.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, CircleDynamicFragment.newInstance(11, topicText),
                        CircleDynamicFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
