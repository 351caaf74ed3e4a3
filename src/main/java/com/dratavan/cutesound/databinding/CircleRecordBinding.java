/*
 * Keeps typed references to the views of a record item and the values shown in it: a RecordBean,
 * an int view mode and an untyped mode object. Nineteen views come in through the constructor from
 * a concrete subclass, and three more are looked up on the root afterwards. setRecord and
 * setViewMode are left to the subclass. setMode only stores its argument and requests no rebind.
 * inflate and bind both route through DataBindingUtil for layout item_record.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

/**
 * Base of the binding for layout item_record (built as CircleRecordBindingImpl): its views and its variables.
 */
public abstract class CircleRecordBinding extends ViewDataBinding {

    @NonNull
    public final CardView mediaCardView;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final FrameLayout thumbLayout;
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final RelativeLayout rlCircleContent;
    @NonNull
    public final RecyclerView emptyView;
    @NonNull
    public final TextView momentTextView;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final TextView commentLayout;
    @NonNull
    public final TextView deleteTextView;
    @NonNull
    public final TextView thumbTextView;
    @NonNull
    public final TextView deleteActionView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView nameTextView;
    public final TextView detailText;
    public final RecyclerView thumbsList;
    public final TextView summaryText;
    @Bindable
    protected RecordBean record;
    @Bindable
    protected int viewMode;
    /**
     * A plain Object, so any type, null included, is kept as given and returned unchanged by
     * getMode.
     */
    @Bindable
    protected Object mMode;

    /**
     * The arguments are positional, and nine of them are TextViews. The subclass must pass them in
     * exactly this order, or text set on one field appears in another view without any compile
     * error.
     */
    protected CircleRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView mediaCardView,
            FrameLayout headerLayout,
            FrameLayout thumbLayout,
            FrameLayout deleteLayout,
            CircleImageView avatarImage,
            ImageView coverImage,
            LinearLayout nameLayout,
            LinearLayout timeLayout,
            RelativeLayout rlCircleContent,
            RecyclerView emptyView,
            TextView momentTextView,
            TextView contentLayout,
            TextView contentTextView,
            TextView commentLayout,
            TextView deleteTextView,
            TextView thumbTextView,
            TextView deleteActionView,
            TextView timeTextView,
            TextView nameTextView) {
        super(bindingComponent, root, localFieldCount);
        this.mediaCardView = mediaCardView;
        this.headerLayout = headerLayout;
        this.thumbLayout = thumbLayout;
        this.deleteLayout = deleteLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameLayout = nameLayout;
        this.timeLayout = timeLayout;
        this.rlCircleContent = rlCircleContent;
        this.emptyView = emptyView;
        this.momentTextView = momentTextView;
        this.contentLayout = contentLayout;
        this.contentTextView = contentTextView;
        this.commentLayout = commentLayout;
        this.deleteTextView = deleteTextView;
        this.thumbTextView = thumbTextView;
        this.deleteActionView = deleteActionView;
        this.timeTextView = timeTextView;
        this.nameTextView = nameTextView;
        // views the screens reach that the Impl does not hand over
        this.detailText = root.findViewById(R.id.detail_text);
        this.thumbsList = root.findViewById(R.id.thumbs_list);
        this.summaryText = root.findViewById(R.id.summary_text);
    }

    public abstract void setRecord(@Nullable RecordBean record);

    /**
     * Returns the field as last stored by the subclass, which is null before any record is set.
     */
    @Nullable
    public RecordBean getRecord() {
        return record;
    }

    public abstract void setViewMode(@Nullable int viewMode);

    /**
     * viewMode is a primitive int, so before any call this returns 0 rather than null.
     */
    @Nullable
    public int getViewMode() {
        return viewMode;
    }

    /**
     * Concrete, unlike the other two setters: it only assigns mMode, with no dirty flag and no
     * rebind request of its own.
     */
    public void setMode(@Nullable Object mode) {
        this.mMode = mode;
    }

    @Nullable
    public Object getMode() {
        return mMode;
    }

    @NonNull
    public static CircleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates item_record, whatever record or mode is set later. With attachToRoot
        // false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_record, root, attachToRoot);
    }

    @NonNull
    public static CircleRecordBinding bind(@NonNull View view) {
        // Reuses the binding tagged on view when there is one, so calling it twice on the same
        // root yields the same object.
        return DataBindingUtil.bind(view);
    }
}
