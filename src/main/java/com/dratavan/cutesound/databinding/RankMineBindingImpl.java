/*
 * Builds the binding for the rank_mine layout and binds no data into it. A static table gives each
 * of 17 views with an id its own slot. The public constructor has mapBindings fill an 18-slot
 * array from the root view. The private constructor then hands slots 1 to 17 to the
 * RankMineBinding constructor and clears the root's tag. No variable or observable field is bound,
 * so the dirty flags only record whether a rebind was asked for: invalidateAll raises them and
 * executeBindings clears them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Binds layout rank_mine: its views and its variables.
 */
public class RankMineBindingImpl extends RankMineBinding {

    /**
     * Maps a view id to its slot in the bindings array, and each slot must agree with the cast in
     * the private constructor. For example, R.id.rank_text goes to slot 4, and slot 4 is cast to
     * TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_view, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.rank_icon, 3);
        sViewsWithIds.put(R.id.rank_text, 4);
        sViewsWithIds.put(R.id.rank_badge, 5);
        sViewsWithIds.put(R.id.medal_icon, 6);
        sViewsWithIds.put(R.id.avatar_view, 7);
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.avatar_badge, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.subtitle_view, 12);
        sViewsWithIds.put(R.id.user_tags, 13);
        sViewsWithIds.put(R.id.name_tags, 14);
        sViewsWithIds.put(R.id.score_tags, 15);
        sViewsWithIds.put(R.id.score_text, 16);
        sViewsWithIds.put(R.id.action_view, 17);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RankMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 holds the root and slots 1 to 17 hold the mapped views.
        // The length must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private RankMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (AvatarView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (TagsView) bindings[13]
            , (TagsView) bindings[14]
            , (TagsView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
}
