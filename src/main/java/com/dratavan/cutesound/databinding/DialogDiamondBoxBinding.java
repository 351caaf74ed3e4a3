/*
 * Connects the inflated dialog_diamond_box view tree to Java fields and sends the clicks of its
 * seven buttons to a handler dialog. The constructor collects views from the tree through the
 * sViewsWithIds slot map. It keeps the SVGA image and the key-count text as public fields and
 * gathers the buttons into clickViews. Setting a handler requests a rebind. The next
 * executeBindings clears the dirty flags and gives every button the handler as its click listener
 * if the handler implements View.OnClickListener, or null otherwise. The dirty flags are read and
 * written under the binding's own lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for layout dialog_diamond_box: its views and its variables.
 */
public class DialogDiamondBoxBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is always the
     * root, so these ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_image, 1);
        sViewsWithIds.put(R.id.key_num_text, 2);
        // the buttons the dialog's onClick handles (the handler is their click listener)
        sViewsWithIds.put(R.id.iv_set, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.iv_prize, 6);
        sViewsWithIds.put(R.id.tv_box_key_get, 7);
        sViewsWithIds.put(R.id.iv_rule, 8);
        sViewsWithIds.put(R.id.iv_box_open, 9);
    }

    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final TextView keyNumText;
    @Bindable
    protected BaseBindingDialog mHandler;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs; 0x2 marks a full rebind and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The buttons in slots 3 to 9, in the order they are registered in sViewsWithIds;
     * executeBindings walks all of them.
     */
    private final View[] clickViews;

    public DialogDiamondBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers the root at slot 0 plus the nine mapped views at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogDiamondBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no object is watched, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0);
        this.svgaImage = (SVGAImageView) bindings[1];
        this.keyNumText = (TextView) bindings[2];
        this.clickViews = new View[]{(View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6],
                (View) bindings[7], (View) bindings[8], (View) bindings[9]};
        ((View) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, setRootTag stores this binding on the root so a
        // later bind on the same view returns it, and invalidateAll schedules the first
        // executeBindings.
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
        // No id is accepted, so a handler can only be given through setHandler; a caller using
        // setVariable gets false.
        return false;
    }

    public void setHandler(@Nullable BaseBindingDialog handler) {
        this.mHandler = handler;
        // Schedules executeBindings, which reads mHandler when it runs, so the buttons get the
        // handler in place at that moment.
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
        synchronized (this) {
            // Cleared before the views are touched, so hasPendingBindings reports false from here
            // on.
            mDirtyFlags = 0;
        }
        // the buttons call the handler's onClick (DiamondBoxDialog is the handler)
        View.OnClickListener click = mHandler instanceof View.OnClickListener ? (View.OnClickListener) mHandler : null;
        // A null click removes any earlier listener, so dropping the handler also detaches every
        // button.
        for (View v : clickViews) {
            v.setOnClickListener(click);
        }
    }

    @NonNull
    public static DialogDiamondBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding class mapped to this layout and returns it typed as
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_box, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBoxBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
