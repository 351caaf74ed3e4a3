/*
 * Binds a lucky-money screen whose root is a ScrollView. The constructor maps 15 slots from the
 * view tree, hands slots 1 to 14 to LuckyMoneyBaseBinding in that class's parameter order, and
 * queues a first rebind. No variable is read, and executeBindings only clears the dirty flags. The
 * binding's job is therefore to expose typed view references, such as the avatar, the amount texts
 * and the recycler view.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class LuckyMoneyBinding extends LuckyMoneyBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 14; slot 0 is the ScrollView root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_lucky_money_greeting, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.tv_lucky_money_amount, 4);
        sViewsWithIds.put(R.id.tv_coin_name, 5);
        sViewsWithIds.put(R.id.tv_lucky_money_tips, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.noble_head_wear, 8);
        sViewsWithIds.put(R.id.iv_user_office_position, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.iv_user_badge, 11);
        sViewsWithIds.put(R.id.iv_noble_level, 12);
        sViewsWithIds.put(R.id.tv_sub_title_lucky_money_detail, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // pending rebind flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public LuckyMoneyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 through 14; it must grow with the table if a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LuckyMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // avatar in slot 7 comes first and the title bar in slot 1 comes eighth.
        super(bindingComponent, root, 0
                , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[7]
                , (android.support.v7.widget.AppCompatImageView) bindings[12]
                , (android.support.v7.widget.AppCompatImageView) bindings[11]
                , (android.support.v7.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v7.widget.AppCompatImageView) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[14]
                , (com.dratavan.cutesound.base.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared here.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set; executeBindings clears it without testing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flags start at
            // -1 and invalidateAll leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock; nothing else follows because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
