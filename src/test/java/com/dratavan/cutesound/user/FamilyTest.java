package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.family.activity.FamilyMemberManagerListActivity;
import com.dratavan.cutesound.family.activity.FamilyQuitActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.fragment.MyFamilyContentFragment;
import java.util.List;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilyApplyBinding;
import com.dratavan.cutesound.databinding.FragmentFamilyCreat1Binding;
import com.dratavan.cutesound.family.fragment.FamilyCreateDetailsFragment;
import com.dratavan.cutesound.family.fragment.FamilyCreateFragment;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.home.model.HomeFamilyViewModel;
import com.dratavan.xchat_android_core.UriProvider;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A family made through the "me" menu's create steps (a step left blank is refused) opens as the owner's family
 * home, where the owner signs in and dedicates gold; a second user finds it by the search and applies, and the owner approves the
 * application from the family's operation screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class FamilyTest {

    /**
     * Runs after every test, pass or fail, so the family, gold and application made here do not
     * reach the next test's backend.
     */
    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    /**
     * The stages must run in this order: the menu opens the family home only once a family exists,
     * and the request only waits for approval once the switch is on.
     */
    @Test
    public void createdFamilyIsJoinedByApproval() throws Exception {
        // The user who logs in here has no family yet, so the menu row below opens the screen with
        // the create and join choices.
        HomeMeFragment me = MeTestSupport.openMeTab();
        // menu() infers its return type from the variable, so a plain Activity is enough while no
        // family exists.
        Activity empty = MeTestSupport.menu(me, R.id.ll_union);
        // The screenshot call returns the texts it captured, and both choices must be among them.
        assertTrue(StartSupport.screenshot(empty.getWindow().getDecorView(), "w26-family-empty").containsAll(List.of("创建家族", "加入家族")));
        empty.findViewById(R.id.create_family).performClick();
        // This is typed as FragmentActivity because fragment() reads the activity's support
        // fragment manager.
        FragmentActivity create = MeTestSupport.follow(empty);

        // fragment() fails with an AssertionError naming the class if the first step is not among
        // the added fragments.
        FamilyCreateFragment step1 = fragment(create, FamilyCreateFragment.class);
        step1.getView().findViewById(R.id.family_creat_next).performClick(); // no logo nor name yet
        // The toast shows that the blank step was refused before any picker was asked for.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        step1.getView().findViewById(R.id.family_creat_logo).performClick();
        // The logo tap asked for a picker activity, and its Intent is kept so the result can be
        // delivered as the picker would send it.
        Intent picker = Shadows.shadowOf(create).getNextStartedActivity();
        // This file only needs to exist at a path, because its three bytes are not a real image;
        // the icon change later uses a real PNG.
        File icon = File.createTempFile("icon", ".jpg");
        Files.write(icon.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(icon.getPath());
        // The selected path goes back in the Matisse result key inside a one-entry list, with
        // RESULT_OK.
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, picked));
        ((FragmentFamilyCreat1Binding) step1.getBinding()).nameInput.setText("鹿鸣");
        step1.getView().findViewById(R.id.family_creat_next).performClick();
        // The idle runs the fragment switch and any backend request, so step two is shown before
        // it is looked up.
        MeTestSupport.idle();

        FamilyCreateDetailsFragment step2 = fragment(create, FamilyCreateDetailsFragment.class);
        ((FamilyApplyBinding) step2.getBinding()).inputOne.setText("一起唱歌");
        ((FamilyApplyBinding) step2.getBinding()).inputTwo.setText("20");
        // Submitting step two sends the create request, and its answer produces the toast checked
        // next.
        step2.getView().findViewById(R.id.family_creat_next).performClick();
        MeTestSupport.idle();
        assertEquals("申请创建家族成功，已提交审核", ShadowToast.getTextOfLatestToast());

        MyFamilyActivity home = MeTestSupport.menu(me, R.id.ll_union); // the menu now knows the family
        MyFamilyContentFragment content = fragment(home, MyFamilyContentFragment.class);
        // The content fragment can exist before its view does, so this waits up to twenty idles;
        // the lookup below would dereference a null view otherwise.
        for (int i = 0; i < 20 && content.getView() == null; i++) {
            MeTestSupport.idle();
        }
        TextView signIn = content.getView().findViewById(R.id.btn_sign_in);
        signIn.performClick();
        MeTestSupport.idle();
        // The button's text changes only after the sign-in answer comes back, which is why the
        // idle comes first.
        assertEquals("已签到", signIn.getText().toString());
        assertTrue(StartSupport.screenshot(home.getWindow().getDecorView(), "w26-family-home").contains("鹿鸣"));
        android.app.Dialog signed = ShadowDialog.getLatestDialog(); // what the sign-in gives
        assertTrue(StartSupport.screenshot(signed.getWindow().getDecorView(), "w26-family-sign-in").contains("签到可获得奉献值: 10"));
        // The dialog must be closed first, so the dedicate dialog opened below becomes the latest
        // one.
        signed.findViewById(R.id.btn_cancel).performClick();
        // The gift goes through the core model rather than the UI, which puts an entry in the
        // family account that is checked later.
        StartSupport.get(com.dratavan.xchat_android_core.gift.GiftModel.get().sendRoomGift(1, 1, 10002L, 10001L, 3, 10, false, null)); // 30 in the family's room
        content.getView().findViewById(R.id.btn_dedicate).performClick();
        MeTestSupport.idle(); // its bindings apply
        android.app.Dialog dedicate = ShadowDialog.getLatestDialog();
        // The dedicate8 option picks the whole amount the dialog offers.
        dedicate.findViewById(R.id.dedicate8).performClick(); // 全部: the 4970 gold left
        dedicate.findViewById(R.id.btn_dedicate).performClick();
        MeTestSupport.idle();
        assertEquals("奉献成功", ShadowToast.getTextOfLatestToast());
        // After dedicating everything, the remaining amount shown in the dialog must read zero.
        assertEquals("0", ((TextView) dedicate.findViewById(R.id.tv_remaining_dedication)).getText().toString());
        StartSupport.screenshot(dedicate.getWindow().getDecorView(), "w26-family-dedicate");
        dedicate.dismiss();
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.family_content_room_viewpager)).setCurrentItem(1, false);
        View screen = home.getWindow().getDecorView();
        // Each try measures and lays out the decor view at its current size; until() fails with
        // "timed out" after forty idles if the room name never appears.
        MeTestSupport.until(() -> { // a layout pass as a frame gives one: the host's window at times lays out no more
            screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, screen.getWidth(), screen.getHeight());
            return MeTestSupport.texts(screen).contains("小鹿的歌房");
        });
        StartSupport.screenshot(home.getWindow().getDecorView(), "w26-family-rooms");
        // The "more" link on the family home opens the full member list, which is checked for the
        // owner's name.
        content.getView().findViewById(R.id.more_family_person).performClick();
        assertTrue(StartSupport.screenshot(MeTestSupport.follow(home).getWindow().getDecorView(), "w26-family-all-members").contains("小鹿"));

        // operation() reopens the family home from the menu, so each of its calls gets a freshly
        // built family screen.
        Activity operation = operation(me);
        operation.findViewById(R.id.money_detail).performClick();
        Activity account = MeTestSupport.follow(operation);
        MeTestSupport.idle();
        // The account screen lists the gift sent into the family's room earlier.
        assertTrue(StartSupport.screenshot(account.getWindow().getDecorView(), "w26-family-account").contains("30")); // today's row
        operation.findViewById(R.id.edit).performClick();
        Activity info = MeTestSupport.follow(operation);
        MeTestSupport.idle();
        // The info screen shows the name and intro entered during creation.
        assertTrue(StartSupport.screenshot(info.getWindow().getDecorView(), "w26-family-info").containsAll(List.of("鹿鸣", "一起唱歌")));
        info.findViewById(R.id.family_name).performClick();
        Activity rename = MeTestSupport.follow(info);
        ((EditText) rename.findViewById(R.id.et_content_nick)).setText("鹿鸣之家");
        StartSupport.screenshot(rename.getWindow().getDecorView(), "w26-family-rename");
        // Tapping the visible "提交" text saves the new name; the screen is checked as finished only
        // at the end.
        MeTestSupport.click(rename.getWindow().getDecorView(), "提交");
        info.findViewById(R.id.family_desc).performClick();
        Activity intro = MeTestSupport.follow(info);
        ((EditText) intro.findViewById(R.id.et_content)).setText("每晚九点开唱");
        MeTestSupport.click(intro.getWindow().getDecorView(), "提交");
        info.findViewById(R.id.roundedImageView2).performClick();
        Activity head = MeTestSupport.follow(info);
        // Child 2 of the title bar holds its action views, and the last of them is the one that
        // starts the picker.
        ViewGroup pick = (ViewGroup) ((ViewGroup) head.findViewById(R.id.title_bar)).getChildAt(2);
        pick.getChildAt(pick.getChildCount() - 1).performClick();
        // This time a real 8×8 red PNG is written, so the image view can load an actual picture.
        File png = File.createTempFile("icon", ".png"); // a picture this time
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        // The same one-entry list is reused, with its only path replaced by the PNG.
        picked.set(0, png.getPath());
        Shadows.shadowOf(head).receiveResult(Shadows.shadowOf(head).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, picked));
        // The wait goes on until the image view holds the loaded picture instead of its
        // placeholder.
        StartSupport.await(() -> StartSupport.pictureLoaded(head.findViewById(R.id.pic))); // the picked picture, not its placeholder
        assertTrue(StartSupport.screenshot(head.getWindow().getDecorView(), "w26-family-icon").containsAll(List.of("取消", "还原", "确定")));
        head.findViewById(R.id.sure).performClick();
        MeTestSupport.idle();
        // All three edit screens must have closed themselves after saving.
        assertTrue(rename.isFinishing() && intro.isFinishing() && head.isFinishing());
        // Reopening the menu fetches the family again, and the edited screen must show the new
        // name, the prefixed intro and a loaded logo.
        MyFamilyActivity edited = MeTestSupport.menu(me, R.id.ll_union);
        MeTestSupport.idle();
        assertTrue(StartSupport.screenshot(edited.getWindow().getDecorView(), "w26-family-edited").containsAll(List.of("鹿鸣之家", "简介：每晚九点开唱"))
                && StartSupport.pictureLoaded(edited.findViewById(R.id.ic_family_logo)));
        // `before` holds the notice saved in the previous round, so the second round also checks
        // that the first notice appears when the screen reopens.
        String before = "";
        for (String notice : List.of("周五晚上家族聚会", "本周六唱歌比赛")) { // set twice: each shows, there and on the family home
            edited.findViewById(R.id.family_notify).performClick();
            Activity announce = MeTestSupport.follow(edited);
            assertTrue(MeTestSupport.texts(announce.getWindow().getDecorView()).containsAll(List.of("家族公告", before)));
            ViewGroup editAction = (ViewGroup) ((ViewGroup) announce.findViewById(R.id.title_bar)).getChildAt(2);
            // The last title-bar action switches the notice screen into edit mode, which brings up
            // the text field.
            editAction.getChildAt(editAction.getChildCount() - 1).performClick();
            ((EditText) announce.findViewById(R.id.edit_text)).setText(notice);
            StartSupport.screenshot(announce.getWindow().getDecorView(), "w26-family-announce-edit");
            MeTestSupport.click(announce.getWindow().getDecorView(), "完成");
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(StartSupport.screenshot(announce.getWindow().getDecorView(), "w26-family-announce").contains(notice)
                    && announce.findViewById(R.id.content).getTop() >= announce.findViewById(R.id.title_bar).getBottom());
            announce.finish();
            // After the notice screen closes, the already-open family home must show the new
            // notice without being reopened.
            assertTrue(MeTestSupport.texts(edited.getWindow().getDecorView()).contains(notice));
            before = notice;
        }

        // memberManager() goes through the operation screen to the management screen and returns
        // that screen.
        Activity manage = memberManager(me);
        manage.findViewById(R.id.vip_manager).performClick();
        // The member list and the quit list are both started from the management screen, so each
        // follow() reads its Intent from `manage`.
        FamilyMemberManagerListActivity members = MeTestSupport.follow(manage);
        StartSupport.screenshot(members.getWindow().getDecorView(), "w26-family-member-list");
        manage.findViewById(R.id.quit_family_list).performClick();
        FamilyQuitActivity quits = MeTestSupport.follow(manage);
        StartSupport.screenshot(quits.getWindow().getDecorView(), "w26-family-quits");
        ((View) manage.findViewById(R.id.verify_switch)).performClick(); // joining needs the owner's approval
        MeTestSupport.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // openMeTabAs() logs the owner out and the second seed user in on the same backend, so the
        // family and its approval setting remain.
        HomeMeFragment other = MeTestSupport.openMeTabAs("13800000002");
        // This user has no family, so the menu gives the empty screen with the join choice.
        Activity none = MeTestSupport.menu(other, R.id.ll_union);
        none.findViewById(R.id.add_family).performClick();
        Activity list = MeTestSupport.follow(none);
        ((EditText) list.findViewById(R.id.search)).setText("鹿鸣");
        // Typing the search text sends the query, and the idle lets its answer fill the list.
        MeTestSupport.idle();
        assertTrue(StartSupport.screenshot(list.getWindow().getDecorView(), "w26-family-list").contains("鹿鸣"));
        // The first row of the first RecyclerView in the screen is the family the search found.
        recycler(list.getWindow().getDecorView()).getChildAt(0).performClick();
        MyFamilyActivity page = MeTestSupport.follow(list);
        StartSupport.screenshot(page.getWindow().getDecorView(), "w26-family-page");
        // With approval turned on, applying leaves a pending request instead of adding a member.
        page.findViewById(R.id.apply_add_family).performClick();
        MeTestSupport.idle();

        // The owner logs back in on the same backend, which now holds the pending request.
        HomeMeFragment owner = MeTestSupport.openMeTabAs("13800000001");
        Activity approve = memberManager(owner);
        MeTestSupport.idle();
        android.view.ViewGroup applyRow = approve.findViewById(R.id.apply_family_list);
        // The row's second child shows the pending count, here a single request.
        assertEquals("1", ((android.widget.TextView) applyRow.getChildAt(1)).getText().toString()); // one request waits
        approve.findViewById(R.id.apply_family_list).performClick();
        Activity applies = MeTestSupport.follow(approve);
        assertTrue(StartSupport.screenshot(applies.getWindow().getDecorView(), "w26-family-applies").contains("阿杰"));
        // Accepting the first row's request must show a success toast and leave the list empty.
        recycler(applies.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.accept).performClick();
        MeTestSupport.idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recycler(applies.getWindow().getDecorView()).getAdapter().getItemCount());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the double-tap guard
        new HomeFamilyViewModel(owner.getActivity()).openCreateFamilyPage(); // the family home's create action: its page
        // The page started from the create action carries the create-family address in its "url"
        // extra.
        assertEquals(UriProvider.getCreateFamilyUrl(), Shadows.shadowOf(owner.getActivity()).getNextStartedActivity().getStringExtra("url"));
    }

    /** The owner's family home from the "me" menu, its title bar's "more", the operation screen, then member management. */
    private static Activity memberManager(HomeMeFragment me) {
        // This screen is opened again from the menu each time, so this helper can be called after
        // any other screen.
        Activity operation = operation(me);
        operation.findViewById(R.id.vip_manager).performClick();
        // The member-management screen is started from the operation screen, so its Intent is read
        // there.
        Activity manage = MeTestSupport.follow(operation);
        StartSupport.screenshot(manage.getWindow().getDecorView(), "w26-family-members");
        return manage;
    }

    /** The owner's family home from the "me" menu, its title bar's "more": the operation screen. */
    private static Activity operation(HomeMeFragment me) {
        MyFamilyActivity mine = MeTestSupport.menu(me, R.id.ll_union);
        // The title bar's actions group starts empty, which is why the line below waits for it.
        ViewGroup actions = (ViewGroup) ((ViewGroup) mine.findViewById(R.id.title_bar)).getChildAt(2);
        MeTestSupport.until(() -> actions.getChildCount() > 0); // "more" comes with the family's answer
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        // The "more" action opens a popup window, not an activity, and its operation entry then
        // starts the operation screen.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.operation).performClick();
        Activity operation = MeTestSupport.follow(mine);
        StartSupport.screenshot(operation.getWindow().getDecorView(), "w26-family-operation");
        return operation;
    }

    /**
     * A depth-first, pre-order search that returns the first RecyclerView found, or null if the
     * tree has none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Recursing into each child in turn means an earlier sibling's subtree wins over a
                // later one.
                RecyclerView r = recycler(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Only fragments already added to the activity's support fragment manager are checked, and
     * isInstance also matches subclasses of the type.
     */
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The error names the missing class, so a test stopping at the wrong step shows which
        // screen was expected.
        throw new AssertionError(type + " not shown");
    }
}
