package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list adapter stand-in binds its rows, reports clicks by data position and asks for more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    private static RecyclerView show(Activity activity, BaseQuickAdapter<String, BaseViewHolder> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter.bindToRecyclerView(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void bindsRowsAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(android.R.id.text1, item.toUpperCase());
                    }
                };
        final List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position));
        TextView header = new TextView(activity);
        adapter.addHeaderView(header);
        RecyclerView list = show(activity, adapter);

        assertEquals(3, adapter.getItemCount());
        TextView second = (TextView) list.getChildAt(2).findViewById(android.R.id.text1);
        assertEquals("B", second.getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void asksForMoreAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(android.R.id.text1, item);
                    }
                };
        final int[] requests = {0};
        RecyclerView list = show(activity, adapter);
        adapter.setOnLoadMoreListener(() -> requests[0]++, list);
        adapter.notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, requests[0]);
        assertTrue(adapter.isLoading());
        adapter.addData("b");
        adapter.loadMoreEnd();
        assertEquals(3, adapter.getItemCount());
    }
}
