package com.dratavan.cutesound.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillInfo;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding maps its layout's views (by tag and by id) and sets them from its variables. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    private View inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void loginBindingFindsItsViewsById() {
        View root = inflate(R.layout.activity_login2);
        assertEquals("layout/activity_login2_0", root.getTag());
        ActivityLogin2Binding binding = new ActivityLogin2Binding(null, root);
        assertSame(root, binding.getRoot());
        assertNull(root.getTag());
        assertSame(root.findViewById(R.id.et_phone), binding.etPhone);
        assertSame(root.findViewById(R.id.cb_agreement), binding.cbAgreement);
        View.OnClickListener click = v -> { };
        assertTrue(binding.setVariable(20, click));
        assertSame(click, binding.getClick());
    }

    @Test
    public void billBindingSetsItsTextsFromTheRecord() {
        ViewGroup root = (ViewGroup) inflate(R.layout.item_silver_record_red_package);
        BillShowBindingImpl binding = new BillShowBindingImpl(null, root);
        BillInfo info = new BillInfo();
        info.setShowStr("gift from room 7");
        info.setGemNum(12.5);
        BillRecordItemInfo item = new BillRecordItemInfo();
        item.setBillInfo(info);
        binding.setBillRecordItem(item);
        binding.executePendingBindings();
        TextView show = (TextView) root.getChildAt(0);
        TextView amount = (TextView) root.getChildAt(1);
        assertEquals("gift from room 7", show.getText().toString());
        assertEquals(root.getResources().getString(R.string.silver_amount_add) + 12.5, amount.getText().toString());
        assertNotNull(binding.getRoot());
    }
}
