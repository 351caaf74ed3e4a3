/*
 * Binds wallet_fragment_redbag. A static id map gives the share code, marquee and balance views
 * slots 1 to 3 and the eight CLICKABLE ids slots 4 to 11; mapBindings fills a 12-slot array and
 * the constructor copies the clickable views into clickViews. setClick (id 20) and
 * setRedPacketInfo (id 10) each store their value, set dirty bit 0x1, notify their property id and
 * request a rebind. executeBindings then gives every click view the listener and, when the info is
 * a RedPacketInfo, writes its packetNum into tvRedNum.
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

/**
 * Binding for layout wallet_fragment_redbag: its views and its variables.
 */
public class WalletRedbagBinding extends ViewDataBinding {

    /**
     * The order here fixes the slots: img_withdraw takes slot 4 and rly_red_rule slot 11, and
     * clickViews keeps the same order.
     */
    private static final int[] CLICKABLE = {R.id.img_withdraw, R.id.stv_share, R.id.tv_copy, R.id.rly_red_method,
            R.id.rly_red_rank, R.id.rly_share_bonus, R.id.rly_people, R.id.rly_red_rule};
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_code, 1);
        sViewsWithIds.put(R.id.marquee_view, 2);
        sViewsWithIds.put(R.id.tv_red_num, 3);
        // Counting starts at 4 because slots 1 to 3 are taken above, so the eight ids take 4 to
        // 11.
        int slot = 4; // the views that take the screen's click
        for (int id : CLICKABLE) {
            sViewsWithIds.put(id, slot++);
        }
    }

    /**
     * Same length as CLICKABLE, so clickViews[i] is always the view from slot 4 + i.
     */
    private final View[] clickViews = new View[CLICKABLE.length];
    @NonNull
    public final TextView tvRedNum;

    @NonNull
    public final TextView tvShareCode;
    @NonNull
    public final com.dratavan.cutesound.common.widget.MarqueeView marqueeView;
    /**
     * Written only by setClick; null until it is called.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Typed as Object, so any value is accepted; executeBindings checks its type before use.
     */
    @Bindable
    protected Object mRedPacketInfo;
    private long mDirtyFlags = -1L;

    public WalletRedbagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 + 8 = 12 slots: the root, three named views and eight click views; adding an id to
        // CLICKABLE grows this count and the copy loop with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 + CLICKABLE.length, null, sViewsWithIds));
    }

    private WalletRedbagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvShareCode = (TextView) bindings[1];
        // The cast fails with ClassCastException if slot 2 holds a view of another type.
        this.marqueeView = (com.dratavan.cutesound.common.widget.MarqueeView) bindings[2];
        this.tvRedNum = (TextView) bindings[3];
        for (int i = 0; i < clickViews.length; i++) {
            // For example i = 0 reads slot 4, img_withdraw, and i = 7 reads slot 11, rly_red_rule.
            clickViews[i] = (View) bindings[4 + i];
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which sets a null listener on the click views until
        // setClick is called.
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
        // Id 20 routes to setClick; the value must be a View.OnClickListener or null, or the cast
        // throws.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        // Id 10 takes any object, since setRedPacketInfo accepts Object.
        if (10 == variableId) {
            setRedPacketInfo(variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setRedPacketInfo(@Nullable Object redPacketInfo) {
        this.mRedPacketInfo = redPacketInfo;
        synchronized (this) {
            // Shares bit 0x1 with setClick, so either change reruns the whole pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers on property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Object getRedPacketInfo() {
        return mRedPacketInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // click -> the screen's entries; redPacketInfo.packetNum -> the red-packet balance
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each pass reapplies the current listener to all eight views; a null mClick is passed
        // through and clears theirs.
        for (View v : clickViews) {
            v.setOnClickListener(mClick);
        }
        // Any other type, null included, leaves tvRedNum's text as it was; a packetNum of 5 shows
        // as "5".
        if (mRedPacketInfo instanceof com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo) {
            tvRedNum.setText(String.valueOf(((com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo) mRedPacketInfo).getPacketNum()));
        }
    }

    @NonNull
    public static WalletRedbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the class registered for wallet_fragment_redbag, and the result
        // is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.wallet_fragment_redbag, root, attachToRoot);
    }

    @NonNull
    public static WalletRedbagBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
