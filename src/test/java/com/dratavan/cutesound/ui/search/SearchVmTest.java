package com.dratavan.cutesound.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.ui.search.viewmodel.SearchRoomVm;
import com.dratavan.cutesound.ui.search.viewmodel.SearchUserVm;
import com.dratavan.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The home search's two lists find the rooms (by title or number) and the users (by nick) the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class SearchVmTest {

    @Test
    public void findsRoomsByTitleOrNumber() throws Exception {
        BackendServer.start();
        SearchRoomVm vm = new SearchRoomVm();

        vm.setKey("深夜");
        load(vm);
        assertEquals(1, vm.data.size());
        assertEquals("深夜电台", vm.data.get(0).getRoomTitle());
        assertEquals(10002, vm.data.get(0).getUid());

        vm.setKey("810001");
        load(vm);
        assertEquals(1, vm.data.size());
        assertEquals("小鹿的歌房", vm.data.get(0).getRoomTitle());

        vm.setKey("没有这个房间");
        load(vm);
        assertTrue(vm.data.isEmpty());
    }

    @Test
    public void findsUsersByNick() throws Exception {
        BackendServer.start();
        SearchUserVm vm = new SearchUserVm();
        vm.setKey("糖");
        load(vm);
        assertEquals(1, vm.data.size());
        assertEquals("糖糖", vm.data.get(0).getNick());
        assertEquals(10003, vm.data.get(0).getUid());
    }

    private static void load(BaseListViewModel<?> vm) throws Exception {
        Object[] result = {null};
        vm.loadData(false).subscribe((list, e) -> result[0] = e != null ? e : list);
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(result[0]), result[0] instanceof List);
    }
}
