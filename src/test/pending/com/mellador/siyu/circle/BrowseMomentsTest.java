package com.mellador.siyu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.mellador.siyu.circle.viewmodel.CommentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J21: a moment of the feed is liked and commented as its detail does; a second like is refused. */
@RunWith(RobolectricTestRunner.class)
public class BrowseMomentsTest {

    @Test
    public void likeAndCommentShowOnTheMoment() throws Exception {
        MomentsTestSupport.loginSeedUser();
        String id = MomentsTestSupport.publish("看这里", null);

        CommentViewModel detail = new CommentViewModel();
        MeCircleBean moment = detail.fetchMomentById(id).blockingGet();
        assertTrue(new CircleListViewModel().thumbsUp(moment, 1).blockingGet().isSuccess());
        assertFalse(new CircleListViewModel().thumbsUp(moment, 1).map(r -> r.isSuccess())
                .onErrorReturnItem(false).blockingGet());

        assertTrue(detail.postComment("好看", id, "", null, id, 0).blockingGet().isSuccess());
        assertTrue(detail.postComment("真的", id, "", null, id, 0).blockingGet().isSuccess());
        detail.setMomentId(id);
        detail.setRootFlag(1);
        List<CommentsBean> comments = detail.loadData(false).blockingGet();
        assertEquals(2, comments.size());

        MeCircleBean again = detail.fetchMomentById(id).blockingGet();
        assertEquals(1, again.getThumbsup());
        assertEquals(1, again.getIsThumbsup());
        assertEquals(2, again.commentCount);
    }
}
