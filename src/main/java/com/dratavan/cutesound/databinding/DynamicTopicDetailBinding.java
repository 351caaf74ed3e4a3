/*
 * Abstract base for the activity_dynamic_topic_detail binding. It stores the views a subclass
 * passes in, looks up two more itself, and carries three bindable values: a click handler and two
 * NoRankBean references. setClickHandler and setNoRankBean are abstract. setTopic is concrete: it
 * records its argument in mTopic and then routes it through setNoRankBean, so one call feeds both
 * paths. The getters return the stored fields directly. inflate and bind obtain the concrete
 * binding via DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.mellador.siyu.circle.widget.VoteLineView;

/**
 * Base of the binding for layout activity_dynamic_topic_detail (built as TopicVoteBindingImpl): its views and its variables.
 */
public abstract class DynamicTopicDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final VoteLineView voteProgress;
    @NonNull
    public final TextView double1;
    @NonNull
    public final TextView double2;
    @NonNull
    public final ImageView doubleOneView;
    @NonNull
    public final ImageView doubleTwoView;
    @NonNull
    public final LinearLayout voteLayout;
    @NonNull
    public final TitleBar voteButton;
    @NonNull
    public final SlidingTabLayout tabIndicator;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvSecondReason;
    @NonNull
    public final TextView supportImage;
    @NonNull
    public final TextView againstImage;
    @NonNull
    public final TextView tvSecondVotes;
    @NonNull
    public final TextView tvFirstReason;
    @NonNull
    public final TextView tvFirstVotes;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final VoteLineView vlvBar;
    public final ImageView ivFirstBalloon;
    public final ImageView ivSecondBalloon;
    @Bindable
    protected View.OnClickListener mClickHandler;
    /**
     * getNoRankBean returns this field; setTopic reaches it only indirectly, through the abstract
     * setNoRankBean.
     */
    @Bindable
    protected DynamicTopicSquareBean.NoRankBean mNoRankBean;
    /**
     * In this class only setTopic writes it, so a direct setNoRankBean call leaves it unchanged
     * and the two fields can differ.
     */
    @Bindable
    protected DynamicTopicSquareBean.NoRankBean mTopic;

    /**
     * The nineteen views arrive in a fixed order and are stored as given. voteProgress and vlvBar
     * share a type, as do most of the TextViews, so parameter order alone ties each field to its
     * view.
     */
    protected DynamicTopicDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar,
            VoteLineView voteProgress,
            TextView double1,
            TextView double2,
            ImageView doubleOneView,
            ImageView doubleTwoView,
            LinearLayout voteLayout,
            TitleBar voteButton,
            SlidingTabLayout tabIndicator,
            TextView tvTopic,
            TextView tvSecondReason,
            TextView supportImage,
            TextView againstImage,
            TextView tvSecondVotes,
            TextView tvFirstReason,
            TextView tvFirstVotes,
            TextView endTimeText,
            ViewPager viewPager,
            VoteLineView vlvBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.voteProgress = voteProgress;
        this.double1 = double1;
        this.double2 = double2;
        this.doubleOneView = doubleOneView;
        this.doubleTwoView = doubleTwoView;
        this.voteLayout = voteLayout;
        this.voteButton = voteButton;
        this.tabIndicator = tabIndicator;
        this.tvTopic = tvTopic;
        this.tvSecondReason = tvSecondReason;
        this.supportImage = supportImage;
        this.againstImage = againstImage;
        this.tvSecondVotes = tvSecondVotes;
        this.tvFirstReason = tvFirstReason;
        this.tvFirstVotes = tvFirstVotes;
        this.endTimeText = endTimeText;
        this.viewPager = viewPager;
        this.vlvBar = vlvBar;
        // views the screens reach that the Impl does not hand over
        this.ivFirstBalloon = root.findViewById(R.id.iv_first_balloon);
        this.ivSecondBalloon = root.findViewById(R.id.iv_second_balloon);
    }

    /**
     * Abstract; getClickHandler returns mClickHandler, which is null until it is written.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setNoRankBean(@Nullable DynamicTopicSquareBean.NoRankBean noRankBean);

    @Nullable
    public DynamicTopicSquareBean.NoRankBean getNoRankBean() {
        return mNoRankBean;
    }

    /**
     * mTopic is assigned before the forwarding call, so code reached from setNoRankBean already
     * sees the new value through getTopic. A null topic is passed on to setNoRankBean as well.
     */
    public void setTopic(@Nullable DynamicTopicSquareBean.NoRankBean topic) {
        this.mTopic = topic;
        setNoRankBean(topic); // the layout's texts (description, end time) are bound from noRankBean
    }

    @Nullable
    public DynamicTopicSquareBean.NoRankBean getTopic() {
        return mTopic;
    }

    @NonNull
    public static DynamicTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding registered for activity_dynamic_topic_detail, typed as this
        // base.
        return DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_topic_detail, root, attachToRoot);
    }

    @NonNull
    public static DynamicTopicDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
