/*
 * Shows one topic, loaded by the id passed under the "dynamic_topic" extra, with two tabbed feeds
 * of posts about it. For topics whose category is "1" it also shows a two-option vote. loadTopic
 * fetches the topic through CircleRepository, and onTopicLoaded stores it, binds it to the layout
 * and calls showTopicInfo, which rebuilds the pager and the vote panel. A vote click posts through
 * CircleRepository and then opens a dialog whose buttons reload the topic so the counts refresh.
 * The topic field stays null until the first load succeeds, and the create-topic and share
 * handlers return early while it is null.
 */
package com.mellador.siyu.circle.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.TabPagerAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DynamicTopicDetailBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.share.ShareModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.attention.CircleDynamicFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
@LayoutId(R.layout.b3)
public class DynamicTopicDetailActivity extends BaseVmActivity<DynamicTopicDetailBinding, BaseViewModel> implements ShareDialog.OnShareDialogItemClick {
    /**
     * Last topic returned by getTopic. It is null until the first load completes, and a failed
     * load keeps the previous value.
     */
    private DynamicTopicSquareBean.NoRankBean topic;
    private List<Fragment> fragments;
    /**
     * Copy of topic.getText(), set before showTopicInfo runs so that setupViewPager can pass it to
     * both feed fragments.
     */
    private String topicText;
    private ShareDialog shareDialog;
    /**
     * Titles in the same order as the fragments built in setupViewPager: the first title labels
     * the fragment made with 11, the second the one made with 12.
     */
    private final String[] tabTitles = {"最新", "热门"};

    /**
     * Topic id sent to getTopic; each new intent replaces it.
     */
    private String topicId = "";

    /**
     * Launch helper; the string is stored under "dynamic_topic", which init and onNewIntent read
     * back into topicId.
     */
    public static void start(Context context, String topic) {
        Intent intent = new Intent(context, DynamicTopicDetailActivity.class);
        intent.putExtra("dynamic_topic", topic);
        context.startActivity(intent);
    }

    /**
     * Runs when an existing instance receives a new intent: it swaps topicId and loads again, and
     * the views keep showing the previous topic until the new one arrives.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            topicId = intent.getStringExtra("dynamic_topic");
            loadTopic();
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Loading starts before the title bar is set up; the result arrives asynchronously through
        // onTopicLoaded.
        topicId = getIntent().getStringExtra("dynamic_topic");
        loadTopic();
        initTitleBar("详情");
        TitleBar titleBar = (TitleBar) this.findViewById(R.id.bgp);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.bkz) {
            @Override
            public void performAction(View view) {
                // A new dialog of type 8 is built on each tap, with this activity receiving its
                // report and platform clicks.
                shareDialog = new ShareDialog(DynamicTopicDetailActivity.this);
                shareDialog.setType(8);
                shareDialog.setOnShareDialogItemClick(DynamicTopicDetailActivity.this);
                shareDialog.show();
            }
        });

        StatisticManager.Instance().onEvent("Page_Topic", "话题页面");

        // 循环缩放动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.voteButton, "scaleY", 1, 0.9f, 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.voteButton, "scaleX", 1, 0.9f, 1);
        // Each cycle runs 1 → 0.9 → 1 over 2000 ms and repeats forever; both axes start together
        // so they stay in step.
        scaleY.setDuration(2000);
        scaleX.setDuration(2000);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.start();
        scaleX.start();
    }

    /**
     * Runs again after every successful load, and returns early while no topic has been loaded.
     */
    private void showTopicInfo() {
        if (topic == null)
            return;
        setupViewPager();

        mBinding.tvTopic.setText(topic.getText());   //设置话题
        // The vote panel is shown only when categories equals "1", and is hidden otherwise,
        // including when categories is null.
        mBinding.voteLayout.setVisibility("1".equals(topic.getCategories()) ? View.VISIBLE : View.GONE);
        //展示竞猜数据
        if (!TextUtils.isEmpty(topic.getCategories()) && topic.getCategories().equals("1")) {
            // The vote branch reads notes 0 and 1, so a category-"1" topic needs at least two
            // notes. The bar point is the first option's share of both counts: 3 and 1 votes give
            // 3 / 4 = 0.75. With no votes at all the point is set to 0.5, so the code never
            // divides by zero.
            float sum = topic.getNotes().get(0).getSupportCount() + topic.getNotes().get(1).getSupportCount();  //支持的总数
            if (sum == 0)
                mBinding.voteProgress.setPoint(0.5f);
            else
                mBinding.voteProgress.setPoint((float) topic.getNotes().get(0).getSupportCount() / sum);
            mBinding.tvFirstReason.setText(topic.getNotes().get(0).getReason());
            mBinding.tvSecondReason.setText(topic.getNotes().get(1).getReason());
            // Each label joins the option's overview text, a colon, its count and "票", so an
            // overview "A" with 3 votes shows "A:3票".
            mBinding.tvFirstVotes.setText(topic.getNotes().get(0).getOverview() + ":" + topic.getNotes().get(0).getSupportCount() + "票");
            mBinding.tvSecondVotes.setText(topic.getNotes().get(1).getOverview() + ":" + topic.getNotes().get(1).getSupportCount() + "票");
        }
    }

    /**
     * A fresh fragment list and adapter are created on each call, replacing the previous pager
     * content.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(CircleDynamicFragment.newInstance(11, topicText));
        fragments.add(CircleDynamicFragment.newInstance(12, topicText));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the fragment count (2), so both feeds stay alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabIndicator.setViewPager(mBinding.viewPager, tabTitles);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Either of these two ids closes the screen.
            case R.id.bp9:
            case R.id.a5x:
                finish();
                break;
            case R.id.bqx:      //创建话题
                // When checkBindPhone returns true the click ends here, before the topic check.
                if (UserUtils.checkBindPhone(DynamicTopicDetailActivity.this)) {              // 手机是否绑定
                    return;
                }
                if (topic == null) {
                    return;
                }
                // Opens the publishing screen prefilled with this topic's text.
                PublishActivity.startWithTopic(this, topic.getText());
                break;
            case R.id.ad8:      //支持第一个选项气球
                // Starts the frame animation on the first balloon, then votes for note 0 by its
                // index. Success goes to showSecondSupportDialog and failure to showSecondError.
                AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.a8f);
                mBinding.ivFirstBalloon.setImageDrawable(anim);
                anim.start();
                CircleRepository.getInstance().voteTopic(topic.getText(), topic.getNotes().get(0).getIndex())
                        .subscribe(result -> {
                            showSecondSupportDialog(result);
                        }, throwable -> {
                            showSecondError(throwable);
                        });
                break;
            case R.id.a5f:
                // Same steps as the first option, but for note 1; its callbacks are
                // showFirstSupportDialog and showFirstError.
                AnimationDrawable animBottom = (AnimationDrawable) getResources().getDrawable(R.drawable.a8d);
                mBinding.ivSecondBalloon.setImageDrawable(animBottom);
                animBottom.start();
                CircleRepository.getInstance().voteTopic(topic.getText(), topic.getNotes().get(1).getIndex())
                        .subscribe(result -> {
                            showFirstSupportDialog(result);
                        }, throwable -> {
                            showFirstError(throwable);
                        });
                break;
        }
    }

    /***
     * 投票成功，弹出投票对话框
     */
    private void showSecondSupportDialog(String result)throws Exception{
        // Both buttons reload the topic so the shown counts include the new vote. The ok button
        // reloads before the phone check, so the refresh happens even when that check stops the
        // publish step.
        getDialogManager().showVoteDialog(new DialogManager.DialogCallback() {
            @Override
            public void onCancel() {
                loadTopic();
            }

            @Override
            public void onOk() {
                loadTopic();
                if (UserUtils.checkBindPhone(DynamicTopicDetailActivity.this)) {              // 手机是否绑定
                    return;
                }
                PublishActivity.startWithTopic(DynamicTopicDetailActivity.this, topic.getText());
            }
        });
    }

    /***
     * 投票失败
     */
    private void showSecondError(Throwable throwable)throws Exception{
        // Shows the vote request's failure message as a toast.
        toast(throwable.getMessage());
    }

    private void showFirstSupportDialog(String result)throws Exception{
        // Same dialog flow as showSecondSupportDialog, reached from the second option's vote.
        getDialogManager().showVoteDialog(new DialogManager.DialogCallback() {
            @Override
            public void onCancel() {
                loadTopic();
            }

            @Override
            public void onOk() {
                loadTopic();
                if (UserUtils.checkBindPhone(DynamicTopicDetailActivity.this)) {              // 手机是否绑定
                    return;
                }
                PublishActivity.startWithTopic(DynamicTopicDetailActivity.this, topic.getText());
            }
        });
    }

    private void showFirstError(Throwable throwable) throws Exception{
        toast(throwable.getMessage());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onReportItemClick() {
        // Opens the report page built from UriProvider.JAVA_WEB_URL, with report type 7 and an
        // empty reportUid.
        CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/wanpi/app/reportCenter/?reportUid=&reportType=7");
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Share taps before the topic has loaded do nothing.
        if (topic == null) {
            return;
        }
        ShareModel.get().shareTopic(topic, platform)
                .subscribe(new Consumer () {

                    @Override
                    public void accept(Object data) throws Exception {
                        // The emitted share value is cast to String before being passed on.
                        onShareResult((String) data);
                    }

                    public void onShareResult(String shareResult) throws Exception {
                    }
                });
    }

    private void loadTopic() {
        // The progress dialog opened here is dismissed on both the success path and the failure
        // path.
        getDialogManager().showProgressDialog(this, "请稍后...");
        CircleRepository.getInstance().getTopic(topicId)
                .subscribe(result -> {
                    onTopicLoaded(result);
                }, throwable -> {
                    onTopicLoadFailed(throwable);
                });
    }

    private void onTopicLoaded(DynamicTopicSquareBean.NoRankBean rankBean) throws Exception {
        getDialogManager().dismissDialog();
        topic = rankBean;
        // The binding gets the topic first, then topicText is set, and only then does
        // showTopicInfo run, because setupViewPager reads topicText.
        mBinding.setTopic(topic);
        topicText = topic.getText();
        showTopicInfo();
    }

    private void onTopicLoadFailed(Throwable throwable) throws Exception {
        // Only the dialog is closed; topic, topicText and the views keep their previous state.
        getDialogManager().dismissDialog();
    }

}
