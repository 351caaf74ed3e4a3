/*
 * Holds one UserDetail for the whole process, shared by code that reads or assigns the public
 * userDetail field. getInstance creates the instance lazily with double-checked locking. The
 * volatile field lets threads see a fully built instance without entering the lock. The private
 * constructor makes getInstance the only way to obtain it.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

public class UserDetailSingleton extends BaseViewModel {
    private static volatile UserDetailSingleton instance;

    public UserDetail userDetail;

    public static UserDetailSingleton getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (CirclePublishViewModel.class) {
                if (instance == null) {
                    instance = new UserDetailSingleton();
                }
            }
        }
        return instance;
    }

    private UserDetailSingleton() {}

}
