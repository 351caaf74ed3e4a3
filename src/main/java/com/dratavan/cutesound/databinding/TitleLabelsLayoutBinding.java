/*
 * Binds a labelled-options layout to a CirclePublishViewModel and one click listener, while
 * TitleLabelsBinding holds the views. The constructor maps 13 views, clears their lookup tags and
 * requests a full pass. Each of four observable view-model strings (headline, description, title,
 * price) sets its own dirty bit through onFieldChange, and the setters set bits for the listener
 * and the model. executeBindings reads and clears the bits and updates only the views those bits
 * touch. The headline is shown with the min string resource appended.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class TitleLabelsLayoutBinding extends com.dratavan.cutesound.databinding.TitleLabelsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and the labels view are found by id into slots 11 and 12. Slots 0 to 10
        // come from tags.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.labels_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Bits: 0x1 headline, 0x2 description, 0x4 title, 0x8 price, 0x10 click handler, 0x20 view
     * model, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TitleLabelsLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitleLabelsLayoutBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Four observer slots, one for each observed string. The argument order fixes the field
        // names: slot 2 becomes titleText, slot 4 subtitleText and slot 10 countText.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (com.dratavan.cutesound.base.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Only views located by tag have their tag cleared. The title bar and labels view, found
        // by id, are left alone.
        this.frameTop.setTag(null);
        this.frameBottom.setTag(null);
        this.frameLeft.setTag(null);
        this.frameRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so this rebinds all texts and
                // listeners.
                mDirtyFlags = 0x40L;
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
        // Same ids as in CirclePublishBinding: 20 is the click handler and 88 the view model.
        // Other ids return false.
        if (20 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.mellador.siyu.circle.viewmodel.CirclePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 reaches only the listener block (mask 0x50), so no view-model field is
            // re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.CirclePublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new model refreshes all four texts and
            // moves their observers to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 headline, 1 description, 2
        // title, 3 price. In CirclePublishBinding, slot 0 is description instead.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadline((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(android.databinding.ObservableField<java.lang.String> ViewModelHeadline, int fieldId) {
        // Raises the headline bit only for fieldId 0. Other ids return false, here and in the
        // three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive mid-pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        com.mellador.siyu.circle.viewmodel.CirclePublishViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelHeadlineWithMin = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.databinding.ObservableField<java.lang.String> viewModelHeadline = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        // 0x6f is every bit except 0x10, so a change to the listener alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For headline "30" the text is "30" followed by the min string resource. If the view
            // model, the field or its value is null, Java string concatenation produces "null"
            // followed by the resource.
            if ((dirtyFlags & 0x61L) != 0) {
                    viewModelHeadline = viewModel != null ? viewModel.headline : null;
                    updateRegistration(0, viewModelHeadline);

                    // read viewModel.headline.get() + @string/min
                    viewModelHeadlineWithMin = (viewModelHeadline != null ? viewModelHeadline.get() : null) + mboundView8.getResources().getString(R.string.min);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelDescription = viewModel != null ? viewModel.description : null;
                    updateRegistration(1, viewModelDescription);

                    viewModelDescriptionGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateRegistration(2, viewModelTitle);

                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelPrice = viewModel != null ? viewModel.price : null;
                    updateRegistration(3, viewModelPrice);

                    viewModelPriceGet = viewModelPrice != null ? viewModelPrice.get() : null;
            }
        }
        // Covers a new handler or full invalidation. A null handler clears the listener on the
        // four frames, mboundView9 and countText.
        if ((dirtyFlags & 0x50L) != 0) {

            this.frameTop.setOnClickListener(clickHandler);
            this.frameBottom.setOnClickListener(clickHandler);
            this.frameLeft.setOnClickListener(clickHandler);
            this.frameRight.setOnClickListener(clickHandler);
            this.mboundView9.setOnClickListener(clickHandler);
            this.countText.setOnClickListener(clickHandler);
        }
        // Each text update uses the same mask as its read, so the value is always filled when
        // applied. Description goes to mboundView6 and the headline string to mboundView8.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHeadlineWithMin);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // The price string is shown in subtitleText and the title in titleText.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPriceGet);
        }
    }
}
