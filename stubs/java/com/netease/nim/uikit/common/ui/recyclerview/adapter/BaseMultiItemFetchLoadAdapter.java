// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.ui.recyclerview.adapter): the message-list adapter.
// Each message is shown by the view holder registered for its attachment (NimUIKit.registerMsgItemViewHolder),
// or by the kit's default holder; one holder object serves one row.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.RowHolder> {
    /** Messages further apart than this get a time line above them. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final MsgViewHolderBase holder;

        RowHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    protected final RecyclerView recyclerView;
    protected final List<IMMessage> data;
    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();
    private Container container;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        this.recyclerView = recyclerView;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public List<IMMessage> getData() {
        return data;
    }

    public IMMessage getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // The count is just the number of messages, because this stub adds no extra rows; the
        // kit's own fetch-load adapter also puts rows for its fetch-more and load-more progress
        // views into the list.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> c = NimUIKitImpl.getViewHolderClass(data.get(position));
        int type = viewTypes.indexOf(c);
        if (type < 0) {
            viewTypes.add(c);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = viewTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make view holder " + viewTypes.get(viewType), e);
        }
        return new RowHolder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(RowHolder row, int position) {
        row.holder.convert(data.get(position), position);
    }

    /** Whether a time line goes above the message: for the first one and after a gap. */
    public boolean needShowTime(IMMessage message) {
        int i = indexOf(message);
        if (i <= 0) return i == 0;
        return message.getTime() - data.get(i - 1).getTime() > SHOW_TIME_INTERVAL;
    }

    public int indexOf(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) return i;
        }
        return -1;
    }

    public void setNewData(List<IMMessage> messages) {
        data.clear();
        if (messages != null) data.addAll(messages);
        notifyDataSetChanged();
    }

    public void addData(IMMessage message) {
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<IMMessage> messages) {
        int from = data.size();
        data.addAll(messages);
        notifyItemRangeInserted(from, messages.size());
    }

    /** Older messages go on top. */
    public void fetchMoreComplete(List<IMMessage> older) {
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void notifyDataItemChanged(IMMessage message) {
        int i = indexOf(message);
        if (i >= 0) notifyItemChanged(i);
    }
}
