package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.family.model.FamilyCreateViewModel;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.family.model.MyFamilyViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J31: a family made through the create steps is found by the search; making a second one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    @Test
    public void createdFamilyIsFoundAndSecondIsRefused() throws Exception {
        MeTestSupport.loginSeedUser();
        FamilyCreateViewModel create = FamilyCreateViewModel.getInstance();
        create.reset();
        create.familyName = "鹿鸣";
        create.familyDesc = "一起唱歌";
        create.familyType = 20;
        java.io.File icon = java.io.File.createTempFile("icon", ".jpg");
        java.nio.file.Files.write(icon.toPath(), new byte[]{1, 2, 3});
        create.avatarUrl = icon.getPath();
        ServiceResult<String> result = create.createFamily(new ArrayList<>(), new ArrayList<>()).blockingGet();
        assertTrue(result.isSuccess());

        MyFamilyViewModel search = new MyFamilyViewModel();
        search.setFamilyId("鹿鸣");
        List<MyFamilyInfo> found = search.loadData(false).blockingGet();
        assertEquals("鹿鸣", found.get(0).getFamilyName());

        assertFalse(FamilyModel2.getInstance().applyFamilyRecord("", "第二个", 10, "x", "").blockingGet().isSuccess());
    }
}
