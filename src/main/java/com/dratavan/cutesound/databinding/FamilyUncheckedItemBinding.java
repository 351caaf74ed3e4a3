/*
 * Shows one FamilyUnchekedInfo record: an icon image, a name and a comment. Each of these has an
 * audit label whose visibility depends on that field's audit status, and a click listener is
 * shared by the icon, name and comment views. The view fields and the info and listener fields
 * belong to the parent binding. This class fills them, tracks which of its two variables changed
 * in a dirty-bit mask, and updates only the affected views in executeBindings. The mask is always
 * read and written under the object lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.bean.FamilyUnchekedInfo;

public class FamilyUncheckedItemBinding extends ActivityFamilyEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 7 to 15 are reached by id and only handed to the parent as references. Slots 1 to
        // 6 are the views this class binds directly, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 7);
        viewsWithIds.put(R.id.text1, 8);
        viewsWithIds.put(R.id.cl1, 9);
        viewsWithIds.put(R.id.cl2, 10);
        viewsWithIds.put(R.id.text2, 11);
        viewsWithIds.put(R.id.right, 12);
        viewsWithIds.put(R.id.cl3, 13);
        viewsWithIds.put(R.id.text3, 14);
        viewsWithIds.put(R.id.right1, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the info record, 0x2 the listener and 0x4 a full rebind. The mask starts with
     * every bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public FamilyUncheckedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    /**
     * The parent's parameter order differs from slot order, so each cast must line up with the
     * parent constructor's parameters. A mismatch either throws ClassCastException or hands the
     * wrong view to a field of the same type.
     */
    private FamilyUncheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[12],
                (ImageView) bindings[15],
                (RoundedImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TitleBar) bindings[7]);
        this.commentAuditLabel.setTag(null);
        this.commentText.setTag(null);
        this.nameText.setTag(null);
        this.iconAuditLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameAuditLabel.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 56 selects the info record and id 20 the click listener. Any other id returns false, so
     * the caller knows that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setInfo((FamilyUnchekedInfo) variable);
        } else if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1 under the lock, notifies observers of property 56 and
     * schedules a rebind. A null record is accepted; it clears the texts and icon on the next
     * pass.
     */
    @Override
    public void setInfo(@Nullable FamilyUnchekedInfo info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter that runs while the views are
        // being updated then sets a fresh bit and triggers another pass, instead of having its bit
        // wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int infoCommentAuditStatusVisibility = 0;
        int infoNameAuditStatusVisibility = 0;
        int infoIconAuditStatusVisibility = 0;
        String infoComment = null;
        String infoName = null;
        FamilyUnchekedInfo info = this.info;
        String infoIcon = null;
        int infoCommentAuditStatus = 0;
        int infoNameAuditStatus = 0;
        int infoIconAuditStatus = 0;
        View.OnClickListener clickListener = this.clickListener;
        boolean infoCommentAuditStatusNotEqualsInt2 = false;
        boolean infoIconAuditStatusNotEqualsInt2 = false;
        boolean infoNameAuditStatusNotEqualsInt2 = false;

        // 0x5 is the info bit or the full-rebind bit. With a null record every status stays 0 and
        // every string stays null, so all three labels become visible and the texts and icon url
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (info != null) {
                // read info.comment
                infoComment = info.getComment();
                // read info.name
                infoName = info.getName();
                // read info.icon
                infoIcon = info.getIcon();
                // read info.commentAuditStatus
                infoCommentAuditStatus = info.getCommentAuditStatus();
                // read info.nameAuditStatus
                infoNameAuditStatus = info.getNameAuditStatus();
                // read info.iconAuditStatus
                infoIconAuditStatus = info.getIconAuditStatus();
            }


            // read info.commentAuditStatus != 2
            infoCommentAuditStatusNotEqualsInt2 = (infoCommentAuditStatus) != (2);
            // read info.nameAuditStatus != 2
            infoNameAuditStatusNotEqualsInt2 = (infoNameAuditStatus) != (2);
            // read info.iconAuditStatus != 2
            infoIconAuditStatusNotEqualsInt2 = (infoIconAuditStatus) != (2);
            if ((dirtyFlags & 0x5L) != 0) {
                if (infoCommentAuditStatusNotEqualsInt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (infoNameAuditStatusNotEqualsInt2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (infoIconAuditStatusNotEqualsInt2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read info.commentAuditStatus != 2 ? View.VISIBLE : View.INVISIBLE
            infoCommentAuditStatusVisibility = infoCommentAuditStatusNotEqualsInt2 ? View.VISIBLE : View.INVISIBLE;
            // read info.nameAuditStatus != 2 ? View.VISIBLE : View.INVISIBLE
            infoNameAuditStatusVisibility = infoNameAuditStatusNotEqualsInt2 ? View.VISIBLE : View.INVISIBLE;
            // read info.iconAuditStatus != 2 ? View.VISIBLE : View.INVISIBLE
            infoIconAuditStatusVisibility = infoIconAuditStatusNotEqualsInt2 ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: a record with nameAuditStatus 2 and commentAuditStatus 1 makes the name label
        // INVISIBLE and the comment label VISIBLE. INVISIBLE still reserves the label's space in
        // the layout, unlike GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.commentAuditLabel.setVisibility(infoCommentAuditStatusVisibility);
            TextViewBindingAdapter.setText(this.commentText, infoComment);
            TextViewBindingAdapter.setText(this.nameText, infoName);
            this.iconAuditLabel.setVisibility(infoIconAuditStatusVisibility);
            this.nameAuditLabel.setVisibility(infoNameAuditStatusVisibility);
            // Hands the icon url to ViewAdapter.setNomalUrl; the url is null when there is no
            // record.
            ViewAdapter.setNomalUrl(this.iconImage, infoIcon);
        }
        // 0x6 is the listener bit or the full-rebind bit, so a new record alone does not reattach
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commentText.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
        }
    }

    /**
     * No observables are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
