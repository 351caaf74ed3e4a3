package com.dratavan.xchat_android_core.decoration.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The car shop (J: decoration): a signed-in user buys a car of the shop, and it shows in the user's
 * garage.
 */
@RunWith(RobolectricTestRunner.class)
public class CarShopTest {

    @Test
    @SuppressWarnings("unchecked")
    public void boughtCarIsInTheGarage() throws Exception {
        BackendServer.start();
        BasicConfig.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
        AtomicReference<Object> r = new AtomicReference<>();
        AuthModel.get().login("13800000001", "123456").subscribe(r::set, r::set);
        waitFor(r);
        r.set(null);
        CarModel.get().getStoreCars(0, "1", "20").subscribe(r::set, r::set);
        waitFor(r);
        CarInfo car = ((ServiceResult<List<CarInfo>>) r.get()).getData().get(0);
        r.set(null);
        CarModel.get().buyThisCar(car.getCarId()).subscribe(r::set, r::set);
        waitFor(r);
        assertTrue(String.valueOf(r.get()), ((ServiceResult<String>) r.get()).isSuccess());
        r.set(null);
        CarModel.get().getMyCars(AuthModel.get().getCurrentUid(), 1, 10).subscribe(r::set, r::set);
        waitFor(r);
        List<CarInfo> mine = ((ServiceResult<List<CarInfo>>) r.get()).getData();
        assertEquals(car.getCarId(), mine.get(0).getCarId());
    }

    private static void waitFor(AtomicReference<Object> r) throws InterruptedException {
        for (int i = 0; i < 200 && r.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }
}
