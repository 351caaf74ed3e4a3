// Stand-in for the NIM UI kit (com.netease.nim.uikit.business.ait): keeps track of the @-mentions typed into an
// input. Picked members are inserted as "@name ", deleting into one removes the whole mention; each change is
// announced on the EventBus (AitContactAddEvent / AitContactDeleteEvent).
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AitManager implements TextWatcher {

    private static final class Block {
        final String account;
        final String text;
        final boolean robot;
        int start;

        Block(String account, String text, boolean robot, int start) {
            this.account = account;
            this.text = text;
            this.robot = robot;
            this.start = start;
        }

        int end() {
            return start + text.length();
        }
    }

    private final Context context;
    private final String tid;
    private final boolean robot;
    private final List<Block> blocks = new ArrayList<>();
    private AitTextChangeListener listener;
    private String text = "";
    private boolean ignoreChange;

    public AitManager(Context context, String tid, boolean robot) {
        this.context = context;
        this.tid = tid;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void reset() {
        blocks.clear();
        text = "";
    }

    /** Members come back from the app's own picker, so no picker result is read here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void insertAitMember(String account, String name) {
        insert(account, name, false, text.length());
    }

    public void insertAitRobot(String account, String name, int start) {
        insert(account, name, true, start);
    }

    private void insert(String account, String name, boolean isRobot, int start) {
        start = Math.max(0, Math.min(start, text.length()));
        boolean typedAt = start > 0 && text.charAt(start - 1) == '@';
        String content = (typedAt ? "" : "@") + name + " ";
        int blockStart = typedAt ? start - 1 : start;
        ignoreChange = true;
        shift(start, content.length());
        text = text.substring(0, start) + content + text.substring(start);
        if (listener != null) listener.onTextAdd(content, start, content.length());
        ignoreChange = false;
        blocks.add(new Block(account, "@" + name + " ", isRobot, blockStart));
        if (!isRobot) EventBus.getDefault().post(new AitContactAddEvent(account, name));
    }

    /** The accounts mentioned in the text (team members only), or null when there are none. */
    public List<String> getAitTeamMember() {
        List<String> list = new ArrayList<>();
        for (Block b : blocks) {
            if (!b.robot && !list.contains(b.account)) list.add(b.account);
        }
        return list.isEmpty() ? null : list;
    }

    public String getAitRobot() {
        for (Block b : blocks) {
            if (b.robot) return b.account;
        }
        return null;
    }

    public String removeRobotAitString(String text, String robotAccount) {
        for (Block b : blocks) {
            if (b.robot && b.account.equals(robotAccount)) return text.replace(b.text, "");
        }
        return text;
    }

    private void shift(int from, int delta) {
        for (Block b : blocks) {
            if (b.start >= from) b.start += delta;
        }
    }

    private int changeStart;
    private int changeBefore;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeStart = start;
        changeBefore = count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String now = s.toString();
        if (ignoreChange) {
            text = now;
            return;
        }
        int delta = now.length() - text.length();
        int start = changeStart;
        int removedEnd = start + changeBefore;
        List<Block> broken = new ArrayList<>();
        for (Iterator<Block> it = blocks.iterator(); it.hasNext(); ) {
            Block b = it.next();
            if (changeBefore > 0 && start < b.end() && removedEnd > b.start) {
                broken.add(b);
                it.remove();
            } else if (b.start >= removedEnd || b.start >= start && changeBefore == 0) {
                b.start += delta;
            }
        }
        text = now;
        for (Block b : broken) {
            // what is left of a mention the user deleted into goes as a whole
            int from = Math.min(b.start, start);
            int left = Math.max(0, b.end() - removedEnd);
            int len = Math.max(0, start - b.start) + left;
            if (len > 0 && listener != null && from + len <= text.length()) {
                String expected = text.substring(0, from) + text.substring(from + len);
                ignoreChange = true;
                listener.onTextDelete(from, len);
                text = expected;
                shift(from, -len);
                ignoreChange = false;
            }
            if (!b.robot) EventBus.getDefault().post(new AitContactDeleteEvent(b.account));
        }
    }
}
