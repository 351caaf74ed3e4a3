/*
 * Renders a PersonActyModel into a row. The text, thumbs-up count and like state come from the
 * model itself. The nick, avatar, headwear, gender icon and charm and wealth images come from its
 * nested userGeneralVo and that object's userLevelVo. setPersonActy stores the model, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under a lock and, when either bit is in the 0x3 mask, walks the model chain with a null check at
 * each level and then applies ten view updates.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.PersonActyModel;

public class PersonActyBindingImpl extends PersonActyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression get fixed slots: cl_user_info goes to index 8 and
     * room_tag to index 9, which the constructor casts to rootLayout and subtitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.cl_user_info, 8);
        sViewsWithIds.put(R.id.room_tag, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.dratavan.cutesound.ui.widget.TagsView mboundView4;

    public PersonActyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 7 hold the bound views by position, and 8 and 9 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonActyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that carry binding expressions; rootLayout and subtitle,
        // found by id, are left as they are.
        this.contentText.setTag(null);
        this.likeIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dratavan.cutesound.ui.widget.TagsView) bindings[4];
        this.mboundView4.setTag(null);
        this.nickName.setTag(null);
        this.thumbsUpCount.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so defaults are shown before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2, inside the 0x3 mask, so every view is refreshed on the
                // next pass.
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
        // Variable id 3 is routed to setPersonActy; any other id returns false.
        if (3 == variableId) {
            setPersonActy((com.dratavan.xchat_android_core.home.PersonActyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonActy(@Nullable com.dratavan.xchat_android_core.home.PersonActyModel PersonActy) {
        this.mPersonActy = PersonActy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 3 before queuing the rebind.
        notifyPropertyChanged(3);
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
            // Snapshotting and clearing under the lock lets a setter call made during the pass
            // mark a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long personActyThumbsup = 0;
        java.lang.String personActyUserGeneralVoCharmUrl = null;
        android.graphics.drawable.Drawable personActyIsThumbsupInt0ThumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf = null;
        int thumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf = 0;
        boolean personActyUserGeneralVoGenderInt1 = false;
        java.lang.String personActyText = null;
        java.lang.String personActyUserGeneralVoAvatar = null;
        java.lang.String personActyThumbsupString = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIcMaleMboundView3AndroidDrawableIcFemale = null;
        java.lang.String personActyUserGeneralVoWealthUrl = null;
        int gender = 0;
        PersonActyModel personActy = mPersonActy;
        java.lang.String personActyUserGeneralVoNick = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo personActyUserGeneralVoUserHeadwear = null;
        boolean personActyIsThumbsupInt0 = false;
        com.dratavan.xchat_android_core.level.UserLevelVo personActyUserGeneralVoUserLevelVo = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo personActyUserGeneralVo = null;
        int personActyIsThumbsup = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves thumbsup 0, isThumbsup 0, and text and userGeneralVo null,
                // so the count shows "0" with the unliked icon and the grey colour.
                if (personActy != null) {
                    // read personActy.thumbsup
                    personActyThumbsup = personActy.getThumbsup();
                    // read personActy.isThumbsup
                    personActyIsThumbsup = personActy.getIsThumbsup();
                    // read personActy.text
                    personActyText = personActy.getText();
                    // read personActy.userGeneralVo
                    personActyUserGeneralVo = personActy.getUserGeneralVo();
                }


                // read String.valueOf(personActy.thumbsup)
                personActyThumbsupString = java.lang.String.valueOf(personActyThumbsup);
                // read (personActy.isThumbsup) == (0)
                personActyIsThumbsupInt0 = (personActyIsThumbsup) == (0);
            // Worked example: isThumbsup 0 selects ic_circle_like and color_bfbfbf, while 1 or any
            // other nonzero value selects ic_circle_liked and color_00d6f2; a thumbsup of 25 is
            // shown as "25" through String.valueOf on the long.
            if((dirtyFlags & 0x3L) != 0) {
                if(personActyIsThumbsupInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // A null userGeneralVo leaves gender 0 and the nick, avatar, headwear and level
                // object null, so the gender test fails and the female icon is chosen.
                if (personActyUserGeneralVo != null) {
                    // read personActy.userGeneralVo.gender
                    gender = personActyUserGeneralVo.getGender();
                    // read personActy.userGeneralVo.avatar
                    personActyUserGeneralVoAvatar = personActyUserGeneralVo.getAvatar();
                    // read personActy.userGeneralVo.nick
                    personActyUserGeneralVoNick = personActyUserGeneralVo.getNick();
                    // read personActy.userGeneralVo.userHeadwear
                    personActyUserGeneralVoUserHeadwear = personActyUserGeneralVo.getUserHeadwear();
                    // read personActy.userGeneralVo.userLevelVo
                    personActyUserGeneralVoUserLevelVo = personActyUserGeneralVo.getUserLevelVo();
                }


                // read (personActy.isThumbsup) == (0) ? @drawable/ic_circle_like : @drawable/ic_circle_liked
                personActyIsThumbsupInt0ThumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf = personActyIsThumbsupInt0 ? getDrawableFromResource(likeIcon, R.drawable.ic_circle_like) : getDrawableFromResource(likeIcon, R.drawable.ic_circle_liked);
                // read (personActy.isThumbsup) == (0) ? @color/color_bfbfbf : @color/color_00d6f2
                thumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf = personActyIsThumbsupInt0 ? getColorFromResource(thumbsUpCount, R.color.color_bfbfbf) : getColorFromResource(thumbsUpCount, R.color.color_00d6f2);
                // read (personActy.userGeneralVo.gender) == (1)
                personActyUserGeneralVoGenderInt1 = (gender) == (1);
            // A gender of exactly 1 selects ic_male; anything else, including the 0 left by a
            // missing user, selects ic_female.
            if((dirtyFlags & 0x3L) != 0) {
                if(personActyUserGeneralVoGenderInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null userLevelVo leaves the charm and wealth URLs null, and they are still
                // passed to their adapters.
                if (personActyUserGeneralVoUserLevelVo != null) {
                    // read personActy.userGeneralVo.userLevelVo.charmUrl
                    personActyUserGeneralVoCharmUrl = personActyUserGeneralVoUserLevelVo.getCharmUrl();
                    // read personActy.userGeneralVo.userLevelVo.wealthUrl
                    personActyUserGeneralVoWealthUrl = personActyUserGeneralVoUserLevelVo.getWealthUrl();
                }


                // read (personActy.userGeneralVo.gender) == (1) ? @drawable/ic_male : @drawable/ic_female
                mboundView3AndroidDrawableIcMaleMboundView3AndroidDrawableIcFemale = personActyUserGeneralVoGenderInt1 ? getDrawableFromResource(mboundView3, R.drawable.ic_male) : getDrawableFromResource(mboundView3, R.drawable.ic_female);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, personActyText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, personActyIsThumbsupInt0ThumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf);
            // The headwear and the avatar URL adapters both target the same AvatarView, with the
            // headwear applied first; the avatar URL call follows with an extra argument of 0.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, personActyUserGeneralVoUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, personActyUserGeneralVoAvatar, 0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIcMaleMboundView3AndroidDrawableIcFemale);
            // Charm and wealth both go to the same TagsView in slot 4, with charm applied before
            // wealth.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharm(this.mboundView4, personActyUserGeneralVoCharmUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealth(this.mboundView4, personActyUserGeneralVoWealthUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, personActyUserGeneralVoNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thumbsUpCount, personActyThumbsupString);
            // The count colour uses the same isThumbsup test as the like icon, so the icon and the
            // colour always change together.
            this.thumbsUpCount.setTextColor(thumbsUpCountAndroidColorColor00d6f2ThumbsUpCountAndroidColorColorBfbfbf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personActy
        flag 1 (0x2L): null
        flag 2 (0x4L): personActy.isThumbsup != 0
        flag 3 (0x8L): personActy.isThumbsup == 0
        flag 4 (0x10L): personActy.isThumbsup != 0
        flag 5 (0x20L): personActy.isThumbsup == 0
        flag 6 (0x40L): personActy.userGeneralVo.gender != 1
        flag 7 (0x80L): personActy.userGeneralVo.gender == 1
    flag mapping end*/
}
