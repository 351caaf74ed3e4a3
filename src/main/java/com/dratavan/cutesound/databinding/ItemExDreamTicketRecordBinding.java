/*
 * Shows one record row from a map of raw values in three text views, each found by its binding
 * tag. The adapter passes the map through setVariable or setRankingsBean, which store it, set
 * dirty bit 0x1 and ask for a rebind. executeBindings then clears the flags and writes title,
 * ticketNum and createTime through value and time. The gifts record row also uses those two static
 * helpers, so a change to them changes both rows.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.BR;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * Binds layout item_ex_dream_ticket_record, a list row: its text views show the row's record (variable
 * rankingsBean, the id its adapter sets): title, ticketNum and createTime.
 */
public class ItemExDreamTicketRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @Nullable
    private Map<?, ?> mItem;
    /**
     * Bit 0x1 marks a new record and 0x2 a full rebind; all bits start set.
     */
    private long mDirtyFlags = -1L;

    public ItemExDreamTicketRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and text1 to text3. No id table is passed, so each text view must
        // be found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemExDreamTicketRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text1 = (TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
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
        if (BR.rankingsBean == variableId) {
            // A value that is not a Map throws ClassCastException here.
            setRankingsBean((Map<?, ?>) variable);
            return true;
        }
        return false;
    }

    public void setRankingsBean(@Nullable Map<?, ?> item) {
        this.mItem = item;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Map<?, ?> item = mItem;
        // A null map empties all three texts, and a missing key gives null and empties its text.
        text1.setText(item == null ? null : value(item.get("title")));
        text2.setText(item == null ? null : value(item.get("ticketNum")));
        text3.setText(item == null ? null : time(item.get("createTime")));
    }

    /** A number read from JSON as a double shows without ".0" when it is whole. */
    static String value(Object v) {
        // Example: 12.0 gives "12" and 12.5 stays "12.5"; any other non-null value goes through
        // String.valueOf.
        if (v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()) {
            return String.valueOf(((Number) v).longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    static String time(Object millis) {
        // Formats in the default time zone and locale. A value that is not a Number, such as a
        // string of digits, gives null and so an empty text.
        return millis instanceof Number ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(((Number) millis).longValue()) : null;
    }

    @NonNull
    public static ItemExDreamTicketRecordBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view, or creates one if the view is a root of
        // this layout.
        return DataBindingUtil.bind(view);
    }
}
