/*
 * Checks, under Robolectric, that a message list picks each row's view holder by the message's
 * attachment. A custom Gift attachment is registered to GiftHolder. A text message and a Gift
 * message then go into the adapter, and the list is measured and laid out so both rows are bound.
 * The test reads each row's text1 view: the text row must show its body, and the gift row must
 * show the text GiftHolder builds from the session id.
 */
package com.netease.nim.uikit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A message list shows each message through the view holder registered for its attachment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageListTest {

    public static class Gift implements MsgAttachment {
        @Override
        public String toJson(boolean send) {
            // The attachment carries no data, so it gives an empty JSON object whether or not it
            // is being sent.
            return "{}";
        }
    }

    public static class GiftHolder extends MsgViewHolderBase {
        private TextView text;

        public GiftHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int getContentResId() {
            // Reuses the platform's one-line list item, so inflateContentView finds its
            // android.R.id.text1 view.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void inflateContentView() {
            text = findViewById(android.R.id.text1);
        }

        @Override
        protected void bindContentView() {
            // For session "1002" this sets "gift from 1002", the string the test expects in the
            // second row.
            text.setText("gift from " + message.getSessionId());
        }
    }

    @Test
    public void rowsUseTheRegisteredHolders() {
        // The registration is a static call made first, so it is in place before any row is bound
        // below.
        NimUIKit.registerMsgItemViewHolder(Gift.class, GiftHolder.class);
        // setup() takes the activity through create, start and resume, so its context can inflate
        // the row layouts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<IMMessage> messages = new ArrayList<>(Arrays.asList(
                MessageBuilder.createTextMessage("1002", SessionTypeEnum.P2P, "hello"),
                MessageBuilder.createCustomMessage("1002", SessionTypeEnum.P2P, new Gift())));
        list.setAdapter(new BaseMultiItemFetchLoadAdapter(list, messages));
        // A RecyclerView creates and binds its children only when laid out, so without this exact
        // 480 by 800 measure and the layout below, getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("hello", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("gift from 1002", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    }
}
