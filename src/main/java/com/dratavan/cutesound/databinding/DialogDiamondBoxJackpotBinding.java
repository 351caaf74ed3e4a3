/*
 * Binds the dialog_diamond_box_jackpot layout and fills its prize RecyclerView from a GoldBoxData
 * object. setData, or setVariable with id 61, stores the data, marks the binding dirty and
 * schedules a rebind. executeBindings then registers an observer on data.data as local field 0 and
 * hands that list, with its load state, to RvAdapter.bindRvData. Whenever the observed list
 * changes, onFieldChange marks the binding dirty and the rebind repeats. The close and back
 * buttons are only exposed as fields for the screen.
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
import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;

/**
 * Binding for layout dialog_diamond_box_jackpot: its views and its variables.
 */
public class DialogDiamondBoxJackpotBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the prize list, slot 2 the close button and slot 3 the back button; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prize_list, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }

    @NonNull
    public final RecyclerView prizeList;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView backButton;
    @Bindable
    protected GoldBoxData mData;
    private long mDirtyFlags = -1L;

    public DialogDiamondBoxJackpotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDiamondBoxJackpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the slot that updateRegistration(0, …) fills in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.prizeList = (RecyclerView) bindings[1];
        this.closeButton = (TextView) bindings[2];
        this.backButton = (TextView) bindings[3];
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
        // 61 is the id this binding uses for data; any other id returns false and leaves the
        // binding unchanged.
        if (61 == variableId) {
            setData((GoldBoxData) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable GoldBoxData data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 marks the data variable dirty; it is ORed in so that a pending full rebind
            // bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that data changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public GoldBoxData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { // the list registered in executeBindings changed: a load filled it
            mDirtyFlags |= 0x1L;
        }
        // Returning true for any field makes the base class schedule a rebind, which reruns
        // bindRvData on the changed list.
        return true;
    }

    @Override
    protected void executeBindings() {
        // the prize list shows data.data (as RvAdapter binds a list's data); the rest is set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no data, nothing is registered or bound, and the list keeps what it showed before.
        if (mData != null) {
            // Replaces any earlier observer in slot 0, so after setData swaps objects only the new
            // list is watched.
            updateRegistration(0, mData.data);
            // isLode and throwable are read at bind time; because only data.data is registered,
            // their changes alone do not cause a rebind here.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(prizeList, mData.data, mData.loadData, mData.isLode.get(),
                    mData.throwable.get(), mData.pageSize, null, false, false);
        }
    }

    @NonNull
    public static DialogDiamondBoxJackpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_box_jackpot, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBoxJackpotBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
