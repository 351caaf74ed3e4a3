/*
 * Connects the inflated circle_detail_header view tree to a MeCircleBean. The constructor looks up
 * fourteen views by id, passes them to the base binding in slot order, tags the root and schedules
 * a first pass. setCircle stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later clears the flags and copies the bean's text into contentText. mDirtyFlags
 * is the only state shared between these calls, and it is read and written under the instance
 * lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.TTextView;

/**
 * Binds layout circle_detail_header: its views and its variables.
 */
public class CircleDetailHeaderBindingImpl extends CircleDetailHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_entry, 1);
        sViewsWithIds.put(R.id.message_button, 2);
        sViewsWithIds.put(R.id.chat_button, 3);
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.countdown_button, 5);
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.video_image, 7);
        sViewsWithIds.put(R.id.video_play_view, 8);
        sViewsWithIds.put(R.id.labels_view, 9);
        sViewsWithIds.put(R.id.attachment_list, 10);
        sViewsWithIds.put(R.id.thumb_avatar1, 11);
        sViewsWithIds.put(R.id.thumb_avatar2, 12);
        sViewsWithIds.put(R.id.thumb_avatar3, 13);
        sViewsWithIds.put(R.id.thumbs_up_count, 14);
    }

    /**
     * Bit 0x1 marks a new circle and bit 0x2 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CircleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay one more than the highest slot in sViewsWithIds, or the array is too
        // short for the indexed casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CircleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is by slot, so its index must match the put in the static block: a mismatch
        // throws ClassCastException or hands over the wrong view. The 0 is the count of observable
        // local fields, since none are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TTextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (LabelsView) bindings[9]
            , (CanClickRecyclerView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil.bind on the same view
        // returns this object; invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is folded into the full-rebind bit.
            // executeBindings does not tell the bits apart, so the work done is the same either
            // way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setCircle(@Nullable MeCircleBean circle) {
        // Null is accepted: the flag is still set and a rebind requested, but executeBindings then
        // leaves contentText showing whatever it had before.
        this.mCircle = circle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the moment's text (android:text="@{circle.text}"); the other views are set by the screen
        synchronized (this) {
            // Clearing happens before the views are touched, so a setCircle arriving during this
            // pass sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs on every pass whatever bits were set, so an invalidateAll alone re-applies the
        // current bean's text.
        if (mCircle != null) {
            contentText.setText(mCircle.getText());
        }
    }
}
