/*
 * Abstract data-binding base for the app_nim_message_fragment layout, holding thirty-two views as
 * public final fields. Besides three custom views, they are three ConstraintLayouts, six
 * LinearLayouts, three FrameLayouts, eight ImageViews, five TextViews, two RecyclerViews and two
 * Chronometers. Nothing here binds data; the fields only spare screens their own view lookups. A
 * subclass collects the views and passes them in order to the protected constructor, and the
 * static inflate and bind methods get that subclass through DataBindingUtil from the layout ID.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

/**
 * Base of the binding for layout app_nim_message_fragment (built as MessageBinding): its views and its variables.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAudioSuccess;
    @NonNull
    public final ConstraintLayout clUserNameplateContainer;
    @NonNull
    public final ConstraintLayout csTop;
    @NonNull
    public final LinearLayout hasRecordAudioLayout;
    /**
     * A RecyclerViewHeader from the recyclerviewheader2 library, a separate view from the two
     * RecyclerView fields.
     */
    @NonNull
    public final RecyclerViewHeader header;
    /**
     * A RectRoundImageView from the app's own widget package, not the HeadImageView type that the
     * avatar fields of the lucky-money bindings use.
     */
    @NonNull
    public final RectRoundImageView ivAvatar;
    @NonNull
    public final ImageView ivConcern;
    @NonNull
    public final ImageView ivGuangfang;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivWheath;
    @NonNull
    public final FrameLayout layoutPlayAudio;
    @NonNull
    public final LinearLayout lnAlbumn;
    @NonNull
    public final LinearLayout lnLabel;
    @NonNull
    public final LinearLayout lnTopBand;
    @NonNull
    public final MsgBkImageView messageActivityBackground;
    /**
     * This field is a LinearLayout; the list itself is messageListViewRecyclerView, and the
     * FrameLayout around it is messageActivityListViewContainer.
     */
    @NonNull
    public final LinearLayout messageListView;
    @NonNull
    public final FrameLayout messageActivityListViewContainer;
    @NonNull
    public final RecyclerView messageListViewRecyclerView;
    @NonNull
    public final ImageView playWaveAnim;
    @NonNull
    public final RecyclerView ryPlay;
    @NonNull
    public final FrameLayout teamNotifyBarPanel;
    /**
     * Both timer and tvVoiceTime are Chronometers, which count from a base time the caller sets;
     * the tip text and its container are separate fields.
     */
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final TextView timerTip;
    @NonNull
    public final LinearLayout timerTipContainer;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvIvUserNameplateNick;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserDesc;
    @NonNull
    public final Chronometer tvVoiceTime;

    /**
     * All thirty-two views arrive by position, and several share a type (eight ImageViews, six
     * LinearLayouts, five TextViews), so reordering the arguments in a subclass still compiles but
     * puts views in the wrong fields.
     */
    protected MessageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAudioSuccess,
            ConstraintLayout clUserNameplateContainer,
            ConstraintLayout csTop,
            LinearLayout hasRecordAudioLayout,
            RecyclerViewHeader header,
            RectRoundImageView ivAvatar,
            ImageView ivConcern,
            ImageView ivGuangfang,
            ImageView ivPlay,
            ImageView ivSex,
            ImageView ivUserNameplate,
            ImageView ivVoice,
            ImageView ivWheath,
            FrameLayout layoutPlayAudio,
            LinearLayout lnAlbumn,
            LinearLayout lnLabel,
            LinearLayout lnTopBand,
            MsgBkImageView messageActivityBackground,
            LinearLayout messageListView,
            FrameLayout messageActivityListViewContainer,
            RecyclerView messageListViewRecyclerView,
            ImageView playWaveAnim,
            RecyclerView ryPlay,
            FrameLayout teamNotifyBarPanel,
            Chronometer timer,
            TextView timerTip,
            LinearLayout timerTipContainer,
            TextView tvConstellation,
            TextView tvIvUserNameplateNick,
            TextView tvName,
            TextView tvUserDesc,
            Chronometer tvVoiceTime) {
        // The parent constructor has to run before the fields are stored; localFieldCount sets the
        // size of its table of watched observable fields.
        super(bindingComponent, root, localFieldCount);
        this.clAudioSuccess = clAudioSuccess;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.csTop = csTop;
        this.hasRecordAudioLayout = hasRecordAudioLayout;
        this.header = header;
        this.ivAvatar = ivAvatar;
        this.ivConcern = ivConcern;
        this.ivGuangfang = ivGuangfang;
        this.ivPlay = ivPlay;
        this.ivSex = ivSex;
        this.ivUserNameplate = ivUserNameplate;
        this.ivVoice = ivVoice;
        this.ivWheath = ivWheath;
        this.layoutPlayAudio = layoutPlayAudio;
        this.lnAlbumn = lnAlbumn;
        this.lnLabel = lnLabel;
        this.lnTopBand = lnTopBand;
        this.messageActivityBackground = messageActivityBackground;
        this.messageListView = messageListView;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListViewRecyclerView = messageListViewRecyclerView;
        this.playWaveAnim = playWaveAnim;
        this.ryPlay = ryPlay;
        this.teamNotifyBarPanel = teamNotifyBarPanel;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
        this.tvConstellation = tvConstellation;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.tvName = tvName;
        this.tvUserDesc = tvUserDesc;
        this.tvVoiceTime = tvVoiceTime;
    }

    @NonNull
    public static MessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding in one step; with attachToRoot false, the
        // root ViewGroup only supplies layout parameters and the caller attaches the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.app_nim_message_fragment, root, attachToRoot);
    }

    @NonNull
    public static MessageBaseBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, and otherwise builds
        // one; the result is cast to this type on return.
        return DataBindingUtil.bind(view);
    }
}
