/*
 * Implements the publish screen binding. A static table gives 27 view ids their slots in the array
 * that mapBindings fills, and the private constructor casts those slots into the base fields. Each
 * setter stores its variable, sets its dirty bit under the object lock and schedules a rebind.
 * executeBindings takes and clears the bits. For bit 0x1 it rewires click listeners on a fixed id
 * list, and for bit 0x2 it pushes viewModel.text into c. A text watcher, added once, copies every
 * edit of c back into whichever view model is current.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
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
 * Binds layout dm: its views and its variables.
 */
public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    /**
     * Slot 0 of the bindings array is the root, so numbering starts at 1. Each number must match
     * the cast at the same index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_audio_success, 1);
        sViewsWithIds.put(R.id.cl_topic_text, 2);
        sViewsWithIds.put(R.id.et_desc, 3);
        sViewsWithIds.put(R.id.fl_setting, 4);
        sViewsWithIds.put(R.id.fl_topic, 5);
        sViewsWithIds.put(R.id.b, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.img_add_top, 8);
        sViewsWithIds.put(R.id.iv_help, 9);
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.iv_add_video, 11);
        sViewsWithIds.put(R.id.iv_video_delete, 12);
        sViewsWithIds.put(R.id.iv_add_image, 13);
        sViewsWithIds.put(R.id.ll_audio_view, 14);
        sViewsWithIds.put(R.id.ll_record_audio_empty, 15);
        sViewsWithIds.put(R.id.ll_record_audio_success, 16);
        sViewsWithIds.put(R.id.rl_add_video, 17);
        sViewsWithIds.put(R.id.fl_add_audio, 18);
        sViewsWithIds.put(R.id.a_10, 19);
        sViewsWithIds.put(R.id.tv_order, 20);
        sViewsWithIds.put(R.id.tv_setting, 21);
        sViewsWithIds.put(R.id.tv_publish, 22);
        sViewsWithIds.put(R.id.tv_topic, 23);
        sViewsWithIds.put(R.id.tv_topic_text, 24);
        sViewsWithIds.put(R.id.tv_voice_time, 25);
        sViewsWithIds.put(R.id.tv_privacy, 26);
        sViewsWithIds.put(R.id.video_cover, 27);
    }

    /**
     * Bit 0x1 stands for clickHandler and bit 0x2 for viewModel. The field starts as all ones, but
     * the constructor's invalidateAll replaces it with 0x2 before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 28 slots: the root plus the 27 ids in sViewsWithIds. A listed
        // id that is absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * If a view's class does not match the type cast at its slot, construction fails here with
     * ClassCastException.
     */
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (MaxHeightRecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[27]
            );
        ((View) bindings[0]).setTag(null);
        // This stores the binding in the root's tag, so DataBindingUtil.bind on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The pending bits are replaced rather than ORed, so after this call only the view
            // model bit is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true while any variable bit waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (88 == variableId) {
            setViewModel((CirclePublishViewModel) variable);
        } else if (20 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // The field is written before the bit is set, so a pass that is already scheduled reads
        // the new listener.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CirclePublishViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered because localFieldCount is 0, so returning false never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:onClick="@{click}" of the screen's buttons
        if ((dirtyFlags & 0x1L) != 0) {
            // Ids not found under the root are skipped. Example: after setClickHandler(h) the
            // flags are 0x1, so every found view among the twelve ids gets h and the text block is
            // skipped.
            for (int id : CLICK_IDS) {
                View v = getRoot().findViewById(id);
                if (v != null) {
                    v.setOnClickListener(clickHandler);
                }
            }
        }
        // android:text="@={viewModel.text}" of the moment's text
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null && c != null) {
            // TextViewBindingAdapter.setText leaves c untouched when its text already equals the
            // value, so the cursor survives a pass after the watcher has written that same text
            // back.
            android.databinding.adapters.TextViewBindingAdapter.setText(c, viewModel.text.get());
            // This flag stops later passes from stacking a second watcher on c.
            if (!textWatched) {
                textWatched = true;
                c.addTextChangedListener(new android.text.TextWatcher() {
                    public void beforeTextChanged(CharSequence t, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence t, int start, int before, int count) {
                    }

                    public void afterTextChanged(android.text.Editable t) {
                        // The field is read at edit time. After setViewModel(other), edits go to
                        // the new model; while it is null, they are dropped.
                        if (viewModel != null) {
                            viewModel.text.set(t.toString());
                        }
                    }
                });
            }
        }
    }

    /**
     * These ids are looked up again on every 0x1 pass rather than cached.
     */
    private static final int[] CLICK_IDS = {R.id.ux, R.id.vj, R.id.a0j, R.id.a9d, R.id.aec, R.id.ag9, R.id.ao9,
            R.id.c1z, R.id.aox, R.id.c4k, R.id.bvd, R.id.by4};
    /**
     * It is set when the watcher is attached and is never cleared.
     */
    private boolean textWatched;
}
