/*
 * Declares the views and the two bindable variables of the publish screen's binding, and gives
 * screens static inflate and bind entry points. Twenty-seven views come into the constructor from
 * a subclass that casts them out of the mapped view array. Fourteen more are looked up by id on
 * the root in the same constructor. The subclass writes clickHandler and viewModel in its
 * overrides of the abstract setters, where it also marks them dirty and schedules a rebind. The
 * getters return the fields as stored.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

/**
 * Base of the binding for layout activity_publish (built as CirclePublishBinding): its views and its variables.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {

    /**
     * Each of these is final and set once in the constructor from the subclass's mapped array, so
     * it cannot be repointed after inflation.
     */
    @NonNull
    public final ConstraintLayout clAudioSuccess;
    @NonNull
    public final ConstraintLayout clTopicText;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final FrameLayout flSetting;
    @NonNull
    public final FrameLayout flTopic;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imgAddTop;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final ImageView ivAddVideo;
    @NonNull
    public final ImageView ivVideoDelete;
    @NonNull
    public final ImageView ivAddImage;
    @NonNull
    public final LinearLayout llAudioView;
    @NonNull
    public final LinearLayout llRecordAudioEmpty;
    @NonNull
    public final LinearLayout llRecordAudioSuccess;
    @NonNull
    public final RelativeLayout rlAddVideo;
    @NonNull
    public final FrameLayout flAddAudio;
    @NonNull
    public final MaxHeightRecyclerView a_10;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvTopicText;
    @NonNull
    public final TextView tvVoiceTime;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final ImageView videoCover;
    public final View w;
    public final TextView x;
    public final EditText c;
    public final View f;
    public final View l;
    public final View j;
    public final View o;
    public final View p;
    public final TextView y;
    public final RecyclerView s;
    public final View u;
    public final View n;
    public final TextView z;
    public final ImageView A;
    /**
     * getClickHandler returns this field. The Impl's setter stores it and sets dirty bit 0x1, so
     * the next executeBindings attaches it to the click targets.
     */
    @Bindable
    protected View.OnClickListener clickHandler;
    /**
     * getViewModel returns this field. The Impl's setter sets dirty bit 0x2, which drives the
     * two-way text binding on c.
     */
    @Bindable
    protected CirclePublishViewModel viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * objects. The Impl passes 0, so nothing is observed.
     */
    protected ActivityPublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAudioSuccess,
            ConstraintLayout clTopicText,
            EditText etDesc,
            FrameLayout flSetting,
            FrameLayout flTopic,
            FrameLayout b,
            ImageView ivBack,
            ImageView imgAddTop,
            ImageView ivHelp,
            ImageView ivPlayVideo,
            ImageView ivAddVideo,
            ImageView ivVideoDelete,
            ImageView ivAddImage,
            LinearLayout llAudioView,
            LinearLayout llRecordAudioEmpty,
            LinearLayout llRecordAudioSuccess,
            RelativeLayout rlAddVideo,
            FrameLayout flAddAudio,
            MaxHeightRecyclerView a_10,
            TextView tvOrder,
            TextView tvSetting,
            TextView tvPublish,
            TextView tvTopic,
            TextView tvTopicText,
            TextView tvVoiceTime,
            TextView tvPrivacy,
            ImageView videoCover) {
        super(bindingComponent, root, localFieldCount);
        this.clAudioSuccess = clAudioSuccess;
        this.clTopicText = clTopicText;
        this.etDesc = etDesc;
        this.flSetting = flSetting;
        this.flTopic = flTopic;
        this.b = b;
        this.ivBack = ivBack;
        this.imgAddTop = imgAddTop;
        this.ivHelp = ivHelp;
        this.ivPlayVideo = ivPlayVideo;
        this.ivAddVideo = ivAddVideo;
        this.ivVideoDelete = ivVideoDelete;
        this.ivAddImage = ivAddImage;
        this.llAudioView = llAudioView;
        this.llRecordAudioEmpty = llRecordAudioEmpty;
        this.llRecordAudioSuccess = llRecordAudioSuccess;
        this.rlAddVideo = rlAddVideo;
        this.flAddAudio = flAddAudio;
        this.a_10 = a_10;
        this.tvOrder = tvOrder;
        this.tvSetting = tvSetting;
        this.tvPublish = tvPublish;
        this.tvTopic = tvTopic;
        this.tvTopicText = tvTopicText;
        this.tvVoiceTime = tvVoiceTime;
        this.tvPrivacy = tvPrivacy;
        this.videoCover = videoCover;
        // views the screens reach that the Impl does not hand over
        this.w = root.findViewById(R.id.w);
        this.x = root.findViewById(R.id.x);
        this.c = root.findViewById(R.id.c);
        this.f = root.findViewById(R.id.f);
        this.l = root.findViewById(R.id.l);
        this.j = root.findViewById(R.id.j);
        this.o = root.findViewById(R.id.o);
        this.p = root.findViewById(R.id.p);
        this.y = root.findViewById(R.id.y);
        this.s = root.findViewById(R.id.s);
        this.u = root.findViewById(R.id.u);
        this.n = root.findViewById(R.id.n);
        this.z = root.findViewById(R.id.z);
        this.A = root.findViewById(R.id.a);
    }

    /**
     * A null listener is accepted here. In the Impl, a null listener clears the listeners on the
     * click targets at the next rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * A null view model is accepted. The Impl then skips the text push, and its watcher drops
     * edits until a non-null model is set.
     */
    public abstract void setViewModel(@Nullable CirclePublishViewModel viewModel);

    @Nullable
    public CirclePublishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * DataBindingUtil builds whichever binding class is registered for activity_publish and
     * returns it typed as this base. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_publish, root, attachToRoot);
    }

    /**
     * DataBindingUtil returns the binding already stored in the view's tag if there is one;
     * otherwise it creates one for the view.
     */
    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
