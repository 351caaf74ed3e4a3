/*
 * Binds the dialog_diamond_box_result layout, exposing its result list and key-count text as
 * fields for the screen and wiring the close and open-again buttons to a handler dialog.
 * setHandler stores the handler and requests a rebind. executeBindings then looks both buttons up
 * in the root view and gives them the handler as click listener when it implements
 * View.OnClickListener, or null otherwise. The handler can only be set through setHandler, since
 * setVariable accepts no id.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;

/**
 * Binding for layout dialog_diamond_box_result: its views and its variables.
 */
public class DialogDiamondBoxResultBinding extends ViewDataBinding {

    /**
     * Only the list and the key-count text get slots (1 and 2); the two buttons are found by id at
     * bind time instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.key_count_text, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView keyCountText;
    @Bindable
    protected BaseBindingDialog mHandler;
    private long mDirtyFlags = -1L;

    public DialogDiamondBoxResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3: the root at slot 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDiamondBoxResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.keyCountText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Rejects every id; passing the handler in by variable id returns false and has no effect.
        return false;
    }

    public void setHandler(@Nullable BaseBindingDialog handler) {
        this.mHandler = handler;
        // The buttons pick up the new handler when the scheduled executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Nullable
    public BaseBindingDialog getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the close and open-again buttons call the handler's onClick; the other views are set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A handler that is not a click listener, or a null handler, leaves both buttons with no
        // listener.
        View.OnClickListener click = mHandler instanceof View.OnClickListener ? (View.OnClickListener) mHandler : null;
        // findViewById searches the whole inflated tree each time the bindings run.
        getRoot().findViewById(R.id.iv_close).setOnClickListener(click);
        getRoot().findViewById(R.id.iv_open_again).setOnClickListener(click);
    }

    @NonNull
    public static DialogDiamondBoxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_diamond_box_result and returns the binding created for it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_box_result, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBoxResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
