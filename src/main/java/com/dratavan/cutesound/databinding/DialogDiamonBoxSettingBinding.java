/*
 * Binds layout dialog_diamon_box_setting. The two switches found by id are kept as public fields,
 * and two bindable values, a handler dialog and a setting value, are stored by plain setters that
 * schedule a rebind. executeBindings only clears the dirty flags, so the values stay stored here,
 * and callers read and set the switches themselves. setVariable accepts no id, so the two values
 * can only be set through their named setters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;

/**
 * Binding for layout dialog_diamon_box_setting: its views and its variables.
 */
public class DialogDiamonBoxSettingBinding extends ViewDataBinding {

    /**
     * msg_switch and animal_switch take slots 1 and 2 after the root in slot 0, which gives the
     * count of 3 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_switch, 1);
        sViewsWithIds.put(R.id.animal_switch, 2);
    }

    @NonNull
    public final SwitchCompat msgSwitch;
    @NonNull
    public final SwitchCompat animalSwitch;
    @Bindable
    protected BaseBindingDialog mHandler;
    @Bindable
    protected Object mSettingValue;
    /**
     * Holds -1 until invalidateAll sets 0x2; the setters below add no bit, so only invalidateAll
     * marks work as pending.
     */
    private long mDirtyFlags = -1L;

    public DialogDiamonBoxSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDiamonBoxSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view with either id that is not a SwitchCompat makes these casts throw
        // ClassCastException.
        this.msgSwitch = (SwitchCompat) bindings[1];
        this.animalSwitch = (SwitchCompat) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind queues executeBindings, which here does nothing but reset the flags to 0.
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
        // Every id is refused, handler's and settingValue's included, so generic code that sets
        // variables by id leaves both unchanged.
        return false;
    }

    public void setHandler(@Nullable BaseBindingDialog handler) {
        // The handler is stored without a dirty bit or a property notice, though requestRebind
        // still queues a pass.
        this.mHandler = handler;
        super.requestRebind();
    }

    @Nullable
    public BaseBindingDialog getHandler() {
        return mHandler;
    }

    public void setSettingValue(@Nullable Object settingValue) {
        // The parameter is a plain Object, so a value of any type is kept and getSettingValue
        // returns it as given.
        this.mSettingValue = settingValue;
        super.requestRebind();
    }

    @Nullable
    public Object getSettingValue() {
        return mSettingValue;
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
    public static DialogDiamonBoxSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // gives only layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamon_box_setting, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamonBoxSettingBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_diamon_box_setting tree.
        return DataBindingUtil.bind(view);
    }
}
