/*
 * Binds the activity_chat_room layout to the room-overlay base type. The public constructor finds
 * eleven views by id and puts each in a fixed slot of a twelve-entry array. The private
 * constructor then casts those views and passes them to the superclass in its own parameter order.
 * The two view stubs are wrapped in proxies tied to this binding. No variables or observables
 * exist, so the dirty flag only tracks whether the empty rebind scheduled at construction has run.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Binding for layout activity_chat_room: the room overlay's views (AbstractRoomOverlayBinding).
 */
public class ActivityChatRoomBinding extends AbstractRoomOverlayBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array, and the private constructor reads
        // by slot, so a change here needs the matching cast changed there. For example,
        // root_layout sits at 9 and is passed first, as the ConstraintLayout.
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.move_view, 2);
        sViewsWithIds.put(R.id.entry_anim_view, 3);
        sViewsWithIds.put(R.id.effect_frame, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.stub_top, 7);
        sViewsWithIds.put(R.id.stub_bottom, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.cover_image, 10);
        sViewsWithIds.put(R.id.gift_anim_view, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityChatRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries: slot 0 is the root and slots 1 to 11 come from sViewsWithIds, so the
        // size must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 is the local
        // field count, so no observables are registered.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.dratavan.cutesound.avroom.widget.MoveView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[8]));
        ((View) bindings[0]).setTag(null);
        // Links each stub proxy to this binding before its stub is inflated.
        this.stubTop.setContainingBinding(this);
        this.stubBottom.setContainingBinding(this);
        // Tags the root so that bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as a pending rebind until executeBindings sets it back to
            // 0.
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
        // No variable id is consumed here; false tells the caller the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks which binding DataBindingUtil builds, and the generic result is cast
        // to this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_room, root, attachToRoot);
    }

    @NonNull
    public static ActivityChatRoomBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
