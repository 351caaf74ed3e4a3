/*
 * Shows a list of FamilyTip rows with data binding, backed by an ObservableList. Each list change
 * reaches the adapter through a weakly held callback that maps it to the matching RecyclerView
 * notification, and rows are inflated as binding layouts so bindItem can set the item and flush it
 * right away. create returns a factory so callers can build the adapter from a context and a list.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.home.model.FamilyTip;

import java.lang.ref.WeakReference;

public class FindStarFamilyAdapter extends BaseQuickAdapter<FamilyTip, BindingViewHolder> {

    /**
     * The returned factory makes a new adapter on each createAdapter call, each one registering
     * its own list callback.
     */
    public static FindStarFamilyAdapter.AdapterFactory create() {
        return new FindStarFamilyAdapter.AdapterFactory() {
            @Override
            public FindStarFamilyAdapter createAdapter(Context context, ObservableList<FamilyTip> items) {
                return new FindStarFamilyAdapter(context, items);
            }
        };
    }

    @Override
    protected void convert(BindingViewHolder helper, FamilyTip o) {
        bindItem(helper, o);
    }

    public interface AdapterFactory {
        FindStarFamilyAdapter createAdapter(Context context, ObservableList<FamilyTip> items);
    }

    private Context context;

    public FindStarFamilyAdapter(Context context, ObservableList<FamilyTip> items) {
        super(R.layout.list_item_find_star_family_list, items);
        this.context = context;
        // The list keeps this callback, but the callback only holds the adapter weakly, so the
        // list does not keep the adapter alive.
        items.addOnListChangedCallback(new WeakAdapterCallback<FamilyTip>(this));
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil creates the binding together with the view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding yields null, and the plain inflation of the base class is
        // used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Storing the binding as a tag on the root keeps it reachable from the row view later.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    protected void bindItem(BindingViewHolder holder, FamilyTip info) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(75, info);
        // Flushes the binding now, so the row shows the new item before it is measured rather than
        // on a later frame.
        binding.executePendingBindings();
    }

    /**
     * Forwards each list change to the adapter while it is still reachable; once it has been
     * collected, every callback returns without doing anything.
     */
    private static class WeakAdapterCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        final WeakReference<RecyclerView.Adapter> adapterRef;

        public WeakAdapterCallback(RecyclerView.Adapter adapter) {
            adapterRef = new WeakReference<RecyclerView.Adapter>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> ts) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> ts, int start, int count) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            adapter.notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> ts, int start, int count) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            adapter.notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> ts, int from, int to, int count) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            // A moved range is reported one item at a time, e.g. from 2 to 5 with count 3 sends
            // (2,5), (3,6), (4,7).
            for (int i = 0; i < count; i++) {
                adapter.notifyItemMoved(from + i, to + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> ts, int start, int count) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            adapter.notifyItemRangeRemoved(start, count);
        }
    }
}
