/*
 * Binds a publish screen's views to a CirclePublishViewModel and one click listener, while
 * ActivityPublishBinding holds the view references. The constructor maps the layout's 33 views
 * into an array, passes them to the superclass and marks everything dirty. Setters and
 * observable-field callbacks then set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads only the view-model fields whose bits are set,
 * re-registers their observers, and pushes the values into text views, click listeners and the
 * privacy view. Edits in etDesc flow back through an inverse listener into viewModel.text, which
 * sets that field's bit and refreshes the character counter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), because setters, field
 * callbacks and executeBindings all share that one long.
 */
public class CirclePublishBinding extends com.dratavan.cutesound.databinding.ActivityPublishBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 18 to 32 of the bindings array. Slots 0 to 17
        // hold the views whose tags the constructor clears. The superclass receives views from
        // both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 18);
        sViewsWithIds.put(R.id.fl_video, 19);
        sViewsWithIds.put(R.id.video_cover, 20);
        sViewsWithIds.put(R.id.iv_play_video, 21);
        sViewsWithIds.put(R.id.iv_video_delete, 22);
        sViewsWithIds.put(R.id.ll_audio_view, 23);
        sViewsWithIds.put(R.id.ll_record_audio_empty, 24);
        sViewsWithIds.put(R.id.cl_audio_success, 25);
        sViewsWithIds.put(R.id.ll_record_audio_success, 26);
        sViewsWithIds.put(R.id.tv_voice_time, 27);
        sViewsWithIds.put(R.id.img_add_top, 28);
        sViewsWithIds.put(R.id.tv_topic, 29);
        sViewsWithIds.put(R.id.cl_topic_text, 30);
        sViewsWithIds.put(R.id.tv_topic_text, 31);
        sViewsWithIds.put(R.id.tv_order, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Dirty bits: 0x1 description, 0x2 title, 0x4 topic, 0x8 price and 0x10 text changed; 0x20
     * click handler set; 0x40 view model set; 0x80 full invalidation. Starting at -1L sets every
     * bit until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etDescandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etDesc's current text into viewModel.text once executeBindings has attached this
        // listener under bit 0x80. With no view model, or a null text field, the edit is dropped.
        // A notification from that set arrives as local field 4, which raises bit 0x10 and rebinds
        // etDesc and the counter view.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // viewModel.text
            android.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.mellador.siyu.circle.viewmodel.CirclePublishViewModel viewModel = CirclePublishBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.text;
                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Maps the inflated root into 33 slots, indices 0 to 32, using the view tags and the
     * sViewsWithIds table.
     */
    public CirclePublishBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CirclePublishBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 5 is the number of observer slots, matching local field ids 0 to 4 in
        // updateRegistration and onFieldChange. Each cast must match the view mapped to that slot,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            );
        // Clears the tag each of these views carried for mapBindings once the view has been
        // located.
        this.etDesc.setTag(null);
        this.flSetting.setTag(null);
        this.flTopic.setTag(null);
        this.ivBack.setTag(null);
        this.ivHelp.setTag(null);
        this.ivAddVideo.setTag(null);
        this.ivAddImage.setTag(null);
        this.rlAddVideo.setTag(null);
        this.flAddAudio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSetting.setTag(null);
        this.tvPublish.setTag(null);
        this.tvPrivacy.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every bound
        // view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x80.
                // Every mask in executeBindings includes 0x80, so the next pass rebinds everything
                // and installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time a setter or field change sets a bit until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry keyed by variable id: 20 sets the click handler and 88 sets the view
        // model. Any other id returns false and changes nothing, and a value of the wrong type
        // throws from the cast.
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
            // Bit 0x20 makes the next pass reassign the listener on all eleven clickable views
            // without re-reading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.CirclePublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask, so a new view model refreshes all its
            // fields and moves each observer registration to that instance's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 title, 2 topic, 3
        // price, 4 text. Returning true leads to a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField reports from set, raises the
        // bit. Any other field id is ignored, here and in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopic(android.databinding.ObservableField<java.lang.String> ViewModelTopic, int fieldId) {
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
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Bit 0x10 drives both etDesc and the character counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        com.mellador.siyu.circle.viewmodel.CirclePublishViewModel viewModel = this.viewModel;
        int viewModelPrivacy = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelTitleNotEmpty = false;
        java.lang.String viewModelTopicGet = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelTextLengthString = null;
        java.lang.String viewModelPriceGet = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelTopic = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0xdf is every bit except 0x20, so a change to the click handler alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelDescription = viewModel != null ? viewModel.description : null;
                    // Moves observer slot 0 to the current description field. With a null view
                    // model, null is registered, which clears the slot so the old field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelDescription);

                    viewModelDescriptionGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // privacy is a plain int with no observer slot, so it is re-read only when the
                    // view model is set or on full invalidation. A null view model gives 0.
                    viewModelPrivacy = viewModel != null ? viewModel.privacy : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateRegistration(1, viewModelTitle);

                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;

                    // A null or empty title gives false and any other title gives true; for
                    // example "" gives false and "a" gives true.
                    viewModelTitleNotEmpty = !android.text.TextUtils.isEmpty(viewModelTitleGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    viewModelTopic = viewModel != null ? viewModel.topic : null;
                    updateRegistration(2, viewModelTopic);

                    viewModelTopicGet = viewModelTopic != null ? viewModelTopic.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    viewModelPrice = viewModel != null ? viewModel.price : null;
                    updateRegistration(3, viewModelPrice);

                    viewModelPriceGet = viewModelPrice != null ? viewModelPrice.get() : null;
            }
            // For text "hello" the counter string is "5" followed by the two_hundred string
            // resource. Null text counts as 0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    viewModelText = viewModel != null ? viewModel.text : null;
                    updateRegistration(4, viewModelText);

                    viewModelTextGet = viewModelText != null ? viewModelText.get() : null;

                    // character count followed by the two_hundred string
                    viewModelTextLengthString = (viewModelTextGet != null ? viewModelTextGet.length() : 0) + mboundView5.getResources().getString(R.string.two_hundred);
            }
        }
        // Uses the same 0xd0 mask as the read above, so both values are filled whenever they are
        // applied.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, viewModelTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextLengthString);
        }
        // Only invalidateAll and the initial -1L set 0x80, so the inverse listener is attached
        // only on a full pass. The three other text callbacks are passed as null.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
        }
        // 0xa0 covers a new click handler or a full invalidation. A null handler clears the
        // listener on all eleven views.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.flSetting.setOnClickListener(clickHandler);
            this.flTopic.setOnClickListener(clickHandler);
            this.ivBack.setOnClickListener(clickHandler);
            this.ivHelp.setOnClickListener(clickHandler);
            this.ivAddVideo.setOnClickListener(clickHandler);
            this.ivAddImage.setOnClickListener(clickHandler);
            this.rlAddVideo.setOnClickListener(clickHandler);
            this.flAddAudio.setOnClickListener(clickHandler);
            this.tvSetting.setOnClickListener(clickHandler);
            this.tvPublish.setOnClickListener(clickHandler);
            this.tvPrivacy.setOnClickListener(clickHandler);
        }
        // mboundView12 receives the title's non-empty flag, not the title text, through
        // ViewAdapter.setAvatarUrl.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView12, viewModelTitleNotEmpty);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTopicGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDescriptionGet);
        }
        // Privacy shares mask 0xc0 with its read, so tvPrivacy is refreshed only when the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.mellador.siyu.circle.binding.CircleBindings.bindPrivacy(this.tvPrivacy, viewModelPrivacy);
        }
    }
}
