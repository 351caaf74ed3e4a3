/*
 * Binds a family's details and four score figures to a family detail screen, and attaches one
 * click listener to six of its layouts. Each setter stores its value, sets one bit in dirtyFlags,
 * announces the change and requests a rebind. Bit 0x1 tracks familyInfo, 0x2 operationBean and 0x4
 * clickListener. Bit 0x10, set by invalidateAll, makes every group run. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed. Views
 * are found once in the constructor, from the array that mapBindings fills for the inflated root.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

public class FamilyDetailBinding extends FamilyDetailBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that have no binding expression to slots 16 to 23 of the bindings array,
     * after slots 0 to 15, which hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dratavan.cutesound.R.id.title_bar, 16);
        viewsWithIds.put(com.dratavan.cutesound.R.id.ic_family_icon, 17);
        viewsWithIds.put(com.dratavan.cutesound.R.id.other_family_constraint, 18);
        viewsWithIds.put(com.dratavan.cutesound.R.id.center_line1, 19);
        viewsWithIds.put(com.dratavan.cutesound.R.id.textView30, 20);
        viewsWithIds.put(com.dratavan.cutesound.R.id.textView31, 21);
        viewsWithIds.put(com.dratavan.cutesound.R.id.imageView22, 22);
        viewsWithIds.put(com.dratavan.cutesound.R.id.ll_all, 23);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10.
     * Every read and write of the field happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FamilyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 24-entry array, one slot per tagged or id-listed
        // view. The private constructor then casts these slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private FamilyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view type in the layout, or the cast fails with
        // ClassCastException. The base class takes views in its own parameter order, so the slot
        // numbers here are not sequential (slot 19 comes first).
        super(bindingComponent, root, 0, (View) bindings[19]
                    , (ImageView) bindings[4]
                    , (TextView) bindings[6]
                    , (TextView) bindings[5]
                    , (TextView) bindings[3]
                    , (LinearLayout) bindings[15]
                    , (ImageView) bindings[17]
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[22]
                    , (TextView) bindings[12]
                    , (LinearLayout) bindings[23]
                    , (LinearLayout) bindings[11]
                    , (LinearLayout) bindings[8]
                    , (LinearLayout) bindings[14]
                    , (android.support.constraint.ConstraintLayout) bindings[18]
                    , (TextView) bindings[20]
                    , (TextView) bindings[21]
                    , (TextView) bindings[10]
                    , (TitleBar) bindings[16]
                    , (TextView) bindings[7]
                    , (LinearLayout) bindings[13]
                    , (TextView) bindings[9]
                    );
        // Clears the tags that mapBindings used to find the bound views, one call per bound view.
        this.familyLayout.setTag(null);
        this.introText.setTag(null);
        this.memberCountText.setTag(null);
        this.nameText.setTag(null);
        this.inviteLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.lastMonthText.setTag(null);
        this.rankLayout.setTag(null);
        this.memberLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.detailLayout.setTag(null);
        this.thisMonthText.setTag(null);
        this.todayText.setTag(null);
        this.ruleLayout.setTag(null);
        this.yesterdayText.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask (0x11, 0x12, 0x14), so the next executeBindings
                // refreshes all views. Plain assignment is enough, because this bit already covers
                // any older bits.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout. A value of the wrong type throws ClassCastException at the cast.
            if (102 == variableId) {
                setFamilyInfo((SimpleFamilyInfo) variable);
            }
            else if (93 == variableId) {
                setOperationBean((FamilyOperationBean) variable);
            }
            else if (20 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (109 == variableId) {
                setTextUtils((TextUtils) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFamilyInfo(@Nullable SimpleFamilyInfo FamilyInfo) {
        this.familyInfo = FamilyInfo;
        // Marks only the family group. The next pass rewrites the intro, name, id text and both
        // images, and leaves the scores and listeners alone.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setOperationBean(@Nullable FamilyOperationBean OperationBean) {
        this.operationBean = OperationBean;
        synchronized(this) {
            // Marks only the score group, so the next pass rewrites just the four score texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Marks the listener group; the next pass attaches the listener to all six layouts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTextUtils(@Nullable TextUtils TextUtils) {
        this.textUtils = TextUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the variables into locals, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        SimpleFamilyInfo familyInfo = this.familyInfo;
        FamilyOperationBean operationBean = this.operationBean;
        View.OnClickListener clickListener = this.clickListener;

        java.lang.String familyIcon = null;
        int familyFamilyId = 0;
        java.lang.String familyLevelExperienceBackgroundUrl = null;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyLevelBean familyFamilyLevel = null;
        long operationBeanTodayScore = 0;
        long operationBeanLastMonthScore = 0;
        long operationBeanThisMonthScore = 0;
        java.lang.String familyFamilyIntro = null;
        java.lang.String familyFamilyName = null;
        long operationBeanYesterdayScore = 0;
        com.dratavan.xchat_android_core.family.bean.MyFamilyInfo.FamilyLevelBean.LevelExperienceBean familyLevelLevelExperience = null;
        java.lang.String stringValueOfOperationBeanTodayScore = null;
        java.lang.String stringValueOfOperationBeanLastMonthScore = null;
        java.lang.String stringValueOfOperationBeanThisMonthScore = null;
        java.lang.String stringValueOfOperationBeanYesterdayScore = null;
        java.lang.String familyIdString = null;

        // Mask 0x11 means familyInfo changed or everything was invalidated. With a null familyInfo
        // every value keeps its default: the id formats as 0, the name and intro stay null, and
        // both image URLs stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if(familyInfo != null) {
                familyFamilyId = familyInfo.getFamilyId();
            }
            if(familyInfo != null) {
                familyIcon = familyInfo.getIcon();
            }
            if(familyInfo != null) {
                familyFamilyIntro = familyInfo.getFamilyIntro();
            }
            if(familyInfo != null) {
                familyFamilyName = familyInfo.getFamilyName();
            }


            // Puts the family id into R.string.text2 for memberCountText; for example, id 1024
            // gives getString(text2, 1024). This runs even when familyInfo is null, using 0.
            familyIdString = this.memberCountText.getResources().getString(R.string.text2, Integer.valueOf(familyFamilyId));
            if(familyInfo != null) {
                familyFamilyLevel = familyInfo.getFamilyLevel();
            }


            // The background URL sits three levels deep. A null family level or a null level
            // experience stops the chain and leaves the URL null.
            if(familyFamilyLevel != null) {
                familyLevelLevelExperience = familyFamilyLevel.getLevelExperience();
            }


            if(familyLevelLevelExperience != null) {
                familyLevelExperienceBackgroundUrl = familyLevelLevelExperience.getBackgroundUrl();
            }
        }
        // A null operationBean leaves all four scores at 0, so each score text shows "0" rather
        // than going blank.
        if ((dirtyFlags & 0x12L) != 0) {
            if(operationBean != null) {
                // read operationBean != null ? operationBean.todayScore : 0
                operationBeanTodayScore = operationBean.getTodayScore();
            }
            if(operationBean != null) {
                // read operationBean != null ? operationBean.lastMonthScore : 0
                operationBeanLastMonthScore = operationBean.getLastMonthScore();
            }
            if(operationBean != null) {
                // read operationBean != null ? operationBean.thisMonthScore : 0
                operationBeanThisMonthScore = operationBean.getThisMonthScore();
            }
            if(operationBean != null) {
                // read operationBean != null ? operationBean.yesterdayScore : 0
                operationBeanYesterdayScore = operationBean.getYesterdayScore();
            }


            // String.valueOf gives plain digits with no grouping; for example, 1234567 becomes
            // "1234567".
            stringValueOfOperationBeanTodayScore = java.lang.String.valueOf(operationBeanTodayScore);
            stringValueOfOperationBeanLastMonthScore = java.lang.String.valueOf(operationBeanLastMonthScore);
            stringValueOfOperationBeanThisMonthScore = java.lang.String.valueOf(operationBeanThisMonthScore);
            stringValueOfOperationBeanYesterdayScore = java.lang.String.valueOf(operationBeanYesterdayScore);
        }
        // Runs when the listener changed or after a full invalidate. A null listener removes click
        // handling from all six layouts.
        if ((dirtyFlags & 0x14L) != 0) {

            // read super.inviteLayout.setOnClickListener(clickListener)
            super.inviteLayout.setOnClickListener(clickListener);
            // read super.memberLayout.setOnClickListener(clickListener)
            super.memberLayout.setOnClickListener(clickListener);
            // read super.detailLayout.setOnClickListener(clickListener)
            super.detailLayout.setOnClickListener(clickListener);
            // read super.familyLayout.setOnClickListener(clickListener)
            super.familyLayout.setOnClickListener(clickListener);
            // read super.rankLayout.setOnClickListener(clickListener)
            super.rankLayout.setOnClickListener(clickListener);
            // read super.ruleLayout.setOnClickListener(clickListener)
            super.ruleLayout.setOnClickListener(clickListener);
        }
        // Views are written only after all values are computed. The same 0x11 mask repeats, so the
        // family views change only when the family data does.
        if ((dirtyFlags & 0x11L) != 0) {
            // The intro goes through FamilyBindingAdapters.setFamilyIntro instead of plain
            // setText, so its display rules live in that adapter.
            com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters.setFamilyIntro(this.introText, familyFamilyIntro);
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, familyIdString)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, familyIdString);
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, familyFamilyName)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, familyFamilyName);
            // read com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.backgroundImage, familyLevelExperienceBackgroundUrl)
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.backgroundImage, familyLevelExperienceBackgroundUrl);
            // read com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.iconImage, familyIcon)
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.iconImage, familyIcon);
        }
        // The score texts are written only when operationBean changed or after a full invalidate,
        // so other setters never reset them.
        if ((dirtyFlags & 0x12L) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthText, stringValueOfOperationBeanLastMonthScore)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthText, stringValueOfOperationBeanLastMonthScore);
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthText, stringValueOfOperationBeanThisMonthScore)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthText, stringValueOfOperationBeanThisMonthScore);
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, stringValueOfOperationBeanTodayScore)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, stringValueOfOperationBeanTodayScore);
            // read android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayText, stringValueOfOperationBeanYesterdayScore)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayText, stringValueOfOperationBeanYesterdayScore);
        }
    }
}
