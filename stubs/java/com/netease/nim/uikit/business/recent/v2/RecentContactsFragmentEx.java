// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.recent.v2): the recent-conversation list: each
// recent contact with its title, last message and unread count, newest first, kept current by the IM service's
// recent-contact observer; cleared when the account logs out and loaded again for the one that logs in. IDS are
// the app's official accounts (system messages, family secretary, secretary, system notices) whose avatars open
// no profile.
package com.netease.nim.uikit.business.recent.v2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragmentEx extends TFragment {
    public static final String[] IDS = {"9036177", "9049325", "9036174", "90000000"};

    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();

    private final Observer<List<RecentContact>> recentObserver = changed -> {
        for (RecentContact r : changed) {
            for (int i = 0; i < items.size(); i++) {
                RecentContact old = items.get(i);
                if (old.getContactId().equals(r.getContactId()) && old.getSessionType() == r.getSessionType()) {
                    items.remove(i);
                    break;
                }
            }
            items.add(r);
        }
        refresh();
    };

    /** The account's change: a log-out clears the list, a log-in loads that account's conversations. */
    private final Observer<StatusCode> statusObserver = status -> {
        if (status == StatusCode.UNLOGIN) {
            items.clear();
            refresh();
        } else if (status == StatusCode.LOGINED) {
            load();
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public List<RecentContact> getItems() {
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
        load();
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                items.clear();
                if (result != null) items.addAll(result);
                refresh();
                if (callback != null) callback.onRecentContactsLoaded();
            }
        });
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
        super.onDestroy();
    }

    private void refresh() {
        items.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        adapter.notifyDataSetChanged();
        if (callback != null) {
            int unread = 0;
            for (RecentContact r : items) unread += r.getUnreadCount();
            callback.onUnreadCountChange(unread, items);
        }
    }

    private String digest(RecentContact r) {
        if (callback != null && r.getMsgType() == MsgTypeEnum.custom) {
            String d = callback.getDigestOfAttachment(r, r.getAttachment());
            if (d != null) return d;
        }
        if (callback != null && r.getMsgType() == MsgTypeEnum.tip) {
            String d = callback.getDigestOfTipMsg(r);
            if (d != null) return d;
        }
        return r.getContent();
    }

    private static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView unread;

        Row(View v, TextView title, TextView content, TextView unread) {
            super(v);
            this.title = title;
            this.content = content;
            this.unread = unread;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Row> {
        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            android.widget.LinearLayout v = new android.widget.LinearLayout(parent.getContext());
            v.setOrientation(android.widget.LinearLayout.VERTICAL);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            v.setPadding(pad, pad, pad, pad);
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            TextView content = new TextView(parent.getContext());
            TextView unread = new TextView(parent.getContext());
            title.setTextColor(0xFFFFFFFF); // the app's message tab is dark
            content.setTextColor(0xFFBBBBBB);
            unread.setTextColor(0xFFFF4D4D);
            v.addView(title);
            v.addView(content);
            v.addView(unread);
            return new Row(v, title, content, unread);
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            RecentContact r = items.get(position);
            row.title.setText(UserInfoHelper.getUserTitleName(r.getContactId(), r.getSessionType()));
            row.content.setText(digest(r));
            row.unread.setVisibility(r.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.unread.setText(r.getUnreadCount() > 99 ? "99+" : String.valueOf(r.getUnreadCount()));
            row.itemView.setOnClickListener(v -> {
                if (callback != null) callback.onItemClick(r);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
