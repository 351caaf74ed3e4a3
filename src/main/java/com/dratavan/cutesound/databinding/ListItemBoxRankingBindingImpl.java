/*
 * Fills a ranking row from one RoomRankingsInfo: avatar, gender icon, amount, nick and rank text.
 * setRankingsInfo stores the object, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later takes the flags under the lock, clears them and, when either
 * bit is set, reads the fields and writes all five views. The flag word is the state these three
 * methods share, and every read or write of it happens inside synchronized(this).
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;

public class ListItemBoxRankingBindingImpl extends RankingItemBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that the base still needs; mapBindings places them in
        // slots 6 and 7 of its array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_avatar, 6);
        sViewsWithIds.put(R.id.iv_one, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView genderIcon;

    public ListItemBoxRankingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, six tagged views plus the two ids above; a new view
        // in the layout means raising this count and the slot numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemBoxRankingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag by which mapBindings found each view, once the reference is held.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[3];
        this.genderIcon.setTag(null);
        this.amountText.setTag(null);
        this.nickText.setTag(null);
        this.rankingText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass writes every view even if setRankingsInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 58 is the only id this binding accepts and must match the id passed to
        // notifyPropertyChanged in setRankingsInfo; any other id returns false and changes
        // nothing.
        if (58 == variableId) {
            setRankingsInfo((com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: the next pass then sets the nick and rank texts to null, the amount to "0" and
     * the ic_female icon, because the amount and gender keep their defaults of 0.
     */
    public void setRankingsInfo(@Nullable com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo RankingsInfo) {
        this.rankingsInfo = RankingsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame end in a single pass.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo rankingsInfo = this.rankingsInfo;
        java.lang.String rankingsInfoAvatar = null;
        java.lang.String rankingsInfoRanking = null;
        long rankingsInfoGetAmountJavaLangString = 0;
        java.lang.String rankingsInfoNick = null;
        android.graphics.drawable.Drawable genderIconAndroidDrawableDrawableIdGenderIcon = null;
        java.lang.String rankingsInfoGetAmountJavaLangStringCom = null;
        int rankingsInfoGender = 0;
        boolean rankingsInfoGenderEq1 = false;
        boolean rankingsInfoGenderEq1Int0Int1 = false;

        // 0x3 covers both the variable bit and the invalidate-all bit, so a new RankingsInfo and
        // invalidateAll both reach the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rankingsInfo != null) {
                    // read rankingsInfo.ranking
                    rankingsInfoRanking = rankingsInfo.getRanking();
                    // read rankingsInfo.nick
                    rankingsInfoNick = rankingsInfo.getNick();
                    // read rankingsInfo.avatar
                    rankingsInfoAvatar = rankingsInfo.getAvatar();
                    // read rankingsInfo.getAmount()
                    rankingsInfoGetAmountJavaLangString = rankingsInfo.getAmount();
                    // read rankingsInfo.gender
                    rankingsInfoGender = rankingsInfo.getGender();
                }
                // read rankingsInfo.getAmount() + ""
                rankingsInfoGetAmountJavaLangStringCom = ((rankingsInfoGetAmountJavaLangString) + (""));


                // read rankingsInfo.gender == 1
                rankingsInfoGenderEq1 = (rankingsInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(rankingsInfoGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read rankingsInfo.gender == 1 ? 1 : 0
                rankingsInfoGenderEq1Int0Int1 = rankingsInfoGenderEq1 ? true : false;

                // Example: gender 1 selects ic_male; gender 2, or 0 from a null RankingsInfo,
                // selects ic_female.
                if(rankingsInfoGenderEq1Int0Int1) {
                    // read @drawable/ic_male
                    genderIconAndroidDrawableDrawableIdGenderIcon = getDrawableFromResource(genderIcon, R.drawable.ic_male);
                }
                else {
                    // read @drawable/ic_female
                    genderIconAndroidDrawableDrawableIdGenderIcon = getDrawableFromResource(genderIcon, R.drawable.ic_female);
                }
        }
        // All five views are written together on each pass, so a row rebound to another entry
        // keeps no text or image from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCircleUrl(this.avatarImage, rankingsInfoAvatar);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconAndroidDrawableDrawableIdGenderIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, rankingsInfoGetAmountJavaLangStringCom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, rankingsInfoNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingText, rankingsInfoRanking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
