/*
 * Feeds pages of a rolling view pager from an ObservableList, inflating one data-bound
 * item_find_adv view per page. The constructor registers a change callback on the list, and each
 * change the list reports makes the adapter call notifyDataSetChanged, so the pager re-reads
 * getCount and rebuilds its pages. The callback reaches the adapter only through a weak reference
 * and does nothing once the adapter has been collected. createFactory hands out an AdapterFactory
 * that builds adapters with the same constructor.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

import java.lang.ref.WeakReference;

public class ObservableListPagerAdapter<T> extends com.jude.rollviewpager.adapter.StaticPagerAdapter {
    private Context context;
    /**
     * The same list instance the callback is registered on, so later changes to it refresh this
     * pager.
     */
    private ObservableList<T> items;

    /**
     * Each call returns a new anonymous factory; the caller fixes the element type.
     */
    public static <T> AdapterFactory<T> createFactory() {
        return new AdapterFactory<T>() {
            @Override
            public ObservableListPagerAdapter<T> create(Context context, ObservableList<T> items) {
                return new ObservableListPagerAdapter<T>(context, items);
            }
        };
    }

    public ObservableListPagerAdapter(Context context, ObservableList<T> items) {
        this.context = context;
        this.items = items;
        // The callback is registered on this exact list, and a null list fails here with a
        // NullPointerException.
        items.addOnListChangedCallback(new WeakItemChangeCallback<T>(this));
    }

    @Override
    public View getView(ViewGroup container, int position) {
        T item = items.get(position);
        // A fresh view is inflated on every call, and attachToRoot is false, so inflate does not
        // add it to the container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_find_adv, container, false);
        // 75 is the data binding variable id that receives the item
        binding.setVariable(75, item);
        // Applies the bound item now instead of on the next frame, so the returned view already
        // shows it.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size and is 0 when there is no list.
        return items == null ? 0 : items.size();
    }

    public interface AdapterFactory<T> {
        ObservableListPagerAdapter<T> create(Context context, ObservableList<T> items);
    }

    /**
     * Holds the adapter weakly, so the list, which keeps its registered callbacks, does not keep
     * the adapter reachable.
     */
    private static class WeakItemChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<ObservableListPagerAdapter<T>> ownerRef;
        public WeakItemChangeCallback(ObservableListPagerAdapter<T> owner) {
            this.ownerRef = new WeakReference<ObservableListPagerAdapter<T>>(owner);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            ObservableListPagerAdapter<T> owner = ownerRef.get();
            // The reference is null once the adapter has been collected; the callback then stays
            // registered but has no effect.
            if (owner == null) return;
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListPagerAdapter<T> owner = ownerRef.get();
            if (owner == null) return;
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListPagerAdapter<T> owner = ownerRef.get();
            if (owner == null) return;
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            ObservableListPagerAdapter<T> owner = ownerRef.get();
            if (owner == null) return;
            owner.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            ObservableListPagerAdapter<T> owner = ownerRef.get();
            if (owner == null) return;
            owner.notifyDataSetChanged();
        }
    }
}
