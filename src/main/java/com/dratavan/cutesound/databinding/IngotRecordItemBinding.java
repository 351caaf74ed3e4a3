/*
 * Binds one ingot record row. setIngotRecord stores the record, marks it dirty and schedules a
 * rebind; executeBindings later copies the record's prize image, name, reference value, count,
 * type description and creation time into the row's views through project binding adapters. Views
 * come from mapBindings over an eight-slot array, and six of them are handed to the
 * RoomItemBaseBinding constructor. A single mDirtyFlags word, shared by these methods and guarded
 * by synchronizing on this, records what must be redrawn: bit 0x1 for a new record, bit 0x2 for a
 * full invalidation.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.binding.BindingAdapters;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ingot.binding.IngotTextBinding;

public class IngotRecordItemBinding extends RoomItemBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.ll, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView ingotText;

    public IngotRecordItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IngotRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avatarImage, descText and timeText, used later, are fields set by this base constructor.
        // A localFieldCount of 0 means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ingotText = (android.widget.TextView) bindings[2];
        this.ingotText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        // Tagging the root lets the data binding library find this binding from the view later;
        // invalidateAll then makes the first executeBindings draw everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so a pending 0x1 bit is overwritten. Nothing is lost,
                // because the 0x3 mask in executeBindings treats either bit as a full redraw.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated variable id for ingotRecord. Any other id leaves the binding
        // untouched and returns false, so the caller knows the variable does not belong here.
        if (81 == variableId) {
            setIngotRecord((com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIngotRecord(@Nullable com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean ingotRecord) {
        this.ingotRecord = ingotRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // rest of this pass sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String ingotRecordPrizeTypeDesc = null;
        com.dratavan.cutesound.ingot.bean.IngotRecordResponseBean ingotRecord = this.ingotRecord;
        java.lang.String ingotRecordPrizeName = null;
        java.lang.String ingotRecordPrizeImgUrl = null;
        int ingotRecordPrizeNum = 0;
        java.lang.String ingotRecordGetPrizeTypeDescJavaLangString = null;
        java.lang.String ingotRecordGetCreateTimeJavaLangString = null;
        long ingotRecordGetCreateTime = 0;
        int ingotRecordReferenceValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the locals keep their defaults: the image URL, name and
                // description argument are null, the numbers are 0, and the time string becomes
                // "0".
                if (ingotRecord != null) {
                    // read ingotRecord.getPrizeTypeDesc()
                    ingotRecordPrizeTypeDesc = ingotRecord.getPrizeTypeDesc();
                    // read ingotRecord.prizeName
                    ingotRecordPrizeName = ingotRecord.getPrizeName();
                    // read ingotRecord.prizeImgUrl
                    ingotRecordPrizeImgUrl = ingotRecord.getPrizeImgUrl();
                    // read ingotRecord.prizeNum
                    ingotRecordPrizeNum = ingotRecord.getPrizeNum();
                    // read ingotRecord.getCreateTime()
                    ingotRecordGetCreateTime = ingotRecord.getCreateTime();
                    // read ingotRecord.referenceValue
                    ingotRecordReferenceValue = ingotRecord.getReferenceValue();
                }


                // read @string/ingot_record_get formatted with ingotRecord.getPrizeTypeDesc()
                ingotRecordGetPrizeTypeDescJavaLangString = descText.getResources().getString(R.string.ingot_record_get, ingotRecordPrizeTypeDesc);
                // read ingotRecord.getCreateTime() + ""
                ingotRecordGetCreateTimeJavaLangString = (ingotRecordGetCreateTime) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCircleUrl(this.avatarImage, ingotRecordPrizeImgUrl);
            IngotTextBinding.bindIngotName(this.ingotText, ingotRecordPrizeName, ingotRecordReferenceValue, ingotRecordPrizeNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, ingotRecordGetPrizeTypeDescJavaLangString);
            BindingAdapters.setDrawTime(this.timeText, ingotRecordGetCreateTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
