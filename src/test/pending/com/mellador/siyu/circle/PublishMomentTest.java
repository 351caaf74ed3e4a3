package com.mellador.siyu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** J22: moments published with text, picture and topic show in the feed, newest first; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    @Test
    public void publishedMomentsShowInFeedAndEmptyIsRefused() throws Exception {
        MomentsTestSupport.loginSeedUser();
        MomentsTestSupport.publish("第一条", "今日心情");
        MomentsTestSupport.publish("第二条", "晒歌单");

        CircleListViewModel feed = new CircleListViewModel();
        feed.tagType = 2;
        List<MeCircleBean> list = feed.loadData(false).blockingGet();
        assertEquals("第二条", list.get(0).getText());
        assertEquals("第一条", list.get(1).getText());
        assertEquals(1, list.get(0).getAttachmentsUrl().size());
        assertTrue(list.get(1).getTopicEntityIds().contains("今日心情"));

        CirclePublishViewModel empty = CirclePublishViewModel.getInstance();
        assertFalse(empty.publish(Collections.emptyList(), "").map(id -> true).onErrorReturnItem(false).blockingGet());
        empty.release();
    }
}
