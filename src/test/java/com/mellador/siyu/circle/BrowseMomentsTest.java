/*
 * Each test logs in seed users with MomentsTestSupport.login, publishes moments through the shared
 * CirclePublishViewModel, then logs in as another user and drives the app's screens by clicks.
 * Login and publish go through the test's BackendServer, which keeps every moment, like, follow
 * and report across the logins of one test. MomentsTestSupport.follow builds the activity a click
 * started, and settle lets backend calls answer and the main looper run them before anything is
 * asserted. Results are checked twice: on screen, by views or screenshot texts, and on the
 * backend, by a fresh CommentViewModel.fetchMomentById or a direct HTTP read.
 */
package com.mellador.siyu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.databinding.ActivityTkCircleDetailBinding;
import com.dratavan.cutesound.home.fragment.CircleFindFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.dratavan.cutesound.user.WebPageTest;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.adapter.CircleAttentionAdapter;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.adapter.CircleDynamicAdapter;
import com.mellador.siyu.circle.adapter.CircleTopicSquareAdapter;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.mellador.siyu.circle.adapter.RecordAdapter;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;
import com.vallatec.wanpi.R;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The moments tab lists what others published; a moment opens in the detail pager, is liked and offers its share sheet; the detail takes comments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseMomentsTest {

    @Test
    public void momentsTabListsMomentsAndThePagerLikesOne() throws Exception {
        // The author publishes before the viewer logs in at the end of this block, so the feed
        // shows another user's moments; 早上好 goes first, so later it must sit below 晚安 in the
        // newest-first feed.
        MomentsTestSupport.login("13800000002");
        MomentsTestSupport.publish("早上好");
        // The topic is set on the shared draft only after 早上好 is published, so the topic page
        // below must list 晚安 and not 早上好.
        CirclePublishViewModel.getInstance().topicPrefix = "晒歌单";
        MomentsTestSupport.publish("晚安");
        MomentsTestSupport.login("13800000001");

        MainActivity main = MomentsTestSupport.openMomentsTab();
        StartSupport.screenshot(main.getWindow().getDecorView(), "moments-feed");
        // The adapter is kept here and read again after page 0 is reselected, since the same
        // adapter then holds the reloaded feed.
        CircleDynamicAdapter adapter = MomentsTestSupport.adapterIn(MomentsTestSupport.feedOf(main).getView(), CircleDynamicAdapter.class);
        CircleFindFragment find = (CircleFindFragment) main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        // Page 2 of the tab's pager is the topic square; pages 0 and 1 are the discover feed and
        // the following list, as the other tests use them.
        find.onItemClick(2); // the topic square names its topics
        MomentsTestSupport.settle();
        CircleTopicSquareAdapter topics = MomentsTestSupport.adapterIn(find.getView(), CircleTopicSquareAdapter.class);
        View topicRow = MomentsTestSupport.listIn(find.getView(), CircleTopicSquareAdapter.class).findViewHolderForAdapterPosition(0).itemView;
        // screenshot gives the texts drawn in the view, so the row must draw the text of the first
        // topic in the adapter.
        assertTrue(StartSupport.screenshot(topicRow, "moments-topic-row").contains(((DynamicTopicSquareBean.NoRankBean) topics.getData().get(0)).getText()));
        StartSupport.screenshot(main.getWindow().getDecorView(), "moments-topics");
        topicRow.performClick(); // the row opens its topic: name, description and its moments
        // follow drains every intent started from main and keeps the last one for
        // DynamicTopicDetailActivity; it fails if the row started none.
        DynamicTopicDetailActivity topic = MomentsTestSupport.follow(main, DynamicTopicDetailActivity.class);
        List<String> shown = StartSupport.screenshot(topic.getWindow().getDecorView(), "moments-topic-detail");
        assertTrue(shown.containsAll(Arrays.asList("晒歌单", "分享你最近常听的歌", "晚安")));
        assertFalse(shown.contains("早上好"));
        // Only the start of PublishActivity is checked; follow throws AssertionError if bqx
        // started nothing of that class.
        topic.findViewById(R.id.bqx).performClick(); // its button writes a moment in the topic
        MomentsTestSupport.follow(topic, PublishActivity.class);
        // Reselecting page 0 and settling reloads the discover feed, so index 0 is the newer 晚安
        // and index 1 is 早上好.
        find.onItemClick(0);
        MomentsTestSupport.settle();
        MeCircleBean first = (MeCircleBean) adapter.getData().get(0);
        assertEquals("晚安", first.getText());
        assertEquals("早上好", ((MeCircleBean) adapter.getData().get(1)).getText());

        // a card opens the detail pager; its like button likes the moment on the backend
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // The item click passes a null view and position 0, so the pager opens on 晚安, whose id the
        // backend checks below use.
        TkCircleDetailActivity detail = MomentsTestSupport.follow(main, TkCircleDetailActivity.class);
        View page = ((ActivityTkCircleDetailBinding) detail.getBinding()).viewPager.getChildAt(0);
        StartSupport.screenshot(detail.getWindow().getDecorView(), "moments-pager");
        // After this tap and a settle, bru must read "1" and the backend must count one like by
        // the viewer.
        page.findViewById(R.id.g7).performClick();
        MomentsTestSupport.settle();
        assertEquals("1", ((TextView) page.findViewById(R.id.bru)).getText().toString());
        // A new CommentViewModel reads the moment from the backend, so the like is checked where
        // it is stored, not only in the view.
        MeCircleBean liked = MomentsTestSupport.await(new CommentViewModel().fetchMomentById(first.getId()));
        assertEquals(1, liked.getThumbsup());
        assertEquals(1, liked.getIsThumbsup());
        // a second tap takes the like back
        page.findViewById(R.id.g7).performClick();
        MomentsTestSupport.settle();
        assertEquals("0", ((TextView) page.findViewById(R.id.bru)).getText().toString());
        // The second tap must bring both the label and the backend count back to 0, not to a
        // second like.
        assertEquals(0, MomentsTestSupport.await(new CommentViewModel().fetchMomentById(first.getId())).getThumbsup());
        // its share button opens the share sheet; 举报 there opens the report page on the author
        page.findViewById(R.id.g_).performClick();
        // The latest dialog is the sheet opened by the g_ tap; its texts must include all four
        // choices.
        View share = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartSupport.screenshot(share, "moments-share").containsAll(Arrays.asList("朋友圈", "微信好友", "举报", "取消")));
        // The child at index 2 of the sheet's first list is tapped; it must start
        // CommonWebViewActivity from the detail screen.
        MomentsTestSupport.listIn(share).getChildAt(2).performClick();
        CommonWebViewActivity report = MomentsTestSupport.follow(detail, CommonWebViewActivity.class);
        WebView web = WebPageTest.findWebView(report.getWindow().getDecorView());
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The report page is opened for the moment's author, uid 10002, which the backend check at
        // the end reads back.
        assertTrue(url.contains("reportCenter/?reportUid=10002&reportType=10"));
        // the report page's form is sent with a reason, its hidden fields and the ticket its script takes from the
        // app's bridge (the host's WebView runs no script and sends no form: the test does both, as they would)
        String form = WebPageTest.load(web, url, null);
        // The reason and the ticket returned by the bridge registered as androidJsObj are
        // URL-encoded; the hidden fields appended next are copied as the HTML has them.
        StringBuilder fields = new StringBuilder("reason=" + URLEncoder.encode("广告骚扰", "UTF-8") + "&ticket="
                + URLEncoder.encode(((JSInterface) Shadows.shadowOf(web).getJavascriptInterface("androidJsObj")).getTicket(), "UTF-8"));
        // Every hidden input is appended as &name=value in page order; the pattern only matches
        // attributes written in the order type, name, value.
        for (Matcher m = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(form); m.find(); ) {
            fields.append('&').append(m.group(1)).append('=').append(m.group(2));
        }
        // The first action attribute of the page is taken; it is resolved against the page's own
        // URL, so a relative action such as submit becomes an absolute address on the same host.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(form);
        assertTrue(action.find());
        WebPageTest.load(web, new URL(new URL(url), action.group(1)).toString(), fields.toString());
        assertTrue(StartSupport.screenshot(report.getWindow().getDecorView(), "moments-report").contains("举报成功"));
        // The author is read straight from the backend over HTTP; reportCount must be 1 since this
        // test sends a single report.
        try (java.io.InputStream author = new URL(BackendServer.url() + "user/get?queryUid=10002").openStream()) {
            assertTrue(new String(author.readAllBytes(), "UTF-8").contains("\"reportCount\":1")); // the report is kept
        }
    }

    /** Once the pager's like animation has played, the like button still shows, so the like can be taken back. */
    @Test
    public void pagerLikeButtonStaysAfterItsAnimation() throws Exception {
        // The moment is published by another user, so the viewer can like it; with one moment,
        // position 0 is that moment.
        MomentsTestSupport.login("13800000002");
        MomentsTestSupport.publish("早上好");
        MomentsTestSupport.login("13800000001");
        MainActivity main = MomentsTestSupport.openMomentsTab();
        CircleDynamicAdapter adapter = MomentsTestSupport.adapterIn(MomentsTestSupport.feedOf(main).getView(), CircleDynamicAdapter.class);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        TkCircleDetailActivity detail = MomentsTestSupport.follow(main, TkCircleDetailActivity.class);
        View page = ((ActivityTkCircleDetailBinding) detail.getBinding()).viewPager.getChildAt(0);
        page.findViewById(R.id.g7).performClick();
        MomentsTestSupport.settle();
        // idleFor moves the main looper's clock 2 s, past the 1600 ms animation, without waiting
        // in real time; isShown then needs the button and all its parents visible.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the animation's 1600 ms
        assertTrue(page.findViewById(R.id.g7).isShown());
    }

    /** A like shows in the author's like records, and the record opens the moment's detail. */
    @Test
    public void likeShowsInRecordsAndOpensTheDetail() throws Exception {
        MomentsTestSupport.login("13800000002");
        // publish returns the new moment's id, used here to fetch it for the like without any
        // screen.
        String id = MomentsTestSupport.publish("看这里");
        MomentsTestSupport.login("13800000001");
        MeCircleBean moment = MomentsTestSupport.await(new CommentViewModel().fetchMomentById(id));
        // The like is given through the list model as the viewer, so the author's like records
        // hold one entry.
        MomentsTestSupport.await(new CircleListViewModel().thumbsUp(moment, 1));

        // The author logs in again, since the like records belong to the user whose moment was
        // liked.
        MomentsTestSupport.login("13800000002");
        // A bare Activity is built only to start RecordActivity from, so follow can read the
        // intent it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecordActivity.start(host, 0); // as the messages tab opens the like records
        RecordActivity records = MomentsTestSupport.follow(host, RecordActivity.class);
        RecordAdapter likes = MomentsTestSupport.adapterIn(records.getWindow().getDecorView(), RecordAdapter.class);
        // Exactly one record: the single like given above.
        assertEquals(1, likes.getData().size());
        likes.getOnItemClickListener().onItemClick(likes, null, 0);
        CircleDetailActivity detail = MomentsTestSupport.follow(records, CircleDetailActivity.class);
        assertTrue(StartSupport.screenshot(detail.getWindow().getDecorView(), "moments-detail-from-record").contains("看这里"));
        // its photo, tapped, opens the photo preview; the back button closes it
        MomentsTestSupport.listIn(detail.getWindow().getDecorView(), BaseQuickAdapter.class)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first item of the first BaseQuickAdapter list in the detail is tapped; publish
        // attaches exactly one picture, so the preview must read 1/1.
        PreviewPhotoActivity preview = MomentsTestSupport.follow(detail, PreviewPhotoActivity.class);
        assertTrue(StartSupport.screenshot(preview.getWindow().getDecorView(), "moments-photo-preview").contains("1/1"));
        preview.findViewById(R.id.a5x).performClick();
        // The a5x tap must finish the preview itself rather than open anything.
        assertTrue(preview.isFinishing());
    }

    /**
     * The following tab lists the moments of the users one follows, not one's own; its detail button opens the
     * detail, which refuses an empty comment, takes two comments and a like.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp") // the detail's comments below its moment
    public void followingTabOpensDetailThatTakesCommentsAndALike() throws Exception {
        // The viewer's own moment is published so the following list can be checked not to contain
        // it.
        MomentsTestSupport.login("13800000001");
        MomentsTestSupport.publish("我自己的");
        MomentsTestSupport.login("13800000002");
        String id = MomentsTestSupport.publish("关注我的人看得到");
        // login returns the current uid, which becomes the follower of uid 10002, the author of
        // the second moment.
        long me = MomentsTestSupport.login("13800000001");
        MomentsTestSupport.await(AttentionModel.get().addAttention(me, 10002));

        MainActivity main = MomentsTestSupport.openMomentsTab();
        CircleFindFragment find = (CircleFindFragment) main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        // Page 1 of the tab's pager is the following list.
        find.onItemClick(1);
        MomentsTestSupport.settle();
        CircleAttentionAdapter following = MomentsTestSupport.adapterIn(find.getView(), CircleAttentionAdapter.class);
        StartSupport.screenshot(main.getWindow().getDecorView(), "moments-following");
        // Every entry must belong to the followed user, so the viewer's own 我自己的 is absent.
        for (Object moment : following.getData()) {
            assertEquals(10002, ((MeCircleBean) moment).getMe().getUid());
        }
        assertEquals("关注我的人看得到", ((MeCircleBean) following.getData().get(0)).getText());

        MomentsTestSupport.listIn(find.getView(), CircleAttentionAdapter.class).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.detail_button).performClick();
        CircleDetailActivity detail = MomentsTestSupport.follow(main, CircleDetailActivity.class);
        // Opening the detail from the list must leave the like count at 0, so the single like
        // counted at the end comes only from bkz.
        assertEquals(0, MomentsTestSupport.await(new CommentViewModel().fetchMomentById(id)).getThumbsup()); // opening likes nothing
        // With sh still empty, sending bl5 is refused by toast before any backend call.
        detail.findViewById(R.id.bl5).performClick();
        assertEquals("无法回复空内容", ShadowToast.getTextOfLatestToast());
        // Each comment is typed and sent on its own, and the toast is checked after each settle,
        // so a failed second send shows.
        for (String text : new String[]{"谢谢", "写得好"}) {
            ((EditText) detail.findViewById(R.id.sh)).setText(text);
            detail.findViewById(R.id.bl5).performClick();
            MomentsTestSupport.settle();
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        }
        // One bkz tap, then the backend must report one like.
        detail.findViewById(R.id.bkz).performClick();
        MomentsTestSupport.settle();
        StartSupport.screenshot(detail.getWindow().getDecorView(), "moments-detail");
        CircleCommentsAdapter comments = MomentsTestSupport.adapterIn(detail.getWindow().getDecorView(), CircleCommentsAdapter.class);
        // The two comments shown must match the backend's commentCount of 2.
        assertEquals(2, comments.getData().size());
        MeCircleBean after = MomentsTestSupport.await(new CommentViewModel().fetchMomentById(id));
        assertEquals(2, after.commentCount);
        assertEquals(1, after.getThumbsup());
    }

    /** The tab's red point tells of moments of followed users published after the following page was last seen. */
    @Test
    public void redPointTellsOfNewMomentsOfFollowedUsers() throws Exception {
        long me = MomentsTestSupport.login("13800000002");
        // The viewer follows uid 10001, whose later moment is what the red point reports.
        MomentsTestSupport.await(AttentionModel.get().addAttention(me, 10001));
        // Loading the following page counts as seeing it, so nothing followed is new yet.
        MainActivity main = MomentsTestSupport.openMomentsTab(); // its following page loads: all seen
        // The red point is looked up once; the test relies on the same fragment view staying in
        // place across tab switches.
        View redPoint = main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment").getView().findViewById(R.id.red_point_view);
        // Leaving tab 1 and coming back is what makes the tab check for new moments; with none,
        // the point stays GONE.
        main.selectTab(0);
        main.selectTab(1);
        MomentsTestSupport.settle();
        assertEquals(View.GONE, redPoint.getVisibility());

        MomentsTestSupport.login("13800000001");
        // The followed user publishes after the following page was seen, so the next return to tab
        // 1 must show the point.
        MomentsTestSupport.publish("关注的人发了新动态");
        MomentsTestSupport.login("13800000002");
        main.selectTab(0);
        main.selectTab(1);
        MomentsTestSupport.settle();
        assertEquals(View.VISIBLE, redPoint.getVisibility());
    }

    /** A moment's order countdown runs while the moments tab is shown and stops when the screen is closed. */
    @Test
    public void orderCountdownStopsWhenTheScreenCloses() throws Exception {
        MomentsTestSupport.login("13800000002");
        // The order fields are set on the shared draft before publish, so the moment carries an
        // order with a 15 minute duration.
        CirclePublishViewModel.getInstance().receOrder.set("唱歌");
        CirclePublishViewModel.getInstance().durationMinutes.set("15");
        MomentsTestSupport.publish("接单中");
        MomentsTestSupport.login("13800000001");
        // The controller is kept so the same screen can be paused, stopped and destroyed later.
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MomentsTestSupport.settle();
        screen.get().selectTab(1);
        MomentsTestSupport.settle();
        // The feed list is held by reference, so its first bean can be read after the screen is
        // gone to see whether anything still writes to it.
        List<MeCircleBean> feed = ((CircleListViewModel) MomentsTestSupport.feedOf(screen.get()).getViewModel()).data;
        // At most 50 rounds of 50 ms real sleep plus one second of looper time; the loop ends as
        // soon as the countdown has written a value.
        for (int i = 0; i < 50 && feed.get(0).getCutTime() == null; i++) { // the countdown starts a second after the load
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The time left is written as two digits, a colon and two digits.
        assertTrue(feed.get(0).getCutTime().matches("\\d\\d:\\d\\d"));
        screen.pause().stop().destroy();
        // The real sleep covers the delay after a load, so a countdown started by a late load
        // would have begun by now.
        Thread.sleep(1200); // past the delay after a load
        MomentsTestSupport.settle();
        String shown = feed.get(0).getCutTime();
        // Over a second of wall time passes, so a countdown still running would compute a
        // different value; the 3 s of looper time then runs any pending ticks.
        Thread.sleep(1100); // the time left is taken from the wall clock
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The same text as before the sleeps shows that no tick ran after destroy.
        assertEquals(shown, feed.get(0).getCutTime());
    }

    /** Tapping the following tab (关注) hides the tab's red point. */
    @Test
    public void followingTabHidesTheRedPoint() throws Exception {
        long me = MomentsTestSupport.login("13800000002");
        MomentsTestSupport.await(AttentionModel.get().addAttention(me, 10001));
        MainActivity main = MomentsTestSupport.openMomentsTab();
        CircleFindFragment find = (CircleFindFragment) main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        View redPoint = find.getView().findViewById(R.id.red_point_view);
        // The followed user publishes while the viewer's screen is open; the viewer logs in again
        // before the tab switch below.
        MomentsTestSupport.login("13800000001");
        MomentsTestSupport.publish("关注的人发了新动态");
        MomentsTestSupport.login("13800000002");
        main.selectTab(0);
        main.selectTab(1);
        MomentsTestSupport.settle();
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        // Selecting the following page hides the point at once, with no settle needed.
        find.onItemClick(1);
        assertEquals(View.GONE, redPoint.getVisibility());
    }
}
