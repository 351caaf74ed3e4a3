/*
 * Binds a Boolean mode and a click listener onto a layout with a topic input, a cover image,
 * option buttons, a label, an option group and a description text. The setters store their value,
 * set bit 0x1 (mode) or 0x2 (listener) and request a rebind; invalidateAll sets 0x4.
 * executeBindings reads and clears the bits under the lock. It recomputes visibility and the
 * description when the mode or invalidate-all bit is set, and reattaches the listener when the
 * listener or invalidate-all bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class TicketTopicBinding extends TicketTopicBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the topic input, the recycler view and the sponsor text are found by ID, in slots
        // 18 to 20; slots 0 to 17 come from binding tags, so mapBindings is asked for 21 slots.
        sViewsWithIds.put(R.id.et_topic, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.tv_sponsor, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The label, option group and description (slots 10, 11 and 4) are held only by this class,
     * which sets their visibility and text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView ticketLabelText;
    @NonNull
    private final android.widget.RadioGroup optionsGroup;
    @NonNull
    private final android.widget.TextView descriptionText;

    public TicketTopicBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TicketTopicBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base constructor's parameter order; the radio buttons arrive out of
        // slot order (9, 6, 1, 7, ...), so each one needs checking when the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.topicInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketLabelText = (android.widget.TextView) bindings[10];
        this.ticketLabelText.setTag(null);
        this.optionsGroup = (android.widget.RadioGroup) bindings[11];
        this.optionsGroup.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.coverImage.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.option5.setTag(null);
        this.option6.setTag(null);
        this.option7.setTag(null);
        this.option8.setTag(null);
        this.option9.setTag(null);
        this.option10.setTag(null);
        this.option11.setTag(null);
        this.option12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x4, which both the 0x5 and 0x6 masks include,
                // so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 78 selects ticketMode and 20 selects the listener; an object of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (78 == variableId) {
            setTicketMode((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; notifyPropertyChanged(78) tells property observers before the rebind is
     * requested.
     */
    public void setTicketMode(@Nullable java.lang.Boolean ticketMode) {
        this.mTicketMode = ticketMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running meanwhile sets a fresh bit
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ticketMode = mTicketMode;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean ticketModeUnboxed = false;
        int ticketModeVisible = 0;
        java.lang.String descriptionString = null;

        // safeUnbox turns a null Boolean into false, so an unset mode behaves exactly like false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(ticketMode)
                ticketModeUnboxed = android.databinding.ViewDataBinding.safeUnbox(ticketMode);
            // Records the chosen branch in the local copy of the flags: 0x10 and 0x40 for true,
            // 0x8 and 0x20 for false, as the flag mapping lists.
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketModeUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(ticketMode) ? View.VISIBLE : View.INVISIBLE
                ticketModeVisible = ((ticketModeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read safeUnbox(ticketMode) ? R.string.ticket_des : R.string.gold_des
                descriptionString = ((ticketModeUnboxed) ? (descriptionText.getResources().getString(R.string.ticket_des)) : (descriptionText.getResources().getString(R.string.gold_des)));
        }
        // Example: setTicketMode(true) gives flags 0x1, so the label and option group turn VISIBLE
        // and the description shows R.string.ticket_des. False or null makes them INVISIBLE, which
        // keeps their layout space, and shows R.string.gold_des.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ticketLabelText.setVisibility(ticketModeVisible);
            this.optionsGroup.setVisibility(ticketModeVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
        }
        // One listener, possibly null, goes to the topic input, the cover image and every option
        // button, so the handler must tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topicInput.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.option1.setOnClickListener(clickListener);
            this.option2.setOnClickListener(clickListener);
            this.option3.setOnClickListener(clickListener);
            this.option4.setOnClickListener(clickListener);
            this.option5.setOnClickListener(clickListener);
            this.option6.setOnClickListener(clickListener);
            this.option7.setOnClickListener(clickListener);
            this.option8.setOnClickListener(clickListener);
            this.option9.setOnClickListener(clickListener);
            this.option10.setOnClickListener(clickListener);
            this.option11.setOnClickListener(clickListener);
            this.option12.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketMode
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !safeUnbox(ticketMode)
        flag 4 (0x10L): safeUnbox(ticketMode)
        flag 5 (0x20L): !safeUnbox(ticketMode)
        flag 6 (0x40L): safeUnbox(ticketMode)
    flag mapping end*/
}
