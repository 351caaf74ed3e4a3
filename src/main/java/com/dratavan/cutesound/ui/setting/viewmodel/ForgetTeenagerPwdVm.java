package com.dratavan.cutesound.ui.setting.viewmodel;

import android.databinding.ObservableField;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.user.UserModel;

import io.reactivex.Single;

/**
 * The teenager-password appeal: phone and code, name and id card number as the form binds them;
 * getToken() asks the backend for a real-person verification token.
 */
public class ForgetTeenagerPwdVm extends BaseViewModel {
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idCard = new ObservableField<>("");

    public Single<String> getToken() {
        return UserModel.get().getcertificationToken(name.get(), idCard.get(), phone.get(), code.get())
                .map(info -> info.getToken());
    }
}
