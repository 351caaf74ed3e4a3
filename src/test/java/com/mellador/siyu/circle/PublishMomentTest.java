/*
 * Both tests drive the publish screen of the moments tab against the test backend and then find
 * the result in a list: the first publishes a moment built from every part the screen offers and
 * checks each part on the bean the feed reads back, the second saves a draft and finds it, and two
 * published moments, under the me tab. Child screens such as the picker, topic search and audio
 * recorder are answered by handing PublishActivity the result intents they would return, while the
 * topic and order screens are built with follow and clicked.
 */
package com.mellador.siyu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.home.adapter.CircleHomeMeDynamicAdapter;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.audio.AudioRecordActivity;
import com.dratavan.cutesound.home.fragment.CircleFindFragment;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.activity.DraftsActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.ReciveOrderActivity;
import com.mellador.siyu.circle.activity.TopicSearchActivity;
import com.mellador.siyu.circle.adapter.CircleDynamicAdapter;
import com.vallatec.wanpi.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** A moment written on the moments tab's publish screen (text, picture, voice, topic, who can see it, a paid order) shows at the top of the feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishMomentTest {

    @Test
    public void publishedMomentShowsInTheFeed() throws Exception {
        // Logged in with no moments of its own, so the new moment is the one at the top of the
        // feed.
        MomentsTestSupport.login("13800000001");
        MainActivity main = MomentsTestSupport.openMomentsTab();
        CircleFindFragment find = (CircleFindFragment) main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        find.getView().findViewById(R.id.publish_view).performClick();
        PublishActivity publish = MomentsTestSupport.follow(main, PublishActivity.class);

        // nothing picked yet: publishing is refused as the screen does
        publish.findViewById(R.id.bvd).performClick();
        // bvd with no picture or video picked is refused by toast, and the screen stays open.
        assertEquals("内容至少应该有一个图片或者一个视频", ShadowToast.getTextOfLatestToast());

        // text, a picture from the picker, a topic from the topic screen, who can see it, a voice clip
        ((EditText) publish.findViewById(R.id.c)).setText("新的一天");
        // The picture file holds three bytes only; its path is all the picker result passes on.
        File picture = File.createTempFile("moment", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picker result carries the path list under the key the Matisse picker uses for its
        // selection.
        Intent picked = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(picture.getPath())));
        ((RecyclerView) publish.findViewById(R.id.s)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // receiveResult finds the request started for MatisseActivity, so the tap on item 0 of
        // list s must have started it for a result.
        Shadows.shadowOf(publish).receiveResult(new Intent(publish, MatisseActivity.class), Activity.RESULT_OK, picked);
        // ao9 starts the topic search; its first hot topic, tapped, sets that screen's result.
        publish.findViewById(R.id.ao9).performClick();
        TopicSearchActivity topics = MomentsTestSupport.follow(publish, TopicSearchActivity.class);
        RecyclerView hot = MomentsTestSupport.listIn(topics.getWindow().getDecorView());
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The topic screen's own result code and intent are handed back to publish; the feed check
        // below finds 今日心情 among the topic ids.
        Shadows.shadowOf(publish).receiveResult(new Intent(publish, TopicSearchActivity.class),
                Shadows.shadowOf(topics).getResultCode(), Shadows.shadowOf(topics).getResultIntent());
        // aox opens a dialog; idle lets it show before its list is searched.
        publish.findViewById(R.id.aox).performClick();
        MomentsTestSupport.idle();
        RecyclerView types = MomentsTestSupport.listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 2 shows as 粉丝可见 and is read back from the feed as privacy 2.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("粉丝可见", ((TextView) publish.findViewById(R.id.z)).getText().toString());
        // The record permission is granted before p is tapped, and the recorder's result is then
        // delivered for that request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        publish.findViewById(R.id.p).performClick();
        File voice = File.createTempFile("voice", ".aac");
        Files.write(voice.toPath(), new byte[]{4, 5, 6});
        // AUDIO_LENGTH 5 is read back below as the moment's sound duration of 5.
        Shadows.shadowOf(publish).receiveResult(new Intent(publish, AudioRecordActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("AUDIO_LOCAL_FILE", voice.getPath()).putExtra("AUDIO_LENGTH", 5));
        // a paid order from the order screen: confirming reports the first field missing, then each is chosen
        publish.findViewById(R.id.vj).performClick();
        ReciveOrderActivity order = MomentsTestSupport.follow(publish, ReciveOrderActivity.class);
        // Confirming with nothing chosen names the pricing type first.
        order.findViewById(R.id.by3).performClick();
        assertEquals("请选择定价类型", ShadowToast.getTextOfLatestToast());
        // On the order screen vj opens a dialog whose item 定价 becomes the moment's order tag.
        order.findViewById(R.id.vj).performClick();
        MomentsTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "定价");
        // vr and vq each open an alert dialog accepted by its positive button; idle runs the work
        // that follows.
        order.findViewById(R.id.vr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MomentsTestSupport.idle();
        order.findViewById(R.id.vq).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MomentsTestSupport.idle();
        // With the pricing done, the next missing field reported is the duration.
        order.findViewById(R.id.by3).performClick();
        assertEquals("请选择有效时长", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.w5).performClick();
        MomentsTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "15min");
        // The label 唱歌 is chosen in labels_view and read back as the moment's receOrder.
        MomentsTestSupport.clickText(order.findViewById(R.id.labels_view), "唱歌");
        MomentsTestSupport.idle();
        // Child 1 of the vr and w5 rows holds the chosen value, 10金币 and 15min here.
        assertEquals("10金币", ((TextView) ((ViewGroup) order.findViewById(R.id.vr)).getChildAt(1)).getText().toString());
        assertEquals("15min", ((TextView) ((ViewGroup) order.findViewById(R.id.w5)).getChildAt(1)).getText().toString());
        order.findViewById(R.id.by3).performClick();
        // No result is handed back to publish here, yet the published moment carries the order, as
        // the checks below show.
        assertTrue(order.isFinishing());
        publish.findViewById(R.id.bvd).performClick();
        MomentsTestSupport.settle();
        // Publishing succeeds with a toast and closes the screen.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        // back on the tab, the feed shows it first when its page is shown again
        find.onItemClick(1);
        // Leaving page 0 and selecting it again with a settle reloads the feed, so the new moment
        // is first.
        find.onItemClick(0);
        MomentsTestSupport.settle();
        CircleDynamicAdapter adapter = MomentsTestSupport.adapterIn(MomentsTestSupport.feedOf(main).getView(), CircleDynamicAdapter.class);
        MeCircleBean mine = (MeCircleBean) adapter.getData().get(0);
        assertEquals("新的一天", mine.getText());
        // One attachment, from the single picked path.
        assertEquals(1, mine.getAttachmentsUrl().size());
        assertTrue(mine.getTopicEntityIds().contains("今日心情"));
        assertEquals(2, mine.getPrivacy());
        assertEquals(5, mine.getSoundDuration());
        assertEquals("定价", mine.getOrderTag());
        assertEquals("唱歌", mine.getReceOrder());
    }

    /**
     * Moments published show in my moments (the "me" tab's moments page) as moments, after the drafts row; a draft saved
     * on the publish screen (too little is refused) is listed from that row and reopens in the publish screen.
     */
    @Test
    public void myMomentsListMomentsAndADraftThatReopens() throws Exception {
        MomentsTestSupport.login("13800000001");
        // Two moments published before the screen opens; newest first, 第二条 precedes 第一条 in my
        // moments.
        MomentsTestSupport.publish("第一条");
        MomentsTestSupport.publish("第二条");
        MainActivity main = MomentsTestSupport.openMomentsTab();
        CircleFindFragment find = (CircleFindFragment) main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        find.getView().findViewById(R.id.publish_view).performClick();
        PublishActivity publish = MomentsTestSupport.follow(main, PublishActivity.class);
        // by4 with nothing typed is refused, and no draft is kept.
        publish.findViewById(R.id.by4).performClick();
        assertEquals("可保存信息过少，再添加一点吧", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.c)).setText("留着明天发");
        StartSupport.screenshot(publish.getWindow().getDecorView(), "moments-publish");
        // With text typed, saving succeeds and the screen closes.
        publish.findViewById(R.id.by4).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        // main_me_tab comes from the app's own R, not from this package's R.
        main.findViewById(com.dratavan.cutesound.R.id.main_me_tab).performClick();
        MomentsTestSupport.settle();
        HomeMeFragment me = (HomeMeFragment) main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
        // Page 1 of the me tab is my moments.
        me.selectTab(1);
        MomentsTestSupport.settle();
        CircleHomeMeDynamicAdapter mine = MomentsTestSupport.adapterIn(me.getView(), CircleHomeMeDynamicAdapter.class);
        StartSupport.screenshot(main.getWindow().getDecorView(), "moments-mine");
        // Item 0 is the drafts row, marked by isMyCircle, so the moments start at index 1.
        assertTrue(((MeCircleBean) mine.getData().get(0)).isMyCircle); // the drafts row
        assertEquals("第二条", ((MeCircleBean) mine.getData().get(1)).getText());
        assertEquals("第一条", ((MeCircleBean) mine.getData().get(2)).getText());
        for (Object moment : mine.getData().subList(1, mine.getData().size())) {
            assertFalse(((MeCircleBean) moment).isMyCircle);
        }
        RecyclerView mineList = MomentsTestSupport.listIn(me.getView(), CircleHomeMeDynamicAdapter.class);
        // The bean is held by reference; the like and its removal change it in place, so no
        // backend fetch is needed.
        MeCircleBean second = (MeCircleBean) mine.getData().get(1);
        mineList.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dratavan.cutesound.R.id.iv_like).performClick(); // like, then take it back
        MomentsTestSupport.settle();
        assertEquals(1, second.getThumbsup());
        mineList.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dratavan.cutesound.R.id.iv_like).performClick();
        MomentsTestSupport.settle();
        assertEquals(0, second.getThumbsup());
        assertEquals(0, second.getIsThumbsup());

        // Item 0, the drafts row, opens DraftsActivity.
        mine.getOnItemClickListener().onItemClick(mine, null, 0);
        DraftsActivity drafts = MomentsTestSupport.follow(main, DraftsActivity.class);
        RecyclerView list = MomentsTestSupport.listIn(drafts.getWindow().getDecorView());
        // Exactly one draft: the refused save kept nothing.
        assertEquals(1, list.getAdapter().getItemCount());
        StartSupport.screenshot(drafts.getWindow().getDecorView(), "moments-drafts");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PublishActivity again = MomentsTestSupport.follow(drafts, PublishActivity.class);
        // The reopened publish screen fills its text field from the draft.
        assertEquals("留着明天发", ((EditText) again.findViewById(R.id.c)).getText().toString());
    }
}
