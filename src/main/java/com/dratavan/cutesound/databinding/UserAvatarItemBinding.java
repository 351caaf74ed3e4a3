/*
 * Binds an avatar item to a FamilyTip view model whose subtitle and title are
 * ObservableField<String> values. The subtitle is loaded into the rounded avatar image, the title
 * goes into the name label, and a click on the root layout calls viewModel.refresh(). setViewModel
 * and the observable change callbacks set bits in the shared mDirtyFlags word under the object
 * lock, and executeBindings consumes them. The bits are 0x1 for a subtitle change, 0x2 for a title
 * change, 0x4 for a new view model and 0x8 for a full invalidation.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.listener.PositionClickListener;

public class UserAvatarItemBinding extends AbstractRoundedAvatarBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public UserAvatarItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserAvatarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observable slots used below: slot 0 tracks
        // viewModel.subtitle and slot 1 tracks viewModel.title.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xd and 0xe in executeBindings both include it,
                // so an invalidation also rereads the subtitle and title.
                mDirtyFlags = 0x8L;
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
        if (75 == variableId) {
            setViewModel((com.dratavan.cutesound.home.model.FamilyTip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.home.model.FamilyTip ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings, so a change reported for
        // slot 0 is the subtitle and one for slot 1 is the title. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only field id 0, the data binding id for a change of the whole value, marks the avatar
        // image dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.dratavan.cutesound.home.model.FamilyTip viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd (bits 0x1, 0x4, 0x8) rereads the subtitle and mask 0xe (bits 0x2, 0x4,
                // 0x8) rereads the title, so a title-only change at bit 0x2 leaves the avatar
                // image untouched.
                if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelImageUrl = viewModel.subtitle;
                    }
                    // Re-registering slot 0, even with a null field, moves listening to the
                    // current view model's subtitle. Changes to an observable from a replaced view
                    // model then no longer mark this binding dirty.
                    updateRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.subtitle.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelText = viewModel.title;
                    }
                    updateRegistration(1, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.title.get()
                        viewModelTextGet = viewModelText.get();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null subtitle passes null to setNomalUrl.
            ViewAdapter.setNomalUrl(this.avatarImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position,android.view.View callbackArg) {
        // localize variables for thread safety
        com.dratavan.cutesound.home.model.FamilyTip viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The position and the clicked view are ignored; with no view model set, the click does
        // nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
