/*
 * Binds one room-ranking row to a RoomRankingsInfo. The constructor maps eight views out of the
 * inflated layout and hands them to the base class, and setVariable or setRoomRankings store the
 * info and request a rebind. Pending work is kept as bits in dirtyFlags, guarded by synchronizing
 * on this: 0x1 when the info is replaced and 0x2 after invalidateAll. executeBindings takes and
 * clears those bits, reads the info's fields with a null check on each nested object, and pushes
 * the results into the avatar, two tag views and a text view through ViewAdapter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public class RoomRankingItemBindingImpl extends RoomRankingItemBinding {

    /**
     * There are no included layouts, so mapBindings only finds views by binding tag or by the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views found by plain id go into slots 5 to 7 of the bindings array, after the tagged
        // views in slots 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_index, 5);
        viewsWithIds.put(R.id.checkbox, 6);
        viewsWithIds.put(R.id.linearLayout, 7);
    }

    // 1.RoomRankings 排行榜信息
    private long dirtyFlags = -1;
    /**
     * The array size of 8 must cover every slot the private constructor reads, indices 0 to 7.
     */
    public RoomRankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private RoomRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes no observable fields, which is why
        // onFieldChange never matches.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags these views carried so they are not matched as binding views
        // again.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.firstTagsView.setTag(null);
        this.secondTagsView.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the initial -1 of
        // dirtyFlags with 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit; this does no harm because
                // executeBindings treats 0x1 and 0x2 alike under mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this row's own flags are read, and any nonzero bit means a bind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id changes nothing and returns false.
        if (58 == variableId) {
            setRoomRankings((RoomRankingsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRankings(@Nullable RoomRankingsInfo RoomRankings) {
        // A wrong type fails at the cast in setVariable before reaching here. Null is stored as
        // is, and executeBindings then passes nulls, gender 0 and amount 0 to the views.
        this.rankingsInfo = RoomRankings;
        synchronized(this) {
            // Example: after a bind leaves dirtyFlags at 0, this sets it to 0x1, so
            // hasPendingBindings returns true until the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter called during this bind sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo rankingsInfo = this.rankingsInfo;
        java.lang.String rankingsInfoAvatar = null;
        java.lang.String rankingsInfoNameplate = null;
        java.lang.String rankingsInfoWealthLevelUrl = null;
        int rankingsInfoGender = 0;
        java.lang.String rankingsInfoGuestCardBigImg = null;
        java.lang.String rankingsInfoNick = null;
        java.lang.String stringUtilsFormatCirclePlazaGiftCountRankingsInfoAmount = null;
        java.lang.String rankingsInfoCharValueLevelUrl = null;
        long rankingsInfoAmount = 0;
        com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo rankingsInfoUserGuestCard = null;
        com.dratavan.xchat_android_core.user.bean.GuestCardInfo rankingsInfoUserGuestCardGuestCard = null;
        com.dratavan.xchat_android_core.level.UserLevelVo rankingsInfoUserLevelVo = null;

        // Mask 0x3 covers both the info bit and the invalidateAll bit. All values are recomputed
        // together; there are no per-field flags.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null info, every local keeps its default: strings null, gender 0 and amount
            // 0, which is still formatted.
            if (rankingsInfo != null) {
                // read rankingsInfo.avatar
                rankingsInfoAvatar = rankingsInfo.getAvatar();
                // read rankingsInfo.nameplatePic
                rankingsInfoNameplate = rankingsInfo.getNameplatePic();
                // read rankingsInfo.gender
                rankingsInfoGender = rankingsInfo.getGender();
                // read rankingsInfo.nick
                rankingsInfoNick = rankingsInfo.getNick();
                // read rankingsInfo.amount
                rankingsInfoAmount = rankingsInfo.getAmount();
                // read rankingsInfo.userGuestCard
                rankingsInfoUserGuestCard = rankingsInfo.getUserGuestCard();
                // read rankingsInfo.userLevelVo
                rankingsInfoUserLevelVo = rankingsInfo.getUserLevelVo();
            }


            // read StringUtils.formatCirclePlazaGiftCount(rankingsInfo.amount)
            stringUtilsFormatCirclePlazaGiftCountRankingsInfoAmount = com.dratavan.xchat_android_core.utils.StringUtils.formatCirclePlazaGiftCount(rankingsInfoAmount);

            // Each nested object is checked before it is read, so a missing guest card or level
            // object leaves the matching URLs null.
            if(rankingsInfoUserGuestCard != null) {
                // read rankingsInfo.userGuestCard.guestCard
                rankingsInfoUserGuestCardGuestCard = rankingsInfoUserGuestCard.getGuestCard();
            }
            if(rankingsInfoUserLevelVo != null) {
                // read rankingsInfo.userLevelVo.wealthUrl
                rankingsInfoWealthLevelUrl = rankingsInfoUserLevelVo.getWealthUrl();
                // read rankingsInfo.userLevelVo.charmUrl
                rankingsInfoCharValueLevelUrl = rankingsInfoUserLevelVo.getCharmUrl();
            }

            // bigImg is read only when both userGuestCard and its guestCard are non-null.
            if(rankingsInfoUserGuestCardGuestCard != null) {
                // read rankingsInfo.userGuestCard.guestCard.bigImg
                rankingsInfoGuestCardBigImg = rankingsInfoUserGuestCardGuestCard.getBigImg();
            }
        }
        // Views are written only after every value has been read. firstTagsView gets charm,
        // nameplate and wealth; secondTagsView gets gender, guest card and nick; nameView gets the
        // formatted amount.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, rankingsInfoAvatar, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharm(this.firstTagsView, rankingsInfoCharValueLevelUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNamePlate(this.firstTagsView, rankingsInfoNameplate);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealth(this.firstTagsView, rankingsInfoWealthLevelUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.secondTagsView, rankingsInfoGender);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGuestCard(this.secondTagsView, rankingsInfoGuestCardBigImg);
            // The nick colour is resolved from the view's own resources each time the row binds.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.secondTagsView, rankingsInfoNick, getColorFromResource(secondTagsView, R.color.color_1E2126));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringUtilsFormatCirclePlazaGiftCountRankingsInfoAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id falls to default and a field change never
        // triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
