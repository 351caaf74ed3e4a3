/*
 * Binds the gold exchange screen's views to an ExchageGoldVm and keeps them in step with four
 * observable fields on it: gold, walletInfo, bean and type. Setting the view model, or a change in
 * any of those fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose inputs are dirty. The
 * input box is two-way: typing into goldInput runs beanTextListener, which writes the text into
 * bean, and bean in turn sets goldInput's text and decides whether submitButton is enabled. The
 * value of type picks one of two sets of hint, tip text, icon and shown balance.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class ExchangeGoldBindingImpl extends ExchangeGoldBinding {

    /**
     * With no included layouts, mapBindings finds views only by their tags and by sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no expressions to slots 8–12 of the bindings array,
        // after slots 0–7 used by tagged views, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ll__diamond_amount, 9);
        sViewsWithIds.put(R.id.tv_exchange_gold_diamond_balance_title, 10);
        sViewsWithIds.put(R.id.ll_gold_result, 11);
        sViewsWithIds.put(R.id.iv_exchange_gold_gold, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener beanTextListener = new android.databinding.InverseBindingListener() {
        // Runs on each text change of goldInput once setTextWatcher installs this listener in
        // executeBindings. It stores the current text into bean, and that store fires
        // onChangeExchangeGoldVmBean, so the next pass re-evaluates whether submitButton is
        // enabled.
        @Override
        public void onChange() {
            // Inverse of exchangeGoldVm.bean.get()
            //         is exchangeGoldVm.bean.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goldInput);
            // exchangeGoldVm
            com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm exchangeGoldVm = mExchangeGoldVm;
            // exchangeGoldVm.bean != null
            boolean exchangeGoldVmBeanJavaLangObjectNull = false;
            // exchangeGoldVm != null
            boolean exchangeGoldVmJavaLangObjectNull = false;
            // exchangeGoldVm.bean
            android.databinding.ObservableField<java.lang.String> exchangeGoldVmBean = null;



            // Both null checks guard against the listener firing before setExchangeGoldVm is
            // called or while bean is null; in either case the typed text is dropped and nothing
            // is stored.
            exchangeGoldVmJavaLangObjectNull = (exchangeGoldVm) != (null);
            if (exchangeGoldVmJavaLangObjectNull) {




                exchangeGoldVmBean = exchangeGoldVm.bean;

                exchangeGoldVmBeanJavaLangObjectNull = (exchangeGoldVmBean) != (null);
                if (exchangeGoldVmBeanJavaLangObjectNull) {




                    exchangeGoldVmBean.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array with the views found by tag or by id, which
     * the private constructor then unpacks.
     */
    public ExchangeGoldBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ExchangeGoldBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches slots 0–3 in onFieldChange:
        // gold, walletInfo, bean and type. Each array index must agree with the view tags and with
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dratavan.cutesound.base.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers from the bound views; the root is then
        // tagged with this binding by setRootTag.
        this.submitButton.setTag(null);
        this.goldInput.setTag(null);
        this.goldIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText.setTag(null);
        this.goldNumText.setTag(null);
        this.goldText.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Requests the first pass, so every view is bound before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x20. Every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x3a)
        // contains it, and it alone installs the text watcher, so this one bit forces a full
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 88 is accepted and is passed to setExchangeGoldVm; any other id returns
        // false, which tells the caller the variable was not handled.
        if (88 == variableId) {
            setExchangeGoldVm((com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x10 (part of every mask) and requests a rebind. Listeners
     * on the new model's observables are attached later, by updateRegistration inside
     * executeBindings, and not here.
     */
    public void setExchangeGoldVm(@Nullable com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm ExchangeGoldVm) {
        this.mExchangeGoldVm = ExchangeGoldVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 gold, 1 walletInfo, 2 bean, 3
        // type. Any other slot reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeGoldVmGold((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExchangeGoldVmWalletInfo((android.databinding.ObservableField<com.dratavan.xchat_android_core.pay.bean.WalletInfo>) object, fieldId);
            case 2 :
                return onChangeExchangeGoldVmBean((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExchangeGoldVmType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExchangeGoldVmGold(android.databinding.ObservableField<java.lang.String> ExchangeGoldVmGold, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true so a rebind follows.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for walletInfo with bit 0x2, which both the gold count and the balance depend
     * on.
     */
    private boolean onChangeExchangeGoldVmWalletInfo(android.databinding.ObservableField<com.dratavan.xchat_android_core.pay.bean.WalletInfo> ExchangeGoldVmWalletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both goldInput's text and submitButton's enabled state.
     */
    private boolean onChangeExchangeGoldVmBean(android.databinding.ObservableField<java.lang.String> ExchangeGoldVmBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the hint, icon, tip text and balance choice.
     */
    private boolean onChangeExchangeGoldVmType(android.databinding.ObservableInt ExchangeGoldVmType, int fieldId) {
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
        // Copying and then clearing the flags under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exchangeGoldVmGoldGet = null;
        com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm exchangeGoldVm = mExchangeGoldVm;
        android.databinding.ObservableField<com.dratavan.xchat_android_core.pay.bean.WalletInfo> exchangeGoldVmWalletInfo = null;
        double exchangeGoldVmWalletInfoGoldNum = 0;
        com.dratavan.xchat_android_core.pay.bean.WalletInfo exchangeGoldVmWalletInfoGet = null;
        android.databinding.ObservableField<java.lang.String> exchangeGoldVmBean = null;
        java.lang.String exchangeGoldVmBeanGet = null;
        double walletInfoDiamondNumExchangeGoldVmTypeGetGoldDiamondBlackWalletInfoGemNum = 0;
        boolean exchangeGoldVmBeanGetLength1 = false;
        double diamondNum = 0;
        boolean exchangeGoldVmTypeGetGoldDiamond = false;
        android.graphics.drawable.Drawable goldIconDrawable = null;
        android.databinding.ObservableInt exchangeGoldVmType = null;
        java.lang.String goldInputResourcesGetStringExchangeGoldDiamondInputHintGoldInputResourcesGetStringExchangeGoldBlackInputHint = null;
        java.lang.String tipsTextResourcesGetStringExchangeGoldTipsTipsTextResourcesGetStringExchangeGoldBlackTips = null;
        double gemNum = 0;
        android.databinding.ObservableField<java.lang.String> exchangeGoldVmGold = null;

        // 0x3f covers flags 0–5; view-model fields are read only when at least one of them is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means gold, the view model or a full rebind. Reading gold again and
            // re-registering it keeps the listener on the current ObservableField after the view
            // model is replaced.
            if ((dirtyFlags & 0x31L) != 0) {

                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.gold
                    exchangeGoldVmGold = exchangeGoldVm.gold;
                }
                // When the view model is null, the registration for slot 0 is updated with null,
                // so no listener is left on the old field.
                updateRegistration(0, exchangeGoldVmGold);

                if (exchangeGoldVmGold != null) {
                    // read exchangeGoldVm.gold.get()
                    exchangeGoldVmGoldGet = exchangeGoldVmGold.get();
                }
            }
            // 0x32 is the walletInfo path; goldNum stays 0 when walletInfo or its value is null.
            if ((dirtyFlags & 0x32L) != 0) {

                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.walletInfo
                    exchangeGoldVmWalletInfo = exchangeGoldVm.walletInfo;
                }
                updateRegistration(1, exchangeGoldVmWalletInfo);

                if (exchangeGoldVmWalletInfo != null) {
                    // read exchangeGoldVm.walletInfo.get()
                    exchangeGoldVmWalletInfoGet = exchangeGoldVmWalletInfo.get();
                }

                if (exchangeGoldVmWalletInfoGet != null) {
                    // read exchangeGoldVm.walletInfo.get().getGoldNum()
                    exchangeGoldVmWalletInfoGoldNum = exchangeGoldVmWalletInfoGet.getGoldNum();
                }
            }
            // 0x34 is the bean path; a null bean or bean value leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {

                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.bean
                    exchangeGoldVmBean = exchangeGoldVm.bean;
                }
                updateRegistration(2, exchangeGoldVmBean);

                if (exchangeGoldVmBean != null) {
                    // read exchangeGoldVm.bean.get()
                    exchangeGoldVmBeanGet = exchangeGoldVmBean.get();
                }

                // read exchangeGoldVm.bean.get().length() > 1
                exchangeGoldVmBeanGetLength1 = ((exchangeGoldVmBeanGet != null ? exchangeGoldVmBeanGet.length() : 0) > 1)? true:false;
                // submitButton is enabled only for text longer than one character: "5" has length
                // 1 and disables it, "50" enables it, and null counts as length 0.
                if((dirtyFlags & 0x34L) != 0) {
                    if(exchangeGoldVmBeanGetLength1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x3a means walletInfo, type, the view model or a full rebind. A null type reads as
            // 0, so it takes the non-4 branch.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (exchangeGoldVm != null) {
                    // read exchangeGoldVm.type
                    exchangeGoldVmType = exchangeGoldVm.type;
                }
                updateRegistration(3, exchangeGoldVmType);

                // read exchangeGoldVm.type.get() == 4
                exchangeGoldVmTypeGetGoldDiamond = ((exchangeGoldVmType != null ? exchangeGoldVmType.get() : 0) == 4)? true:false;
                // The branch bits for the hint, tip and icon are added only when type-related
                // flags (0x38) are dirty; a walletInfo change alone does not need them.
                if((dirtyFlags & 0x38L) != 0) {
                    if(exchangeGoldVmTypeGetGoldDiamond) {
                            dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                }
                // Sets 0x200 when type is 4, else 0x100; these bits decide below whether the gem
                // count or the diamond count is read, so only one of the two is fetched.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(exchangeGoldVmTypeGetGoldDiamond) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Type 4 gives exchange_gold_tips, the diamond input hint and
                // room_ic_money_sliver; any other type gives the black tips, the black hint and
                // ic_home_me_masonry. Each resource is loaded through the view that shows it.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read tipsText.getResources().getString(exchange_gold_tips or exchange_gold_black_tips)
                    tipsTextResourcesGetStringExchangeGoldTipsTipsTextResourcesGetStringExchangeGoldBlackTips = ((exchangeGoldVmTypeGetGoldDiamond) ? (tipsText.getResources().getString(R.string.exchange_gold_tips)) : (tipsText.getResources().getString(R.string.exchange_gold_black_tips)));
                    // read goldInput.getResources().getString(exchange_gold_diamond_input_hint or exchange_gold_black_input_hint)
                    goldInputResourcesGetStringExchangeGoldDiamondInputHintGoldInputResourcesGetStringExchangeGoldBlackInputHint = ((exchangeGoldVmTypeGetGoldDiamond) ? (goldInput.getResources().getString(R.string.exchange_gold_diamond_input_hint)) : (goldInput.getResources().getString(R.string.exchange_gold_black_input_hint)));
                    // read room_ic_money_sliver or ic_home_me_masonry
                    goldIconDrawable = ((exchangeGoldVmTypeGetGoldDiamond) ? (getDrawableFromResource(goldIcon, R.drawable.room_ic_money_sliver)) : (getDrawableFromResource(goldIcon, R.drawable.ic_home_me_masonry)));
                }
            }
        }

            // Always entered when 0x3a was dirty, because one of 0x100 or 0x200 was set above.
            // walletInfo is read and registered again because the 0x32 branch may have been
            // skipped: a type-only change sets 0x8, and 0x8 & 0x32 is 0.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (exchangeGoldVm != null) {




                        // read exchangeGoldVm.walletInfo
                        exchangeGoldVmWalletInfo = exchangeGoldVm.walletInfo;
                    }
                    updateRegistration(1, exchangeGoldVmWalletInfo);


                    if (exchangeGoldVmWalletInfo != null) {




                        // read exchangeGoldVm.walletInfo.get()
                        exchangeGoldVmWalletInfoGet = exchangeGoldVmWalletInfo.get();
                    }
                // The diamond count is read only when type is not 4. It stays 0 when walletInfo
                // holds no value, as does gemNum below.
                if((dirtyFlags & 0x100L) != 0) {

                        if (exchangeGoldVmWalletInfoGet != null) {




                            // read exchangeGoldVm.walletInfo.get().getDiamondNum()
                            diamondNum = exchangeGoldVmWalletInfoGet.getDiamondNum();
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {

                        if (exchangeGoldVmWalletInfoGet != null) {




                            // read exchangeGoldVm.walletInfo.get().getGemNum()
                            gemNum = exchangeGoldVmWalletInfoGet.getGemNum();
                    }
                }
            }

        // Picks the gem count for type 4 and the diamond count otherwise; for example, type 4 with
        // gemNum 12.5 passes 12.5 to the balance text.
        if((dirtyFlags & 0x3aL) != 0) {
                // read (exchangeGoldVm.type.get() == 4) ? exchangeGoldVm.walletInfo.get().getGemNum() : exchangeGoldVm.walletInfo.get().getDiamondNum()
                walletInfoDiamondNumExchangeGoldVmTypeGetGoldDiamondBlackWalletInfoGemNum = ((exchangeGoldVmTypeGetGoldDiamond) ? (gemNum) : (diamondNum));
        }
        // The text that beanTextListener has just stored comes back through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged,
        // so typing is not disturbed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.submitButton.setEnabled(exchangeGoldVmBeanGetLength1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goldInput, exchangeGoldVmBeanGet);
        }
        // Hint, icon and tip text change together, on the same type bits.
        if ((dirtyFlags & 0x38L) != 0) {

            this.goldInput.setHint(goldInputResourcesGetStringExchangeGoldDiamondInputHintGoldInputResourcesGetStringExchangeGoldBlackInputHint);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.goldIcon, goldIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, tipsTextResourcesGetStringExchangeGoldTipsTipsTextResourcesGetStringExchangeGoldBlackTips);
        }
        // The watcher is installed only on a full rebind (0x20). The three text callbacks are
        // null, so only the inverse listener is attached.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goldInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beanTextListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Hands the count chosen above to ViewAdapter.setExchangeGold for balanceText.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setExchangeGold(this.balanceText, walletInfoDiamondNumExchangeGoldVmTypeGetGoldDiamondBlackWalletInfoGemNum);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows walletInfo's gold count, which is 0 when walletInfo is absent.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setExchangeGoldNum(this.goldNumText, exchangeGoldVmWalletInfoGoldNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the gold string as it is; a null value is passed through unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, exchangeGoldVmGoldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeGoldVm.gold
        flag 1 (0x2L): exchangeGoldVm.walletInfo
        flag 2 (0x4L): exchangeGoldVm.bean
        flag 3 (0x8L): exchangeGoldVm.type
        flag 4 (0x10L): exchangeGoldVm
        flag 5 (0x20L): null
        flag 8 (0x100L): exchangeGoldVm.walletInfo.get().getDiamondNum()
        flag 9 (0x200L): exchangeGoldVm.walletInfo.get().getGemNum()
    flag mapping end*/
}
