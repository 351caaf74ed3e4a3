/*
 * Inflates the app's layouts and checks that each binding class finds its views and writes its
 * variables into them. Layouts are inflated either through the private helper, which themes the
 * application context first, or through DataBindingUtil, which picks the binding class via the
 * generated mapper. Bindings are then built by hand from an inflated root, or returned by
 * DataBindingUtil.inflate or bind. Variable changes reach the views only after
 * executePendingBindings, so every test that reads a text or a visibility calls it after setting
 * values.
 */
package com.dratavan.cutesound.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding maps its layout's views (by tag and by id) and sets them from its variables. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    /**
     * Returns the layout's own root: a null parent with attachToRoot false adds no wrapper.
     * AppTheme is set on the application context first so that theme attributes the layouts refer
     * to can resolve.
     */
    private View inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void loginBindingFindsItsViewsById() {
        View root = inflate(R.layout.activity_login2);
        // Before any binding exists, the root still carries the tag written into the layout.
        // Building the binding clears it, as the null check two lines down confirms.
        assertEquals("layout/activity_login2_0", root.getTag());
        // A null binding component is passed, and the binding wraps this already-inflated root
        // instead of inflating its own.
        ActivityLogin2Binding binding = new ActivityLogin2Binding(null, root);
        assertSame(root, binding.getRoot());
        assertNull(root.getTag());
        assertSame(root.findViewById(R.id.et_phone), binding.etPhone);
        assertSame(root.findViewById(R.id.cb_agreement), binding.cbAgreement);
        View.OnClickListener click = v -> { };
        // setVariable returns true only when this binding declares the id. Id 20 is the one that
        // getClick reads back, as the next assertion checks.
        assertTrue(binding.setVariable(20, click));
        assertSame(click, binding.getClick());
    }

    @Test
    public void billBindingSetsItsTextsFromTheRecord() {
        ViewGroup root = (ViewGroup) inflate(R.layout.item_silver_record_red_package);
        // The impl class is constructed directly, so this test does not depend on the mapper
        // choosing it.
        BillShowBindingImpl binding = new BillShowBindingImpl(null, root);
        BillInfo info = new BillInfo();
        info.setShowStr("gift from room 7");
        info.setGemNum(12.5);
        BillRecordItemInfo item = new BillRecordItemInfo();
        item.setBillInfo(info);
        binding.setBillRecordItem(item);
        // Until this runs, the setter has only scheduled the update, and the two TextViews would
        // still show the layout's own text.
        binding.executePendingBindings();
        TextView show = (TextView) root.getChildAt(0);
        TextView amount = (TextView) root.getChildAt(1);
        assertEquals("gift from room 7", show.getText().toString());
        // The expected text is the silver_amount_add string with the double appended by
        // concatenation. So 12.5 reads as that prefix followed by "12.5", and a whole amount such
        // as 12.0 would keep its ".0".
        assertEquals(root.getResources().getString(R.string.silver_amount_add) + 12.5, amount.getText().toString());
        assertNotNull(binding.getRoot());
    }

    /** Each layout that a screen or list binds builds, through the mapper, the binding the screen casts to. */
    @Test
    public void screenLayoutsBuildTheBindingsTheirScreensCastTo() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // Each row pairs a layout with the class, possibly an abstract base, that its screen casts
        // to. isInstance also accepts any subclass the mapper returns.
        Object[][] layouts = {
                {R.layout.vg, ItemCircleTopicSquareBinding.class},
                {R.layout.a69, BaseListBinding.class},
                {R.layout.b3, DynamicTopicDetailBinding.class},
                {R.layout.fe, RedPacketBaseBinding.class},
                {R.layout.ka, RedPacketSendBinding.class},
                {R.layout.hr, RedPacketSendBase.class},
                {R.layout.kz, RedPacketItemBinding.class},
                {R.layout.m2, RefreshListBinding3.class},
                {R.layout.nz, RecyclerRefreshBase.class},
                {R.layout.a5v, RedPacketBindingBase.class},
                {R.layout.cq, FrameTitleBarBinding.class},
                {R.layout.a6f, ReplyInputBinding.class},
                {R.layout.activity_me_buy_package, BuyPackageBinding.class},
                {R.layout.activity_me_exchange_gifts, ExchangeGiftsBinding.class},
                {R.layout.cc, BaseListBinding2.class},
                {R.layout.de, PkHeaderBinding.class},
                {R.layout.df, PreviewVideoBinding.class},
                {R.layout.dialog_hour_rank, DialogHourRankBinding.class},
                {R.layout.dialog_hour_rank_tips, HourRankTipsBindingBase.class},
                {R.layout.dialog_pk_rank_winner, DialogPkRankWinnerBinding.class},
                {R.layout.dm, ActivityPublishBinding.class},
                {R.layout.dq, RecordBinding.class},
                {R.layout.ds, RedRecordBinding.class},
                {R.layout.ed, SelectUserBinding.class},
                {R.layout.eu, ActivityTkCircleDetailBinding.class},
                {R.layout.jw, PkSpanResultBinding.class},
                {R.layout.jx, DialogPkTeamTieBinding.class},
                {R.layout.jy, DialogPkTeamResultBinding.class},
                {R.layout.layout_ex_dream_ticket_record, ExDreamTicketRecordBinding.class},
                {R.layout.layout_ex_gifts_record, ExchangeGiftsRecordBinding.class},
                {R.layout.layout_ex_gifts_room_game_record, ExchangeGiftsRoomRecordBinding.class},
                {R.layout.nl, PKRoomRankBinding.class},
                {R.layout.nu, SlidingTabsBinding.class},
                {R.layout.nm, PKStarRankBinding.class},
                {R.layout.nt, RoomRankBindingBase.class},
                {R.layout.m3, FragmentCircleDetailBinding.class},
                {R.layout.tb, ItemPkTeamDevoteBinding.class},
                {R.layout.tf, ItemPkSpanLiveBinding.class},
                {R.layout.tg, ItemPkSpanResultBinding.class},
                {R.layout.tk, ItemPkTeamLiveBinding.class},
                {R.layout.tl, ItemPkTeamMiniBinding.class},
                {R.layout.tn, ItemPkTeamTieResultBinding.class},
                {R.layout.item_pk_rank_devote, ItemPkRankDevoteBinding.class},
                {R.layout.tm, ItemPkTeamResultBinding.class},
                {R.layout.u7, UserProfileBaseBinding.class},
                {R.layout.u8, U8Binding.class},
                {R.layout.u9, U9Binding.class},
                {R.layout.item_exchange_gifts, ItemExchangeGiftsBinding.class},
                {R.layout.item_xinyuan_package, ItemXinyuanPackageBinding.class},
                {R.layout.v1, ItemRoomInviteBinding.class},
                {R.layout.sf, PkPosBindingBase.class},
                {R.layout.se, PkMemberBindingBase.class},
                {R.layout.sa, RankingItemBaseBinding2.class},
                {R.layout.fragment_xrexylerview, RefreshRecyclerTextBinding.class},
                {R.layout.activity_forger_teenager_pwd, ForgetPwdBinding.class},
                {R.layout.activity_room_visitor_list, RecyclerRefreshViewModelBinding.class},
                {R.layout.dialog_box_jackpot, AbstractGoldBoxBinding.class},
                {R.layout.activity_activity_center, ListRefreshBinding.class},
                {R.layout.fragment_pk, RefreshListBaseBinding.class},
        };
        for (Object[] row : layouts) {
            int layout = (Integer) row[0];
            // If the mapper returns null for a layout, isInstance on null is false, so that row
            // fails and its message names the layout.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            // The entry name only labels a failing row in the assertion message.
            String name = context.getResources().getResourceEntryName(layout);
            assertTrue(name + " -> " + binding, ((Class<?>) row[1]).isInstance(binding));
        }
        // These two layouts include other layouts. The checks confirm that the nested bindings
        // myRank, contentBinding and headerBinding are filled in, and that the nested myRank
        // binding exposes scoreTags.
        PKStarRankBinding rank = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nm, null, false);
        assertNotNull(rank.myRank.scoreTags);
        FragmentCircleDetailBinding detail = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.m3, null, false);
        assertNotNull(detail.contentBinding);
        assertNotNull(detail.headerBinding);
    }

    /**
     * The user cards bind the layout root fl_content and lay out their flexbox rows (the served flexbox
     * calls AndroidX core); the decoration screen inflates its car overlay from a ViewStub.
     */
    @Test
    public void userCardAndCarOverlayInflateAsTheirScreensUseThem() {
        View card = inflate(R.layout.dialog_user_info);
        // The card's binding is rooted at its fl_content child, not at the inflated root, so bind
        // is given that view. The result must be the user-card base class.
        ViewDataBinding binding = DataBindingUtil.bind(card.findViewById(R.id.fl_content));
        assertTrue(binding instanceof AbstractUserCardBinding);
        ((ViewGroup) card.findViewById(R.id.fl_mic)).addView(new TextView(card.getContext()));
        // Measuring at an exact 720 wide and at most 1280 high, then laying out at the measured
        // height, runs the layout pass over the flexbox rows. This includes the extra child just
        // added to fl_mic.
        card.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        card.layout(0, 0, 720, card.getMeasuredHeight());
        assertTrue(DataBindingUtil.bind(inflate(R.layout.dialog_other_user_info).findViewById(R.id.fl_content)) instanceof DialogOtherUserInfoBinding);
        assertTrue(DataBindingUtil.bind(inflate(R.layout.dialog_my_user_info).findViewById(R.id.fl_content)) instanceof DialogMyUserInfoBinding);

        View decoration = inflate(R.layout.activity_my_decoration);
        // The car overlay is absent from the decoration layout until its ViewStub is inflated.
        // inflate returns the stub's layout root, which must be a RelativeLayout holding
        // svga_car_play.
        View car = ((android.view.ViewStub) decoration.findViewById(R.id.vs_car_detail)).inflate();
        assertTrue(car instanceof android.widget.RelativeLayout);
        assertNotNull(car.findViewById(R.id.svga_car_play));
    }

    /** A moments interaction row shows the sender's nick and, in its time view, when the record was made. */
    @Test
    public void interactRecordRowShowsNickAndTime() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        // Layout sg is checked through its RecordBindingBase type. The record is then handed over
        // by variable id 36, and the two assertions show that this one variable drives both the
        // time view and the nick view.
        RecordBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sg, null, false);
        RecordBean.SendUserBean user = new RecordBean.SendUserBean();
        user.setNick("小鹿");
        RecordBean record = new RecordBean();
        record.setSendUser(user);
        // The record is stamped with the current time, so the time view's relative text is the one
        // the assertion expects for a moment ago.
        record.setCreateTime(System.currentTimeMillis());
        binding.setVariable(36, record);
        binding.executePendingBindings();
        assertEquals("刚刚", binding.timeView.getText().toString());
        // The sender's nick lands in the view this binding calls commentCount.
        assertEquals("小鹿", binding.commentCount.getText().toString());
    }

    /** The room panel's badge shows while gift effects are on (visible true) and hides when they are off. */
    @Test
    public void roomPanelBadgeFollowsVisible() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        RoomPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_chatroom_game_main, null, false);
        // Each toggle is followed by executePendingBindings, so the visibility is read after the
        // binding has applied it. A value of false maps to GONE, not INVISIBLE.
        binding.setVisible(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.badgeImage.getVisibility());
        binding.setVisible(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.badgeImage.getVisibility());
    }

    /** The room panel's rich-group and car animation views are the layout's rich_group_svg and room_car_svg. */
    @Test
    public void roomPanelAnimationViewsAreTheirOwn() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        RoomPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_chatroom_game_main, null, false);
        // Comparing ids checks that each binding field refers to its own view in this layout, and
        // that the two fields are not the same view.
        assertEquals(R.id.rich_group_svg, binding.richGroupView.getId());
        assertEquals(R.id.room_car_svg, binding.roomCarView.getId());
    }
}
