package com.dratavan.cutesound.user.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.UserViewBase;

/**
 * Presenter of the gift wall page: the page loads its detail itself, so this one only holds the
 * view between attach and detach.
 */
public class PersonGiftPageUserInfoPresenter extends BaseMvpPresenter<UserViewBase> {
}
