/*
 * Checks RxHelper.handleBeanData, a Single transformer that unwraps a ServiceResult. Code 200
 * emits the data, and another code fails with a ServerException carrying the server's code and
 * message. It also checks that createThrowable maps code 2103 to BalanceNotEnoughExeption and that
 * getValidMessage replaces an empty message with a fixed text.
 */
package com.dratavan.xchat_android_core.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;

/**
 * A backend answer becomes its data, or an error that carries the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    private static <T> ServiceResult<T> answer(int code, String message, T data) {
        ServiceResult<T> result = new ServiceResult<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    @Test
    public void successGivesTheData() {
        // blockingGet returns the plain data, since the transformer maps the ServiceResult down to
        // its data field.
        String data = Single.just(answer(200, null, "uid-7")).compose(RxHelper.<String>handleBeanData()).blockingGet();
        assertEquals("uid-7", data);
    }

    @Test
    public void failureCarriesCodeAndMessage() {
        // test() records the error instead of throwing it, so the first entry of errors() is the
        // Throwable the transformer produced.
        Throwable e = Single.just(answer(1401, "账号或密码错误", (String) null))
                .compose(RxHelper.<String>handleBeanData()).test().errors().get(0);
        assertTrue(e instanceof ServerException);
        assertEquals(1401, ((ServerException) e).getCode());
        assertEquals("账号或密码错误", e.getMessage());
        assertTrue(RxHelper.createThrowable(answer(2103, "余额不足", null)) instanceof BalanceNotEnoughExeption);
        assertEquals("网络异常", RxHelper.getValidMessage(answer(500, "", null)));
    }
}
