/*
 * Robolectric tests that drive the app's real screens against stub servers to check follow
 * relations, followed rooms and visitor lists. Each test first seeds the servers by logging in as
 * one or more users in turn and calling follow, visitUser or starRoom. It then starts the app as
 * the user under test with startAs, clicks through views and picks up each newly started activity
 * from StartSupport.next. Lists load asynchronously, so checks poll with await until adapter data
 * or the texts of visible rows match. Helpers read uids from an adapter, collect the visible texts
 * of one row and find a relation page's list. setUp calls freshServers before every test, and
 * tearDown calls StartSupport.close after it.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.follow;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.result;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.home.fragment.AttentionListFragment;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.user.PersonalHomepageActivity;
import com.vallatec.live.home.me.RelationActivity;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * From the start: 小鹿 follows and visits 阿杰 on her phone; 阿杰 finds her with the message tab's search,
 * follows her on her profile, and the tab's 互关, 关注 and 粉丝 pages (pulled to refresh) list her; the me tab's
 * visitor entry shows her visit. The tab's followed-rooms button lists the rooms followed; 取消关注 takes one off.
 * The me tab's 好友, 关注 and 粉丝 counts open the relation screen, whose rows, like the visitor rows, show the
 * follow state each pair holds. A visitor list that fails to load says why.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelationsTest {

    @Before
    public void setUp() {
        freshServers();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including a failing one, so what StartSupport started
        // is closed even when an await or assertion throws.
        StartSupport.close();
    }

    /**
     * Reads uids from the adapter's data, not from its views, so a loaded row counts even before
     * it is laid out.
     */
    private static List<Long> uids(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        List<Long> out = new ArrayList<>();
        // Every item is cast to UserInfo, so an adapter that holds another item type throws
        // ClassCastException here.
        for (Object o : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            out.add(((UserInfo) o).getUid());
        }
        return out;
    }

    /** Taps the tab's page title and pulls the page down to refresh, as a finger does. */
    private static Fragment showAndPull(HomeMsgFragment tab, String name, Class<? extends Fragment> type) throws Exception {
        // Looks for the TextView in the indicator whose text equals the page name, for example
        // "关注". The result is not null-checked, so a name that is not shown fails in the loop
        // below.
        View title = find(tab.getView().findViewById(R.id.mi_room_indicator), v -> v instanceof TextView
                && name.equals(((TextView) v).getText().toString()));
        while (!title.hasOnClickListeners()) title = (View) title.getParent(); // the tab around its text
        title.performClick();
        // Advances the main looper's clock by one second so the pager's switch settles and the
        // page's view exists before page() looks it up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page slides in
        Fragment page = page(tab, type);
        SwipeRefreshLayout pull = page.getView().findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection and calling onRefresh runs the page's reload without a touch gesture, but
        // this depends on that field name in the support library.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        return page;
    }

    @Test
    public void aFollowFromAProfileShowsInFriendsFollowingAndFans() throws Exception {
        // The visit and the one-way follow are stored before the app starts as 10002. His follow
        // from the profile below then makes the pair mutual.
        loginApp("13800000001"); // 小鹿's phone
        follow(10001, 10002);
        result(UserModel.get().visitUser(10002));
        MainActivity main = startAs("13800000002");
        HomeMsgFragment tab = msgTab(main);

        tab.getView().findViewById(R.id.home_msg_search).performClick();
        SearchActivity search = StartSupport.next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("小鹿");
        ((EditText) search.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Taps the first search result, so the nickname search must rank 10001 first.
        tapFirstRow(search.findViewById(R.id.recycler_view));
        PersonalHomepageActivity profile = StartSupport.next(PersonalHomepageActivity.class);
        // The awaited toast is the app's follow-success text, and it shows that the follow request
        // completed.
        profile.findViewById(R.id.attention_layout).performClick();
        await(() -> "关注成功，相互关注可成为好友哦！".equals(ShadowToast.getTextOfLatestToast()));
        // Both screens are finished so the main activity is the window that the later clicks and
        // screenshots act on.
        profile.finish();
        search.finish();

        Fragment friends = showAndPull(tab, "互关", FriendListFragment.class);
        // Waits for both the data and the laid-out child count. With one mutual pair there is
        // exactly one friend row, and it is on screen, not only loaded.
        await(() -> uids(friends).contains(10001L)
                && ((RecyclerView) friends.getView().findViewById(R.id.recycler_view)).getChildCount() == 1);
        // screenshot returns the texts it captured, and the assertion searches them for the
        // nickname.
        List<String> texts = StartSupport.screenshot(main.getWindow().getDecorView(), "msg-tab-friends");
        assertTrue(texts.toString(), texts.contains("小鹿"));
        Fragment following = showAndPull(tab, "关注", AttentionListFragment.class);
        await(() -> uids(following).contains(10001L));
        Fragment fans = showAndPull(tab, "粉丝", FansListFragment.class);
        await(() -> uids(fans).contains(10001L));

        main.findViewById(R.id.main_me_tab).performClick();
        // Lets the me-tab switch run so that its fragment can be found by the tag
        // "NewHomeMeFragment".
        StartSupport.idle();
        main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").getView()
                .findViewById(R.id.master_visitor_layout).performClick();
        VisitorListActivity visits = StartSupport.next(VisitorListActivity.class);
        VisitorListFragment cameBy = (VisitorListFragment) visits.getSupportFragmentManager().getFragments().get(0); // "谁来看过"
        // getDataSize() == 1 means only 10001's visit is listed. getWidth() > 0 requires her
        // nickname to be laid out, not just present in the view tree.
        await(() -> cameBy.getDataSize() == 1 && find(cameBy.getView(), v -> v instanceof TextView
                && "小鹿".equals(((TextView) v).getText().toString()) && v.getWidth() > 0) != null);
        texts = StartSupport.screenshot(visits.getWindow().getDecorView(), "msg-visitors");
        assertTrue(texts.toString(), texts.contains("小鹿"));
    }

    @Test
    public void followedRoomsShowFromTheMessageTab() {
        loginApp("13800000002");
        // Stars both rooms as 10002 before the app starts. The followed-room screen then splits
        // them across its two pages.
        result(AvRoomModel.get().starRoom(10001)); // the rooms' follow buttons: a common room and a licence room
        result(AvRoomModel.get().starRoom(10003));
        MainActivity main = startAs("13800000002");
        msgTab(main).getView().findViewById(R.id.home_msg_favourite).performClick();
        AttentionHomeActivity rooms = StartSupport.next(AttentionHomeActivity.class);
        RecyclerView licence = (RecyclerView) find(rooms.getSupportFragmentManager().getFragments().get(0).getView(),
                v -> v instanceof RecyclerView);
        // Data and children both equal 1, so the row is bound and measured before its widths are
        // compared.
        await(() -> ((BaseQuickAdapter) licence.getAdapter()).getData().size() == 1 && licence.getChildCount() == 1);
        assertEquals(10003, ((AttentionRoomInfo) ((BaseQuickAdapter) licence.getAdapter()).getData().get(0)).getUid());
        View row = licence.getChildAt(0); // the row's first part fills it: 取消关注 stays hidden
        // Equal widths mean the left part fills the whole row, so the swipe-out part with 取消关注
        // lies outside the visible width.
        assertEquals(row.getWidth(), row.findViewById(R.id.rl_left).getWidth());
        StartSupport.screenshot(rooms.getWindow().getDecorView(), "msg-followed-rooms");
        ((com.flyco.tablayout.SlidingTabLayout) rooms.findViewById(R.id.tab_layout)).getTitleView(1).performClick(); // the other page
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // it slides in
        RecyclerView roomList = (RecyclerView) find(rooms.getSupportFragmentManager().getFragments().get(1).getView(),
                v -> v instanceof RecyclerView);
        await(() -> ((BaseQuickAdapter) roomList.getAdapter()).getData().size() == 1 && roomList.getChildCount() == 1);
        assertEquals(10001, ((AttentionRoomInfo) ((BaseQuickAdapter) roomList.getAdapter()).getData().get(0)).getUid());
        StartSupport.screenshot(rooms.getWindow().getDecorView(), "msg-followed-rooms-2");
        // The cancel view is clicked directly, with no swipe gesture. Its click opens a
        // confirmation dialog, and the OK click on the next line confirms it.
        find(roomList.getChildAt(0), v -> v.getId() == R.id.tv_cancel).performClick(); // 取消关注, slid open
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The list only empties after the confirmed unstar, which leaves no followed room on this
        // page.
        await(() -> ((BaseQuickAdapter) roomList.getAdapter()).getData().isEmpty());
    }

    /** 小鹿 and 阿杰 follow each other, 阿杰 follows 糖糖, each on their own phone; 小鹿 and 糖糖 visit 阿杰, 小鹿 and 阿杰 visit 糖糖. */
    private static void twoPairs() {
        // Resulting state: 10001 and 10002 follow each other, 10002 follows 10003 one way, and
        // 10003 follows no one. So to 10003, 10002 is a fan not followed back and 10001 a visitor
        // with no follow either way.
        loginApp("13800000001");
        follow(10001, 10002);
        result(UserModel.get().visitUser(10002));
        result(UserModel.get().visitUser(10003));
        loginApp("13800000002");
        follow(10002, 10001);
        follow(10002, 10003);
        result(UserModel.get().visitUser(10003));
        loginApp("13800000003");
        result(UserModel.get().visitUser(10002));
    }

    /** The texts shown in the list's row of the given nick (none while it doesn't show). */
    private static List<String> row(View list, String nick) {
        // Only children currently attached to the RecyclerView are checked, so a row off screen
        // yields an empty list. The first row whose visible texts include the nick is returned
        // whole.
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            shown(((RecyclerView) list).getChildAt(i), texts);
            // contains compares whole strings, so a nick matches only a TextView showing exactly
            // that text.
            if (texts.contains(nick)) return texts;
        }
        return new ArrayList<>();
    }

    private static void shown(View v, List<String> out) {
        // A hidden or gone view prunes its whole subtree, so a follow button that has been hidden
        // adds no text.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // The loop condition doubles as the ViewGroup check, so a leaf view runs no iterations.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            shown(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a view of the me tab (a count, the visitors) and gives the screen it opens. */
    private static <T extends android.app.Activity> T fromMeTab(MainActivity main, int id, Class<T> screen) {
        main.findViewById(R.id.main_me_tab).performClick();
        StartSupport.idle();
        // The id picks which entry of the me tab is clicked. The tab is selected first because the
        // entry lives in that fragment's view.
        main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").getView().findViewById(id).performClick();
        return StartSupport.next(screen);
    }

    /** The list of the relation screen's page of the given type. */
    private static View list(RelationActivity screen, Class<? extends Fragment> type) {
        // Searches every fragment of the screen, not only the one in front, so a page can be read
        // without switching tabs if it has already been created.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        // An absent page fails the test at once instead of returning null to the caller.
        throw new AssertionError(type + " not on the screen");
    }

    @Test
    public void relationScreensAndVisitorsShowEachPairsFollowState() {
        twoPairs();
        MainActivity main = startAs("13800000002"); // 阿杰
        RelationActivity friends = fromMeTab(main, R.id.ll_friend, RelationActivity.class);
        // Opening the friend count shows the relation screen, whose friend page must list 10001
        // because the pair is mutual.
        await(() -> row(list(friends, FriendListFragment.class), "小鹿").size() > 0);
        assertTrue(StartSupport.screenshot(friends.getWindow().getDecorView(), "relation-friends").contains("小鹿"));
        friends.findViewById(R.id.back_button).performClick();
        // The back button finishes the relation screen, which isFinishing confirms.
        assertTrue(friends.isFinishing());

        RelationActivity following = fromMeTab(main, R.id.has_attend, RelationActivity.class);
        View list = list(following, AttentionListFragment.class);
        // The labels depend on the pair. 10001 follows back, so her row reads 已互粉; 10003 does not,
        // so her row reads 已关注.
        await(() -> row(list, "小鹿").contains("已互粉") && row(list, "糖糖").contains("已关注"));
        StartSupport.screenshot(following.getWindow().getDecorView(), "relation-following");
        View fans = list(following, FansListFragment.class); // the screen's 粉丝 page: she is followed back
        // Both checks together make sure the mutual row does not still offer 回粉.
        await(() -> row(fans, "小鹿").contains("已互粉") && !row(fans, "小鹿").contains("回粉"));
        following.finish();

        VisitorListActivity visits = fromMeTab(main, R.id.master_visitor_layout, VisitorListActivity.class);
        View cameBy = find(visits.getSupportFragmentManager().getFragments().get(0).getView(), v -> v instanceof RecyclerView);
        // The visitor rows use their own wording: 已互关 for the mutual 10001 and 已关注 for 10003, whom
        // 10002 follows one way.
        await(() -> row(cameBy, "小鹿").contains("已互关") && row(cameBy, "糖糖").contains("已关注"));
    }

    @Test
    public void aFanIsFollowedBackFromTheFansScreen() {
        twoPairs();
        MainActivity main = startAs("13800000003"); // 糖糖
        VisitorListActivity visits = fromMeTab(main, R.id.master_visitor_layout, VisitorListActivity.class);
        View cameBy = find(visits.getSupportFragmentManager().getFragments().get(0).getView(), v -> v instanceof RecyclerView);
        // Seen as 10003, 10002 follows her without a follow back, so his row offers 回粉. 10001 has
        // no follow either way and gets 关注, which as a whole-string match is not 已关注.
        await(() -> row(cameBy, "阿杰").contains("回粉") && row(cameBy, "小鹿").contains("关注"));
        visits.finish();

        RelationActivity fans = fromMeTab(main, R.id.has_fans, RelationActivity.class);
        View list = list(fans, FansListFragment.class);
        await(() -> row(list, "阿杰").contains("回粉"));
        StartSupport.screenshot(fans.getWindow().getDecorView(), "relation-fans");
        // Child 0 is taken as 10002's row, since he is 10003's only fan. tv_attention opens a
        // dialog whose OK button confirms the follow.
        find(((RecyclerView) list).getChildAt(0), v -> v.getId() == R.id.tv_attention).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // After confirming, the row reads 已互粉 and no longer shows 回粉.
        await(() -> row(list, "阿杰").contains("已互粉") && !row(list, "阿杰").contains("回粉"));
        fans.finish();
        // A newly opened visitor screen loads and binds its rows again instead of reusing the fans
        // screen's views.
        VisitorListActivity again = fromMeTab(main, R.id.master_visitor_layout, VisitorListActivity.class);
        View now = find(again.getSupportFragmentManager().getFragments().get(0).getView(), v -> v instanceof RecyclerView);
        await(() -> row(now, "阿杰").contains("已互关")); // the follow back is stored
    }

    @Test
    public void aVisitorFollowedFromTheVisitorsStaysFollowedWhenItsRowIsShownAgain() {
        twoPairs();
        MainActivity main = startAs("13800000003"); // 糖糖
        VisitorListActivity visits = fromMeTab(main, R.id.master_visitor_layout, VisitorListActivity.class);
        RecyclerView cameBy = (RecyclerView) find(visits.getSupportFragmentManager().getFragments().get(0).getView(), v -> v instanceof RecyclerView);
        await(() -> row(cameBy, "小鹿").contains("关注"));
        // Picks the RecyclerView's direct child that contains 10001's nickname, which is her row
        // itself. The button clicked next therefore belongs to her and not to another row.
        View her = find(cameBy, v -> v.getParent() == cameBy && find(v, t -> t instanceof TextView
                && "小鹿".equals(((TextView) t).getText().toString())) != null);
        // No dialog is confirmed here; the test waits for the label to change straight after the
        // click.
        find(her, v -> v instanceof com.dratavan.cutesound.ui.widget.VisitorStateButtonView).performClick();
        await(() -> row(cameBy, "小鹿").contains("已关注"));
        cameBy.getAdapter().notifyDataSetChanged(); // the row is bound again, as when scrolled back
        // Idling lets the rebind run before the row is read again. The label must still read 已关注,
        // so the followed state has to hold when the item is bound anew.
        StartSupport.idle();
        assertTrue(row(cameBy, "小鹿").toString(), row(cameBy, "小鹿").contains("已关注"));
    }

    @Test
    public void aVisitorListThatFailsToLoadShowsWhyWithoutAnUnhandledError() throws Exception {
        MainActivity main = startAs("13800000003"); // 糖糖
        // A CopyOnWriteArrayList lets the handler add errors from any thread while the test thread
        // reads the list.
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        // The route string names the visitor-list request. The toast awaited next is the app's
        // text for that failed load.
        StartSupport.failRoute("GET visit/user/list");
        fromMeTab(main, R.id.master_visitor_layout, VisitorListActivity.class);
        await(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty list means the failed load's error was consumed by its chain. Otherwise the
        // message prints each error that reached the global handler.
        assertTrue(undelivered.toString(), undelivered.isEmpty());
    }
}
