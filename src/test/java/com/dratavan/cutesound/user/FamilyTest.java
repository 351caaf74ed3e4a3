package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilyApplyBinding;
import com.dratavan.cutesound.databinding.FamilyCreateBinding2;
import com.dratavan.cutesound.family.activity.FamilyListActivity;
import com.dratavan.cutesound.family.fragment.FamilyCreatFragment2;
import com.dratavan.cutesound.family.fragment.FamilyCreateFragment;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** J31: a family made through the "me" menu's create steps (a step left blank is refused) is found by the search. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void createdFamilyIsFound() throws Exception {
        HomeMeFragment me = MeTestSupport.openMeTab();
        Activity empty = MeTestSupport.menu(me, R.id.ll_union);
        empty.findViewById(R.id.create_family).performClick();
        FragmentActivity create = MeTestSupport.follow(empty);

        FamilyCreateFragment step1 = fragment(create, FamilyCreateFragment.class);
        step1.getView().findViewById(R.id.family_creat_next).performClick(); // no logo nor name yet
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        step1.getView().findViewById(R.id.family_creat_logo).performClick();
        Intent picker = Shadows.shadowOf(create).getNextStartedActivity();
        File icon = File.createTempFile("icon", ".jpg");
        Files.write(icon.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(icon.getPath());
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, picked));
        ((FamilyCreateBinding2) step1.getBinding()).nameInput.setText("鹿鸣");
        step1.getView().findViewById(R.id.family_creat_next).performClick();
        MeTestSupport.idle();

        FamilyCreatFragment2 step2 = fragment(create, FamilyCreatFragment2.class);
        ((FamilyApplyBinding) step2.getBinding()).inputOne.setText("一起唱歌");
        ((FamilyApplyBinding) step2.getBinding()).inputTwo.setText("20");
        step2.getView().findViewById(R.id.family_creat_next).performClick();
        MeTestSupport.idle();
        assertEquals("申请创建家族成功，已提交审核", ShadowToast.getTextOfLatestToast());

        FamilyListActivity.start(me.getActivity()); // as the empty-family screen's "add" does
        Activity list = MeTestSupport.follow(me.getActivity());
        ((EditText) list.findViewById(R.id.search)).setText("鹿鸣");
        MeTestSupport.idle();
        assertTrue(MeTestSupport.texts(list.getWindow().getDecorView()).contains("鹿鸣"));
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
